/*
 * A plain stand-in for the Massive SDK's foreground-notification data (com.pelberix.sdk.service), parcelled into the
 * service's start intent.
 */
package com.pelberix.sdk.service

import android.os.Parcel
import android.os.Parcelable
import com.pelberix.sdk.MassiveNotificationOptions

public class ForegroundServiceData(public val notificationOptions: MassiveNotificationOptions) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(notificationOptions.notificationTitle)
        dest.writeString(notificationOptions.notificationText)
        dest.writeInt(notificationOptions.iconDrawable)
    }

    public companion object CREATOR : Parcelable.Creator<ForegroundServiceData> {
        override fun createFromParcel(source: Parcel): ForegroundServiceData = ForegroundServiceData(
            MassiveNotificationOptions(source.readString() ?: "", source.readString() ?: "", source.readInt())
        )

        override fun newArray(size: Int): Array<ForegroundServiceData?> = arrayOfNulls(size)
    }
}
