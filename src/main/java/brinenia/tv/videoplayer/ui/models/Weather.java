/*
 * Stores one place's current weather as it was read, mostly keeping measurements as text so a
 * display layer can convert them later. Plain getters and setters hold the values. The two sunrise
 * and sunset setters are the exception: they take epoch-second text and turn it into a Date
 * through fromSeconds, storing null when the text cannot be read.
 */
package brinenia.tv.videoplayer.ui.models;

import java.util.Date;

/**
 * Current weather of one place, as the dashboard and the city search read it from the weather
 * API. Temperature, wind, pressure, humidity and rain stay as the API's text (kelvin, m/s, hPa,
 * %, mm) and are converted for display by UnitConvertor.
 */
public class Weather {

    /**
     * City and country start as empty strings, so they are never null before a setter runs; the
     * other text fields start as null.
     */
    private String city = "";
    private String country = "";
    private String id;
    private String description;
    private String icon;
    private String temperature;
    private String wind;
    /**
     * Kept as a boxed Double so that a missing direction stays distinct from a real 0 degrees.
     */
    private Double windDirectionDegree;
    private String pressure;
    private String humidity;
    private String rain;
    /**
     * Latitude and longitude are 0.0 until set, which cannot be told apart from a real position at
     * 0.
     */
    private double lat;
    private double lon;
    private double uvIndex = -1;
    private Date sunrise;
    private Date sunset;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWind() {
        return wind;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }

    public Double getWindDirectionDegree() {
        return windDirectionDegree;
    }

    /** Null when the reply gives no direction. */
    public void setWindDirectionDegree(Double windDirectionDegree) {
        this.windDirectionDegree = windDirectionDegree;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getRain() {
        return rain;
    }

    public void setRain(String rain) {
        this.rain = rain;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    /** -1 when unknown. */
    public double getUvIndex() {
        return uvIndex;
    }

    public void setUvIndex(double uvIndex) {
        this.uvIndex = uvIndex;
    }

    public Date getSunrise() {
        return sunrise;
    }

    /** The API gives whole seconds since the epoch, e.g. "1700000000". */
    public void setSunrise(String seconds) {
        // Stores a Date, or null when the text is not a whole number.
        this.sunrise = fromSeconds(seconds);
    }

    public Date getSunset() {
        return sunset;
    }

    public void setSunset(String seconds) {
        // Parsed in the same way as setSunrise.
        this.sunset = fromSeconds(seconds);
    }

    /**
     * Date expects milliseconds, so the seconds are multiplied by 1000: "1700000000" gives new
     * Date(1700000000000). Text that is null, blank, has a decimal point or falls outside the long
     * range fails the parse, and null is returned instead of an exception.
     */
    private static Date fromSeconds(String seconds) {
        try {
            return new Date(Long.parseLong(seconds) * 1000L);
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }
}
