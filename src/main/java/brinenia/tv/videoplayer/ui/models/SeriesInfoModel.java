/*
 * Holds the details of one series together with its seasons and episodes, and carries them between
 * Android components as a Parcelable. SeriesInfoModel, Seasons and Episodes each write their
 * fields in writeToParcel and read them back in their Parcel constructor in one fixed order. The
 * outer class hands its two lists to the nested classes through writeTypedList and
 * createTypedArrayList, using their CREATOR fields. Every value stays a String, with no parsing or
 * checks. The getters return the stored lists themselves, so edits made through them change this
 * object.
 */
package brinenia.tv.videoplayer.ui.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What get_series_info returned for one series: its name, its seasons and the episodes of all
 * seasons in one list (each episode names its season).
 */
public class SeriesInfoModel extends BaseModel implements Parcelable {

    /**
     * Plain String that may be null; writeString keeps null across the parcel.
     */
    private String name;
    /**
     * Null until setSeasonList is called or a parcel supplies it. A list that writeTypedList wrote
     * as null is read back as null, not as an empty list.
     */
    private ArrayList<Seasons> seasonList;
    /**
     * Holds the episodes of every season in one flat list, so grouping them by season needs each
     * episode's season field. It can be null in the same way as seasonList.
     */
    private ArrayList<Episodes> episodesList;

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public SeriesInfoModel() {
    }

    /**
     * Reads name, then seasons, then episodes, the order in which writeToParcel writes them.
     * Swapping any two reads would give one field's data to another or misread the list lengths.
     */
    protected SeriesInfoModel(Parcel in) {
        name = in.readString();
        seasonList = in.createTypedArrayList(Seasons.CREATOR);
        episodesList = in.createTypedArrayList(Episodes.CREATOR);
    }

