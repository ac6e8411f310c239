/*
 * Shows an update page in the settings screen with the current version, an update message and a
 * changelog list. When the view is created, bindViews wires the widgets and getchangelog starts a
 * background GET whose callbacks in dataInterface toggle the progress bar, parse the response into
 * updateModels and hand that list to setadapter. Each resume compares the remote config against
 * version 1 / "1.0" to choose between the up-to-date message and an update button. Tapping that
 * button picks store, direct APK download, or a user choice, based on which update URLs the remote
 * config holds.
 */
package brinenia.tv.videoplayer.ui.fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.common.DownloadFileFromServer;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.ui.activities.SettingActivity;
import brinenia.tv.videoplayer.ui.adapter.ChangelogAdapter;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.ui.models.update.UpdateModel;
import brinenia.tv.videoplayer.utils.MakerUrls;
import brinenia.tv.videoplayer.views.LiveVerticalGridView;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Only a string constant; nothing shown here reads it.
     */
    private static final String TAG = "VPNFragment";
    private String mParam1;
    private String mParam2;
    /**
     * Set in onCreate by casting the host activity, so this fragment must be hosted by a
     * SettingActivity or onCreate fails with a ClassCastException.
     */
    private SettingActivity mContext;

    /**
     * Static, so each newInstance call replaces the listener for every instance of this fragment.
     */
    public static CustomInterface.Headerimglistner headerimglistner;

    private TextView text_current_version, text_msg, txt_updateviadirect,textnochnage;
    private LiveVerticalGridView lvg_chnagelog;
    private ChangelogAdapter changelogAdapter;

    /**
     * Read once when the fragment is constructed; later changes to the application's remote config
     * are not seen by this instance.
     */
    private RemoteConfigModel remoteConfigModel = MyApplication.getremoteconfig();
    private ProgressBar changelogprogress;
    private ArrayList<UpdateModel> updateModels;
    /**
     * Kept only after an APK download starts, so permission results can be forwarded to it.
     */
    private DownloadFileFromServer downloadFileFromServer;


    /**
     * Callbacks for the changelog request: onPreExecute resets the list and shows only the
     * progress bar, parseJson fills updateModels, and onSuccess or onError ends the loading state.
     */
    private MyAsyncClass.AsyncInterface dataInterface = new MyAsyncClass.AsyncInterface() {
        @Override
        public void onPreExecute() {
            changelogprogress.setVisibility(View.VISIBLE);
            textnochnage.setVisibility(View.GONE);
            lvg_chnagelog.setVisibility(View.GONE);
            // A fresh list per request, so a repeated fetch does not append to the previous
            // changelog.
            updateModels = new ArrayList<>();
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public RequestBody setParams() {
            return null;
        }


        @Override
        public void onSuccess() {
            // An empty list here also ends loading, since setadapter then shows the no-changelog
            // text.
            setadapter(updateModels);
        }




        @Override
        public void onError(String error) {
            changelogprogress.setVisibility(View.GONE);
            textnochnage.setVisibility(View.VISIBLE);
            lvg_chnagelog.setVisibility(View.GONE);
        }

        @Override
        public void parseJson(String data) {
            if (data != null) {

                // If a decode pass throws, the exception is caught and the next pass decodes the
                // unchanged string again. JSON parsing happens only when the fourth pass succeeds.
                for (int i = 0; i < 4; i++) {
                    try {
                        // The response is Base64-encoded four times; decode one layer per pass
                        data = new String(Base64.decode(data.getBytes(), 0), "UTF-8");
                        if (i == 3) {

                            try {
                                // Expected shape: a "version" object holding a "version_changelog"
                                // array of objects with "changelog_title" and
                                // "changelog_Description". A missing outer key just leaves the
                                // list empty.
                                JSONObject jsnob = new JSONObject(data);
                                if (jsnob.has("version")) {
                                    JSONObject jsnobversions = jsnob.getJSONObject("version");
                                    if (jsnobversions.has("version_changelog")) {

                                        JSONArray arrchangelog = jsnobversions.getJSONArray("version_changelog");

                                        for (int j = 0; j < arrchangelog.length(); j++) {
                                            JSONObject jsnchnagelog = arrchangelog.getJSONObject(j);
                                            // getString throws on a missing key; the inner catch
                                            // then stops the loop, but entries added before that
                                            // stay in updateModels.
                                            String changelog_title = jsnchnagelog.getString("changelog_title");
                                            String changelog_Description = jsnchnagelog.getString("changelog_Description");
                                            UpdateModel updateModel = new UpdateModel();
                                            updateModel.setmChangelog_Description(changelog_Description);
                                            updateModel.setmChangelog_title(changelog_title);
                                            updateModels.add(updateModel);

                                        }

                                    }
                                }
                            } catch (Exception e) {

                                e.printStackTrace();
                            }


                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }

            }
        }
    };


    @Override
    public void onPause() {
        super.onPause();
    }

    public UpdateFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment UpdateFragment.
     */
    public static UpdateFragment newInstance(String param1, String param2, CustomInterface.Headerimglistner headerimglistner1) {
        UpdateFragment fragment = new UpdateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Stored statically rather than in the Bundle, so it is not restored if the system
        // recreates the fragment from its arguments.
        UpdateFragment.headerimglistner = headerimglistner1;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (SettingActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_update, container, false);
        // Views must be bound before the request starts, because its callbacks change their
        // visibility.
        bindViews(v);
        getchangelog();
        return v;
    }

    private void getchangelog() {

        MyAsyncClass myAsyncClass = new MyAsyncClass(mContext, MyAsyncClass.GET, MakerUrls.of("https://panel.example/api/appdetail?code=YOUR_APP_CODE"), null, dataInterface);
        // Runs on the thread pool instead of the default serial executor, so this request does not
        // wait behind other AsyncTasks.
        myAsyncClass.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after onCreateView, so the text views used by toggleUpdate already
        // exist.
        checkVersionUpdate();
    }

    private void checkVersionUpdate() {

        if (remoteConfigModel != null) {

            // Example: version code 1 with name "1.0" (any case) counts as up to date and hides
            // the update button; any other code or name shows it. A null version name would throw
            // here.
            if (remoteConfigModel.getVersion_code() == 1 && remoteConfigModel.getVersion_name().equalsIgnoreCase("1.0")) {
                toggleUpdate(true);
            } else {
                toggleUpdate(false);
            }
        }
    }

    /**
     * True means no update is needed, so the button is hidden; false shows the "latest version
     * available" text and the update button.
     */
    private void toggleUpdate(boolean haveToUpdate) {
        if (haveToUpdate) {
            txt_updateviadirect.setVisibility(View.GONE);
            text_msg.setText(mContext.getString(R.string.update_up_to_date));
        } else {
            text_msg.setText(mContext.getString(R.string.update_latest_version_available));
            txt_updateviadirect.setVisibility(View.VISIBLE);
        }
    }


    private void bindViews(View v) {

        lvg_chnagelog = v.findViewById(R.id.lvg_chnagelog);
        changelogprogress = v.findViewById(R.id.changelogprogress);
        textnochnage = v.findViewById(R.id.textnochnage);
        text_msg = v.findViewById(R.id.text_msg);
        txt_updateviadirect = v.findViewById(R.id.txt_updateviadirect);
        txt_updateviadirect.setOnClickListener(this);
        text_current_version = v.findViewById(R.id.text_current_version);
        // The displayed current version is the fixed suffix "1", not a value read from the
        // package.
        text_current_version.setText(mContext.getString(R.string.update_current_version) + "1");
    }

    private void bindData() {
    }

    /**
     * Acts only on ACTION_DOWN D-pad events. Every handler returns false, so the caller always
     * keeps handling the key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    return onKeyUp();
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    return onKeydownfun();
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    return onkeyLeft();
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return onkeyright();
                default:
                    break;
            }
        }
        return false;
    }

    private boolean onKeyUp() {
        return false;
    }

    private boolean onKeydownfun() {
        return false;
    }

    private boolean onkeyLeft() {
        return false;
    }

    private boolean onkeyright() {
        return false;
    }


    /**
     * Forwards results to the pending download, which may have asked for storage permission;
     * ignored if no download has started.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (downloadFileFromServer != null) {
            downloadFileFromServer.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_updateviadirect) {
            showUpdateByDialog();
        }
    }

    private void showUpdateByDialog() {

        // With both URLs present, the user picks the route in a dialog.
        if (remoteConfigModel.getVersion_url_apk() != null && remoteConfigModel.getVersion_url() != null) {
            CustomDialogs.showUpdateByDialog(mContext, new CustomInterface.updateByListener() {

                @Override
                public void UpdateBy(Dialog dialog, int type) {
                    // 1: update through the store, 2: download the APK directly
                    if (type == 1) {
                        try {
                            // The market scheme needs a store app; without one,
                            // ActivityNotFoundException triggers the browser fallback to the web
                            // store page.
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW,  //Market intent
                                    Uri.parse("market://details?id=" + "com.epic.stream.player")));
                        } catch (ActivityNotFoundException anfe) {
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW,   //If not found then goes to default browser
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + "com.epic.stream.player")));
                        }
                    } else if (type == 2) {
                        updateAppByApk(remoteConfigModel.getVersion_url_apk());
                    }
                }

                @Override
                public void onCancelClick(Dialog dialog) {
                    // Cancelling restores the update message and button, so the user can try
                    // again.
                    toggleUpdate(false);
                }
            });
        } else {
            // Reached when at least one URL is null. A non-null, non-empty APK URL therefore means
            // the store URL is null, which leads to the direct download below; otherwise the store
            // page opens.
            if (remoteConfigModel.getVersion_url_apk() != null && !remoteConfigModel.getVersion_url_apk().equalsIgnoreCase("")) {
                if (remoteConfigModel.getVersion_url() != null && !remoteConfigModel.getVersion_url().equalsIgnoreCase("")) {
                    try {
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW,  //Market intent
                                Uri.parse("market://details?id=" + "com.epic.stream.player")));
                    } catch (ActivityNotFoundException anfe) {
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW,   //If not found then goes to default browser
                                Uri.parse("https://play.google.com/store/apps/details?id=" + "com.epic.stream.player")));
                    }
                } else {
                    updateAppByApk(remoteConfigModel.getVersion_url_apk());
                }
            } else {
                try {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW,  //Market intent
                            Uri.parse("market://details?id=" + "com.epic.stream.player")));
                } catch (ActivityNotFoundException anfe) {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW,   //If not found then goes to default browser
                            Uri.parse("https://play.google.com/store/apps/details?id=" + "com.epic.stream.player")));
                }
            }
        }
    }

    private void updateAppByApk(String url) {
        // The constructor call alone is what starts the download flow; the object is kept in a
        // field for permission forwarding.
        downloadFileFromServer = new DownloadFileFromServer(mContext, url,
                false, null, 0,
                new CustomInterface.onCancelUpdateListener() {

                    @Override
                    public void onCancel() {
                        // Cancelling the download puts the update button back.
                        toggleUpdate(false);
                    }
                }, false);

    }

    /**
     * Either shows the list as a single column that doesn't wrap and takes focus, or shows the
     * no-changelog text. Both paths hide the progress bar.
     */
    private void setadapter(ArrayList<UpdateModel> updateModels) {

        if (updateModels!=null && !updateModels.isEmpty()){
            changelogprogress.setVisibility(View.GONE);
            textnochnage.setVisibility(View.GONE);
            lvg_chnagelog.setVisibility(View.VISIBLE);
            // A new adapter on each successful fetch replaces the old one rather than updating it.
            changelogAdapter = new ChangelogAdapter(mContext,updateModels,null);
            lvg_chnagelog.setNumColumns(1);
            lvg_chnagelog.setLoop(false);
            lvg_chnagelog.setPreserveFocusAfterLayout(true);
            lvg_chnagelog.setAdapter(changelogAdapter);
            // Focus moves to the list so D-pad users can scroll the changelog right away.
            lvg_chnagelog.requestFocus();

        }else {
            changelogprogress.setVisibility(View.GONE);
            textnochnage.setVisibility(View.VISIBLE);
            lvg_chnagelog.setVisibility(View.GONE);

        }

    }
}
