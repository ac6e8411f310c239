package brinenia.tv.videoplayer;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import brinenia.tv.videoplayer.ui.activities.SplashActivity;

/**
 * The start command (see README): launches the app from its launcher against the stubs, lets it settle,
 * prints each activity reached and saves a screenshot of each under target/screens. Not a test: surefire
 * runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver().startStubs();
        System.out.println("stubs at " + app.stubBase);
        app.launch(SplashActivity.class, new Intent());
        app.settle(3000, 60000);
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        int n = 0;
        for (Activity activity : app.reached) {
            File png = new File(dir, String.format("%02d-%s.png", ++n, activity.getClass().getSimpleName()));
            AppDriver.screenshot(activity, png);
            System.out.println("reached " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : "") + " -> " + png);
        }
    }
}
