package brinenia.tv.videoplayer.ui.fragments.tempfrag;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Full-screen mode of LiveTvNewActivity: the activity applies its full-screen constraint set, so
 * the player fills the window, and this fragment adds no overlay on top of it. (The overlay
 * version, LiveFullScreenFragmentPurple, belongs to LiveTVActivity and cannot be hosted here.)
 */
public class LiveFullScreenFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public LiveFullScreenFragment() {
        // Required empty public constructor
    }

    public static LiveFullScreenFragment newInstance(String param1, String param2) {
        LiveFullScreenFragment fragment = new LiveFullScreenFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * There is no overlay to close, so Back is never consumed here and the activity goes back to
     * the screen it was opened for.
     */
    public boolean onBackPressed() {
        return false;
    }
}
