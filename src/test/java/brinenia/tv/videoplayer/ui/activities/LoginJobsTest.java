/*
 * Exercises the login paths reached from the splash: user name and password, DNS refresh,
 * activation code, QR login and the launcher app list. Every test starts with loginScreen, which
 * starts fresh stub servers with no stored connection, so the splash ends on LoginActivity.
 * Outcomes are read from the activity that app.settle returns, the latest toast, the stored remote
 * config and the connection table. Some QR tests rewrite the stored config to point at a throwaway
 * HttpServer from serve, which gives the replies each case needs.
 */
package brinenia.tv.videoplayer.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import brinenia.tv.videoplayer.AppDriver;
import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.ui.models.XstreamUserInfoModel;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Set by loginScreen, which every test calls first.
     */
    private AppDriver app;

    /** Starts the app with no stored connection: the splash loads the config and opens the login form. */
    private LoginActivity loginScreen() throws Exception {
        app = new AppDriver().startStubs();
        app.launch(SplashActivity.class, new Intent());
        Activity current = app.settle(1500, 30000);
        // The class check fails clearly if the splash goes anywhere other than the login form.
        assertEquals(LoginActivity.class, current.getClass());
        return (LoginActivity) current;
    }

    /**
     * Fills both fields, submits, and returns the activity app.settle ends on.
     */
    private Activity logIn(LoginActivity login, String user, String pass) throws Exception {
        ((TextView) login.findViewById(R.id.et_login_userid)).setText(user);
        ((TextView) login.findViewById(R.id.et_login_passcode)).setText(pass);
        login.findViewById(R.id.btn_login_login).performClick();
        return app.settle(1500, 30000);
    }

    /**
     * An active account must store exactly one connection, with stubBase as its domain, plus user
     * info whose status is Active.
     */
    @Test
    public void loginWithActiveAccountStoresConnectionAndOpensDashboard() throws Exception {
        Activity current = logIn(loginScreen(), "demo", "demo123");

        assertEquals(DasboardActivity.class, current.getClass());
        DatabaseRoom db = DatabaseRoom.with(RuntimeEnvironment.getApplication());
        List<ConnectionInfoModel> connections = db.getAllConnections();
        assertEquals(1, connections.size());
        assertEquals("demo", connections.get(0).getUsername());
        assertEquals(app.stubBase, connections.get(0).getDomain_url());
        XstreamUserInfoModel info = db.getXstreamUserInfo(connections.get(0).getUid());
        assertNotNull(info);
        assertEquals("Active", info.getAccount_status());
    }

    /**
     * A wrong password leaves the login form in front, shows the generic unknown-error toast, and
     * stores no connection.
     */
    @Test
    public void wrongPasswordShowsErrorAfterOneGetRetryAndStaysOnLogin() throws Exception {
        LoginActivity login = loginScreen();
        Activity current = logIn(login, "demo", "wrong");

        assertEquals(LoginActivity.class, current.getClass());
        assertEquals(login.getString(R.string.str_error_unknown), ShadowToast.getTextOfLatestToast());
        assertTrue(DatabaseRoom.with(RuntimeEnvironment.getApplication()).getAllConnections().isEmpty());
    }

    /**
     * An expired account gets its own "no longer active" message instead of the generic error, and
     * nothing is stored.
     */
    @Test
    public void expiredAccountIsRefusedAsNoLongerActive() throws Exception {
        LoginActivity login = loginScreen();
        Activity current = logIn(login, "expired", "expired123");

        assertEquals(LoginActivity.class, current.getClass());
        assertEquals(login.getString(R.string.str_error_account_no_longer_active), ShadowToast.getTextOfLatestToast());
        assertTrue(DatabaseRoom.with(RuntimeEnvironment.getApplication()).getAllConnections().isEmpty());
    }

    /**
     * Empties the DNS list in the stored config first, so only the reload can bring back stubBase
     * as the first main DNS.
     */
    @Test
    public void refreshDnsReloadsConfigFromPanel() throws Exception {
        LoginActivity login = loginScreen();
        RemoteConfigModel stale = MyApplication.getremoteconfig();
        stale.setDnsArray(new ArrayList<>());
        MyApplication.getInstance().getPrefManager().setremoteconfig(new Gson().toJson(stale));

        login.findViewById(R.id.txt_refreshdns).performClick();
        app.settle(1500, 30000);

        assertEquals("DNS Refreshed successfully", ShadowToast.getTextOfLatestToast());
        RemoteConfigModel config = MyApplication.getremoteconfig();
        assertEquals(app.stubBase, config.getDnsArray().get(0).getMainDns());
        // The QR login still has its URLs after the reload.
        assertNotNull(config.getQrRegisterAPI());
    }

    /**
     * Sets maker.base.url to loopback port 1 before the refresh; the refresh must fail with the
     * generic toast and keep the DNS entry already stored.
     */
    @Test
    public void refreshDnsWithPanelUnreachableKeepsTheStoredConfig() throws Exception {
        LoginActivity login = loginScreen();
        System.setProperty("maker.base.url", "http://127.0.0.1:1"); // nothing listens there

        login.findViewById(R.id.txt_refreshdns).performClick();
        app.settle(1500, 30000);

        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(app.stubBase, MyApplication.getremoteconfig().getDnsArray().get(0).getMainDns());
    }

    /**
     * Code 246810 is accepted. Its config replaces the first DNS entry with "Code server", the
     * code login URL ends with the code, and login reopens with reqfor login and from splash.
     */
    @Test
    public void validActivationCodeAppliesItsConfigAndReturnsToLogin() throws Exception {
        loginScreen().findViewById(R.id.btn_code_login).performClick();
        Activity code = app.settle(500, 10000);
        assertEquals(ActivityBasicCode.class, code.getClass());

        ((TextView) code.findViewById(R.id.code)).setText("246810");
        code.findViewById(R.id.login).performClick();
        Activity current = app.settle(1500, 30000);

        assertEquals(LoginActivity.class, current.getClass());
        assertEquals("login", current.getIntent().getStringExtra("reqfor"));
        assertEquals("splash", current.getIntent().getStringExtra("from"));
        assertEquals("Code server", MyApplication.getremoteconfig().getDnsArray().get(0).getDnsTitle());
        assertTrue(MyApplication.getInstance().getPrefManager().getCodeLoginUrl().endsWith("code=246810"));
    }

    /**
     * Code 000000 is refused: the first DNS title stays the stub's own, no code login URL is
     * stored, and the code screen stays in front.
     */
    @Test
    public void invalidActivationCodeKeepsConfigAndStaysOnCodeScreen() throws Exception {
        loginScreen().findViewById(R.id.btn_code_login).performClick();
        Activity code = app.settle(500, 10000);

        ((TextView) code.findViewById(R.id.code)).setText("000000");
        code.findViewById(R.id.login).performClick();
        Activity current = app.settle(1500, 30000);

        assertEquals(ActivityBasicCode.class, current.getClass());
        assertEquals("Stub IPTV", MyApplication.getremoteconfig().getDnsArray().get(0).getDnsTitle());
        assertTrue(MyApplication.getInstance().getPrefManager().getCodeLoginUrl().isEmpty());
    }

    /**
     * Reads the code the QR screen displays and approves it at the stub panel over real HTTP. Five
     * simulated seconds let the screen's delayed checks pick up the approval and open the
     * dashboard.
     */
    @Test
    public void qrLoginApprovedAtPanelOpensDashboard() throws Exception {
        loginScreen().findViewById(R.id.btnQRLogin).performClick();
        Activity qr = app.settle(1500, 30000);
        assertEquals(ActivityQRCodeLogin.class, qr.getClass());
        String code = ((TextView) qr.findViewById(R.id.qrCodeText)).getText().toString();

        HttpURLConnection approve = (HttpURLConnection) new URL(app.stubBase
                + "/panel.example/api/qr/approve?code=" + code + "&username=demo&password=demo123").openConnection();
        assertEquals(200, approve.getResponseCode());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Activity current = app.settle(1500, 30000);

        assertEquals(DasboardActivity.class, current.getClass());
        assertEquals("demo", DatabaseRoom.with(RuntimeEnvironment.getApplication()).getAllConnections().get(0).getUsername());
    }

    /** Starts a server of the test's own on loopback: each path given answers 200 with the body after it, "BASE" in it replaced by the server's URL. */
    private static String serve(String... pathsAndBodies) throws Exception {
        // Port 0 makes the system pick a free port, so parallel servers do not clash; backlog 0
        // uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Arguments come in path/body pairs. An odd count throws ArrayIndexOutOfBoundsException,
        // and no arguments leave every path unmapped, so HttpServer answers 404.
        for (int i = 0; i < pathsAndBodies.length; i += 2) {
            // Each body is turned into bytes once, here, and captured by its own handler.
            byte[] body = pathsAndBodies[i + 1].replace("BASE", base).getBytes(StandardCharsets.UTF_8);
            server.createContext(pathsAndBodies[i], ex -> {
                // The exact body length goes in the headers before the body is written; close then
                // ends the exchange.
                ex.sendResponseHeaders(200, body.length);
                ex.getResponseBody().write(body);
                ex.close();
            });
        }
        server.start();
        return base;
    }

    /** Opens the QR login screen with the panel's QR login API at this URL. */
    private Activity qrScreenWithLoginApi(String url) throws Exception {
        LoginActivity login = loginScreen();
        JsonObject config = new Gson().toJsonTree(MyApplication.getremoteconfig()).getAsJsonObject();
        config.addProperty("qrLoginAPI", url);
        MyApplication.getInstance().getPrefManager().setremoteconfig(config.toString());
        login.findViewById(R.id.btnQRLogin).performClick();
        return app.settle(1500, 30000);
    }

    /**
     * serve() maps no paths, so the login poll gets a 404. The screen must stay and leave Retry
     * enabled.
     */
    @Test
    public void qrLoginPollThatFailsLeavesRetryToTheUser() throws Exception {
        Activity current = qrScreenWithLoginApi(serve() + "/qr/login");

        assertEquals(ActivityQRCodeLogin.class, current.getClass());
        assertTrue(current.findViewById(R.id.btnRetry).isEnabled());
    }

    /**
     * The login API hands back account data whose url is this same server, where player_api.php
     * answers with HTML. The non-JSON reply must end in the generic error toast on the QR screen.
     */
    @Test
    public void qrLoginWithAccountServerReplyNotJsonShowsErrorAndStays() throws Exception {
        String server = serve("/qr/login", "{\"xstream\":{\"username\":\"demo\",\"pwd\":\"demo123\",\"url\":\"BASE\"}}",
                "/player_api.php", "<html><body>Service unavailable</body></html>");
        Activity current = qrScreenWithLoginApi(server + "/qr/login");

        assertEquals(ActivityQRCodeLogin.class, current.getClass());
        assertEquals(current.getString(R.string.str_error_unknown), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Account data without a url field must also end in the generic error toast, with the QR
     * screen still in front.
     */
    @Test
    public void qrLoginWithAccountDataWithoutUrlShowsErrorAndStays() throws Exception {
        String server = serve("/qr/login", "{\"xstream\":{\"username\":\"demo\",\"pwd\":\"demo123\"}}");
        Activity current = qrScreenWithLoginApi(server + "/qr/login");

        assertEquals(ActivityQRCodeLogin.class, current.getClass());
        assertEquals(current.getString(R.string.str_error_unknown), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Registers one extra activity with a MAIN/LAUNCHER filter, so the list holds exactly this app
     * plus that one.
     */
    @Test
    public void appListShowsLaunchableAppsAndOpensTheChosenOne() throws Exception {
        loginScreen();
        ComponentName other = new ComponentName("org.example.other", "org.example.other.Main");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(other);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(other, launcher);

        Activity list = app.launch(LoginActivity.class, new Intent().putExtra("reqfor", "applist"));
        app.settle(500, 10000);
        RecyclerView apps = list.findViewById(R.id.recycler_app_list);
        // Sorted by label: this app ("IPTV Player"), then the other one (labelled by its class name).
        assertEquals(2, apps.getAdapter().getItemCount());
        RecyclerView.ViewHolder second = apps.findViewHolderForAdapterPosition(1);
        assertEquals("org.example.other.Main", ((TextView) second.itemView.findViewById(R.id.app_list_name)).getText().toString());
        second.itemView.performClick();

        // The click must start an intent for the chosen package.
        assertEquals("org.example.other", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getPackage());
    }

    /**
     * Two launcher activities in one package must get two rows. Clicking each one must start that
     * exact class, which also serves as its label.
     */
    @Test
    public void appListOpensTheChosenLauncherOfAPackageWithSeveral() throws Exception {
        loginScreen();
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        for (String name : new String[] {"org.example.multi.Alpha", "org.example.multi.Beta"}) {
            ComponentName entry = new ComponentName("org.example.multi", name);
            packages.addActivityIfNotPresent(entry);
            packages.addIntentFilterForActivity(entry, launcher);
        }

        Activity list = app.launch(LoginActivity.class, new Intent().putExtra("reqfor", "applist"));
        app.settle(500, 10000);
        RecyclerView apps = list.findViewById(R.id.recycler_app_list);
        assertEquals(3, apps.getAdapter().getItemCount());
        for (int position = 1; position <= 2; position++) {
            RecyclerView.ViewHolder entry = apps.findViewHolderForAdapterPosition(position);
            String label = ((TextView) entry.itemView.findViewById(R.id.app_list_name)).getText().toString();
            entry.itemView.performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass of the loop
            // reads only the start caused by its own click.
            assertEquals(label, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
