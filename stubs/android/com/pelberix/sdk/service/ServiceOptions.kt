/*
 * A plain stand-in for the Massive SDK's service options (com.pelberix.sdk.service), sent as the "OPTIONS" extra of
 * the INIT command; present only for a foreground service.
 */
package com.pelberix.sdk.service

import android.os.Parcel
import android.os.Parcelable

public class ServiceOptions(public val foregroundServiceData: ForegroundServiceData) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        foregroundServiceData.writeToParcel(dest, flags)
    }

    public companion object CREATOR : Parcelable.Creator<ServiceOptions> {
        override fun createFromParcel(source: Parcel): ServiceOptions =
            ServiceOptions(ForegroundServiceData.createFromParcel(source))

        override fun newArray(size: Int): Array<ServiceOptions?> = arrayOfNulls(size)
    }
}
