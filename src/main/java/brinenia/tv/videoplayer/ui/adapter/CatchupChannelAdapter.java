/*
 * Lists live channels for catch-up, one row per channel, showing its icon, a lock when parental
 * control is on, its name and its number. For each row, a background AsyncTask finds the programme
 * currently airing in the channel's EPG list, and the result then fills in the title, the time
 * range and a progress bar on the UI thread. The item view's tag under R.id.progress_show_duration
 * holds the model the row was last bound to. This lets a late result for a recycled row be
 * dropped. Clicks are forwarded to adapterInterface with the channel model and the position.
 */
package brinenia.tv.videoplayer.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.text.SimpleDateFormat;
import java.util.List;

public class CatchupChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Declared as BaseModel, but onBindViewHolder casts every entry to LiveChannelWithEpgModel.
     * Any other entry type throws ClassCastException on bind.
     */
    List<BaseModel> list;
    LayoutInflater inflater;
    Context mContext;
    adapterInterface listener;
    /**
     * Built once in the constructor and reused for every row's start and end times.
     */
    private SimpleDateFormat simpleDateFormat;

    public CatchupChannelAdapter(Context activity, List<BaseModel> liveChannelWithEpgs, adapterInterface adpterListener) {
        this.mContext = activity;
        this.list = liveChannelWithEpgs;
        listener = adpterListener;
        inflater = LayoutInflater.from(mContext);
        simpleDateFormat = CommonMethods.getEPGTimeFormat(mContext);
    }


    @Override
    public CatchupChannelViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        View view = inflater.inflate(R.layout.cardview_catchup_channel, parent, false);
        return new CatchupChannelViewHolder(view);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        UtilMethods.LogMethod("recy1212_", "onBindViewHolder");
        if (holder instanceof CatchupChannelViewHolder) {
            CatchupChannelViewHolder channelHolder = (CatchupChannelViewHolder) holder;
            LiveChannelWithEpgModel liveTVWithEpg = (LiveChannelWithEpgModel) list.get(position);
            LiveChannelModel liveChannelModel = liveTVWithEpg.getLiveTVModel();
            String imageUrl = liveChannelModel.getStream_icon();

            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.ic_tvic);
            options.error(R.drawable.ic_tvic);
            // Both branches set visibility explicitly because a recycled holder keeps the lock
            // state of the channel it showed before.
            if (liveChannelModel.isParental_control()) {
                channelHolder.iv_lock.setVisibility(View.VISIBLE);
            } else {
                channelHolder.iv_lock.setVisibility(View.GONE);
            }
            Glide.with(mContext)
                    .load(imageUrl).apply(options)
                    .into(channelHolder.media_image);
            channelHolder.text_channel_name.setText(liveChannelModel.getName());
            channelHolder.text_channel_num.setText(String.format("%d", liveChannelModel.getNum()));

            // Called after the synchronous fields are set, so the name and number appear at once
            // while the programme fields are filled in later.
            getCurrentEPGData(liveTVWithEpg, channelHolder);

            channelHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The null check lets the adapter be built without a listener, in which case
                    // clicks do nothing.
                    if (listener != null)
                        listener.onClick(channelHolder, liveChannelModel, position);
                }
            });


        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    private void getCurrentEPGData(final LiveChannelWithEpgModel liveTVWithEpg, final CatchupChannelViewHolder channelHolder) {
        // Set on the UI thread before the task starts. onPostExecute compares it by reference to
        // detect whether this holder was rebound in the meantime.
        channelHolder.itemView.setTag(R.id.progress_show_duration, liveTVWithEpg);

        // THREAD_POOL_EXECUTOR lets the searches for several rows run in parallel instead of one
        // after another on AsyncTask's default serial executor.
        new AsyncTask<Void, Void, Void>() {

            EPGModel epgModel; // Store current epg model

            @Override
            protected Void doInBackground(Void... voids) {
                if (liveTVWithEpg.getEpg_list() != null) {
                    // Takes the first entry whose end time is after now, so end times must be
                    // epoch milliseconds and the list ordered by time. For example, at 10:30 with
                    // entries ending at 10:00, 11:00 and 12:00, the 11:00 entry is chosen. If the
                    // first unended entry has not started yet, it is still chosen.
                    for (int i = 0; i < liveTVWithEpg.getEpg_list().size(); i++) {
                        EPGModel epg = liveTVWithEpg.getEpg_list().get(i);
                        if (epg.getEnd_time() > System.currentTimeMillis()) {
                            // it is current epg
                            epgModel = epg;
                            break;
                        }
                    }
                }
                return null;
            }


            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // If the holder was rebound to another channel while the search ran, the tag now
                // points at a different model. The stale result is discarded so it cannot
                // overwrite the newer row.
                if (channelHolder.itemView.getTag(R.id.progress_show_duration) != liveTVWithEpg) {
                    return;
                }
                if (epgModel != null) {
                    channelHolder.text_show_name.setText(epgModel.getProgramme_title());
                    long startTime = epgModel.getStart_time();
                    long endTime = epgModel.getEnd_time();
                    // Both values are in milliseconds. For example, a programme from 10:00 to
                    // 11:00 viewed at 10:15 gives max 3,600,000 and progress 900,000, a
                    // quarter-full bar. The int casts hold for programmes shorter than about 24.8
                    // days.
                    long total = endTime - startTime;
                    long current = System.currentTimeMillis() - startTime;

                    String timeWithSlash = String.format("%s - %s", simpleDateFormat.format(epgModel.getStart_time()),
                            simpleDateFormat.format(epgModel.getEnd_time()));
                    channelHolder.text_show_time.setText(timeWithSlash);
                    channelHolder.progress_show_duration.setMax((int) total);
                    channelHolder.progress_show_duration.setProgress((int) current);

                    channelHolder.text_show_name.setVisibility(View.VISIBLE);
                    channelHolder.text_show_time.setVisibility(View.VISIBLE);
                    channelHolder.progress_show_duration.setVisibility(View.VISIBLE);
                } else {
                    channelHolder.text_show_name.setVisibility(View.GONE);
                    channelHolder.text_show_time.setVisibility(View.GONE);
                    channelHolder.progress_show_duration.setVisibility(View.GONE);

                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Declared as an inner class, so each holder belongs to an adapter instance. Its fields are
     * read directly by the adapter's bind and EPG code.
     */
    public class CatchupChannelViewHolder extends RecyclerView.ViewHolder {
        private final ImageView media_image;
        private final TextView text_channel_name;
        private final TextView text_show_name;
        private final TextView text_show_time;
        private final TextView text_channel_num;
        private final ImageView iv_lock;
        private final ProgressBar progress_show_duration;


        public CatchupChannelViewHolder(View itemView) {
            super(itemView);


            media_image = (ImageView) itemView.findViewById(R.id.media_image);
            iv_lock = (ImageView) itemView.findViewById(R.id.iv_lock);
            text_channel_name = (TextView) itemView.findViewById(R.id.text_channel_name);
            text_show_name = (TextView) itemView.findViewById(R.id.text_show_name);
            text_show_time = (TextView) itemView.findViewById(R.id.text_show_time);
            text_channel_num = (TextView) itemView.findViewById(R.id.text_channel_num);
            progress_show_duration = (ProgressBar) itemView.findViewById(R.id.progress_show_duration);
        }

    }

    /**
     * Click callback that receives the bound holder, the row's channel model and its adapter
     * position.
     */
    public interface adapterInterface {

        void onClick(CatchupChannelViewHolder holder, LiveChannelModel liveChannelModel, int position);

    }
}
