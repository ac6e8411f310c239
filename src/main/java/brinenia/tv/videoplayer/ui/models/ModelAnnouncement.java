/*
 * Holds an announcement's a_id string and annauncementic int. Gson fills them from those JSON
 * keys, or the nested Builder's build() copies the two values into a new instance. There are no
 * setters.
 */
package brinenia.tv.videoplayer.ui.models;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class ModelAnnouncement extends BaseModel {

    @SerializedName("a_id")
    private String mAId;
    @SerializedName("annauncementic")
    private int mAnnauncementic;

    public String getAId() {
        return mAId;
    }

    public int getAnnauncementic() {
        return mAnnauncementic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    /**
     * Builder fields left unset yield null for mAId and 0 for mAnnauncementic, so a model built
     * without withAnnauncementic reports 0.
     */
    public static class Builder {

        private String mAId;
        private int mAnnauncementic;

        public Builder withAId(String val) {
            mAId = val;
            return this;
        }

        public Builder withAnnauncementic(int val) {
            mAnnauncementic = val;
            return this;
        }

        public ModelAnnouncement build() {
            ModelAnnouncement ModelAnnouncement = new ModelAnnouncement();
            ModelAnnouncement.mAId = mAId;
            ModelAnnouncement.mAnnauncementic = mAnnauncementic;
            return ModelAnnouncement;
        }
    }

}
