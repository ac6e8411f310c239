/*
 * Shows a TV programme guide: a row of half-hour time labels above a vertical grid of channels
 * whose programmes EpgTVAdapter lays out over a 150-minute window starting at mEpgStartTime. On
 * television devices onFinishInflate inflates the layout and starts the window at the current
 * hour. setEpgList then builds the adapter, and D-pad left/right presses or adapter scroll
 * requests shift the window by whole hours and rebuild the adapter. Click and selection events
 * from the adapter are kept in fields so a repeated click on the same programme and channel
 * becomes a double click. A handler reruns calculateCurrentTimeViewPosition every second to keep a
 * marker at the current time.
 */
package brinenia.tv.videoplayer.epg;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EPGView extends FrameLayout {
    private static final String TAG = "EPGView";
    /**
     * 75 minutes, half of EPG_TOTAL_TIME.
     */
    private static final long EPG_HALF_TIME = 4500000;
    /**
     * 150 minutes: the span handed to the adapter and used to decide whether the current-time
     * marker is shown. The five header labels, 30 minutes apart, fall inside it.
     */
    private static final long EPG_TOTAL_TIME = 1000 * 60 * 150;
    private boolean tvOS = true;
    View current_time_view;
    private android.widget.TextView tv_day;
    private TextView[] tv_mEpgTime = new TextView[5];
    private VerticalGridView tv_live_vertical_grid;
    Context mContext;
    private List<LiveChannelWithEpgModel> channel_list;
    /**
     * 0 means not set yet; the first setBaseTime call then rounds the current time down to the
     * hour, and later calls shift it by the given offset.
     */
    public long mEpgStartTime = 0;
    private long epgCurCenterTime = 0;
    /**
     * currentSelectedChannelPosition is passed to each new adapter and restored on the grid, so
     * the selected row survives a rebuild.
     */
    public int currentSelectedChannelPosition = 0, lastClickedChannelPosition = 0;
    /**
     * currentSelectedEPGEvent decides whether a left/right key shifts the window;
     * lastClickedEPGEvent together with lastClickedChannelPosition detects a double click.
     */
    private EPGModel currentSelectedEPGEvent, lastClickedEPGEvent;
    private View previousSelectedChannelView;
    private TextView previousSelectedTextView;

    public EPGView(Context context) {
        super(context);
        mContext = context;
    }

    public EPGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public EPGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // On devices that are not televisions nothing is inflated, so the view stays empty and the
        // tvOS checks below skip all grid work.
        tvOS = CommonMethods.checkIsTelevision(mContext);
        UtilMethods.LogMethod("tvos1234_", String.valueOf(tvOS));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View parentView;
        if (tvOS) {
            parentView = inflater.inflate(R.layout.layout_epg_tvos, this, false);
            current_time_view = parentView.findViewById(R.id.current_time_view);
            tv_day = parentView.findViewById(R.id.day);
            tv_mEpgTime[0] = parentView.findViewById(R.id.text1);
            tv_mEpgTime[1] = parentView.findViewById(R.id.text2);
            tv_mEpgTime[2] = parentView.findViewById(R.id.text3);
            tv_mEpgTime[3] = parentView.findViewById(R.id.text4);
            tv_mEpgTime[4] = parentView.findViewById(R.id.text5);
            tv_live_vertical_grid = parentView.findViewById(R.id.live_vertical_grid);

            addView(parentView);
            // Must run after the lookups above, because setBaseTime writes to tv_day and the
            // labels and positions current_time_view.
            setBaseTime(0);
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (tvOS && current_time_view != null) {
            // Restarts the one-second marker updates that onDetachedFromWindow cancelled.
            calculateCurrentTimeViewPosition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the self-reposting marker callback so it does not keep running after the view
        // leaves the window.
        current_time_view_handler.removeCallbacks(current_time_view_runnable);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        UtilMethods.LogMethod("center123_onKeyDown", "onKeyDown");
        boolean performScroll = false;
        // In the Arabic (right-to-left) layout the left and right keys scroll the opposite way
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (tvOS) {

                    // true is returned, consuming the key, only when the window actually moved;
                    // otherwise false leaves the key unhandled here.
                    if (MyApplication.getInstance().getPrefManager().getLanguageCode().equalsIgnoreCase("ar")) {
                        performScroll = setCustomCenterTime(false, true);
                        UtilMethods.LogMethod("center123_KEYCODE_DPAD_RIGHT", "KEYCODE_DPAD_RIGHT");
                        UtilMethods.LogMethod("center123_onKeyDown", String.valueOf(performScroll));
                        if (performScroll) {
                            // The adapter is rebuilt so its rows use the shifted window.
                            setEPGAdapter(channel_list);
                        }
                        return performScroll;
                    } else {
                        performScroll = setCustomCenterTime(true, false);
                        UtilMethods.LogMethod("center123_KEYCODE_DPAD_LEFT", "KEYCODE_DPAD_LEFT");
                        UtilMethods.LogMethod("center123_KEYCODE_DPAD_LEFT", String.valueOf(((Activity) mContext).getCurrentFocus()));
                        UtilMethods.LogMethod("center123_performScroll", String.valueOf(performScroll));
                        if (performScroll) {
                            setEPGAdapter(channel_list);
                        }
                        return performScroll;
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (tvOS) {
                    if (MyApplication.getInstance().getPrefManager().getLanguageCode().equalsIgnoreCase("ar")) {
                        performScroll = setCustomCenterTime(true, false);
                        UtilMethods.LogMethod("center123_KEYCODE_DPAD_LEFT", "KEYCODE_DPAD_LEFT");
                        UtilMethods.LogMethod("center123_KEYCODE_DPAD_LEFT", String.valueOf(((Activity) mContext).getCurrentFocus()));
                        UtilMethods.LogMethod("center123_performScroll", String.valueOf(performScroll));
                        if (performScroll) {
                            setEPGAdapter(channel_list);
                        }
                        return performScroll;
                    } else {
                        performScroll = setCustomCenterTime(false, true);
                        UtilMethods.LogMethod("center123_KEYCODE_DPAD_RIGHT", "KEYCODE_DPAD_RIGHT");
                        UtilMethods.LogMethod("center123_onKeyDown", String.valueOf(performScroll));
                        if (performScroll) {
                            setEPGAdapter(channel_list);
                        }
                        return performScroll;
                    }
                }
                break;
            default:
                return false;
        }
        return false;
    }

    public void setEpgList(List<LiveChannelWithEpgModel> channel_list) {
        this.channel_list = channel_list;
        if (tvOS) {
            setEPGAdapter(channel_list);
        }
    }


    private performActionOnEvent listener;

    public void setOnActionListener(performActionOnEvent listener) {
        this.listener = listener;
    }

    public interface performActionOnEvent {
        void onClick(int channel_position, EPGModel event, Object o);

        void onSelected(int channel_position, EPGModel event);

        void onDoubleClick(int channel_position, EPGModel event, Object o);
    }

    public void setBaseTime(long gone_time) {
        // Worked example: at 10:47:30 the start becomes 10:00:00 and the marker time is 10:47:30.
        // The modulo works on epoch milliseconds, so the start lands on a whole UTC hour.
        if (mEpgStartTime == 0) {
            long curTime = System.currentTimeMillis();
            mEpgStartTime = curTime - curTime % (60 * 60 * 1000);
            epgCurCenterTime = curTime;
        } else {
            Log.e(TAG, "setBaseTime: else mEpgStartTime==0");
            // gone_time is ±3,600,000 ms from the key handling, or cnt hours from the adapter's
            // onScroll.
            mEpgStartTime += gone_time;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf_day = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.US);
        SimpleDateFormat formatter_am = null;
        // In 12-hour mode each label joins "hh:mm" with the lower-cased AM/PM marker, for example
        // "10:00am" in an English locale.
        if (!DateFormat.is24HourFormat(mContext)) {
            formatter = new SimpleDateFormat("hh:mm");
            formatter_am = new SimpleDateFormat("a");
        }

        calculateCurrentTimeViewPosition();

        tv_day.setText(sdf_day.format(new Date(mEpgStartTime)));
        for (int i = 0; i < tv_mEpgTime.length; i++) {
            // Labels step by 1,800,000 ms, so a start of 10:00 gives 10:00, 10:30, 11:00, 11:30
            // and 12:00.
            Date date = new Date(mEpgStartTime + (i * 60 * 30 * 1000));
            if (formatter_am != null) {
                tv_mEpgTime[i].setText(formatter.format(date) + formatter_am.format(date).toLowerCase());
            } else {
                tv_mEpgTime[i].setText(formatter.format(date));
            }
        }
    }


    private void setEPGAdapter(List<LiveChannelWithEpgModel> livechannellist) {
        Log.e(TAG, "setEPGAdapter: called");
        Log.e(TAG, "setEPGAdapter: mEpgStartTime:" + mEpgStartTime);
        Log.e(TAG, "setEPGAdapter: mEpgendTime:" + (mEpgStartTime + EPG_TOTAL_TIME));
        Log.e(TAG, "setEPGAdapter: currentSelectedEPGEvent:" + currentSelectedEPGEvent);
        Log.e(TAG, "setEPGAdapter: currentSelectedChannelPosition:" + currentSelectedChannelPosition);
        if (livechannellist != null) {
            // A new adapter is created on every call, receiving the window bounds plus the
            // selected event and row so it can restore the selection.
            EpgTVAdapter adapter = new EpgTVAdapter(mContext,
                    livechannellist,
                    mEpgStartTime,
                    mEpgStartTime + EPG_TOTAL_TIME, currentSelectedEPGEvent, currentSelectedChannelPosition, new EpgTVAdapter.adapterInterface() {
                @Override
                public void onClick(LiveChannelModel livetvmodel, EPGModel epgmodel, int channel_position, Object o) {
                    Toast.makeText(mContext, epgmodel.getProgramme_title(), Toast.LENGTH_LONG).show();
                    // A click counts as a double click only when the programme uid and the channel
                    // row both match the previous click. Every click also shows the programme
                    // title as a toast.
                    if (lastClickedEPGEvent != null && lastClickedEPGEvent.getUid() == epgmodel.getUid() && channel_position == lastClickedChannelPosition) {
                        if (listener != null) {
                            listener.onDoubleClick(channel_position, epgmodel, o);
                        }
                    } else {
                        if (listener != null) {
                            // The last click is recorded only when a listener is set, so without
                            // one no click ever becomes a double click.
                            lastClickedEPGEvent = epgmodel;
                            lastClickedChannelPosition = channel_position;
                            listener.onClick(channel_position, epgmodel, o);
                        }
                    }
                }

                @Override
                public void onSelect(LiveChannelModel livetvmodel, EPGModel epgmodel, int channel_position, Object o) {
                    // The very first selection is reported as a click and recorded as the last
                    // click, so clicking that same programme next gives a double click. Every
                    // later selection is reported through onSelected.
                    if (currentSelectedEPGEvent == null) {
                        if (listener != null) {
                            listener.onClick(channel_position, epgmodel, o);
                            lastClickedEPGEvent = epgmodel;
                            lastClickedChannelPosition = channel_position;
                        }
                    } else {
                        if (listener != null) {
                            listener.onSelected(channel_position, epgmodel);
                        }
                    }
                    currentSelectedEPGEvent = epgmodel;
                }

                @Override
                public void onScroll(int cnt) {
                    // The adapter reports whole hours, so a cnt of -2 moves the window back by
                    // 7,200,000 ms before the adapter is rebuilt.
                    long scroll_time = cnt * (60 * 60 * 1000);
                    setBaseTime(scroll_time);
                    setEPGAdapter(channel_list);
                }
            });

            tv_live_vertical_grid.setAdapter(adapter);
            // Restores the row that was selected before the rebuild.
            tv_live_vertical_grid.setSelectedPosition(currentSelectedChannelPosition);
            tv_live_vertical_grid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    UtilMethods.LogMethod("currentSelectedPosition_onChildViewHolderSelected", String.valueOf(position));
                    try {
                        // The chosen row is stored for the next rebuild, the previous row's
                        // highlight and text colour are reset, and the new row is highlighted. The
                        // casts assume TestViewHolder rows, and any exception is only printed.
                        currentSelectedChannelPosition = position;
                        if (previousSelectedChannelView != null) {
                            previousSelectedChannelView.setSelected(false);
                        }
                        if (previousSelectedTextView != null) {
                            previousSelectedTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        }

                        previousSelectedChannelView = ((EpgTVAdapter.TestViewHolder) child).ll_epg_channel_view;
                        previousSelectedChannelView.setSelected(true);
                        previousSelectedTextView = ((EpgTVAdapter.TestViewHolder) child).text_channel_name;
                        previousSelectedTextView.setTextColor(ContextCompat.getColor(mContext, R.color.epg_text_focus_color));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * Matches by stream id, and the last match in the list wins; with no match the grid selects
     * row 0.
     */
    public void selectCurrentSelected(LiveChannelWithEpgModel live_tv_model) {
        if (channel_list != null && live_tv_model != null) {
            int index = -1;
            for (int i = 0; i < channel_list.size(); i++) {
                LiveChannelWithEpgModel livetvmodel = channel_list.get(i);
                if (live_tv_model.getLiveTVModel().getStream_id().equals(livetvmodel.getLiveTVModel().getStream_id())) {
                    index = i;
                }
            }
            UtilMethods.LogMethod("epg2421_index", String.valueOf(index));
            if (index == -1) {
                index = 0;
            }

            if (tvOS) {
                tv_live_vertical_grid.setSelectedPosition(index);
            }
        }
    }


    public void calculateCurrentTimeViewPosition() {
        // The marker is shown only while the current time lies strictly inside the window.
        // Example: start 10:00, now 11:15, so diff_hour is 1.25 and the margin is 1.25 channel
        // widths plus the channel-column width.
        if (System.currentTimeMillis() > mEpgStartTime && System.currentTimeMillis() < mEpgStartTime + EPG_TOTAL_TIME) {
            current_time_view.setVisibility(VISIBLE);
            float diff_hour = (float) (System.currentTimeMillis() - mEpgStartTime) / (60 * 60 * 1000);
            // The channel width is the width of one hour in the grid
            int margin_left = (int) (diff_hour * EpgTVAdapter.getChannelWidth(mContext));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(2, ViewGroup.LayoutParams.MATCH_PARENT);
            // For Arabic the same offset is applied from the right edge, mirroring the layout.
            if (MyApplication.getInstance().getPrefManager().getLanguageCode().equalsIgnoreCase("ar")) {
                params.setMargins(0, 0, (int) mContext.getResources().getDimension(R.dimen.epg_grid_channel_layout_width) + margin_left, 0);
            } else {
                params.setMargins((int) mContext.getResources().getDimension(R.dimen.epg_grid_channel_layout_width) + margin_left, 0, 0, 0);
            }


            current_time_view.setLayoutParams(params);
            current_time_view_handler.removeCallbacks(current_time_view_runnable);
            // While visible, the marker repositions itself every second; removing first keeps only
            // one pending callback.
            current_time_view_handler.postDelayed(current_time_view_runnable, 1000);
        } else {
            // Outside the window the updates stop until setBaseTime or a reattach calls this
            // method again.
            current_time_view_handler.removeCallbacks(current_time_view_runnable);
            current_time_view.setVisibility(GONE);
        }

    }

    Runnable current_time_view_runnable = new Runnable() {
        @Override
        public void run() {
            calculateCurrentTimeViewPosition();
        }
    };
    private Handler current_time_view_handler = new Handler();

    /**
     * Moves the window by one hour only when the selected programme reaches past the edge in that
     * direction, and returns whether it moved. Example: with a 10:00–12:30 window and a selected
     * 12:00–13:00 programme, a right move sets the start to 11:00. With no selected programme, or
     * one starting after 10:00 on a left move, it returns false.
     */
    public boolean setCustomCenterTime(boolean left, boolean right) {
        if (left) {
            if (currentSelectedEPGEvent != null) {
                long firstProgramStartTime = currentSelectedEPGEvent.getStart_time();
                long lastProgramEndTime = currentSelectedEPGEvent.getEnd_time();
                if (firstProgramStartTime <= mEpgStartTime) {
                    setBaseTime(-(60 * 60 * 1000));
                    return true;
                }
            }
        } else {
            if (right) {
                if (currentSelectedEPGEvent != null) {
                    long firstProgramStartTime = currentSelectedEPGEvent.getStart_time();
                    long lastProgramEndTime = currentSelectedEPGEvent.getEnd_time();
                    if (lastProgramEndTime >= mEpgStartTime + EPG_TOTAL_TIME) {
                        setBaseTime(60 * 60 * 1000);
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
