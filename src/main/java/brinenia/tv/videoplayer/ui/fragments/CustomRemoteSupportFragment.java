package brinenia.tv.videoplayer.ui.fragments;

import androidx.fragment.app.Fragment;

/**
 * The remote-support screen of the login flow. LoginActivity only tells it apart from the other
 * login fragments (Back from it returns to the login form); nothing in the app opens it yet, so it
 * carries no content of its own.
 */
public class CustomRemoteSupportFragment extends Fragment {

    public CustomRemoteSupportFragment() {
        // Required empty public constructor
    }
}
