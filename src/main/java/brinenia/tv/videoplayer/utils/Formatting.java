/*
 * Maps a numeric weather condition id, together with a day-or-night flag, to a string resource
 * from the app's weather icon set and returns that resource's text.
 */
package brinenia.tv.videoplayer.utils;

import android.content.Context;

import com.epic.tv.player.R;

/**
 * Holds only a Context, which is used to resolve string resources.
 */
public class Formatting {
    private Context context;

    public Formatting(Context context) {
        this.context = context;
    }

    /**
     * Chooses the icon string in two steps: an exact match for id 800 first, then a switch on the
     * hundreds digit, with exact ids checked inside each group. Only 800, 801 and 802 depend on
     * dayTime. A hundreds digit with no case, such as 1 or 4, returns the empty string set at the
     * start.
     */
    public String setWeatherIcon(int actualId, boolean dayTime) {
        // Integer division gives the group, so for example 511 becomes group 5 and 762 becomes
        // group 7.
        int id = actualId / 100;
        String icon = "";
        // Checked before grouping because 800 would otherwise fall into group 8 and get the plain
        // cloudy icon.
        if (actualId == 800) {
            if (dayTime) {
                icon = context.getString(R.string.weather_day_sunny);
            } else {
                icon = context.getString(R.string.weather_night_clear);
            }
        } else {
            switch (id) {

                case 2:
                    // Within group 2, only 210, 211, 212 and 221 get the lightning icon, and every
                    // other id gets thunderstorm.
                    if (actualId == 210 || actualId == 211 || actualId == 212 || actualId == 221) {
                        icon = context.getString(R.string.weather_lightning);
                    } else {
                        icon = context.getString(R.string.weather_thunderstorm);
                    }
                    break;
                case 3:
                    if (actualId == 313) {
                        icon = context.getString(R.string.weather_showers);
                    } else if (actualId == 310) {
                        icon = context.getString(R.string.weather_rain_mix);
                    } else if (actualId == 302 || actualId == 311 || actualId == 312 ||
                            actualId == 314) {
                        icon = context.getString(R.string.weather_rain);
                    } else {
                        // Any group-3 id not listed above, such as 300 or 301, falls through to
                        // sprinkle.
                        icon = context.getString(R.string.weather_sprinkle);
                    }
                    break;
                case 5:
                    if (actualId == 511) {
                        icon = context.getString(R.string.weather_rain_mix);
                    } else if (actualId == 500) {
                        icon = context.getString(R.string.weather_sprinkle);
                    } else if (actualId == 520 || actualId == 521 || actualId == 522) {
                        icon = context.getString(R.string.weather_showers);
                    } else if (actualId == 531) {
                        icon = context.getString(R.string.weather_storm_showers);
                    } else {
                        // Any other group-5 id, such as 501 or 502, gets the plain rain icon.
                        icon = context.getString(R.string.weather_rain);
                    }
                    break;
                case 6:
                    if (actualId == 611) {
                        icon = context.getString(R.string.weather_sleet);
                    } else if (actualId == 615 || actualId == 616 || actualId == 620) {
                        icon = context.getString(R.string.weather_rain_mix);
                    } else if (actualId == 612 || actualId == 613) {
                        icon = context.getString(R.string.weather_rain_mix);
                    } else {
                        // Any group-6 id not matched above, such as 600 or 601, gets the snow
                        // icon.
                        icon = context.getString(R.string.weather_snow);
                    }
                    break;
                case 7:
                    if (actualId == 711) {
                        icon = context.getString(R.string.weather_smoke);
                    } else if (actualId == 721) {
                        icon = context.getString(R.string.weather_day_haze);
                    } else if (actualId == 731 || actualId == 761) {
                        icon = context.getString(R.string.weather_dust);
                    } else if (actualId == 762) {
                        icon = context.getString(R.string.weather_dust);
                    } else if (actualId == 751) {
                        icon = context.getString(R.string.weather_sandstorm);
                    } else if (actualId == 771) {
                        icon = context.getString(R.string.weather_cloudy_gusts);
                    } else if (actualId == 781) {
                        icon = context.getString(R.string.weather_tornado);
                    } else {
                        // Group-7 ids not listed, such as 701 or 741, default to fog.
                        icon = context.getString(R.string.weather_fog);
                    }
                    break;
                case 8:
                    if (actualId == 801) {
                        if (dayTime) {
                            icon = context.getString(R.string.weather_day_cloudy);
                        } else {
                            icon = context.getString(R.string.weather_night_alt_cloudy);
                        }
                    } else if (actualId == 802) {
                        if (dayTime) {
                            icon = context.getString(R.string.weather_day_cloudy);
                        } else {
                            icon = context.getString(R.string.weather_night_alt_cloudy);
                        }
                    } else {
                        // Group-8 ids other than 801 and 802, such as 803 or 804, get the plain
                        // cloudy icon regardless of dayTime.
                        icon = context.getString(R.string.weather_cloudy);
                    }
                    break;
                case 9:
                    if (actualId == 900) {
                        icon = context.getString(R.string.weather_tornado);
                    } else if (actualId == 901) {
                        icon = context.getString(R.string.weather_storm_showers);
                    } else if (actualId == 902) {
                        icon = context.getString(R.string.weather_hurricane);
                    } else if (actualId == 903) {
                        icon = context.getString(R.string.weather_snowflake_cold);
                    } else if (actualId == 904) {
                        icon = context.getString(R.string.weather_hot);
                    } else if (actualId == 905) {
                        icon = context.getString(R.string.weather_windy);
                    } else if (actualId == 906) {
                        icon = context.getString(R.string.weather_hail);
                    } else {
                        // Any group-9 id not listed, such as 950 or 957, gets the strong wind
                        // icon.
                        icon = context.getString(R.string.weather_strong_wind);
                    }
                    break;
            }
        }
        // Returns "" only when the group has no case; every id that reaches a case gets a resource
        // string.
        return icon;
    }

}
