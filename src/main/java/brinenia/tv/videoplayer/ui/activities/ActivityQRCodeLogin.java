/*
 * Logs a device in by QR code. registerQRAPI asks the register endpoint named in remote config for
 * a code and a URL, shows the code, and createQRCode turns URL plus code into a QR image before
 * starting to poll the login endpoint with that code. A poll that returns no account data
 * reschedules itself through loginHandle every 5 seconds until a counter limit, after which Retry
 * is enabled. Xtream account data is checked against the server's player_api.php; an active
 * account is saved as a connection with its user info and the dashboard opens. M3U data is refused
 * with a dialog, and a fresh code is requested.
 */
package brinenia.tv.videoplayer.ui.activities;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.ui.models.XstreamUserInfoModel;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityQRCodeLogin extends BaseActivity {

    String TAG = "ActivityQRCodeLogin";
    Context mContext;
    /**
     * Read once when the object is built, and hides the same-named field of BaseActivity; every
     * use below checks it for null first.
     */
    RemoteConfigModel remoteConfigModel = MyApplication.getremoteconfig();
    AppCompatImageView qrCodeImage;
    /**
     * Built by the register response as url followed by code; if it stays empty, no QR image is
     * shown and polling never starts.
     */
    String qrCOdeAPIUrl = "";
    AppCompatTextView txtInstructionForLogin, qrCodeText, instructMsg;
    ProgressBar progressForQR;
    DatabaseRoom databaseRoom;
    RelativeLayout btnSkip, btnRetry;

    /**
     * username and password are filled from the login poll's account data and sent as form fields
     * by checkAccountStatus.
     */
    String username = "";
    String password = "";
    /**
     * Null until account data carries "url"; once the account check starts it holds the server
     * address without "/player_api.php".
     */
    private String portal_url;
    /**
     * Name given to the saved connection, and together with portal_url the key used to look up
     * that connection's id.
     */
    private String friendly_name = "EPICSTREAM";
    /**
     * Stays -1 unless the account check supplies a numeric exp_date.
     */
    private long expire_date = -1;


    /**
     * Sent as the "code" field in every login poll, so all polls refer to the code shown on
     * screen.
     */
    String qrCode = "";

    int counterForLoginAPICall = 0;

    Handler loginHandle = new Handler();
    /**
     * Runs each scheduled poll; the 5 second spacing comes from the postDelayed call in the login
     * poll's onSuccess, not from here.
     */
    Runnable loginRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e(TAG, "run counterForLoginAPICall :: " + counterForLoginAPICall);
            // The counter runs 0 through 30, so at most 31 scheduled polls are made. Retry does
            // not reset it, so after the limit each Retry press makes one poll and the following
            // reschedule lands here again and re-enables Retry.
            if (counterForLoginAPICall <= 30) {
                counterForLoginAPICall++;
                btnRetry.setEnabled(false);
                callLoginApi();
            } else {
                btnRetry.setEnabled(true);
                loginHandle.removeCallbacks(loginRunnable);
            }
        }
    };

    /**
     * Both flags are set by the login poll's parseJson and read in its onSuccess. isM3UPlayer is
     * cleared when the dialog is confirmed, while isGetDataFromXstream is only ever set to true.
     */
    boolean isM3UPlayer = false;
    boolean isGetDataFromXstream = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity overrides setContentView(int), so this layout goes inside the frame that
        // BaseActivity.onCreate installed.
        setContentView(R.layout.activity_qr_code);
        mContext = this;
        databaseRoom = DatabaseRoom.with(this);
        qrCodeImage = findViewById(R.id.qrcodeImage);
        txtInstructionForLogin = findViewById(R.id.text_instruction);
        qrCodeText = findViewById(R.id.qrCodeText);
        instructMsg = findViewById(R.id.instructMsg);
        btnSkip = findViewById(R.id.btnSkip);
        btnRetry = findViewById(R.id.btnRetry);
        progressForQR = findViewById(R.id.progressForQR);

        // Retry stays disabled while polling runs; it is enabled when polling hits its limit or a
        // request fails.
        btnRetry.setEnabled(false);

        // The legal message may contain HTML markup, so it is rendered through Html.fromHtml
        // rather than set as plain text.
        if (remoteConfigModel != null && !remoteConfigModel.getLegal_msg().isEmpty()) {
            instructMsg.setText(Html.fromHtml(remoteConfigModel.getLegal_msg()));
        }

        if (remoteConfigModel != null && !remoteConfigModel.getQrInstructionMsg().isEmpty()) {
            txtInstructionForLogin.setText(remoteConfigModel.getQrInstructionMsg());
        }

        registerQRAPI();
        // Retry polls again with the current code; it does not ask the register endpoint for a new
        // one.
        btnRetry.setOnClickListener(v -> {
            callLoginApi();
        });

        btnSkip.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Without a register endpoint in remote config there is no way to obtain a code, so the
     * activity closes itself.
     */
    private void registerQRAPI() {
        if (remoteConfigModel != null && remoteConfigModel.getQrRegisterAPI() != null && !remoteConfigModel.getQrRegisterAPI().isEmpty()) {
            new MyAsyncClass(mContext, MyAsyncClass.POST, remoteConfigModel.getQrRegisterAPI(), null, new MyAsyncClass.AsyncInterface() {
                @Override
                public void onPreExecute() {
                    // The old image is hidden and the spinner shown until a new QR is ready.
                    qrCodeImage.setVisibility(View.GONE);
                    progressForQR.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSuccess() {
                    qrCodeText.setText("" + qrCode);
                    createQRCode();
                }

                @Override
                public void onError(String error) {
                    // On failure only the spinner is hidden; no QR appears and polling is never
                    // started.
                    Log.e(TAG, "onError: " + error);
                    progressForQR.setVisibility(View.GONE);
                }

                @Override
                public void parseJson(String response) {
                    // The code is appended to the URL the server gave. For example, url "P" and
                    // code "C" yield qrCOdeAPIUrl "PC" and qrCode "C". Without a code, the URL is
                    // left as url alone and qrCode keeps its previous value.
                    if (response != null && !response.isEmpty())
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.has("url") && !jsonObject.getString("url").isEmpty()) {
                                qrCOdeAPIUrl = jsonObject.getString("url");
                            }
                            if (jsonObject.has("code") && !jsonObject.getString("code").isEmpty()) {
                                qrCode = jsonObject.getString("code");
                                qrCOdeAPIUrl = qrCOdeAPIUrl + jsonObject.getString("code");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                }

                @Override
                public RequestBody setParams() {
                    // The register request sends one form field, is_code set to "true".
                    return new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("is_code", String.valueOf(true)).build();
                }

                @Override
                public HashMap<String, String> setHeaders() {
                    return null;
                }
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            Log.e(TAG, "registerQRAPI register not available...");
            finish();
        }
    }

    private void createQRCode() {
        if (qrCOdeAPIUrl != null && !qrCOdeAPIUrl.isEmpty()) {
            // Glide fetches a 250 by 250 QR image from the public qrserver.com generator with
            // qrCOdeAPIUrl as its data. The spinner is then swapped for the image and the first
            // login poll is sent.
            Glide.with(mContext).load("https://api.qrserver.com/v1/create-qr-code/?size=250x250&data=" + qrCOdeAPIUrl).into(qrCodeImage);
            progressForQR.setVisibility(View.GONE);
            qrCodeImage.setVisibility(View.VISIBLE);

            callLoginApi();
        } else {
            Log.e(TAG, "createQRCode else.. ");
        }
    }

    private void callLoginApi() {
        // If no login endpoint is configured, nothing is sent and polling ends quietly, with Retry
        // left disabled.
        if (remoteConfigModel != null && remoteConfigModel.getQrLoginAPI() != null && !remoteConfigModel.getQrLoginAPI().isEmpty()) {
            new MyAsyncClass(mContext, MyAsyncClass.POST, remoteConfigModel.getQrLoginAPI(), null, new MyAsyncClass.AsyncInterface() {
                @Override
                public void onPreExecute() {
                }

                @Override
                public void onSuccess() {

                    // M3U is checked first, so a response carrying both m3u and xstream data is
                    // refused as M3U. Confirming the dialog requests a new code.
                    if (isM3UPlayer) {
                        CustomDialogs.showAlertDialog(mContext, "You can add only XStream Detail.", new CustomInterface.onOkListener() {
                            @Override
                            public void onOkClick() {
                                isM3UPlayer = false;
                                registerQRAPI();
                            }
                        });
                    } else if (isGetDataFromXstream == true) {
                        // Stops any pending poll before the account check, so the server is not
                        // asked again while credentials are being verified.
                        loginHandle.removeCallbacks(loginRunnable);

                        // Account data without "url" names no server to check the account on.
                        if (portal_url == null) {
                            UtilMethods.ToastE(mContext, getString(R.string.str_error_unknown));
                            return;
                        }
                        // Builds the account check URL. For example, url "S/player_api.php" gives
                        // loginUrl "S/player_api.php" and portal_url "S", while url "S" gives
                        // loginUrl "S/player_api.php" and portal_url stays "S".
                        String loginUrl = "";
                        if (portal_url.contains("/player_api.php")) {
                            loginUrl = portal_url;
                            portal_url = portal_url.replace("/player_api.php", "");
                        } else {
                            loginUrl = portal_url + "/player_api.php";
                        }

                        callLoginApiForDash(loginUrl);
                    } else {
                        // No account data yet, so the next poll is scheduled 5000 ms later; the
                        // runnable enforces the poll limit.
                        loginHandle.postDelayed(loginRunnable, 5000);
                    }
                }

                @Override
                public void onError(String error) {
                    // An error stops polling, and Retry lets the user poll again.
                    loginHandle.removeCallbacks(loginRunnable);
                    btnRetry.setEnabled(true);
                }

                @Override
                public void parseJson(String response) {
                    // The "xstream" value may be an object or an array; for an array only the
                    // first element is read. A null value or an empty array leaves the flag unset,
                    // and a key that is missing keeps the earlier value of username, password or
                    // portal_url.
                    if (response != null && !response.isEmpty())
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.has("xstream")) {
                                if (!jsonObject.isNull("xstream")) {
                                    Object object = jsonObject.get("xstream");
                                    if (object instanceof JSONObject) {
                                        isGetDataFromXstream = true;

                                        JSONObject objForXstreamData = jsonObject.getJSONObject("xstream");
                                        if (objForXstreamData.has("username")) {
                                            username = objForXstreamData.getString("username");
                                        }
                                        if (objForXstreamData.has("pwd")) {
                                            password = objForXstreamData.getString("pwd");
                                        }
                                        if (objForXstreamData.has("url")) {
                                            portal_url = objForXstreamData.getString("url");
                                        }
                                        Log.e(TAG, "parseJson: xstream data received");
                                    }

                                    if (object instanceof JSONArray) {
                                        JSONArray jsonArray = jsonObject.getJSONArray("xstream");
                                        if (jsonArray.length() > 0) {
                                            isGetDataFromXstream = true;
                                            if (jsonArray.length() > 0) {

                                                JSONObject objForXstreamData = jsonArray.getJSONObject(0);
                                                if (objForXstreamData.has("username")) {
                                                    username = objForXstreamData.getString("username");
                                                }
                                                if (objForXstreamData.has("pwd")) {
                                                    password = objForXstreamData.getString("pwd");
                                                }
                                                if (objForXstreamData.has("url")) {
                                                    portal_url = objForXstreamData.getString("url");
                                                }
                                            }
                                        }
                                    }

                                } else {
                                    Log.e(TAG, "parseJson isNUll Data.. ");
                                }

                            }

                            // Any non-null "m3u" value marks the response as M3U, whatever its
                            // content.
                            if (jsonObject.has("m3u") && !jsonObject.isNull("m3u")) {
                                isM3UPlayer = true;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                }

                @Override
                public RequestBody setParams() {
                    return new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("code", qrCode).build();
                }

                @Override
                public HashMap<String, String> setHeaders() {
                    return null;
                }
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Unlike the other requests here, this one uses AsyncTask's default serial executor.
     */
    private void callLoginApiForDash(String loginUrl) {
        new MyAsyncClass(mContext, MyAsyncClass.POST, loginUrl,
                null, checkAccountStatus).execute();
    }

    /**
     * A single instance is reused for every account check, so its fields persist between checks.
     * json_error is cleared after being shown in onSuccess; json_status is not cleared.
     */
    private MyAsyncClass.AsyncInterface checkAccountStatus = new MyAsyncClass.AsyncInterface() {
        String json_error = null;
        String json_status = null;
        private boolean isActive = false;

        @Override
        public void onPreExecute() {

        }

        @Override
        public void onSuccess() {
            if (json_error == null) {
                Log.e(TAG, "parseJson: onSuccess json_error == null");
                UtilMethods.ToastS(mContext, getString(R.string.str_login_successfull));
                startact(mContext, DasboardActivity.class);
            } else {
                Log.e(TAG, "parseJson: onSuccess json_error != null");
                UtilMethods.ToastE(mContext, json_error);
                json_error = null;
            }
        }

        @Override
        public void onError(String error) {
            UtilMethods.ToastE(mContext, error);
            // Polling has stopped; Retry fetches the account data and checks it again.
            btnRetry.setEnabled(true);
        }

        @Override
        public void parseJson(String response) {
            if (response != null) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Without user_info, or without status inside it, the check fails with the
                    // unknown-error message.
                    if (jsonObject.has("user_info")) {
                        JSONObject userInfo = jsonObject.getJSONObject("user_info");
                        if (userInfo.has("status")) {
                            XstreamUserInfoModel xtreamUserInfo = new XstreamUserInfoModel();
                            if (userInfo.has("username")) {
                                xtreamUserInfo.setUser_name(userInfo.getString("username"));
                            }
                            // Status is only taken when it is a string, so a non-string status
                            // leaves json_status unchanged.
                            if (userInfo.has("status") && userInfo.get("status") instanceof String) {
                                json_status = userInfo.getString("status");
                                xtreamUserInfo.setAccount_status(userInfo.getString("status"));
                            }
                            if (userInfo.has("exp_date") && userInfo.get("exp_date") instanceof String) {
                                // getLong turns a numeric string such as "123" into 123; a
                                // non-numeric string throws, and the catch below reports the
                                // unknown error.
                                expire_date = userInfo.getLong("exp_date");
                                xtreamUserInfo.setExpiry_date(userInfo.getString("exp_date"));
                            }
                            if (userInfo.has("is_trial")) {
                                String is_trial = userInfo.getString("is_trial");
                                // Only "0", in any letter case, counts as not a trial; any other
                                // value, such as "1", is stored as "Yes".
                                if (is_trial != null && is_trial.equalsIgnoreCase("0")) {
                                    xtreamUserInfo.setIs_trial("No");
                                } else {
                                    xtreamUserInfo.setIs_trial("Yes");
                                }
                            }
                            if (userInfo.has("active_cons")) {
                                xtreamUserInfo.setActive_connection(userInfo.getString("active_cons"));
                            }
                            if (userInfo.has("created_at")) {
                                xtreamUserInfo.setCreated_at(userInfo.getString("created_at"));
                            }
                            if (userInfo.has("max_connections")) {
                                xtreamUserInfo.setMax_connection(userInfo.getString("max_connections"));
                            }
                            // Collects the allowed output formats, dropping "rtmp" in any letter
                            // case.
                            if (userInfo.has("allowed_output_formats") && userInfo.get("allowed_output_formats") instanceof JSONArray) {

                                ArrayList<String> formatList = new ArrayList<>();
                                JSONArray outputArray = userInfo.getJSONArray("allowed_output_formats");
                                for (int i = 0; i < outputArray.length(); i++) {
                                    String getString = String.valueOf(outputArray.get(i));
                                    if (!getString.equalsIgnoreCase("rtmp")) {
                                        formatList.add(getString);
                                    }
                                }
                            }
                            if (jsonObject.has("server_info")) {
                                JSONObject jsonObjectSeverInfo = jsonObject.getJSONObject("server_info");
                                if (jsonObjectSeverInfo.has("timezone")) {
                                    xtreamUserInfo.setTimezone(jsonObjectSeverInfo.getString("timezone"));
                                }
                            }

                            // Compared with the literal first, so a null json_status takes the
                            // else branch. For example "ACTIVE" passes, while "Expired" produces
                            // the no-longer-active message.
                            if ("Active".equalsIgnoreCase(json_status)) {
                                Log.e(TAG, "parseJson: json_status inside if");
                                isActive = true;
                                // add playlist in local db
                                addPlaylistToLocalDatabase();
                                // Must follow addPlaylistToLocalDatabase, because the id is looked
                                // up by the friendly_name and portal_url of the row that call has
                                // just inserted.
                                xtreamUserInfo.setConnection_id(DatabaseRoom.with(mContext).getConnectionId(friendly_name, portal_url));
                                DatabaseRoom.with(mContext).addXstreamUserInfo(xtreamUserInfo);

                            } else {
                                Log.e(TAG, "parseJson: json_status inside else");
                                json_error = mContext.getString(R.string.str_error_account_no_longer_active);
                            }

                        } else {
                            json_error = mContext.getString(R.string.str_error_unknown);
                        }
                    } else {
                        json_error = mContext.getString(R.string.str_error_unknown);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    json_error = mContext.getString(R.string.str_error_unknown);
                }
            }
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public RequestBody setParams() {
            // Credentials are sent as multipart form fields rather than in the URL.
            return new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", username).addFormDataPart("password", password).build();
        }


    };

    /**
     * Saves the account as a "portal" connection marked offline, using the stripped portal_url and
     * the expire_date from the account check, or -1 if none was given.
     */
    private void addPlaylistToLocalDatabase() {
        ConnectionInfoModel connectionInfoModel = new ConnectionInfoModel();
        connectionInfoModel.setFriendly_name(friendly_name);
        connectionInfoModel.setDomain_url(portal_url);
        connectionInfoModel.setUsername(username);
        connectionInfoModel.setPassword(password);
        connectionInfoModel.setType("portal");
        connectionInfoModel.setOnline(false);
        connectionInfoModel.setExpire_date(expire_date);
        DatabaseRoom.with(mContext).addConnection(connectionInfoModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels any scheduled poll so the runnable cannot touch this activity's views after it
        // is destroyed.
        loginHandle.removeCallbacks(loginRunnable);
    }
}
