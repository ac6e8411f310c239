/*
 * Settings screen that swaps one of several pages into a single container, chosen by an integer
 * code. onCreate creates a connectivity provider, reads the REQFOR code (default 2) and the "from"
 * extra, binds views, and loads stored connections in the background. Once a connection exists it
 * opens the requested page, and code 1 is first gated by a parental dialog. replacefragment maps
 * codes 1 to 8 to pages and sets the header title; codes 3 to 8 need
 * MyApplication.isInternetActive, which onStateChange updates while the activity is started. Back
 * and D-pad keys depend on which page currentFragment holds.
 */
package brinenia.tv.videoplayer.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.ParentallistFragment;
import brinenia.tv.videoplayer.ui.fragments.PrivacyFragment;
import brinenia.tv.videoplayer.ui.fragments.RefreshFragment;
import brinenia.tv.videoplayer.ui.fragments.SettingFragment;
import brinenia.tv.videoplayer.ui.fragments.SpeedtestFragment;
import brinenia.tv.videoplayer.ui.fragments.TimezoneFragment;
import brinenia.tv.videoplayer.ui.fragments.UpdateFragment;
import brinenia.tv.videoplayer.ui.fragments.VPNFragment;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.utils.network.ConnectivityProvider;
import brinenia.tv.videoplayer.views.PageHeaderView;

import java.util.Calendar;
import java.util.List;

public class SettingActivity extends BaseFragmentActivity implements ConnectivityProvider.ConnectivityStateListener {
    private static final String TAG = "DasboardActivity";


    /**
     * Set only by replacefragment; onBackPressed, onKeyDown and onActivityResult branch on its
     * type.
     */
    public Fragment currentFragment;

    private FragmentManager manager;
    private RecyclerView rv_menu;
    /**
     * Reloaded when the timezone page reports a focus change through its callback.
     */
    PageHeaderView headerview;
    private List<VodModel> vodModels;
    public ConnectionInfoModel connectionInfoModel;

    private Context mContext;
    private List<ConnectionInfoModel> connectionInfoModelList;
    public FrameLayout fltop;
    public ImageView iv_backimage;
    public TextView txtname;
    private TextView header_title1;

    public String recentCityId;
    private String headername = "";

    /**
     * Created in onCreate, so it exists before onStart registers the listener.
     */
    ConnectivityProvider connectivityProvider;
    @Override
    protected void onStart() {
        super.onStart();
        // Connectivity changes are received only between onStart and onStop; while stopped,
        // isInternetActive keeps its last value.
        connectivityProvider.addListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        connectivityProvider.removeListener(this);

    }

