/*
 * Pairs one LiveChannelModel with its list of EPGModel entries so both can cross Android component
 * boundaries as a single Parcelable. writeToParcel writes the channel first and then the typed
 * list. The Parcel constructor reads them back in that order, using the channel's class loader and
 * EPGModel.CREATOR.
 */
package brinenia.tv.videoplayer.ui.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LiveChannelWithEpgModel extends BaseModel implements Parcelable {

    public LiveChannelModel liveTVModel;
    public List<EPGModel> epg_list;

    public LiveChannelWithEpgModel() {
    }

    protected LiveChannelWithEpgModel(Parcel in) {
        liveTVModel = in.readParcelable(LiveChannelModel.class.getClassLoader());
        // createTypedArrayList mirrors writeTypedList: a null epg_list is written as a count of -1
        // and read back as null, while an empty list reads back as an empty ArrayList.
        epg_list = in.createTypedArrayList(EPGModel.CREATOR);
    }

    public static final Creator<LiveChannelWithEpgModel> CREATOR = new Creator<LiveChannelWithEpgModel>() {
        @Override
        public LiveChannelWithEpgModel createFromParcel(Parcel in) {
            return new LiveChannelWithEpgModel(in);
        }

        @Override
        public LiveChannelWithEpgModel[] newArray(int size) {
            return new LiveChannelWithEpgModel[size];
        }
    };

    @Override
    public String toString() {
        return "LiveChannelWithEpgModel{" +
                "liveTVModel=" + liveTVModel +
                ", epg_list=" + epg_list +
                '}';
    }

    public LiveChannelModel getLiveTVModel() {
        return liveTVModel;
    }

    public void setLiveTVModel(LiveChannelModel liveTVModel) {
        this.liveTVModel = liveTVModel;
    }

    public List<EPGModel> getEpg_list() {
        return epg_list;
    }

    public void setEpg_list(List<EPGModel> epg_list) {
        this.epg_list = epg_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(liveTVModel, i);
        parcel.writeTypedList(epg_list);
    }
}
