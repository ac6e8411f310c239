/*
 * Mutable set of descriptive strings, two forms of duration, a nullable rating and an optional
 * nested SeriesInfoModel for one title, passed between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel share one fixed field order, with a presence byte before
 * the rating and the nested model last, so both sides must be edited together. getName is the only
 * accessor that substitutes a value for null.
 */
package brinenia.tv.videoplayer.ui.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class contain movie info
 */

public class MediaInfoModel extends BaseModel implements Parcelable {

    /**
     * Fields are package-private, so classes in this package can read or set them without the
     * accessors, bypassing getName's null handling.
     */
    String media_type;
    String name;
    String genre;
    String casts;
    String release_date;
    String plot;
    String back_image;
    String poster_image;
    String youtube_id;
    String tmdb_id;
    String director;
    /**
     * Kept separate from the string duration; neither accessor derives one from the other.
     */
    long duration_sec;
    String duration;
    /**
     * A boxed Double, so a missing rating stays distinct from 0.0; the Parcel code carries that
     * null through a flag byte.
     */
    Double rating;
    SeriesInfoModel seriesInfoModel;

    public SeriesInfoModel getSeriesInfoModel() {
        return seriesInfoModel;
    }

    public void setSeriesInfoModel(SeriesInfoModel seriesInfoModel) {
        this.seriesInfoModel = seriesInfoModel;
    }

    public MediaInfoModel() {
    }

    /**
     * Reads in the same order writeToParcel writes: eleven strings, the long, the duration string,
     * the rating flag and value, then the nested model.
     */
    protected MediaInfoModel(Parcel in) {
        media_type = in.readString();
        name = in.readString();
        genre = in.readString();
        casts = in.readString();
        release_date = in.readString();
        plot = in.readString();
        back_image = in.readString();
        poster_image = in.readString();
        youtube_id = in.readString();
        tmdb_id = in.readString();
        director = in.readString();
        duration_sec = in.readLong();
        duration = in.readString();
        // A flag byte of 0 means the rating was null and no double follows. Any other value means
        // a double comes next: for example, 1 followed by 7.5 restores a rating of 7.5.
        if (in.readByte() == 0) {
            rating = null;
        } else {
            rating = in.readDouble();
        }
        // readParcelable needs SeriesInfoModel's class loader to find its CREATOR; a null written
        // by writeParcelable reads back as null.
        seriesInfoModel = in.readParcelable(SeriesInfoModel.class.getClassLoader());

    }

    public static final Creator<MediaInfoModel> CREATOR = new Creator<MediaInfoModel>() {
        @Override
        public MediaInfoModel createFromParcel(Parcel in) {
            return new MediaInfoModel(in);
        }

        @Override
        public MediaInfoModel[] newArray(int size) {
            return new MediaInfoModel[size];
        }
    };

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    /**
     * Returns an empty string instead of null, so callers can display or compare the name without
     * a null check; the stored field itself stays null.
     */
    public String getName() {
        if (name == null)
            return "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getCasts() {
        return casts;
    }

    public void setCasts(String casts) {
        this.casts = casts;
    }

    public String getRelease_date() {
        return release_date;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public String getPlot() {
        return plot;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public String getBack_image() {
        return back_image;
    }

    public void setBack_image(String back_image) {
        this.back_image = back_image;
    }

    public String getPoster_image() {
        return poster_image;
    }

    public void setPoster_image(String poster_image) {
        this.poster_image = poster_image;
    }

    public String getYoutube_id() {
        return youtube_id;
    }

    public void setYoutube_id(String youtube_id) {
        this.youtube_id = youtube_id;
    }

    public Double getRating() {
        return rating;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public long getDuration_sec() {
        return duration_sec;
    }

    public void setDuration_sec(long duration_sec) {
        this.duration_sec = duration_sec;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Lists every field except seriesInfoModel, and prints any null field as the text null.
     */
    @Override
    public String toString() {
        return "MediaInfoModel{" +
                "media_type='" + media_type + '\'' +
                ", name='" + name + '\'' +
                ", genre='" + genre + '\'' +
                ", casts='" + casts + '\'' +
                ", release_date='" + release_date + '\'' +
                ", plot='" + plot + '\'' +
                ", back_image='" + back_image + '\'' +
                ", poster_image='" + poster_image + '\'' +
                ", youtube_id='" + youtube_id + '\'' +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", director='" + director + '\'' +
                ", duration_sec=" + duration_sec +
                ", duration='" + duration + '\'' +
                ", rating=" + rating +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(media_type);
        parcel.writeString(name);
        parcel.writeString(genre);
        parcel.writeString(casts);
        parcel.writeString(release_date);
        parcel.writeString(plot);
        parcel.writeString(back_image);
        parcel.writeString(poster_image);
        parcel.writeString(youtube_id);
        parcel.writeString(tmdb_id);
        parcel.writeString(director);
        parcel.writeLong(duration_sec);
        parcel.writeString(duration);
        // Writes a presence byte first because writeDouble cannot encode null; unboxing a null
        // rating here would throw.
        if (rating == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(rating);
        }

        // Written last, so the Parcel constructor must read it last.
        parcel.writeParcelable(seriesInfoModel, i);
    }
}
