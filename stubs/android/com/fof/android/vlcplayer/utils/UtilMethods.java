/*
 * A plain stand-in for the time helper of the VLC player view library (com.fof.android.vlcplayer), which no Maven
 * registry serves.
 */
package com.fof.android.vlcplayer.utils;

import java.util.Locale;

public final class UtilMethods {
    private UtilMethods() {
    }

    /** Milliseconds as "mm:ss", or "hh:mm:ss" from one hour on; partial seconds are dropped. */
    public static String convertMiliToTime(long millis) {
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600, minutes = totalSeconds % 3600 / 60, seconds = totalSeconds % 60;
        return hours == 0 ? String.format(Locale.US, "%02d:%02d", minutes, seconds)
                : String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
