/*
 * Decides whether it is daytime, using the weather's sunrise and sunset when both are known and a
 * fixed hour window otherwise.
 */
package brinenia.tv.videoplayer.utils;

import brinenia.tv.videoplayer.ui.models.Weather;

import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    public static boolean isDayTime(Weather weather, Calendar calendar) {
        Date sunrise = weather.getSunrise();
        Date sunset = weather.getSunset();

        if (sunrise != null && sunset != null) {
            // Uses the current system time rather than the passed calendar.
            Date currentTime = Calendar.getInstance().getTime();
            if (currentTime.after(weather.getSunrise()) && currentTime.before(weather.getSunset())) {
                return true;
            } else {
                return false;
            }
        } else {

            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            // Hours 7 through 19 count as day, e.g. 19:59 is day and 20:00 is night.
            if (currentHour >= 7 && currentHour < 20) {
                return true;
            } else {
                return false;
            }
        }
    }

}
