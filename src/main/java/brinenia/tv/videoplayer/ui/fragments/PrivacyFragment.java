/*
 * Shows the privacy policy from the remote config in a WebView. onCreateView looks up the three
 * views, reads the policy through policyFromConfig and hands it to showPolicy. showPolicy picks
 * one of three states: the notice alone, a web page loaded with a spinner until it finishes, or
 * the text rendered inline as HTML with no spinner. The WebView belongs to the current view and is
 * destroyed in onDestroyView, so showPolicy may only run while the view exists.
 */
package brinenia.tv.videoplayer.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;

/**
 * Settings screen 7: the privacy policy from the remote config (app_conf.privacy_policy). A web
 * address is opened in the page view; any other text is shown as the page itself. Without a policy
 * in the config a short notice is shown instead.
 */
public class PrivacyFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static CustomInterface.Headerimglistner headerimglistner;

    private String mParam1;
    private String mParam2;
    private WebView webView;
    private ProgressBar progressBar;
    private TextView text_no_policy;

    public PrivacyFragment() {
        // Required empty public constructor
    }

    /**
     * The two strings travel in the arguments Bundle, so they are still there when the system
     * re-creates the fragment; onCreate reads them back.
     */
    public static PrivacyFragment newInstance(String param1, String param2, CustomInterface.Headerimglistner headerimglistner1) {
        PrivacyFragment fragment = new PrivacyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Static like the other settings screens: the last newInstance decides the listener.
        headerimglistner = headerimglistner1;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_privacy_policy, container, false);
        webView = v.findViewById(R.id.privacy_webview);
        progressBar = v.findViewById(R.id.privacy_progress);
        text_no_policy = v.findViewById(R.id.text_no_policy);
        // All three views are assigned before this call because showPolicy sets the visibility of
        // each of them.
        showPolicy(policyFromConfig());
        return v;
    }

    /**
     * Returns null while the application holds no remote config, which showPolicy treats the same
     * as an empty policy.
     */
    private static String policyFromConfig() {
        RemoteConfigModel remoteConfigModel = MyApplication.getremoteconfig();
        return remoteConfigModel != null ? remoteConfigModel.getWeb_privacy_policy() : null;
    }

    private void showPolicy(String policy) {
        // Null, empty and whitespace-only text all count as missing; for example "   " shows the
        // notice. The first check keeps trim() from running on null.
        if (TextUtils.isEmpty(policy) || TextUtils.isEmpty(policy.trim())) {
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            text_no_policy.setVisibility(View.VISIBLE);
            return;
        }
        policy = policy.trim();
        text_no_policy.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // The client is set before anything loads, so onPageFinished is in place to hide the
        // spinner for the first page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        if (policy.startsWith("http://") || policy.startsWith("https://")) {
            progressBar.setVisibility(View.VISIBLE);
            webView.loadUrl(policy);
        } else {
            progressBar.setVisibility(View.GONE);
            // With a null base URL, relative links inside the policy text have nothing to resolve
            // against.
            webView.loadDataWithBaseURL(null, policy, "text/html", "utf-8", null);
        }
        // Moves focus from the settings menu to the page so that key input reaches the page.
        webView.requestFocus();
    }

    @Override
    public void onDestroyView() {
        // The field is null if the view was never created; clearing it afterwards keeps later code
        // from reaching a destroyed WebView.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
