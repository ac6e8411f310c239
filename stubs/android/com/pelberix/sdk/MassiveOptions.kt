/*
 * A plain stand-in for the Massive SDK's init options (com.pelberix.sdk), whose service is not part of this tree:
 * a background service unless told otherwise; the notification is used for a foreground one.
 */
package com.pelberix.sdk

public class MassiveOptions(
    public val serviceType: MassiveServiceType = MassiveServiceType.Background,
    public val notificationOptions: MassiveNotificationOptions? = null
)