    /**
     * Android finds this field by the exact name CREATOR when it rebuilds the object from a
     * parcel, so it must stay public, static and so named.
     */
    public static final Creator<SeriesInfoModel> CREATOR = new Creator<SeriesInfoModel>() {
        @Override
        public SeriesInfoModel createFromParcel(Parcel in) {
            return new SeriesInfoModel(in);
        }

        @Override
        public SeriesInfoModel[] newArray(int size) {
            // Returns an array of nulls of the requested size for the parcel machinery to fill.
            return new SeriesInfoModel[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, not a copy, and may return null.
     */
    public ArrayList<Seasons> getSeasonList() {
        return seasonList;
    }

    /**
     * An ArrayList is kept as given; any other list is copied.
     */
    public void setSeasonList(List<Seasons> seasonList) {
        // A null stays null. For example, a list from Arrays.asList is not a java.util.ArrayList,
        // so its items are copied into a new ArrayList and later changes to the caller's list are
        // not seen. Passing an ArrayList, or a subclass of it, keeps that very object, shared with
        // the caller.
        this.seasonList = seasonList == null || seasonList instanceof ArrayList ? (ArrayList<Seasons>) seasonList : new ArrayList<>(seasonList);
    }

    public ArrayList<Episodes> getEpisodesList() {
        return episodesList;
    }

    /**
     * An ArrayList is kept as given; any other list is copied.
     */
    public void setEpisodesList(List<Episodes> episodesList) {
        // Same rule as setSeasonList: null is kept, any ArrayList is shared and other lists are
        // copied into a new ArrayList.
        this.episodesList = episodesList == null || episodesList instanceof ArrayList ? (ArrayList<Episodes>) episodesList : new ArrayList<>(episodesList);
    }

    @Override
    public int describeContents() {
        // Zero, because none of the written fields are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeTypedList(seasonList);
        parcel.writeTypedList(episodesList);
    }

    /**
     * One season as get_series_info lists it. Values are kept as the server sent them.
     */
    public static class Seasons extends BaseModel implements Parcelable {

        /**
         * Every field is stored as text, so episode_count and season_number must be parsed by any
         * caller that does arithmetic on them.
         */
        private String air_date;
        private String episode_count;
        private String id;
        private String name;
        private String overview;
        private String season_number;
        private String cover;
        private String cover_big;

        public Seasons() {
        }

        /**
         * Reads the eight strings in the exact order writeToParcel writes them. A field added to
         * one side must be added at the same position on the other.
         */
        protected Seasons(Parcel in) {
            air_date = in.readString();
            episode_count = in.readString();
            id = in.readString();
            name = in.readString();
            overview = in.readString();
            season_number = in.readString();
            cover = in.readString();
            cover_big = in.readString();
        }

        public static final Creator<Seasons> CREATOR = new Creator<Seasons>() {
            @Override
            public Seasons createFromParcel(Parcel in) {
                return new Seasons(in);
            }

            @Override
            public Seasons[] newArray(int size) {
                return new Seasons[size];
            }
        };

        public String getAir_date() {
            return air_date;
        }

        public void setAir_date(String air_date) {
            this.air_date = air_date;
        }

        public String getEpisode_count() {
            return episode_count;
        }

        public void setEpisode_count(String episode_count) {
            this.episode_count = episode_count;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOverview() {
            return overview;
        }

        public void setOverview(String overview) {
            this.overview = overview;
        }

        public String getSeason_number() {
            return season_number;
        }

        public void setSeason_number(String season_number) {
            this.season_number = season_number;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCover_big() {
            return cover_big;
        }

        public void setCover_big(String cover_big) {
            this.cover_big = cover_big;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The order here must match the Parcel constructor above, field for field.
            parcel.writeString(air_date);
            parcel.writeString(episode_count);
            parcel.writeString(id);
            parcel.writeString(name);
            parcel.writeString(overview);
            parcel.writeString(season_number);
            parcel.writeString(cover);
            parcel.writeString(cover_big);
        }
    }

    /**
     * One episode as get_series_info lists it, with the series it belongs to. isWatch is the text
     * "true" once the episode was played, else "false".
     */
    public static class Episodes extends BaseModel implements Parcelable {

        private String id;
        private String episode_num;
        private String title;
        private String container_extension;
        private String custom_sid;
        private String added;
        /**
         * Holds the season as text. Nothing in this class ties it to a Seasons entry's
         * season_number, so any matching is left to callers.
         */
        private String season;
        private String direct_source;
        private String movie_image;
        private String plot;
        private String releasedate;
        private String rating;
        private String name;
        private String duration_secs;
        private String duration;
        private String bitrate;
        private String series_id;
        private String series_name;
        private String category_id;
        /**
         * The default "false" applies only to objects built with the no-argument constructor. The
         * Parcel constructor replaces it with whatever string was written, which is null if
         * setIsWatch(null) was called before writing.
         */
        private String isWatch = "false";

        public Episodes() {
        }

        /**
         * Reads all twenty strings in the same order writeToParcel writes them, ending with
         * isWatch.
         */
        protected Episodes(Parcel in) {
            id = in.readString();
            episode_num = in.readString();
            title = in.readString();
            container_extension = in.readString();
            custom_sid = in.readString();
            added = in.readString();
            season = in.readString();
            direct_source = in.readString();
            movie_image = in.readString();
            plot = in.readString();
            releasedate = in.readString();
            rating = in.readString();
            name = in.readString();
            duration_secs = in.readString();
            duration = in.readString();
            bitrate = in.readString();
            series_id = in.readString();
            series_name = in.readString();
            category_id = in.readString();
            // Read last, matching the last write in writeToParcel, so an episode that goes through
            // a parcel keeps its watched state.
            isWatch = in.readString();
        }

        public static final Creator<Episodes> CREATOR = new Creator<Episodes>() {
            @Override
            public Episodes createFromParcel(Parcel in) {
                return new Episodes(in);
            }

            @Override
            public Episodes[] newArray(int size) {
                return new Episodes[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEpisode_num() {
            return episode_num;
        }

        public void setEpisode_num(String episode_num) {
            this.episode_num = episode_num;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContainer_extension() {
            return container_extension;
        }

        public void setContainer_extension(String container_extension) {
            this.container_extension = container_extension;
        }

        public String getCustom_sid() {
            return custom_sid;
        }

        public void setCustom_sid(String custom_sid) {
            this.custom_sid = custom_sid;
        }

        public String getAdded() {
            return added;
        }

        public void setAdded(String added) {
            this.added = added;
        }

        public String getSeason() {
            return season;
        }

        public void setSeason(String season) {
            this.season = season;
        }

        public String getDirect_source() {
            return direct_source;
        }

        public void setDirect_source(String direct_source) {
            this.direct_source = direct_source;
        }

        public String getMovie_image() {
            return movie_image;
        }

        public void setMovie_image(String movie_image) {
            this.movie_image = movie_image;
        }

        public String getPlot() {
            return plot;
        }

        public void setPlot(String plot) {
            this.plot = plot;
        }

        public String getReleasedate() {
            return releasedate;
        }

        public void setReleasedate(String releasedate) {
            this.releasedate = releasedate;
        }

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDuration_secs() {
            return duration_secs;
        }

        public void setDuration_secs(String duration_secs) {
            this.duration_secs = duration_secs;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getBitrate() {
            return bitrate;
        }

        public void setBitrate(String bitrate) {
            this.bitrate = bitrate;
        }

        public String getSeries_id() {
            return series_id;
        }

        public void setSeries_id(String series_id) {
            this.series_id = series_id;
        }

        public String getSeries_name() {
            return series_name;
        }

        public void setSeries_name(String series_name) {
            this.series_name = series_name;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getIsWatch() {
            return isWatch;
        }

        /**
         * The value is not checked against "true" or "false"; any string, or null, is stored and
         * parcelled as given.
         */
        public void setIsWatch(String isWatch) {
            this.isWatch = isWatch;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Twenty writeString calls in the order the Parcel constructor reads them. Moving one
            // line without moving the matching read shifts every later field.
            parcel.writeString(id);
            parcel.writeString(episode_num);
            parcel.writeString(title);
            parcel.writeString(container_extension);
            parcel.writeString(custom_sid);
            parcel.writeString(added);
            parcel.writeString(season);
            parcel.writeString(direct_source);
            parcel.writeString(movie_image);
            parcel.writeString(plot);
            parcel.writeString(releasedate);
            parcel.writeString(rating);
            parcel.writeString(name);
            parcel.writeString(duration_secs);
            parcel.writeString(duration);
            parcel.writeString(bitrate);
            parcel.writeString(series_id);
            parcel.writeString(series_name);
            parcel.writeString(category_id);
            parcel.writeString(isWatch);
        }
    }
}
