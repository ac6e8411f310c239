package brinenia.tv.videoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import stubserver.StubServer;

/**
 * Does the host's part for the tests and the start command: starts the stub servers, points the maker's
 * setting at them, launches activities, runs the main looper while background requests finish, and
 * follows each activity the app starts.
 */
public final class AppDriver {
    public final List<Activity> reached = new ArrayList<>();
    public String stubBase;

    /** Starts the stubs on a free loopback port, points the maker's URLs at them, and gives the device's network internet access. */
    public AppDriver startStubs() throws Exception {
        // The database is one per process; each test starts on a new one, as the app does on a new device.
        java.lang.reflect.Field instance = brinenia.tv.videoplayer.ui.db.AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) ((brinenia.tv.videoplayer.ui.db.AppDatabase) instance.get(null)).close();
        instance.set(null, null);
        MyApplication.isInternetActive = true; // as a new process starts
        stubBase = StubServer.start(0);
        System.setProperty("maker.base.url", stubBase);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        // A device creates the manifest's content providers at start; Robolectric leaves that to the host.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        return this;
    }

    /** Restarts the stubs on their port: as they are when file is null, else with a copy of their data in which that IPTV file has this text replaced. */
    public void restartStubsWith(String file, String text, String replacement) throws Exception {
        StubServer.stop(stubBase);
        if (file != null) {
            Path source = Paths.get("stubs", "server", "data"), data = Files.createTempDirectory("stubdata");
            try (Stream<Path> paths = Files.walk(source)) {
                for (Path p : (Iterable<Path>) paths::iterator) {
                    if (!Files.isDirectory(p)) {
                        Files.createDirectories(data.resolve(source.relativize(p)).getParent());
                        Files.copy(p, data.resolve(source.relativize(p)));
                    }
                }
            }
            Path edited = data.resolve("iptv").resolve(file);
            String json = Files.readString(edited);
            if (!json.contains(text)) throw new AssertionError(file + " holds no " + text);
            Files.writeString(edited, json.replace(text, replacement));
            System.setProperty("stubserver.data", data.toString());
        }
        try {
            StubServer.start(Integer.parseInt(stubBase.substring(stubBase.lastIndexOf(':') + 1)));
        } finally {
            System.clearProperty("stubserver.data");
        }
    }

    /** Stores a connection to the stub IPTV server as a login does. */
    public ConnectionInfoModel storeConnection(String username, String password) {
        ConnectionInfoModel connection = new ConnectionInfoModel();
        connection.setFriendly_name("EPICSTREAM");
        connection.setDomain_url(stubBase);
        connection.setUsername(username);
        connection.setPassword(password);
        connection.setType("portal");
        DatabaseRoom db = DatabaseRoom.with(RuntimeEnvironment.getApplication());
        db.addConnection(connection);
        return db.getAllConnections().get(0);
    }

    public <T extends Activity> T launch(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        reached.add(controller.get());
        return controller.get();
    }

    /** Runs the main looper until no task is pending and no activity was started for quietMillis, following started activities. */
    public Activity settle(long quietMillis, long maxMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMillis, quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                quietSince = System.currentTimeMillis();
            } else if (backgroundBusy()) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > quietMillis) {
                break;
            }
            Thread.sleep(20);
        }
        return current();
    }

    /** Runs the app as settle does until the condition holds, at most maxMillis; returns whether it holds. */
    public boolean await(java.util.function.BooleanSupplier condition, long maxMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMillis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(50, 1000);
        }
        return condition.getAsBoolean();
    }

    /** Whether a request of the app (its AsyncTasks) is still running or waiting. */
    public static boolean backgroundBusy() {
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        return pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
    }

    /** The last activity started that has not finished. */
    public Activity current() {
        for (int i = reached.size() - 1; i >= 0; i--) {
            if (!reached.get(i).isFinishing()) return reached.get(i);
        }
        return reached.isEmpty() ? null : reached.get(reached.size() - 1);
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() == 0) {
            int w = activity.getResources().getDisplayMetrics().widthPixels, h = activity.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * A new driver stands for a new process: the screens of earlier tests stay alive in this JVM (nothing
     * destroys them), so their EventBus subscriptions are dropped with the old default bus, as a new process
     * starts without them. (Left registered, an old details screen answered the episode event too and its
     * reload cleared the shared episode list the current screen shows.)
     */
    public AppDriver() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
