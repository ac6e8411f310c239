package brinenia.tv.videoplayer.utils;

import android.content.SharedPreferences;

import java.util.Locale;

/**
 * Converts the weather API's values (temperature in kelvin, wind in m/s, pressure in hPa, rain in
 * mm) to the units chosen in the default preferences: "unit" ("°C", "°F" or "K"), "speedUnit"
 * ("m/s", "kph", "mph", "kn"), "pressureUnit" ("hPa", "kPa", "mm Hg", "in Hg") and "lengthUnit"
 * ("mm", "in").
 */
public class UnitConvertor {

    public static float convertTemperature(float kelvin, SharedPreferences sp) {
        String unit = sp.getString("unit", "°C");
        if ("°F".equals(unit)) {
            return (kelvin - 273.15f) * 9f / 5f + 32f;
        } else if ("K".equals(unit)) {
            return kelvin;
        }
        return kelvin - 273.15f;
    }

    /** Rain or snow for display after the description, e.g. " (1.5 mm)"; empty when there is none. */
    public static String getRainString(double rainMm, SharedPreferences sp) {
        if (rainMm <= 0) {
            return "";
        }
        if ("in".equals(sp.getString("lengthUnit", "mm"))) {
            return String.format(Locale.ENGLISH, " (%.2f in)", rainMm / 25.4);
        }
        return String.format(Locale.ENGLISH, " (%.1f mm)", rainMm);
    }

    public static double convertWind(double metersPerSecond, SharedPreferences sp) {
        String unit = sp.getString("speedUnit", "m/s");
        switch (unit) {
            case "kph":
                return metersPerSecond * 3.6;
            case "mph":
                return metersPerSecond * 2.23693629;
            case "kn":
                return metersPerSecond * 1.943844;
            default:
                return metersPerSecond;
        }
    }

    public static float convertPressure(float hPa, SharedPreferences sp) {
        String unit = sp.getString("pressureUnit", "hPa");
        switch (unit) {
            case "kPa":
                return hPa / 10f;
            case "mm Hg":
                return hPa * 0.750061561303f;
            case "in Hg":
                return hPa * 0.0295299831f;
            default:
                return hPa;
        }
    }
}
