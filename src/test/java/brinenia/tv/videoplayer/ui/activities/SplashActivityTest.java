package brinenia.tv.videoplayer.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.epic.tv.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals(1, MyApplication.getremoteconfig().getDnsArray().size());
    }

    @Test
    public void withStoredConnectionOfActiveAccountLeadsToDashboard() throws Exception {
        AppDriver app = new AppDriver().startStubs();
        app.storeConnection("demo", "demo123");
        app.launch(SplashActivity.class, new Intent());
        Activity current = app.settle(1500, 30000);

        assertEquals(DasboardActivity.class, current.getClass());
        assertTrue(app.reached.stream().noneMatch(a -> a instanceof LoginActivity));
    }
}
