/*
 * Builds a TV programme guide grid. Each row shows one channel's icon, numbered name, favourite,
 * lock and recording markers, and a horizontal strip of programme cells for a fixed time window.
 * onBindViewHolder fills a row and hands its strip to addProgramsToEPG, which keeps the events
 * that overlap the window, inserts placeholder cells for gaps, and calls createEpgLayout once per
 * cell. A cell's width is its length in hours times getChannelWidth, so 2.5 hours fill the space
 * beside the channel column. Recording markers come from database lookups on background threads.
 * Focus, click and horizontal fling events go to adapterInterface, and the adapter remembers the
 * last focused cell so it can undo that cell's highlight.
 */
package brinenia.tv.videoplayer.epg;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.utils.FocusAnimation;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.util.ArrayList;
import java.util.List;

public class EpgTVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Scale factors for the focus animation: a focused cell grows to 1.01 on both axes, and an
     * unfocused one returns to 1.0.
     */
    private static final float UNFOCUSED_FLOAT = 1.0f;
    private static final float FOCUSED_FLOAT = 1.01f;
    Context mContext;
    List<LiveChannelWithEpgModel> mList;
    LayoutInflater inflater;
    /**
     * Window bounds in milliseconds, since createEpgLayout divides durations by 3600000 to get
     * hours. Every row uses the same bounds, and placeholder events carry them as their times.
     */
    private final long view_start_time;
    private final long view_end_time;
    adapterInterface listener;
    /**
     * When a cell built for the row at selectedChannelPosition has the same start and end as this
     * event, createEpgLayout calls listener.onSelect while binding. This lets the caller restore a
     * selection after the grid is rebuilt.
     */
    EPGModel currentSelectedEPGEvent;
    int selectedChannelPosition;
    /**
     * Shared by all rows, so they hold whichever cell gained focus most recently in the whole
     * grid, not per row.
     */
    private View previous_focused_view;
    private TextView previous_focused_TextView;

    /**
     * The context must be an Activity, because createEpgLayout and getDisplayWidth cast it to
     * reach the layout inflater and the window manager.
     */
    public EpgTVAdapter(Context context, List<LiveChannelWithEpgModel> mList, long view_start_time, long view_end_time,
                        EPGModel currentSelectedEPGEvent, int selectedChannelPosition, adapterInterface listener) {
        this.mContext = context;
        this.mList = mList;
        this.view_start_time = view_start_time;
        this.view_end_time = view_end_time;
        this.listener = listener;
        this.currentSelectedEPGEvent = currentSelectedEPGEvent;
        this.selectedChannelPosition = selectedChannelPosition;
        this.inflater = LayoutInflater.from(context);
    }

    // inflates the row layout from xml when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because RecyclerView adds the view to the list
        // itself.
        View view = inflater.inflate(R.layout.layout_epg_cardview_tvos, parent, false);
        return new TestViewHolder(view);
    }

    // binds the channel data and its programmes to each row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates TestViewHolder.
        TestViewHolder channelViewHolder = (TestViewHolder) holder;
        final LiveChannelWithEpgModel single_list_model = mList.get(position);
        final LiveChannelModel liveChannelModel = single_list_model.getLiveTVModel();
        // Nothing is bound for a row whose channel model is null.
        if (liveChannelModel != null) {
            RequestOptions options = new RequestOptions();

            // The same icon is shown while the logo loads and when the load fails.
            options.placeholder(R.drawable.ic_tvic);
            options.error(R.drawable.ic_tvic);

            Glide.with(mContext)
                    .load(liveChannelModel.getStream_icon())
                    .apply(options)
                    .into(channelViewHolder.epg_channel_icon);

            // For example, channel number 7 named "News" is shown as "7. News".
            channelViewHolder.text_channel_name.setText(String.format("%d. %s", liveChannelModel.getNum(), liveChannelModel.getName()));

            // Starts a background lookup; the recording marker keeps its current visibility until
            // that lookup returns.
            isChannelRecordingRunning(liveChannelModel, channelViewHolder);

            if (liveChannelModel.isFavourite()) {
                channelViewHolder.epg_img_fav.setVisibility(View.VISIBLE);
            } else {
                channelViewHolder.epg_img_fav.setVisibility(View.GONE);
            }


            if (liveChannelModel.isParental_control()) {
                channelViewHolder.epg_img_lock.setVisibility(View.VISIBLE);
            } else {
                channelViewHolder.epg_img_lock.setVisibility(View.GONE);
            }

            // Rebuilds the programme strip from scratch for this row's channel and the shared
            // window.
            addProgramsToEPG(channelViewHolder.horizontal_relative_view, mContext, single_list_model, view_start_time, view_end_time, position, channelViewHolder);

        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Turns one channel's EPG list into a row of cells that covers the window. Overlapping events
     * are collected first. The layout then alternates between gap placeholders and events. Gaps
     * are measured between neighbours in list order, so the cell order follows the order of
     * epg_list.
     */
    public void addProgramsToEPG(LinearLayout programmesLayout, Context mContext, final LiveChannelWithEpgModel model, long mEpgStartTime, long mEpgEndTime, final int currentChannelPosition, TestViewHolder channelViewHolder) {
        if (model != null) {
            List<EPGModel> epg_list = model.getEpg_list();
            LiveChannelModel liveChannelModel = model.getLiveTVModel();

            List<EPGModel> mEvents = new ArrayList<>();
            List<Long> startTimes = new ArrayList<>();

            // A recycled holder still holds the previous channel's cells; without clearing them,
            // new cells would be appended after the old ones.
            programmesLayout.removeAllViews();
            for (int i = 0; i < epg_list.size(); i++) {
                EPGModel mEPGModel = epg_list.get(i);
                // An event is kept when it ends after the window start and starts before the
                // window end. Only the first event with a given start time is kept. For a window
                // of 10:00–12:00, an event from 9:30 to 10:30 is kept, and one from 12:00 to 13:00
                // is dropped.
                if (mEPGModel.getEnd_time() > mEpgStartTime && mEPGModel.getStart_time() < mEpgEndTime && !startTimes.contains(mEPGModel.getStart_time())) {
                    mEvents.add(mEPGModel);
                    startTimes.add(mEPGModel.getStart_time());
                    UtilMethods.LogMethod("final123_event1111", String.valueOf(mEPGModel));
                }
            }

            if (mEvents.size() > 0) {
                for (int i = 0; i < mEvents.size(); i++) {
                    EPGModel event = mEvents.get(i);
                    long eventStartTime = event.getStart_time();
                    long eventEndTime = event.getEnd_time();

                    // Clipping affects only the width of the cell. The gap checks below still use
                    // the unclipped event times.
                    if (eventStartTime < mEpgStartTime) {
                        eventStartTime = mEpgStartTime;
                    }
                    if (eventEndTime > mEpgEndTime) {
                        eventEndTime = mEpgEndTime;
                    }
                    if (i == 0) {
                        UtilMethods.LogMethod("final123_event", String.valueOf(event.getStart_time()));
                        UtilMethods.LogMethod("final123_mEpgStartTime", String.valueOf(mEpgStartTime));
                        // For a window of 10:00–12:00 and a single event from 10:30 to 11:00, this
                        // produces three cells: a gap from 10:00 to 10:30, the event, and then a
                        // trailing gap from 11:00 to 12:00 from the size check below.
                        if (event.getStart_time() > mEpgStartTime) {
                            UtilMethods.LogMethod("final123_", "iffff");
                            createEpgLayout(programmesLayout, mContext, liveChannelModel, null, mEpgStartTime, event.getStart_time(), currentChannelPosition, channelViewHolder);
                        }
                        createEpgLayout(programmesLayout, mContext, liveChannelModel, event, eventStartTime, eventEndTime, currentChannelPosition, channelViewHolder);

                        // Only a list with one event needs its trailing gap here; with more
                        // events, the last-event branch adds it.
                        if (mEvents.size() == 1 && event.getEnd_time() < mEpgEndTime) {
                            createEpgLayout(programmesLayout, mContext, liveChannelModel, null, event.getEnd_time(), mEpgEndTime, currentChannelPosition, channelViewHolder);

                        }
                    } else if (i == mEvents.size() - 1) {

                        UtilMethods.LogMethod("final123_event", String.valueOf(event.getEnd_time()));
                        UtilMethods.LogMethod("final123_mEpgStartTime", String.valueOf(mEpgEndTime));

                        UtilMethods.LogMethod("final123_mEpgStartTime", "----------------------------------------------------");
                        // The last event gets a gap cell before it when the previous event ended
                        // earlier, then its own cell, then a gap that runs to the window end if it
                        // finishes early.
                        EPGModel previous_model = mEvents.get(i - 1);
                        if (previous_model.getEnd_time() < event.getStart_time()) {
                            createEpgLayout(programmesLayout, mContext, liveChannelModel, null, previous_model.getEnd_time(), event.getStart_time(), currentChannelPosition, channelViewHolder);
                        }
                        createEpgLayout(programmesLayout, mContext, liveChannelModel, event, eventStartTime, eventEndTime, currentChannelPosition, channelViewHolder);
                        if (event.getEnd_time() < mEpgEndTime) {
                            UtilMethods.LogMethod("final123_", "else iffff");
                            createEpgLayout(programmesLayout, mContext, liveChannelModel, null, event.getEnd_time(), mEpgEndTime, currentChannelPosition, channelViewHolder);


                        }
                    } else {
                        // next_model is the current event itself, so the check compares the
                        // previous event's end with this event's start.
                        EPGModel previous_model = mEvents.get((i - 1));
                        EPGModel next_model = mEvents.get(i);

                        UtilMethods.LogMethod("final123_previous_model", String.valueOf(previous_model));
                        UtilMethods.LogMethod("final123_next_model", String.valueOf(next_model));

                        // Any difference between the two times, not only a gap, leads to a
                        // placeholder spanning from the previous end to this start.
                        if (previous_model.getEnd_time() != next_model.getStart_time()) {
                            UtilMethods.LogMethod("final123_", "else");
                            createEpgLayout(programmesLayout, mContext, liveChannelModel, null, previous_model.getEnd_time(), next_model.getStart_time(), currentChannelPosition, channelViewHolder);

                        }
                        createEpgLayout(programmesLayout, mContext, liveChannelModel, event, eventStartTime, eventEndTime, currentChannelPosition, channelViewHolder);

                    }
                }
            } else {
                // With no overlapping events, the row is a single placeholder cell spanning the
                // whole window.
                createEpgLayout(programmesLayout, mContext, liveChannelModel, null, mEpgStartTime, mEpgEndTime, currentChannelPosition, channelViewHolder);
            }
        }

    }

    /**
     * Inflates one programme cell, sizes it from the given time range, wires focus, click and
     * touch handling, and appends it to the strip. Cells appear left to right in the order of
     * these calls.
     */
    private void createEpgLayout(LinearLayout programmesLayout, Context mContext, final LiveChannelModel channel_model, EPGModel event, long eventStartTime, long eventEndTime, final int currentChannelPosition, TestViewHolder channelViewHolder) {

        if (event == null) {
            // The placeholder takes the full window as its start and end times. The cell's width
            // still comes from the eventStartTime and eventEndTime passed in.
            event = NoItemEvent(channel_model, view_start_time, view_end_time);
        }

        UtilMethods.LogMethod("event123_eventStartTime", String.valueOf(eventStartTime));
        UtilMethods.LogMethod("event123_eventEndTime", String.valueOf(eventEndTime));
        long duration = eventEndTime - eventStartTime;
        UtilMethods.LogMethod("event123_eventDuration", String.valueOf(duration));
        // duration in hours
        float factor = (duration / (float) 3600000);
        UtilMethods.LogMethod("event123_factor", String.valueOf(factor));
        // With a 1920 px display and a 480 px channel column, getChannelWidth is 576, so 1.5 hours
        // gives 864 px. The fraction is truncated.
        int width = (int) (factor * getChannelWidth(mContext));

        UtilMethods.LogMethod("event123_width", String.valueOf(width));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        // The 3dp right margin separates cells. It is added outside the computed width, so the row
        // ends up slightly wider than the times alone would make it.
        params.setMargins(0, 0, UtilMethods.dpToPx(3), 0);
        params.gravity = Gravity.CENTER;
        LayoutInflater layoutInfalter = ((Activity) mContext).getLayoutInflater();
        // The cell is inflated without a parent, so it gets no layout params from the XML; the
        // params built above are set explicitly.
        final View view = layoutInfalter.inflate(R.layout.layout_epg_cardview_epg_event_tvos, null);
        view.setLayoutParams(params);
        final TextView tv = (TextView) view.findViewById(com.exoffmpeg.R.id.text);
        ImageView img_rec = (ImageView) view.findViewById(R.id.img_rec);
        tv.setText(event.getProgramme_title());
        // Shows or hides this cell's recording marker once the background lookup finishes.
        isShowRecordingRunning(channel_model, event, img_rec);

        UtilMethods.LogMethod("focus123_currentSelectedEPGEvent", String.valueOf(currentSelectedEPGEvent));

        if (selectedChannelPosition == currentChannelPosition) {
            UtilMethods.LogMethod("focus123_currentChannelPosition", String.valueOf(currentChannelPosition));
            // A match is decided by start and end times alone. onSelect fires during binding,
            // before this cell is added to the strip.
            if (currentSelectedEPGEvent != null && currentSelectedEPGEvent.getStart_time() == event.getStart_time() && currentSelectedEPGEvent.getEnd_time() == event.getEnd_time()) {
                UtilMethods.LogMethod("focus123_currentSelectedEPGEvent", "ifff");
                if (listener != null) {
                    listener.onSelect(channel_model, currentSelectedEPGEvent, currentChannelPosition, channelViewHolder);
                }
            }
        }

        UtilMethods.LogMethod("focus123_currentSelectedEPGEvent", String.valueOf(event.isSelected()));

        // Copies of event for the anonymous listeners, since the event parameter may be reassigned
        // above.
        final EPGModel finalEvent = event;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    // Both this listener and the touch listener's onClick report with the same
                    // channel, event, position and holder.
                    listener.onClick(channel_model, finalEvent, currentChannelPosition, channelViewHolder);
                }
            }
        });

        final EPGModel finalEvent2 = event;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus, the cell is enlarged, its title is recoloured, the cell and title are
                // recorded in the shared fields, and the listener is told which event is now
                // selected.
                if (hasFocus) {
                    previous_focused_view = v;
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.epg_text_focus_color));
                    previous_focused_TextView = tv;
                    FocusAnimation.scaleXAnim(previous_focused_view, FOCUSED_FLOAT);
                    FocusAnimation.scaleYAnim(previous_focused_view, FOCUSED_FLOAT);
                    UtilMethods.LogMethod("focus123_currentSelectedEPGEvent", "onFocusChange");

                    if (listener != null) {
                        UtilMethods.LogMethod("focus123_currentSelectedEPGEvent", String.valueOf(finalEvent2));
                        listener.onSelect(channel_model, finalEvent2, currentChannelPosition, channelViewHolder);
                    }
                } else {
                    // The reset acts on the recorded fields rather than on v. It therefore
                    // restores whichever cell gained focus most recently in any row.
                    if (previous_focused_view != null) {
                        FocusAnimation.scaleXAnim(previous_focused_view, UNFOCUSED_FLOAT);
                        FocusAnimation.scaleYAnim(previous_focused_view, UNFOCUSED_FLOAT);
                    }

                    if (previous_focused_TextView != null) {
                        previous_focused_TextView.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                    }
                }
            }
        });


        // Touches go through a GestureDetector: a single tap reports a click, and a horizontal
        // fling reports a scroll of -1 or +1.
        view.setOnTouchListener(new OnSwipeTouchListener(EpgTVAdapter.this.mContext) {
            @Override
            public void onClick() {
                super.onClick();
                if (listener != null) {
                    listener.onClick(channel_model, finalEvent2, currentChannelPosition, channelViewHolder);
                }
            }

            @Override
            public void onCustomScroll(int scroll) {
                super.onCustomScroll(scroll);
                if (listener != null) {
                    listener.onScroll(scroll);
                }
            }

        });


        programmesLayout.addView(view);
    }

    /**
     * Returns the width in pixels of the default display of the Activity behind the context.
     */
    public static int getDisplayWidth(Context context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        return displaymetrics.widthPixels;
    }

    /**
     * This is the pixel width of one hour of programme time. For example, (1920 − 480) / 2.5 = 576
     * px.
     */
    public static int getChannelWidth(Context context) {
        return (int) ((getDisplayWidth(context) - (int) context.getResources().getDimension(R.dimen.epg_grid_channel_layout_width)) / 2.5);
    }

    /**
     * Builds the placeholder event used for gaps and for channels with no programmes. Its title is
     * the "no programme" string.
     */
    private EPGModel NoItemEvent(LiveChannelModel channel_model, long mEpgStart, long mEpgEnd) {
        EPGModel mEvent = new EPGModel();
        mEvent.setStart_time(mEpgStart);
        mEvent.setEnd_time(mEpgEnd);
        mEvent.setProgramme_title(mContext.getString(R.string.str_epg_no_programme));
        mEvent.setEpg_channel_id(channel_model.getCategory_id());
        return mEvent;
    }

    private void isChannelRecordingRunning(final LiveChannelModel liveChannelModel, final TestViewHolder channelViewHolder) {
        // The view is tagged with the model before the lookup starts. The result is applied only
        // if the tag is still that same object, so a holder that was recycled for another channel
        // ignores the stale answer.
        channelViewHolder.epg_img_rec.setTag(liveChannelModel);
        new AsyncTask<Void, Void, Void>() {
            boolean result = false;

            @Override
            protected Void doInBackground(Void... voids) {
                // Runs on the thread pool executor, so lookups for several rows can run at the
                // same time, off the main thread.
                result = DatabaseRoom.with(mContext).isChannelInScheduleRecording(liveChannelModel.getConnection_id(), liveChannelModel.getName());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (channelViewHolder.epg_img_rec.getTag() != liveChannelModel) {
                    return;
                }
                if (result) {
                    channelViewHolder.epg_img_rec.setVisibility(View.VISIBLE);
                } else {
                    channelViewHolder.epg_img_rec.setVisibility(View.GONE);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Checks whether this programme is scheduled for recording, matching by connection id, channel
     * name, title and start time. It then sets the marker in the cell built for it.
     */
    private void isShowRecordingRunning(final LiveChannelModel liveChannelModel, final EPGModel event, final ImageView img_rec) {
        new AsyncTask<Void, Void, Void>() {
            boolean result = false;

            @Override
            protected Void doInBackground(Void... voids) {
                result = DatabaseRoom.with(mContext).isShowInScheduleRecording(liveChannelModel.getConnection_id(), liveChannelModel.getName(), event.getProgramme_title(), event.getStart_time());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (result) {
                    img_rec.setVisibility(View.VISIBLE);
                } else {
                    img_rec.setVisibility(View.GONE);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    // holds the views of one channel row
    public static class TestViewHolder extends RecyclerView.ViewHolder {


        /**
         * Views are looked up once per holder, so binding does not search the layout again.
         * horizontal_relative_view is the strip that receives the programme cells.
         */
        public final LinearLayout ll_epg_channel_view;
        public final TextView text_channel_name;
        private final ImageView epg_channel_icon;
        private final ImageView epg_img_rec;
        public final ImageView epg_img_fav;
        private final ImageView epg_img_lock;
        private final LinearLayout horizontal_relative_view;

        public TestViewHolder(View convertView) {
            super(convertView);
            ll_epg_channel_view = convertView.findViewById(R.id.ll_epg_channel_view);
            text_channel_name = convertView.findViewById(R.id.text_channel_name);
            epg_channel_icon = convertView.findViewById(R.id.epg_channel_icon);
            epg_img_rec = convertView.findViewById(R.id.epg_img_rec);
            epg_img_fav = convertView.findViewById(R.id.epg_img_fav);
            epg_img_lock = convertView.findViewById(R.id.epg_img_lock);
            horizontal_relative_view = convertView.findViewById(R.id.horizontal_relative_view);
        }

    }

    /**
     * onSelect fires when a cell gains focus and when a saved selection is matched during binding.
     * onClick fires on a tap or click. onScroll receives -1 or +1 from a horizontal fling.
     * holderView is the row's TestViewHolder.
     */
    public interface adapterInterface {
        void onSelect(LiveChannelModel channelModel, EPGModel epg_model, int pos, Object holderView);

        void onClick(LiveChannelModel channelModel, EPGModel epg_model, int pos, Object holderView);

        void onScroll(int scroll);
    }

    /**
     * Touch listener whose onClick and onCustomScroll hooks do nothing by default; the adapter
     * overrides them per cell. It is an inner class, so each instance keeps a reference to the
     * adapter.
     */
    public class OnSwipeTouchListener implements View.OnTouchListener {

        private final GestureDetector gestureDetector;

        public OnSwipeTouchListener(Context context) {
            UtilMethods.LogMethod("scroll123_", "OnSwipeTouchListener");
            gestureDetector = new GestureDetector(context, new GestureListener());
        }

        @Override
        public boolean onTouch(final View v, final MotionEvent event) {
            // The detector's result is returned, so the touch counts as consumed whenever the
            // detector reports it handled the event.
            return gestureDetector.onTouchEvent(event);
        }

        public void onClick() {
        }

        public void onCustomScroll(int scroll) {
        }

        private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

            /**
             * The distance threshold is in pixels, and the velocity threshold is in pixels per
             * second, as GestureDetector reports them.
             */
            private static final int SWIPE_DISTANCE_THRESHOLD = 100;
            private static final int SWIPE_VELOCITY_THRESHOLD = 100;

            @Override
            public boolean onDown(MotionEvent e) {
                UtilMethods.LogMethod("scroll123_", "onFling");
                // Returning true for the down event claims the gesture, so later events reach the
                // detector and taps and flings can be recognised.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onClick();
                return true;

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                UtilMethods.LogMethod("scroll123_", "onFling");
                UtilMethods.LogMethod("scroll123_velocityX", String.valueOf(velocityX));
                // Only a mainly horizontal fling past the distance and speed thresholds scrolls. A
                // rightward fling (positive velocity) gives -1 and a leftward one gives +1.
                if (e1 == null || e2 == null) {
                    return false;
                }
                float diffX = e2.getX() - e1.getX();
                float diffY = e2.getY() - e1.getY();
                if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    // For example, a drag from x=500 to x=300 with a vertical change of 20 and
                    // velocityX of −1200 passes all three checks and scrolls by +1.
                    int scroll = velocityX > 0 ? -1 : 1;
                    onCustomScroll(scroll);
                }
                // The fling counts as handled even when it was too short, too slow or too vertical
                // to scroll.
                return true;
            }

        }
    }


}
