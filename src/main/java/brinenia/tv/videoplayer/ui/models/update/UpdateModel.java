/*
 * Holds one changelog entry deserialized by Gson, mapping the keys changelog_title and
 * changelog_Description onto two string fields with getters and setters; a missing key leaves its
 * field null.
 */
package brinenia.tv.videoplayer.ui.models.update;

import com.google.gson.annotations.SerializedName;

public class UpdateModel {

    @SerializedName("changelog_Description")
    private String mChangelog_Description;

    public String getmChangelog_title() {
        return mChangelog_title;
    }

    public void setmChangelog_title(String mChangelog_title) {
        this.mChangelog_title = mChangelog_title;
    }

    public String getmChangelog_Description() {
        return mChangelog_Description;
    }

    public void setmChangelog_Description(String mChangelog_Description) {
        this.mChangelog_Description = mChangelog_Description;
    }

    @SerializedName("changelog_title")
    private String mChangelog_title;

}
