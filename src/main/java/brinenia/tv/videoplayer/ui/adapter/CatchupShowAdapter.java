/*
 * Lists the catch-up programmes of a channel, one row per CatchupShowModel, each showing the
 * programme title and a start–stop time range. Timestamps arrive as strings of epoch seconds and
 * are converted to milliseconds before formatting with the shared EPG time format. When either
 * timestamp is missing, the row shows an unknown title and a placeholder time instead. Click and
 * long click are both forwarded to adpterInterface with the holder and the position.
 */
package brinenia.tv.videoplayer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.ui.models.CatchupShowModel;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CatchupShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    ArrayList<CatchupShowModel> list;
    LayoutInflater inflater;
    Context mContext;
    adpterInterface listener;
    /**
     * Taken from CommonMethods once and reused for every row's start and stop times.
     */
    private SimpleDateFormat simpleTimeFormat;
    private boolean fromLiveTV;

    public CatchupShowAdapter(Context activity, ArrayList<CatchupShowModel> liveChannelWithEpgs, boolean fromLiveTV, adpterInterface adpterListener) {
        this.mContext = activity;
        this.list = liveChannelWithEpgs;
        listener = adpterListener;
        this.fromLiveTV = fromLiveTV;
        inflater = LayoutInflater.from(mContext);
        simpleTimeFormat = CommonMethods.getEPGTimeFormat(mContext);
    }


    @Override
    public CatchupShowViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        View view = inflater.inflate(R.layout.cardview_catchup_show, parent, false);
        return new CatchupShowViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        UtilMethods.LogMethod("recy1212_", "onBindViewHolder");
        if (holder instanceof CatchupShowViewHolder) {
            CatchupShowViewHolder channelHolder = (CatchupShowViewHolder) holder;
            CatchupShowModel catchupShowModel = list.get(position);

            channelHolder.text_show_name.setText(catchupShowModel.getProgramTitle());
            // Both timestamps must be present. Each must be a numeric string, or Long.parseLong
            // throws NumberFormatException on bind. Seconds are multiplied by 1000 to get
            // milliseconds, so "3600" becomes 3,600,000 ms.
            if (catchupShowModel.getStart_timestamp() != null && catchupShowModel.getStop_timestamp() != null) {
                String timeWithSlash = String.format("%s - %s", simpleTimeFormat.format(Long.parseLong(catchupShowModel.getStart_timestamp()) * 1000),
                        simpleTimeFormat.format(Long.parseLong(catchupShowModel.getStop_timestamp()) * 1000));
                channelHolder.text_show_time.setText(timeWithSlash);
            } else {
                // The title set above is overwritten here, so a show with any missing timestamp is
                // labelled unknown regardless of its own title.
                channelHolder.text_show_name.setText(mContext.getString(R.string.str_unknown));
                channelHolder.text_show_time.setText("--/--");
            }

            channelHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured at bind time and passed unchanged to the
                    // listener.
                    if (listener != null)
                        listener.onClick(channelHolder, position);
                }
            });

            channelHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press so no click follows it. Returning
                    // false without a listener lets the view handle the press normally.
                    if (listener != null) {
                        listener.onLongPressed(channelHolder, position);
                        return true;
                    }
                    return false;
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Callbacks for selecting a show and for long-pressing it, each given the holder and the
     * adapter position.
     */
    public interface adpterInterface {

        void onClick(CatchupShowViewHolder holder, int position);

        void onLongPressed(CatchupShowViewHolder holder, int position);
    }

    /**
     * A non-static inner class, so its constructor can read the enclosing adapter's fromLiveTV
     * field.
     */
    public class CatchupShowViewHolder extends RecyclerView.ViewHolder {
        private final TextView text_show_name;
        private final TextView text_show_time;
        private final LinearLayout ll_parent;

        public CatchupShowViewHolder(View itemView) {
            super(itemView);

            text_show_name = (TextView) itemView.findViewById(R.id.text_show_name);
            text_show_time = (TextView) itemView.findViewById(R.id.text_show_time);
            ll_parent = itemView.findViewById(R.id.ll_parent);
            if (fromLiveTV) {
            }
        }

    }
}
