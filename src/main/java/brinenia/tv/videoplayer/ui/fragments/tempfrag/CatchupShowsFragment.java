/*
 * Shows one day's catch-up programmes in a vertical grid and starts playback when one is clicked.
 * The list comes in through the arguments set by newInstance, is read back in onCreate, and is
 * drawn by setRecycler once onCreateView has bound the views; a null or empty list shows a message
 * instead. On click, playMedia turns the programme's timestamps and start time into a timeshift
 * URL with createcatchurl. It then hands that URL to the MX plugin package if installed, to
 * IJKPlayer when the catch-up player preference names a default player, or else to the external
 * package the preference names. onKeyDown reads currentSelectedPosition, which the grid's
 * selection listener keeps current.
 */
package brinenia.tv.videoplayer.ui.fragments.tempfrag;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;
import com.google.gson.Gson;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.ui.activities.CatchupActivity;
import brinenia.tv.videoplayer.ui.activities.IJKPlayer;
import brinenia.tv.videoplayer.ui.adapter.CatchupShowAdapter;
import brinenia.tv.videoplayer.ui.models.CatchupShowModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.PlayerModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.UtilConstant;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.util.ArrayList;

public class CatchupShowsFragment extends Fragment {
    private static final String TAG = "CatchupShowsFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "dataArray";

    /**
     * Index of the grid row that last got selection, written by the selection listener in
     * setRecycler and read by onKeyDown; it stays 0 until a selection happens.
     */
    int currentSelectedPosition;
    /**
     * Shows for this one tab, read from the arguments in onCreate; it stays null when the fragment
     * has no arguments, which setRecycler treats as an empty list.
     */
    ArrayList<CatchupShowModel> mList;
    /**
     * The host activity; playMedia reads its connectionInfoModel and uses it to start players.
     */
    private CatchupActivity mContext;
    private String mParam1;
    private VerticalGridView recycler_category;
    private ProgressBar progressBar;
    private TextView text_no_data;

