/*
 * Lets the user pick a VPN server from a list fetched from a remote URL, and connect or disconnect
 * it through the OpenVPN library, showing tunnel state in a status label and a control that shows
 * connect, disconnect or a spinner. onCreateView registers a status broadcast receiver and starts
 * the list download; parseJson turns the reply into a map from display name to config-file URL.
 * Connecting asks for VPN permission, then onActivityResult downloads the chosen config in the
 * background and passes it, with credentials from the remote config, to OpenVpnApi.startVpn. The
 * chosen server key is kept in the static UtilConstant.connectedServerKey, so onResume and
 * checkStatus can tell whether the running tunnel belongs to the server shown. onResume binds
 * OpenVPNService, whose binder gives stopVpn the management interface, and onPause unbinds it.
 */
package brinenia.tv.videoplayer.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.VpnService;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import de.blinkt.openvpn.OpenVpnApi;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.core.VpnStatus;
import de.blinkt.openvpn.util.PropertiesService;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.ui.activities.SettingActivity;
import brinenia.tv.videoplayer.ui.adapter.PopupAdapter;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.ui.models.VpnModel;
import brinenia.tv.videoplayer.utils.UtilConstant;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VPNFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * The action the receiver from bindData listens for; each status broadcast it delivers goes to
     * receiveStatus.
     */
    public static final String BROADCAST_ACTION = "de.blinkt.openvpn.VPN_STATUS";


    private String mParam1;
    private String mParam2;
    private SettingActivity mContext;
    private TextView tv_btn_connect, tv_btn_disconnect, tv_vpn_status;
    private static final String TAG = "VPNFragment";
    private ConnectionInfoModel connectionInfoModel;
    private RelativeLayout rl_server_name;
    private String currentServerKey;
    private TextView tv_vpn_server_name;
    /**
     * Keys are display names such as "Spain ( Madrid )" and values are config-file URLs. parseJson
     * fills it as a LinkedHashMap, so key order follows the JSON array. It stays null until a list
     * has been parsed.
     */
    private HashMap<String, String> mLinkedList;
    private FragmentManager manager;
    /**
     * Set by mConnection while bound and cleared on disconnect; stopVpn can only reach the
     * management interface while this is non-null.
     */
    private OpenVPNService mVPNService;
    private PopupWindow popupWindow;
    /**
     * Set true only by a LEVEL_CONNECTED status; WaitConnectionAsync checks it after its timeout.
     */
    private boolean statusConnection = false;
    /**
     * Request code for the VPN permission activity; onActivityResult acts only on this code with
     * RESULT_OK.
     */
    private static final int START_VPN_PROFILE = 70;
    private WaitConnectionAsync waitConnection;
    private ImageView dropdown;
    /**
     * True only when bindService reported success, so onPause never unbinds a connection that was
     * not made.
     */
    private boolean isBindedService = false;
    private ArrayList<VpnModel> serverList;
    private ProgressBar progressBar;
    /**
     * Read once, when the instance is created; loadvpn and startVpn both depend on it.
     */
    private RemoteConfigModel remoteConfigModel = MyApplication.getremoteconfig();

    public VPNFragment() {
        // Required empty public constructor
    }

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            UtilMethods.LogMethod("vpn1234_", "onServiceConnected");
            // The cast holds only because the bind in onResume targets OpenVPNService in the same
            // process, which hands back its LocalBinder.
            OpenVPNService.LocalBinder binder = (OpenVPNService.LocalBinder) service;
            mVPNService = binder.getService();

        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            UtilMethods.LogMethod("vpn1234_", "onServiceDisconnected");
            mVPNService = null;
        }

    };

    private boolean inBackground;

    @Override
    public void onResume() {
        super.onResume();
        UtilMethods.LogMethod("vpn1234_", "onResume");
        inBackground=false;
        // A server that is still recorded as connected replaces the shown name. After this,
        // checkStatus compares the shared key with itself, so its answer depends only on whether
        // the tunnel is active.
        if (UtilConstant.connectedServerKey != null) {
            currentServerKey = UtilConstant.connectedServerKey;
            tv_vpn_server_name.setText(currentServerKey);
        }
        Intent i = new Intent(mContext, OpenVPNService.class);
        i.setAction("de.blinkt.openvpn.START_SERVICE");
        // The START_SERVICE action together with BIND_AUTO_CREATE lets the bind create the service
        // if it is not running; the boolean result decides whether onPause unbinds.
        isBindedService = Objects.requireNonNull(getActivity()).bindService(i, mConnection, Context.BIND_AUTO_CREATE);
        if (checkStatus()) {
            // Checked again a second later without holding the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!checkStatus()){
                    // The tunnel dropped during the one-second wait, so the shared key is cleared
                    // and later screens will not treat this server as connected.
                    UtilConstant.connectedServerKey = null;
                    toggleButtonProgress(tv_btn_connect);
                    tv_vpn_status.setText(de.blinkt.openvpn.R.string.server_not_connected);
                }else {
                    toggleButtonProgress(tv_btn_disconnect);
                    tv_vpn_status.setText(R.string.state_connected);
                }
            }, 1000);

        } else {
            toggleButtonProgress(tv_btn_connect);
            tv_vpn_status.setText(de.blinkt.openvpn.R.string.server_not_connected);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        UtilMethods.LogMethod("vpn1234_", "onPause");
        inBackground=true;
        if(isBindedService){
            // The flag is cleared before unbinding so that a second onPause cannot unbind twice.
            isBindedService=false;
            Objects.requireNonNull(getActivity()).unbindService(mConnection);
        }
    }

    /**
     * Static, so the listener from the latest newInstance call is the one every instance sees.
     */
    public static CustomInterface.Headerimglistner headerimglistner;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in bindData, which onCreateView runs; the receiver lives
        // from view creation until the fragment is destroyed.
        mContext.unregisterReceiver(br);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public static VPNFragment newInstance(String param1, String param2, CustomInterface.Headerimglistner Headerimglistner) {
        VPNFragment fragment = new VPNFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Stored in the static field, not in the arguments Bundle, so it is not restored when the
        // fragment is recreated.
        headerimglistner = Headerimglistner;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a SettingActivity, or this cast throws; onCreateView later reads its
        // connectionInfoModel and fragment manager.
        mContext = (SettingActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_vpn, container, false);
        manager = mContext.getSupportFragmentManager();
        connectionInfoModel = mContext.connectionInfoModel;
        bindViews(view);
        bindData();
        // Order matters: bindViews must run before loadvpn, which may disable tv_btn_connect, and
        // before the receiver from bindData can touch the views.
        loadvpn();
        return view;
    }

    private void loadvpn() {
        if (remoteConfigModel!=null){
            // A URL that is null, empty or the literal text "null" (any case) starts no download
            // and leaves the connect button as it is. Only a missing remote config disables it.
            if (remoteConfigModel.getVpn_url() != null && !remoteConfigModel.getVpn_url().equalsIgnoreCase("null")
                    && !remoteConfigModel.getVpn_url().equalsIgnoreCase("") && !remoteConfigModel.getVpn_url().isEmpty()) {
                new MyAsyncClass(mContext, MyAsyncClass.GET, remoteConfigModel.getVpn_url(), null, getVPNDataTask).execute(new Void[0]);
            }
        }else {
            tv_btn_connect.setEnabled(false);
        }

    }

    private void bindData() {
        br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                receiveStatus(context, intent);
            }
        };
        mContext.registerReceiver(br, new IntentFilter(BROADCAST_ACTION));
    }

    private BroadcastReceiver br;

    private void receiveStatus(Context context, Intent intent) {

        // Status text and buttons change only when the tunnel belongs to the shown server, so
        // broadcasts about another server leave this screen alone.
        if (checkStatus()) {

            UtilMethods.LogMethod("vpn12345_", String.valueOf(ConnectionStatus.valueOf(intent.getStringExtra("status"))));
            // The "status" extra must hold a ConnectionStatus constant name, or valueOf throws.
            changeServerStatus(ConnectionStatus.valueOf(intent.getStringExtra("status")));
            tv_vpn_status.setText(VpnStatus.getLastCleanLogMessage(mContext));
        }
        // NOPROCESS means the VPN process is gone. After one second, prepareStopVPN resets the
        // screen only if no VPN has become active again, so a quick restart is not treated as a
        // disconnect.
        if (intent.getStringExtra("detailstatus").equals("NOPROCESS")) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!VpnStatus.isVPNActive()) {
                    prepareStopVPN();
                }
            }, 1000);
        }
    }

    private void prepareStopVPN() {
        UtilMethods.LogMethod("vpn1234_", "prepareStopVPN");
        // Clearing the flag and cancelling any pending timeout stops WaitConnectionAsync from
        // calling stopVpn on a session that has already ended.
        statusConnection = false;
        if (waitConnection != null) {
            waitConnection.cancel(false);
        }
        toggleButtonProgress(tv_btn_connect);
        tv_vpn_status.setText(de.blinkt.openvpn.R.string.server_not_connected);
        UtilConstant.connectedServerKey = null;
    }

    private boolean checkStatus() {
        UtilMethods.LogMethod("vpn1234_", "checkStatus");
        // True only when the shared key is set, equals the shown server and the library reports an
        // active VPN. For example, connected "A" with "B" shown gives false even while the tunnel
        // is up.
        if (UtilConstant.connectedServerKey != null && UtilConstant.connectedServerKey.equals(currentServerKey)) {
            UtilMethods.LogMethod("vpn12345_isVPNActive",String.valueOf(VpnStatus.isVPNActive()));
            return VpnStatus.isVPNActive();
        }
        return false;
    }

    private void changeServerStatus(ConnectionStatus status) {
        UtilMethods.LogMethod("vpn1234_", "changeServerStatus");
        switch (status) {
            case LEVEL_CONNECTED:
                statusConnection = true;

                // Connected, so the disconnect button is shown in place of connect.
                toggleButtonProgress(tv_btn_disconnect);
                break;

            case LEVEL_NOTCONNECTED:
                // statusConnection keeps its value here; only LEVEL_CONNECTED and the default
                // branch change it.
                toggleButtonProgress(tv_btn_connect);
                break;

            default:
                // Every other state, such as waiting for user input, is treated as in progress:
                // the spinner shows and the session counts as not connected.
                toggleButtonProgress(progressBar);
                statusConnection = false;
                break;
        }
    }

    private void bindViews(View v) {
        dropdown = v.findViewById(R.id.dropdown);
        tv_vpn_server_name = v.findViewById(R.id.tv_vpn_server_name);
        tv_btn_connect = v.findViewById(R.id.tv_btn_connect);
        progressBar = v.findViewById(R.id.progressBar);
        tv_btn_connect.setOnClickListener(this);
        tv_btn_disconnect = v.findViewById(R.id.tv_btn_disconnect);
        tv_btn_disconnect.setOnClickListener(this);
        tv_vpn_status = v.findViewById(R.id.tv_vpn_status);
        rl_server_name = v.findViewById(R.id.rl_server_name);
        rl_server_name.setOnClickListener(this);
        dropdown.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_sort_down_svg));
    }

    /**
     * Hides the spinner and both buttons, then shows only v, so exactly one of the three is
     * visible afterwards.
     */
    private void toggleButtonProgress(View v) {
        progressBar.setVisibility(View.GONE);
        tv_btn_connect.setVisibility(View.GONE);
        tv_btn_disconnect.setVisibility(View.GONE);
        v.setVisibility(View.VISIBLE);
    }


    /**
     * Not a Fragment override; it only runs when the host activity forwards key events. Each
     * branch returns false, so the host still handles the key.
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

                // Back only dismisses an open popup and falls through to return false, so the host
                // still performs its own back handling.
                case KeyEvent.KEYCODE_BACK:
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }


            }
        }
        return false;

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_btn_connect:
                // Only an empty list is refused. A null map, meaning no list yet, gets through,
                // and onActivityResult then tries loadvpn again instead of connecting.
                if (mLinkedList != null && mLinkedList.isEmpty()) {
                    Toast.makeText(mContext, "The Vpn list empty, please try after sometime...", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The server to connect is taken from the label here; choosing in the popup
                // changes only the label.
                currentServerKey = tv_vpn_server_name.getText().toString();
                checkVpnPermissionVpn();
                break;

            case R.id.tv_btn_disconnect:
                if (mLinkedList != null && mLinkedList.isEmpty()) {
                    Toast.makeText(mContext, "The Vpn list empty, please try after sometime...", Toast.LENGTH_SHORT).show();
                    return;
                }
                stopVpn();
                break;

            case R.id.rl_server_name:
                if (mLinkedList != null && !mLinkedList.isEmpty()) {
                    // The list is built from the map's keys in insertion order, so the popup shows
                    // servers in the order the JSON listed them.
                    ArrayList<String> menuList = Lists.newArrayList(mLinkedList.keySet());
                    openLongPressedPopupWindow(new ArrayList<String>(menuList), rl_server_name);
                }
                break;
        }
    }

    private void openLongPressedPopupWindow(final ArrayList<String> menuList, final View selected_text_view) {
        // Any earlier popup is dismissed before the field is replaced, so it does not stay open
        // with no reference to it.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater
                inflater = (LayoutInflater) mContext.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.layout_popup, null);

        RecyclerView recycler_popup = popupView.findViewById(R.id.recycler_popup);
        recycler_popup.setLayoutManager(new LinearLayoutManager(mContext));
        // The popup takes the anchor's width and is focusable, so it receives D-pad and back keys
        // while open.
        popupWindow = new PopupWindow(popupView, selected_text_view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        recycler_popup.setAdapter(new PopupAdapter(mContext, menuList, new PopupAdapter.BluetoothClickInterface() {
            @Override
            public void onClick(PopupAdapter.PopupViewHolder v, int position) {
                String menubar_menu = menuList.get(position);
                tv_vpn_server_name.setText(menubar_menu);
                popupWindow.dismiss();
            }
        }));

        if (popupWindow != null && selected_text_view != null) {
            popupWindow.showAsDropDown(selected_text_view, 0, 0);
        }
    }

    // Asks for the VPN permission; if it is already granted, continues as if the user accepted
    private void checkVpnPermissionVpn() {
        UtilMethods.LogMethod("vpn1234_", "startVpn");
        // VpnService.prepare returns null once this app already holds VPN consent, and otherwise
        // returns the system consent activity intent.
        Intent intent = VpnService.prepare(mContext);
        if (intent != null) {
            VpnStatus.updateStateString("USER_VPN_PERMISSION", "", R.string.state_user_vpn_permission,
                    ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT);
            try {
                startActivityForResult(intent, START_VPN_PROFILE);
            } catch (ActivityNotFoundException ex) {
                VpnStatus.logError(R.string.no_vpn_support_image);
            }
        } else {
            // Calls the result handler directly with RESULT_OK, so both paths converge on the same
            // config download.
            onActivityResult(START_VPN_PROFILE, Activity.RESULT_OK, null);
        }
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

    MyAsyncClass.AsyncInterface getVPNDataTask = new MyAsyncClass.AsyncInterface() {
        // Shared by every request that uses this callback object; each onPreExecute replaces it
        // with a new dialog.
        ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            // Showing progress dialog before making http request
            progressDialog = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(mContext.getResources().getString(R.string.str_getting_from_server));
            progressDialog.show();

        }

        @Override
        public void onSuccess() {
            // Dismiss the progress dialog
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            if (mLinkedList!=null){
                tv_btn_connect.setEnabled(true);
                List<String> menuList = Lists.newArrayList(mLinkedList.keySet());
                // Preselects the first server in JSON order only when onResume restored no
                // connected server; menuList.size() > 0 also covers an empty "files" array.
                if (currentServerKey == null && menuList.size() > 0) {
                    tv_vpn_server_name.setText(menuList.get(0));
                }
            }

        }

        @Override
        public void onError(String errorString) {
            Log.e(TAG, "onError: " + errorString);
            Toast.makeText(mContext, errorString, Toast.LENGTH_SHORT).show();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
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
        public void parseJson(String jsonResponse) {
            // Both collections are rebuilt on each parse, so a reload replaces the old list and
            // does not append to it.
            serverList = new ArrayList<>();
            mLinkedList = Maps.newLinkedHashMap();
            try {
                JSONObject jsonObject = new JSONObject(jsonResponse);
                if (jsonObject.has("files")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("files");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject singleArray = jsonArray.getJSONObject(i);
                        VpnModel vpnModel = new VpnModel();
                        if (singleArray.has("city"))
                            vpnModel.setCity_name(singleArray.getString("city"));
                        if (singleArray.has("country"))
                            vpnModel.setCountry_name(singleArray.getString("country"));
                        if (singleArray.has("file"))
                            vpnModel.setFile(singleArray.getString("file"));

                        // Builds the display key from country and city; for example, country
                        // "Spain" and city "Madrid" become "Spain ( Madrid )". Unlike the guarded
                        // setters above, getString throws when country, city or file is missing.
                        // That ends the loop, but entries added before it are kept.
                        mLinkedList.put(singleArray.getString("country") + " ( " + singleArray.getString("city") + " )",
                                singleArray.getString("file"));
                        serverList.add(vpnModel);
                    }
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UtilMethods.LogMethod("vpn1234_", "onActivityResult");

        if (resultCode == Activity.RESULT_OK && requestCode == START_VPN_PROFILE) {
            // An empty or missing server list means there is nothing to look up, so the list is
            // requested again instead.
            if (mLinkedList != null && mLinkedList.size() > 0) {
                // A shown name that is not a key yields null, and the download then produces no
                // config.
                String filepath = mLinkedList.get(currentServerKey);
                UtilMethods.LogMethod("filepath123_", String.valueOf(filepath));
                new loadVpnConfigFile(filepath).execute();
            }else {
                loadvpn();
            }
        }
    }

    private class loadVpnConfigFile extends AsyncTask<Void, Void, Void> {

        private ProgressDialog progressDialog;
        int result = 0;
        /**
         * Starts empty; onPostExecute treats an empty result as failure.
         */
        String config = "";
        String file_url;

        public loadVpnConfigFile(String filepath) {
            file_url = filepath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog before making http request
            progressDialog = new ProgressDialog(mContext, R.style.MyPorgressDialogStyle);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(mContext.getResources().getString(R.string.str_getting_from_server));
            progressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... voids) {
            UtilMethods.LogMethod("filter123_doInBackground", "doInBackground");
            try {
                URL url = new URL(file_url);

                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.connect();
                int i = urlConnection.getResponseCode();
                UtilMethods.LogMethod("app1234_status", String.valueOf(i));
                // Any status other than 200 leaves config empty, which onPostExecute reports as an
                // error toast.
                if (i == HttpURLConnection.HTTP_OK) {
                    urlConnection.getContentLength();
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);
                    InputStreamReader isr = new InputStreamReader(input);
                    BufferedReader reader = new BufferedReader(isr);
                    String str;

                    while ((str = reader.readLine()) != null) {
                        // Each line is appended with a newline, keeping the file's line structure,
                        // which OpenVPN config parsing depends on.
                        config = config + str + "\n";
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // Runs on the main thread after the download; a non-empty config goes to startVpn, and
            // an empty one shows an error toast.
            if (!TextUtils.isEmpty(config)) {
                startVpn(config);
            } else {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.str_something_went_wrong), Toast.LENGTH_LONG).show();
            }

        }
    }

    private void startVpn(String config) {
        // Recorded first so that checkStatus and onResume match the starting tunnel to this
        // server.
        UtilConstant.connectedServerKey = currentServerKey;
        try {
            // Only the size is logged; the config may hold keys and certificates
            UtilMethods.LogMethod("vpn1234_config", config == null ? "null" : String.valueOf(config.length()));
            // Both username and password must be non-null, non-empty and not the literal "null"
            // (any case) before the library is called; otherwise no start is attempted.
            if (remoteConfigModel.getVpn_user_name() != null && !remoteConfigModel.getVpn_user_name().equalsIgnoreCase("null")
                    && !remoteConfigModel.getVpn_user_name().equalsIgnoreCase("") &&
                    !remoteConfigModel.getVpn_user_name().isEmpty() && remoteConfigModel.getVpn_password() != null &&
                    !remoteConfigModel.getVpn_password().equalsIgnoreCase("null") && !remoteConfigModel.getVpn_password().equalsIgnoreCase("") &&
                    !remoteConfigModel.getVpn_password().isEmpty()) {
                OpenVpnApi.startVpn(mContext, config, remoteConfigModel.getVpn_user_name(), remoteConfigModel.getVpn_password());
            }
        } catch (Exception ex) {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.str_vpn_error_occurred), Toast.LENGTH_LONG).show();
        }
    }

    private void stopVpn() {
        UtilMethods.LogMethod("vpn1234_", "stopVpn");
        // Marks the profile as disconnected through ProfileManager before the management interface
        // stops the tunnel; the interface call is skipped when the service is unbound.
        ProfileManager.setConntectedVpnProfileDisconnected(mContext);
        if (mVPNService != null && mVPNService.getManagement() != null) {
            mVPNService.getManagement().stopVPN(false);
        }
    }

    private class WaitConnectionAsync extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Waits the automatic-switching delay configured in PropertiesService, in seconds,
                // on a background thread.
                TimeUnit.SECONDS.sleep(PropertiesService.getAutomaticSwitchingSeconds(mContext));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // If no LEVEL_CONNECTED status arrived during the wait, the attempt is stopped and
            // reported as a server error; prepareStopVPN cancels this task so that a session that
            // has ended is not stopped twice.
            if (!statusConnection) {
                stopVpn();
                Toast.makeText(mContext, mContext.getString(R.string.vpn_server_error), Toast.LENGTH_LONG).show();
            }
        }
    }
}
