package brinenia.tv.videoplayer.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.epic.tv.player.R;
import com.google.gson.Gson;

import java.util.HashMap;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.CustomLoginFragment;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.MakerUrls;
import okhttp3.RequestBody;

/**
 * The launcher, and the screen that logout, the language change and the reminder notification restart.
 * It makes sure a remote config is stored before any other screen reads it (the stored one, else the
 * launcher config and the app detail from the maker's panel, parsed as the login screen parses them),
 * then opens the dashboard when a connection is stored, else the login screen.
 */
public class SplashActivity extends BaseActivityForLocale {
    /** Request codes of the update installers (Play Store, downloaded APK); SettingActivity restarts on their result. */
    public static final int REQUEST_APP_INSTALL_PLAYSTORE = 1201;
    public static final int REQUEST_APP_INSTALL_CUSTOM = 1202;

    private String launcherJson;
    private RemoteConfigModel loaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (MyApplication.getremoteconfig() != null) {
            next();
        } else {
            fetchRemoteConfig();
        }
    }

    private void fetchRemoteConfig() {
        new MyAsyncClass(this, MyAsyncClass.GET, MakerUrls.of("https://config.example/launcher/rb_v1.json"), null, new Request() {
            @Override
            public void parseJson(String response) {
                launcherJson = response;
            }

            @Override
            public void onSuccess() {
                fetchAppDetail();
            }

            @Override
            public void onError(String str) {
                fetchAppDetail();
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void fetchAppDetail() {
        new MyAsyncClass(this, MyAsyncClass.GET, MakerUrls.of("https://panel.example/api/appdetail?code=YOUR_APP_CODE"), null, new Request() {
            @Override
            public void parseJson(String response) {
                loaded = CustomLoginFragment.parseRemoteConfig(launcherJson, response);
            }

            @Override
            public void onSuccess() {
                if (loaded == null) {
                    onError(getString(R.string.str_error_unknown));
                    return;
                }
                MyApplication.getInstance().getPrefManager().setremoteconfig(new Gson().toJson(loaded));
                next();
            }

            @Override
            public void onError(String str) {
                MyApplication.isInternetActive = false;
                CustomDialogs.showNoInternetDialog(SplashActivity.this, new CustomInterface.NoInternetListener() {
                    @Override
                    public void onNetworkSetting(Dialog mAlertDialog) {
                    }

                    @Override
                    public void onCancel(Dialog mAlertDialog) {
                        finish();
                    }

                    @Override
                    public void onRetry(Dialog mAlertDialog) {
                        MyApplication.isInternetActive = true;
                        fetchRemoteConfig();
                    }

                    @Override
                    public void onBackPressed(Dialog mAlertDialog) {
                        finish();
                    }
                });
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** The dashboard checks the stored connection itself; without one the login screen opens, as from the splash. */
    private void next() {
        Intent intent;
        if (!DatabaseRoom.with(this).getAllConnections().isEmpty()) {
            intent = new Intent(this, DasboardActivity.class);
        } else {
            intent = new Intent(this, LoginActivity.class);
            intent.putExtra("reqfor", Config.REQFOR_LOGIN);
            intent.putExtra("from", "splash");
        }
        startActivity(intent);
        finish();
    }

    /** A GET with no headers and no body. */
    private abstract static class Request implements MyAsyncClass.AsyncInterface {
        @Override
        public void onPreExecute() {
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public RequestBody setParams() {
            return null;
        }
    }
}
