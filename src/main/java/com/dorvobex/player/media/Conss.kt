/*
 * Formats millisecond durations as clock strings, "mm:ss" or with a leading hours field when hours
 * exceed zero. getFormattedTime treats TIME_UNSET as zero and rounds to the nearest second, while
 * convertMiliToTime truncates.
 */
package com.dorvobex.player.media

import java.util.Formatter
import java.util.Locale

val TIME_UNSET = -0x7fffffffffffffff
fun getFormattedTime(timeMs: Long): String {
    var timeMs = timeMs
    if (timeMs == TIME_UNSET.toLong()) timeMs = 0
    // Adding 500 rounds half up, so 3661600 ms gives 3662 s, shown as "1:01:02".
    val totalSeconds = (timeMs + 500) / 1000
    val seconds = totalSeconds % 60
    val minutes = totalSeconds / 60 % 60
    val hours = totalSeconds / 3600

    return if (hours > 0) Formatter(StringBuilder(), Locale.getDefault()).format(
        "%d:%02d:%02d",
        hours, minutes, seconds
    ).toString() else Formatter(StringBuilder(), Locale.getDefault()).format(
        "%02d:%02d",
        minutes, seconds
    ).toString()
}


fun convertMiliToTime(totalSecs: Long): String {
    // Integer division drops the remainder, so 59999 ms gives 59 s, shown as "00:59".
    val totalSeconds = totalSecs / 1000
    val hours = (totalSeconds / 3600).toInt()
    val minutes = ((totalSeconds % 3600) / 60).toInt()
    val seconds = (totalSeconds % 60).toInt()

    val timeString: String
    if (hours == 0) {
        timeString = String.format("%02d:%02d", minutes, seconds)
    } else {
        timeString = String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }
    return timeString
}
