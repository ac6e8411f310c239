/*
 * Holds one announcement deserialized by Gson: a title, a description, a banner and a link, each
 * filled from the JSON key in its SerializedName annotation rather than from the field name. Every
 * field is a plain string with a getter and a setter, and a key missing from the JSON leaves its
 * field null.
 */
package brinenia.tv.videoplayer.ui.models.update;

import com.google.gson.annotations.SerializedName;

public class AnnaouncementModel {

    @SerializedName("announce_title")
    private String mAnnounce_title;


    @SerializedName("announce_Description")
    private String mannounce_Description;

    @SerializedName("announce_banner")
    private String announce_banner;

    public String getAnnounce_url() {
        return announce_url;
    }

    public void setAnnounce_url(String announce_url) {
        this.announce_url = announce_url;
    }

    /**
     * Declared after its accessors; Gson matches fields by this annotation, so where the field
     * sits in the class does not matter.
     */
    @SerializedName("announce_url")
    private String  announce_url;

    public String getmAnnounce_title() {
        return mAnnounce_title;
    }

    public void setmAnnounce_title(String mAnnounce_title) {
        this.mAnnounce_title = mAnnounce_title;
    }

    public String getMannounce_Description() {
        return mannounce_Description;
    }

    public void setMannounce_Description(String mannounce_Description) {
        this.mannounce_Description = mannounce_Description;
    }

    public String getAnnounce_banner() {
        return announce_banner;
    }

    public void setAnnounce_banner(String announce_banner) {
        this.announce_banner = announce_banner;
    }
}
