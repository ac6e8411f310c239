/*
 * Measures download throughput by streaming a file over HTTP on a background thread and showing
 * the result in Mbit/s. startTest resets the screen, stops any running SpeedTestTask and starts a
 * new one. The task reads the response in 64 KiB chunks and reports bytes and elapsed time at most
 * every UPDATE_EVERY_MS. It stops at the end of the stream, at TEST_DURATION_MS, or when
 * cancelled. onPostExecute shows the final speed from the task's own totals and enables the button
 * again; the button stays disabled while a test runs.
 */
package brinenia.tv.videoplayer.ui.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.utils.MakerUrls;

import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Settings screen 3: a download speed test. It downloads the test file (R.string.speedtest_download_url, from the maker's panel)
 * for at most TEST_DURATION_MS and shows the running and final speed in Mbit/s. The test starts
 * when the screen opens and again from the button.
 */
public class SpeedtestFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static CustomInterface.Headerimglistner headerimglistner;

    /**
     * Also the progress bar's maximum, so progress values are elapsed milliseconds: 7500 fills
     * half the bar.
     */
    static final long TEST_DURATION_MS = 15000;
    /**
     * Throttles the UI updates: at 250 ms, a 15 s test posts about 60 progress updates however
     * many chunks arrive.
     */
    private static final long UPDATE_EVERY_MS = 250;

    private String mParam1;
    private String mParam2;
    private TextView text_speed, text_status;
    private ProgressBar progress_speedtest;
    private Button btn_start_test;
    /**
     * The test now running, if any; startTest replaces it and onDestroyView stops it.
     */
    private SpeedTestTask speedTestTask;

    public SpeedtestFragment() {
        // Required empty public constructor
    }

    public static SpeedtestFragment newInstance(String param1, String param2, CustomInterface.Headerimglistner headerimglistner1) {
        SpeedtestFragment fragment = new SpeedtestFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Static like the other settings screens: the last newInstance decides the listener.
        headerimglistner = headerimglistner1;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_speed_test, container, false);
        text_speed = v.findViewById(R.id.text_speed);
        text_status = v.findViewById(R.id.text_speed_status);
        progress_speedtest = v.findViewById(R.id.progress_speedtest);
        btn_start_test = v.findViewById(R.id.btn_start_test);
        progress_speedtest.setMax((int) TEST_DURATION_MS);
        btn_start_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startTest();
            }
        });
        // Runs each time the view is created, so coming back to this screen starts a new test.
        startTest();
        return v;
    }

    private void startTest() {
        // Stops the earlier download first so that it does not share bandwidth with the new one
        // and lower its result.
        if (speedTestTask != null) speedTestTask.stop();
        text_speed.setText(formatSpeed(0));
        text_status.setText(getString(R.string.speedtest_running));
        progress_speedtest.setProgress(0);
        // Enabled again only in onPostExecute, so the button cannot start a second test while one
        // is running.
        btn_start_test.setEnabled(false);
        speedTestTask = new SpeedTestTask(MakerUrls.of(getString(R.string.speedtest_download_url)));
        // Uses the thread-pool executor so the test does not queue behind other AsyncTasks on the
        // default serial executor.
        speedTestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onDestroyView() {
        if (speedTestTask != null) {
            speedTestTask.stop();
            speedTestTask = null;
        }
        super.onDestroyView();
    }

    /** Megabits per second for that many bytes in that many milliseconds; 0 before any time has passed. */
    static double speedMbps(long bytes, long millis) {
        // Guards the division: an elapsed time of zero or less gives 0 instead of infinity.
        if (millis <= 0) return 0;
        // bytes * 8 gives bits, and dividing by 1000 and by milliseconds gives decimal Mbit/s. For
        // example, 1,875,000 bytes in 1000 ms is 15,000,000 bits / 1000 / 1000 = 15.0. The 8d
        // makes the arithmetic floating point, so there is no integer truncation.
        return bytes * 8d / 1000d / millis;
    }

    static String formatSpeed(double mbps) {
        // Locale.US keeps the decimal point a '.' on every device locale; 15.0 becomes "15.00
        // Mbps".
        return String.format(Locale.US, "%.2f Mbps", mbps);
    }

    /** Progress values: bytes read so far, milliseconds elapsed. */
    private class SpeedTestTask extends AsyncTask<Void, Long, Boolean> {
        private final String url;
        /**
         * Volatile because stop() runs on the UI thread while doInBackground assigns the call on a
         * worker thread. Cancelling the call aborts a read that is blocked on the network, which
         * the isCancelled check alone cannot do.
         */
        private volatile Call call;
        /**
         * Running totals written by the worker. onPostExecute uses them for the final figure
         * instead of the last published value, which can be up to 250 ms old.
         */
        private long bytes, millis;

        SpeedTestTask(String url) {
            this.url = url;
        }

        void stop() {
            // cancel(true) interrupts the worker and makes isCancelled() true, so the read loop
            // exits. After a cancel, AsyncTask does not call onPostExecute.
            cancel(true);
            // Reads the volatile field once, so the null check and the cancel act on the same
            // Call.
            Call c = call;
            if (c != null) c.cancel();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // A new client for each test. Connect and read timeouts of 15 s make a stalled
            // connection throw, and the catch below turns that into failure.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
            // The Call is stored before execute() so that stop() can abort it while it connects or
            // reads.
            call = client.newCall(new Request.Builder().url(url).build());
            // try-with-resources closes the response and its stream on every exit, including the
            // break and the early returns.
            try (Response response = call.execute()) {
                // An error status or a missing body counts as a failed test.
                if (!response.isSuccessful() || response.body() == null) return false;
                InputStream in = response.body().byteStream();
                byte[] buffer = new byte[64 * 1024];
                // Times come from nanoTime divided into milliseconds, a monotonic clock that
                // changes to the device time do not affect. With lastUpdate at 0, the first update
                // goes out once 250 ms have passed.
                long start = System.nanoTime() / 1000000, lastUpdate = 0;
                int read;
                while (!isCancelled() && (read = in.read(buffer)) != -1) {
                    bytes += read;
                    millis = System.nanoTime() / 1000000 - start;
                    if (millis - lastUpdate >= UPDATE_EVERY_MS) {
                        lastUpdate = millis;
                        // Example: reads finishing at 100, 260, 400 and 520 ms publish at 260 and
                        // 520 only.
                        publishProgress(bytes, millis);
                    }
                    // Checked after the bytes are counted, so the last chunk can run slightly past
                    // 15000 ms. Reaching the limit ends the test as a success.
                    if (millis >= TEST_DURATION_MS) break;
                }
                // Measured again after the loop, so the final time also covers the read that hit
                // the end of the stream.
                millis = System.nanoTime() / 1000000 - start;
                // A stream that delivered nothing counts as a failure, even when it ended
                // normally.
                return bytes > 0;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onProgressUpdate(Long... values) {
            // values[0] is the byte count and values[1] the elapsed milliseconds, in the order
            // publishProgress passes them.
            text_speed.setText(formatSpeed(speedMbps(values[0], values[1])));
            // Capped so a final chunk that runs past the limit does not push the value beyond the
            // bar's maximum.
            progress_speedtest.setProgress((int) Math.min(values[1], TEST_DURATION_MS));
        }

        @Override
        protected void onPostExecute(Boolean done) {
            btn_start_test.setEnabled(true);
            btn_start_test.requestFocus();
            // Fills the bar even when the stream ended early or the test failed, so the bar marks
            // that the test is over.
            progress_speedtest.setProgress((int) TEST_DURATION_MS);
            if (done) {
                // Computed from the fields, which hold the complete byte count and the time
                // measured after the loop.
                text_speed.setText(formatSpeed(speedMbps(bytes, millis)));
                text_status.setText(getString(R.string.speedtest_done));
            } else {
                text_speed.setText(formatSpeed(0));
                text_status.setText(getString(R.string.speedtest_failed));
            }
        }
    }
}
