/*
 * Describes one menu entry with icon, name, size, text size, background image, display name and
 * request values. Gson fills these from the JSON keys in @SerializedName, or callers fill them
 * through the nested Builder. Only the last three have setters, so the other four change only
 * through Gson or by building a new instance.
 */
package brinenia.tv.videoplayer.ui.models;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class ModelCommonMenu extends BaseModel {

    @SerializedName("menuicon")
    private int mMenuicon;
    @SerializedName("menuname")
    private String mMenuname;
    @SerializedName("menusize")
    private int mMenusize;
    @SerializedName("menutextsize")
    private int mMenutextsize;

    @SerializedName("menubgimage")
    private int menubgimage;

    @SerializedName("menudisplayname")
    private String menudisplayname;

    @SerializedName("menureq")

    private int menureq;

    public int getMenuicon() {
        return mMenuicon;
    }

    public String getMenuname() {
        return mMenuname;
    }

    public int getMenusize() {
        return mMenusize;
    }

    public int getMenutextsize() {
        return mMenutextsize;
    }


    /**
     * The accessor names carry an m prefix while the field does not; both accessors read and write
     * the menubgimage field.
     */
    public int getmMenubgimage() {
        return menubgimage;
    }

    public void setmMenubgimage(int mMenubgimage) {
        this.menubgimage = mMenubgimage;
    }

    public String getMenudisplayname() {
        return menudisplayname;
    }

    public void setMenudisplayname(String menudisplayname) {
        this.menudisplayname = menudisplayname;
    }


    public int getMenureq() {
        return menureq;
    }

    public void setMenureq(int menureq) {
        this.menureq = menureq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    /**
     * Each with* method stores one value and returns this for chaining. Int values left unset
     * build as 0 and strings as null: a Builder given only withMenuname("Home") yields menusize 0
     * and menudisplayname null.
     */
    public static class Builder {

        private int mMenuicon;
        private String mMenuname;
        private int mMenusize;
        private int mMenutextsize;
        private int menubgimage;
        private String menudisplayname;
        private int menureq;

        public Builder withMenubgimage(int val) {
            menubgimage = val;
            return this;
        }

        public Builder withMenuicon(int val) {
            mMenuicon = val;
            return this;
        }

        public Builder withMenuname(String val) {
            mMenuname = val;
            return this;
        }

        public Builder withmenudisplayname(String val) {
            menudisplayname = val;
            return this;
        }

        public Builder withMenusize(int val) {
            mMenusize = val;
            return this;
        }

        public Builder withMenutextsize(int val) {
            mMenutextsize = val;
            return this;
        }

        /**
         * Sets the menureq field, which getMenureq later returns on the built model.
         */
        public Builder withMenuRequest(int mMenuReq) {

            this.menureq = mMenuReq;
            return this;
        }

        /**
         * Copies all seven values into a fresh instance, so the same Builder can be reused without
         * affecting models already built.
         */
        public ModelCommonMenu build() {
            ModelCommonMenu ModelCommonMenu = new ModelCommonMenu();
            ModelCommonMenu.mMenuicon = mMenuicon;
            ModelCommonMenu.mMenuname = mMenuname;
            ModelCommonMenu.mMenusize = mMenusize;
            ModelCommonMenu.mMenutextsize = mMenutextsize;
            ModelCommonMenu.menubgimage = menubgimage;
            ModelCommonMenu.menudisplayname = menudisplayname;
            ModelCommonMenu.menureq = menureq;
            return ModelCommonMenu;
        }
    }

}
