/*
 * Robolectric tests that start the splash screen through an AppDriver with its stubs running and
 * check which screen the app ends on: the login form when no connection is stored, the dashboard
 * when one is, and a retry dialog when the config URL is unreachable. The tests share static state
 * through MyApplication's remote config and the "maker.base.url" system property.
 */
package brinenia.tv.videoplayer.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.epic.tv.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import brinenia.tv.videoplayer.AppDriver;
import brinenia.tv.videoplayer.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void withoutConnectionLeadsToLoginFormWithConfigFromPanel() throws Exception {
        AppDriver app = new AppDriver().startStubs();
        app.launch(SplashActivity.class, new Intent());
        Activity current = app.settle(1500, 30000);

        assertEquals(LoginActivity.class, current.getClass());
        assertEquals(View.VISIBLE, current.findViewById(R.id.btn_login_login).getVisibility());
        assertNotNull(MyApplication.getremoteconfig());
        // The config loaded from the stub must hold exactly one DNS entry.
        assertEquals(1, MyApplication.getremoteconfig().getDnsArray().size());
    }

    @Test
    public void withStoredConnectionOfActiveAccountLeadsToDashboard() throws Exception {
        AppDriver app = new AppDriver().startStubs();
        app.storeConnection("demo", "demo123");
        app.launch(SplashActivity.class, new Intent());
        Activity current = app.settle(1500, 30000);

        assertEquals(DasboardActivity.class, current.getClass());
        // reached records the activities shown on the way, so this proves the app went to the
        // dashboard without ever passing through the login screen.
        assertTrue(app.reached.stream().noneMatch(a -> a instanceof LoginActivity));
    }

    @Test
    public void unreachablePanelOffersRetryThatLoadsTheConfig() throws Exception {
        AppDriver app = new AppDriver().startStubs();
        int closedPort;
        // Binding port 0 lets the OS pick a free port, and try-with-resources closes the socket
        // again, so the port is known to be free when the splash screen tries to connect to it.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("maker.base.url", "http://127.0.0.1:" + closedPort); // nothing listens there now
        app.launch(SplashActivity.class, new Intent());
        app.settle(1000, 30000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The failed load leaves the app on the splash screen behind the dialog instead of moving
        // on.
        assertEquals(SplashActivity.class, app.current().getClass());

        // The property must point back at the stub before the retry click, or the retry would hit
        // the closed port again.
        System.setProperty("maker.base.url", app.stubBase);
        dialog.findViewById(R.id.txtRetry).performClick();
        Activity current = app.settle(1500, 30000);

        assertEquals(LoginActivity.class, current.getClass());
        assertNotNull(MyApplication.getremoteconfig());
    }
}
