/*
 * Value holder for a notification's title, text and Int icon.
 */
package com.pelberix.sdk

public data class MassiveNotificationOptions(
    val notificationTitle: String,
    val notificationText: String,
    val iconDrawable: Int
)