    /**
     * Page code: 1 parental list, 2 settings list, 3 speed test, 4 VPN, 5 refresh, 6 weather
     * location, 7 privacy, 8 update; other values close the activity.
     */
    private int REQFOR = 2;
    /**
     * Stays empty unless the REQFOR extra is present, in which case it takes the "from" extra.
     */
    private String from="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the first onStart, which calls addListener on this provider.
        connectivityProvider = ConnectivityProvider.Companion.createProvider(this);
        setContentView(R.layout.activity_setting);
        mContext=this;
        handleIntent();
        BindView();
        loadConnection();
    }

    private void handleIntent() {
        Intent i=getIntent();
        // getIntExtra falls back to 2, so a REQFOR extra of the wrong type still opens the
        // settings list.
        if (i.hasExtra("REQFOR")){
            REQFOR=i.getIntExtra("REQFOR",2);
            from=i.getStringExtra("from");
        }
    }

    private void loadConnection() {
        AsyncTask<Void,Void,Void> asyncTask=new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Database query on a pool thread; the page choice happens in onPostExecute on the
                // UI thread.
                connectionInfoModelList= DatabaseRoom.with(mContext).getAllConnections();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // With no stored connection no page opens and the container stays empty.
                if ((connectionInfoModelList != null) && (!connectionInfoModelList.isEmpty())) {
                    connectionInfoModel = connectionInfoModelList.get(0);
                    Log.e(TAG, "onPostExecute: called"+REQFOR);
                    if (REQFOR==2){
                        replacefragment(2);
                    }else if (REQFOR==1){

                        // If a parental password is stored, one dialog is shown; otherwise a
                        // different dialog is shown. In both, submit opens the parental list,
                        // cancel closes the activity, and back inside the dialog does nothing.
                        if (MyApplication.getInstance().getPrefManager().getParentalControlPassword() != null) {
                            CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                                @Override
                                public void onSubmit(Dialog dialog) {
                                    replacefragment(1);
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                    finish();
                                }

                                @Override
                                public void onBackPressed(Dialog dialog) {

                                }
                            },"settings");
                        } else {
                            CustomDialogs.showParentalPasswordDialog(mContext, new CustomInterface.onParentalListener() {
                                @Override
                                public void onSubmit(Dialog dialog) {
                                    dialog.dismiss();
                                    replacefragment(1);
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                    dialog.dismiss();
                                    finish();
                                }

                                @Override
                                public void onBackPressed(Dialog dialog) {

                                }
                            }, "livetv");
                        }
                    }else {
                        // Codes 3 to 8 open their page; any other code, for example 0 or 9,
                        // reaches the default branch of replacefragment and finishes the activity.
                        replacefragment(REQFOR);
                    }

                }

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void BindView() {
        fltop=(FrameLayout)findViewById(R.id.fltop);
        headerview=(PageHeaderView)findViewById(R.id.headerview);
        iv_backimage=(ImageView)findViewById(R.id.iv_backimage);
        txtname=(TextView)findViewById(R.id.txtname);
        header_title1=(TextView)findViewById(R.id.header_title1);
        manager = getSupportFragmentManager();
    }

    /**
     * Must run after headername is set so the title matches the page just placed.
     */
    private void setupheadername() {
        header_title1.setText(headername);
    }

    /**
     * Each case builds its page with a focus callback, replaces the container using the header
     * name as tag, and updates the title. No case adds to the back stack, so onBackPressed decides
     * where back goes.
     */
    public void replacefragment(int id) {
        Log.e(TAG, "replacefragment: called"+id );

        switch (id) {
            case 1:
                headername=mContext.getResources().getString(R.string.settings_parental_control);
                currentFragment = ParentallistFragment.newInstance("","", new CustomInterface.Headerimglistner() {
                    @Override
                    public void OnfocusChanged(int img, String Focusedname,Object obj) {

                    }
                });
                // commitAllowingStateLoss does not throw when the state has already been saved,
                // which can happen because this is reached from async and dialog callbacks.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, currentFragment,headername)
                        .commitAllowingStateLoss();
                setupheadername();
                break;
            case 2:
                // Clears any back stack entries before showing the top-level list.
                backStackRemove();
                headername=mContext.getResources().getString(R.string.Settings);
                // Only this page's callback fills the top image and name and shows fltop.
                currentFragment = SettingFragment.newInstance("","", new CustomInterface.Headerimglistner() {
                    @Override
                    public void OnfocusChanged(int img, String Focusedname,Object obj) {
                        Log.e(TAG, "OnfocusChanged: called:"+img );
                        iv_backimage.setImageResource(img);
                        txtname.setText(Focusedname);
                        fltop.setVisibility(View.VISIBLE);
                    }
                });
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, currentFragment,headername)
                        .commitAllowingStateLoss();
                setupheadername();
                break;

            case 3:
                // When offline, the no-internet dialog is shown and currentFragment and the title
                // stay as they were.
                if (MyApplication.isInternetActive) {
                    headername=mContext.getResources().getString(R.string.speedtest);
                    currentFragment = SpeedtestFragment.newInstance("","", new CustomInterface.Headerimglistner() {
                        @Override
                        public void OnfocusChanged(int img, String Focusedname,Object obj) {

                        }
                    });
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, currentFragment,headername)
                            .commitAllowingStateLoss();
                    setupheadername();
                }else {
                    CustomDialogs.showNoInternetDialog(mContext, null);
                }
                break;
            case 4:
                if (MyApplication.isInternetActive) {
                    // This title is a literal string, unlike the other cases, which read it from
                    // resources.
                    headername="VPN";
                    currentFragment = VPNFragment.newInstance("","", new CustomInterface.Headerimglistner() {
                        @Override
                        public void OnfocusChanged(int img, String Focusedname,Object obj) {

                        }
                    });
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, currentFragment,headername)
                            .commitAllowingStateLoss();
                    setupheadername();
                }else {
                    CustomDialogs.showNoInternetDialog(mContext, null);
                }
                break;
            case 5:
                if (MyApplication.isInternetActive) {
                    headername=mContext.getResources().getString(R.string.refreshdata);
                    currentFragment = RefreshFragment.newInstance("","", new CustomInterface.Headerimglistner() {
                        @Override
                        public void OnfocusChanged(int img, String Focusedname,Object obj) {

                        }
                    });
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, currentFragment,headername)
                            .commitAllowingStateLoss();
                    setupheadername();
                }else {
                    CustomDialogs.showNoInternetDialog(mContext, null);
                }
                break;
            case 6:
                if (MyApplication.isInternetActive) {
                    headername=mContext.getResources().getString(R.string.setting_change_weather_location);
                    currentFragment = TimezoneFragment.newInstance("","", new CustomInterface.Headerimglistner() {
                        @Override
                        public void OnfocusChanged(int img, String Focusedname,Object obj) {
                            // Each focus change on the location page reloads the page header.
                            headerview.load();
                        }
                    });
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, currentFragment,headername)
                            .commitAllowingStateLoss();
                    setupheadername();
                }else {
                    CustomDialogs.showNoInternetDialog(mContext, null);
                }
                break;

            case 7:
                if (MyApplication.isInternetActive) {
                    headername=mContext.getResources().getString(R.string.settings_privacy_policy);
                    currentFragment = PrivacyFragment.newInstance("","", new CustomInterface.Headerimglistner() {
                        @Override
                        public void OnfocusChanged(int img, String Focusedname,Object obj) {

                        }
                    });
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, currentFragment,headername)
                            .commitAllowingStateLoss();
                    setupheadername();
                }else {
                    CustomDialogs.showNoInternetDialog(mContext, null);
                }
                break;
            case 8:
                if (MyApplication.isInternetActive) {
                    headername=mContext.getResources().getString(R.string.dialog_update);
                    currentFragment = UpdateFragment.newInstance("","", new CustomInterface.Headerimglistner() {
                        @Override
                        public void OnfocusChanged(int img, String Focusedname,Object obj) {

                        }
                    });
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, currentFragment,headername)
                            .commitAllowingStateLoss();
                    setupheadername();
                }else {
                    CustomDialogs.showNoInternetDialog(mContext, null);
                }
                break;
            // Unknown codes close the screen; for example replacefragment(9) only calls finish().
            default:
                finish();
                break;
        }
    }

    /**
     * Starts a fresh SettingActivity with no extras, so it opens with REQFOR 2 on the settings
     * list, then finishes this instance.
     */
    private void refreshAcivity(String cancled) {
        Log.e(TAG, "refreshAcivity:cancled: " + cancled);
        startActivity(new Intent(mContext,SettingActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The VPN page gets the result first, and the install check below still runs for every
        // result.
        if (currentFragment != null && currentFragment instanceof VPNFragment) {
            ((VPNFragment) (currentFragment)).onActivityResult(requestCode,resultCode,data);
        }


        // After either install request returns, the screen restarts whatever the resultCode is.
        if (requestCode == SplashActivity.REQUEST_APP_INSTALL_PLAYSTORE || requestCode == SplashActivity.REQUEST_APP_INSTALL_CUSTOM) {
            Log.e(TAG, "onActivityResult: pkg install");
            refreshAcivity("cancled");
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    public void backStackRemove() {
        // popBackStack is asynchronous, so the count does not drop while the loop runs; with 2
        // entries it queues 2 pops.
        for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
            getSupportFragmentManager().popBackStack();
        }


    }


    @Override
    public void onBackPressed() {
        Log.e(TAG, "onBackPressed: 1");
        // On the settings list, default back handling runs, which leaves the activity when no back
        // stack entries remain.
        if (currentFragment != null && currentFragment instanceof SettingFragment) {
            Log.e(TAG, "onBackPressed: 2");
            super.onBackPressed();
        }else {
            // With from empty, back on any sub-page returns to the settings list; with from set,
            // back leaves the activity directly.
            if(from.equals("")){
                Log.e(TAG, "onBackPressed: 3");
                replacefragment(2);
            }else {
                Log.e(TAG, "onBackPressed: 4");
                super.onBackPressed();
            }
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        Log.e(TAG, "onKeyDown: called keyCode:"+keyCode);
        Log.e(TAG, "onKeyDown: called event:"+event);
        // Up, left and right are offered to the settings, timezone and VPN pages in turn; the
        // first that reports the key handled ends the dispatch.
        switch (keyCode) {

            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (currentFragment != null) {
                    if (currentFragment instanceof SettingFragment) {
                        if (((SettingFragment) (currentFragment)).onKeyDown(keyCode, event)) {
                            return true;
                        }
                    }
                    if (currentFragment instanceof TimezoneFragment) {
                        if (((TimezoneFragment) (currentFragment)).onKeyDown(keyCode, event)) {
                            return true;
                        }
                    }
                    if (currentFragment instanceof VPNFragment) {
                        if (((VPNFragment) (currentFragment)).onKeyDown(keyCode, event)) {
                            return true;
                        }
                    }
                }
                break;
            // Down is offered only to the timezone page. If it handles the key while its search
            // box is empty, focus moves to the search box and the result of requestFocus is
            // returned.
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (currentFragment != null) {
                    if (currentFragment instanceof TimezoneFragment) {
                        if (((TimezoneFragment) (currentFragment)).onKeyDown(keyCode, event)) {
                            if (((TimezoneFragment) (currentFragment)).searchEditTextView.getText().length() == 0) {
                                return ((TimezoneFragment) (currentFragment)).searchEditTextView.requestFocus();
                            }
                            return true;
                        }
                    }
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.e(TAG, "dispatchKeyEvent: called event:"+event);
         return super.dispatchKeyEvent(event);
        }

    /**
     * Stores the current time in epoch milliseconds under "lastUpdate"; commit writes
     * synchronously before returning.
     */
    public void saveLastUpdateTime(SharedPreferences pref) {
        Calendar c = Calendar.getInstance();
        long milliseconds = c.getTimeInMillis();
        pref.edit().putLong("lastUpdate", milliseconds).commit();
    }

    @Override
    public void onStateChange(ConnectivityProvider.NetworkState state) {
        Log.e(TAG, "onStateChange: called class ->"+state.getClass());
        boolean e=false;
        if (state instanceof ConnectivityProvider.NetworkState.ConnectedState) {
            ConnectivityProvider.NetworkState.ConnectedState connectedState=(ConnectivityProvider.NetworkState.ConnectedState)state;
            e=connectedState.getHasInternet();
        }
        Log.e(TAG, "onStateChange: called ->"+e);
        MyApplication.isInternetActive=e;
    }
}