    /**
     * The list is stored as a parcelable array list, so it is rebuilt from the arguments when the
     * fragment is recreated, and CatchupShowModel must be Parcelable.
     */
    public static CatchupShowsFragment newInstance(String param1, ArrayList<CatchupShowModel> dataArray) {
        CatchupShowsFragment fragment = new CatchupShowsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putParcelableArrayList(ARG_PARAM2, dataArray);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // CatchupActivity.
        mContext = (CatchupActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mList = getArguments().getParcelableArrayList(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_catchup_shows, container, false);
        bindView(view);
        // Must run after bindView, since setRecycler touches the grid and the no-data text.
        setRecycler(mList);
        return view;
    }

    /**
     * Returns true, meaning the key is handled, only for a D-pad up press while focus is on a show
     * item and the first row is selected; every other key, action or position returns false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DPAD_UP)) {
            View v = mContext.getCurrentFocus();
            if (v != null && (v.getId() == R.id.frame_catchup_show_item) && (currentSelectedPosition == 0)) {
                return true;
            }
        }
        return false;
    }

    private void bindView(View v) {
        recycler_category = v.findViewById(R.id.recycler_category);
        text_no_data = v.findViewById(R.id.text_no_data);
        progressBar = v.findViewById(R.id.progressBar);
    }

    private void setRecycler(final ArrayList<CatchupShowModel> mList) {
        // A null or empty list hides the grid, shows the message and gives it focus, then returns
        // before any adapter is made, so the grid never gets an adapter.
        if (mList != null && mList.size() > 0) {
            recycler_category.setVisibility(View.VISIBLE);
            text_no_data.setVisibility(View.GONE);
        } else {
            recycler_category.setVisibility(View.GONE);
            text_no_data.setVisibility(View.VISIBLE);
            text_no_data.setText("No Shows Found.");
            text_no_data.requestFocus();
            return;
        }

        // Long presses are ignored; only a click leads to playback.
        CatchupShowAdapter showAdapter = new CatchupShowAdapter(mContext, mList, false, new CatchupShowAdapter.adpterInterface() {
            @Override
            public void onLongPressed(CatchupShowAdapter.CatchupShowViewHolder holder, int position) {
            }

            @Override
            public void onClick(CatchupShowAdapter.CatchupShowViewHolder holder, int position) {
                // The position indexes the same list the adapter was built from.
                playMedia(mList.get(position), position);
            }
        });

        recycler_category.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                currentSelectedPosition = position;
            }
        });
        // On a television a one-column VerticalGridView is kept; otherwise a LinearLayoutManager
        // takes over the layout, for touch devices.
        if (CommonMethods.checkIsTelevision(mContext)){
            recycler_category.setNumColumns(1);
        } else {
            recycler_category.setLayoutManager(new LinearLayoutManager(mContext));
        }
        recycler_category.setAdapter(showAdapter);
        // Preselecting row 0 makes the selection listener set currentSelectedPosition to 0 from
        // the start.
        recycler_category.setSelectedPosition(0);
    }

    private void playMedia(CatchupShowModel catchupModel, int position) {
        String playerstr = MyApplication.getInstance().getPrefManager().getPlayerForCatchUp();
        if (catchupModel != null) {
            UtilMethods.LogMethod("catchplay12_", String.valueOf(catchupModel));
            // Both timestamps are epoch seconds held as strings; Long.parseLong throws on null or
            // non-numeric text, and -1 is treated as missing.
            long start_timestamp = Long.parseLong(catchupModel.getStart_timestamp());
            long end_timestamp = Long.parseLong(catchupModel.getStop_timestamp());
            if (start_timestamp != -1 && end_timestamp != -1) {
                // Duration in whole minutes, truncated: a start of 1000 and a stop of 4600 give
                // 3600 s, so 60; 3659 s also gives 60.
                long duration = (end_timestamp - start_timestamp) / 60;
                // Reformats the start from yyyy-MM-dd HH:mm:ss to yyyy-MM-dd:HH-mm, the form both
                // URL variants embed, so a time of 13:45:00 becomes 13-45.
                String startSt = UtilMethods.convertTime(catchupModel.getStart(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd:HH-mm");

                UtilMethods.LogMethod("catchplay12_duration", String.valueOf(duration));
                UtilMethods.LogMethod("catchplay12_startTime", String.valueOf(startSt));

                if (mContext.connectionInfoModel != null) {
                    String mediaUrl = createcatchurl(mContext.connectionInfoModel, catchupModel, startSt, duration);

                    // URLs not containing "http" are dropped without any message.
                    if (mediaUrl.contains("http") || mediaUrl.contains("https")) {
                        // An installed MX plugin takes priority over the player preference.
                        if (UtilMethods.appInstalledOrNot(mContext, UtilConstant.PKGFORMXPLUGIN)) {
                            playOnExternalPlayer(mediaUrl, UtilConstant.PKGFORMXPLUGIN);
                        } else {
                            if (playerstr.equals(Config.SETTINGS_DEFAULT_PLAYER) || playerstr.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER)) {
                                PlayerModel player = new PlayerModel();
                                player.setMedia_name(catchupModel.getProgramTitle());
                                player.setMedia_url(mediaUrl);
                                player.setSeries(false);

                                Intent mIntent = new Intent(mContext, IJKPlayer.class);
                                Bundle bundle = new Bundle();
                                // The connection is passed as JSON inside a nested bundle, next to
                                // the player model, the list position and the stream id.
                                bundle.putString("connectionInfoModel1", new Gson().toJson(mContext.connectionInfoModel));
                                mIntent.putExtra("bundledata", bundle);
                                mIntent.putExtra("player_model", player);
                                mIntent.putExtra("catchUpPosition", position);
                                mIntent.putExtra("Stream_ids", catchupModel.getStream_id());
                                mContext.startActivity(mIntent);
                            } else {
                                playOnExternalPlayer(mediaUrl, playerstr);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The catch-up Xstream preference picks between a timeshift.php query with URI-encoded
     * credentials and a path form with raw credentials ending in .ts. For example, domain D, user
     * u, password p, duration 60, start S and stream 42 give D/timeshift/u/p/60/S/42.ts.
     */
    public static String createcatchurl(ConnectionInfoModel connectionInfoModel,
                                        CatchupShowModel catchupModel, String startTime, long duration) {
        if (MyApplication.getInstance().getPrefManager().GetCatchupXstream()) {
            return connectionInfoModel.getDomain_url()
                    + "/streaming/timeshift.php?username=" + Uri.encode(connectionInfoModel.getUsername())
                    + "&password=" + Uri.encode(connectionInfoModel.getPassword())
                    + "&stream=" + catchupModel.getStream_id()
                    + "&start=" + startTime
                    + "&duration=" + duration;
        } else {
            return connectionInfoModel.getDomain_url()
                    + "/timeshift/" + connectionInfoModel.getUsername() + "/"
                    + connectionInfoModel.getPassword() + "/"
                    + duration + "/" + startTime + "/" + catchupModel.getStream_id() + ".ts";
        }
    }

    /**
     * A null URL is ignored; otherwise the named package is asked to play it.
     */
    private void playOnExternalPlayer(String liveChannelModel, String package_name) {
        if (liveChannelModel != null) {
            CommonMethods.launchExternalPlayer(mContext, package_name, liveChannelModel);
        }
    }
}
