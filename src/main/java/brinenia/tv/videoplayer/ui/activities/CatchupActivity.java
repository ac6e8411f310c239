/*
 * Catch-up screen that hosts one of two fragments in fragment_container. It shows a channel list
 * when the launching intent carries no liveChannelWithEpgModel, and otherwise the shows view for
 * that channel. onCreate inflates the layout into the base frame, copies the intent extras into
 * public fields, then either reuses a restored fragment or adds a new one. Key presses reach the
 * channel-list fragment before the activity's default handling.
 */
package brinenia.tv.videoplayer.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.ui.fragments.tempfrag.CatchupFragment;
import brinenia.tv.videoplayer.ui.fragments.tempfrag.CatchupViewpagerFragment;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;

public class CatchupActivity extends BaseFragmentActivity {
    private static final String TAG = "CatchupActivity";
    private CatchupActivity mContext;

    public String from = "";
    public ConnectionInfoModel connectionInfoModel;
    public LiveChannelWithEpgModel liveChannelWithEpgModel;

    public final int CATCHUP_CHANNELS = 1;
    public final int CATCHUP_SHOWS = 2;

    private FragmentManager manager;
    public Fragment currentFragment;
    public String reqfor = "";
    public String currentlySelectedGroupName = null;
    public boolean isfullscreen = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_catchup);
        mContext = this;
        // permitAll switches off every StrictMode check on the main thread, so disk or network
        // work done there is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        HandleIntentData();
        // After recreation the FragmentManager has already restored the fragment. It is fetched
        // here instead of adding a second copy on top of it.
        if (savedInstanceState != null) {
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        if (currentFragment != null) {
            manager = getSupportFragmentManager();
        } else if (liveChannelWithEpgModel == null) {
            setFragments(CATCHUP_CHANNELS);
        } else {
            setFragments(CATCHUP_SHOWS);
        }
    }

    /**
     * Only CATCHUP_CHANNELS and CATCHUP_SHOWS are handled. The new fragment is tagged with its
     * class name.
     */
    private void setFragments(int code) {
        manager = getSupportFragmentManager();
        switch (code) {
            case CATCHUP_CHANNELS:
                currentFragment = CatchupFragment.newInstance("", "");
                break;
            case CATCHUP_SHOWS:
                currentFragment = CatchupViewpagerFragment.newInstance("", "");
                break;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fragment_container, currentFragment, currentFragment.getClass().getName());
        transaction.commit();
    }


    private void HandleIntentData() {
        Intent in = getIntent();
        if (in != null) {
            // getStringExtra returns null for a missing key, so from and reqfor lose their
            // empty-string defaults when the intent lacks them.
            from = in.getStringExtra("from");
            reqfor = in.getStringExtra("reqfor");

            connectionInfoModel = in.getParcelableExtra("connectionInfoModel");
            currentlySelectedGroupName = in.getStringExtra("currentlySelectedGroupName");
            liveChannelWithEpgModel = getIntent().getParcelableExtra("liveChannelWithEpgModel");
            Log.e(TAG, "HandleIntentData: reqfor:" + reqfor);
            Log.e(TAG, "HandleIntentData: currentlySelectedGroupName:" + currentlySelectedGroupName);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only CatchupFragment sees the key first. If it returns true, the event is consumed.
        // Otherwise, and always for the shows fragment, the activity's default key handling runs.
        if (currentFragment != null) {
            if (currentFragment instanceof CatchupFragment) {
                boolean isKeymatched = ((CatchupFragment) currentFragment).onKeyDown(keyCode, event);
                if (isKeymatched){
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
