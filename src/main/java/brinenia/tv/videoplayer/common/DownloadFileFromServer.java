/*
 * Downloads a URL either as an app update, shown in a percentage dialog and passed to the package
 * installer, or as a timed recording saved without UI. The constructor starts everything: the URL
 * is checked, write permission is checked or requested, and onPermissionGranted picks the path.
 * For an m3u8 recording, FetchPlaylist reads the playlist, follows the highest-BANDWIDTH variant
 * of a master playlist, then queues one DownloadFileFromUrl per segment line under one file name.
 * Every task is kept in mDownloadTasks so the timer, the dialog's cancel or cancelDownloadTask can
 * stop them all, and onCancelUpdateListener hears of declines, cancels and failed fetches.
 */
package brinenia.tv.videoplayer.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.ui.activities.SplashActivity;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("StaticFieldLeak")
public class DownloadFileFromServer {

    private static final String TAG = "DownloadFileFromServer_";
    /**
     * Checked only on API 23 and up; on older versions isPermissionRequired returns false.
     */
    public static String[] PERMISSION_LIST = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int REQUEST_PERMISSIONS = 1001;
    private static String EXT_X_KEY = "#EXT-X-KEY";
    private static final String BANDWIDTH = "BANDWIDTH";
    /**
     * Most recently started task; mDownloadTasks keeps every one, so cancelling reaches each
     * segment download of a recording and not just the last.
     */
    DownloadFileFromUrl mDownloadFileFromUrlTask;
    List<DownloadFileFromUrl> mDownloadTasks = new ArrayList<>();
    CustomInterface.onCancelUpdateListener onCancelUpdateListener;
    /**
     * When true, downloads go to the recording storage path under recoding_file_name with no
     * dialog and no install step.
     */
    boolean isRecording = false;
    Context mActivity;
    String downloadUrl;
    /**
     * When true, ".apk" is appended to the URL's last path segment to form the saved file name.
     */
    boolean isapkfromplugin;
    Dialog progressDialog;
    /**
     * Recording length in minutes; onPermissionGranted turns it into milliseconds for the stop
     * timer.
     */
    int minute;
    /**
     * Set by the constructor, then given its ".mp4" suffix, and a timestamp if needed, by
     * startM3u8UrlFetching before segments are written.
     */
    String recoding_file_name;



    /**
     * Construction starts the work at once, so the caller must keep this instance to forward
     * onRequestPermissionsResult and to call cancelDownloadTask. The Context has to be an
     * Activity, since permission requests and the installer are started through a cast.
     */
    public DownloadFileFromServer(Context activity, String downloadURl, boolean recording, String recording_directory_name, int recording_daration, CustomInterface.onCancelUpdateListener onCancelUpdateListener, boolean isapkfromplugin) {
        this.mActivity = activity;
        this.downloadUrl = downloadURl;
        this.isapkfromplugin = isapkfromplugin;
        this.isRecording = recording;
        this.recoding_file_name = recording_directory_name;
        this.minute = recording_daration;
        this.onCancelUpdateListener = onCancelUpdateListener;
        startUpdate();
    }

    private void startUpdate() {
        UtilMethods.LogMethod("app1234_status", String.valueOf(downloadUrl));
        if (mActivity != null && downloadUrl != null && !downloadUrl.equalsIgnoreCase("") && (downloadUrl.contains("http://") || downloadUrl.contains("https://"))) {
            checkPermission();
        }
    }

    private void startDownloadTask(ProgressBar progressBar, TextView txtpercentage) {
        UtilMethods.LogMethod("app1234_1111", String.valueOf(downloadUrl));
        // Null views come from the recording path; the task checks each view for null before
        // touching it.
        mDownloadFileFromUrlTask = new DownloadFileFromUrl(mActivity, progressBar, txtpercentage);
        mDownloadTasks.add(mDownloadFileFromUrlTask);
        // AsyncTask.execute runs tasks one after another on a single background thread, so segment
        // tasks queued by downloadAfterCrypto run in the order they were queued.
        mDownloadFileFromUrlTask.execute(downloadUrl);
    }

    public void cancelDownloadTask() {
        for (DownloadFileFromUrl task : mDownloadTasks) {
            // cancel(true) also interrupts a running thread; doInBackground checks isCancelled
            // between chunks, and a cancelled task reports through onCancelled instead of
            // onPostExecute.
            if (task.getStatus() != AsyncTask.Status.FINISHED) {
                task.cancel(true);
            }
        }
    }

    private boolean isPermissionRequired() {
        // Before API 23 permissions are granted at install time, so no runtime check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String PERMISSION : PERMISSION_LIST) {
                if (ContextCompat.checkSelfPermission(mActivity, PERMISSION) != PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
        }
        return false;
    }

    private void checkPermission() {
        Log.e(TAG, "checkPermission:isPermissionRequired-> " + isPermissionRequired());
        // When a request is made, the flow stops here until the host Activity forwards its result
        // to onRequestPermissionsResult.
        if (isPermissionRequired()) {
            requestMultiplePermissions();
        } else {
            UtilMethods.LogMethod("Else", "Else");
            onPermissionGranted();
        }
    }

    private void requestMultiplePermissions() {
        List<String> remainingPermissions = new ArrayList<>();
        for (String permission : PERMISSION_LIST) {
            // Only permissions still missing are requested; the answer reaches the Activity with
            // REQUEST_PERMISSIONS as its request code.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && mActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                remainingPermissions.add(permission);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((Activity) mActivity).requestPermissions(remainingPermissions.toArray(new String[remainingPermissions.size()]), REQUEST_PERMISSIONS);
        }
    }

    public void onPermissionGranted() {
        if (isRecording) {
            // Example: minute 5 gives 5 * 60 * 1000 = 300000 ms, after which countDownTimer
            // cancels every task; the 1000L makes the last multiply a long one.
            countDownTimer(minute * 60 * 1000L);
            // A URL containing "m3u8" is read as a playlist first; any other recording URL is
            // downloaded directly as one file.
            if (downloadUrl != null && downloadUrl.contains("m3u8")) {
                startM3u8UrlFetching();
            } else {
                startDownloadTask(null, null);
            }
        } else {
            // For an update the task starts only once the dialog is shown and can pass its bar and
            // label.
            progressDialog = CustomDialogs.percentageProgressDialog(mActivity, new CustomInterface.percentageProgressBarListener() {
                @Override
                public void onDialogShown(Dialog mAlertDialog, ProgressBar progressBar, TextView txtpercentage) {
                    startDownloadTask(progressBar, txtpercentage);
                }

                @Override
                public void onCancel(Dialog mAlertDialog) {
                    cancelDownloadTask();
                }
            });
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Results are walked in order: each granted entry before the first denied one calls
        // onPermissionGranted, and the first denied one shows the decline dialog and returns. With
        // the single entry in PERMISSION_LIST that means one outcome either way.
        if (requestCode == REQUEST_PERMISSIONS) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // Yes asks again through checkPermission, so the user can be asked repeatedly
                    // until granting or choosing No.
                    CustomDialogs.onDeclinePermissionDialog(mActivity, new CustomInterface.permissionDeclineListener() {
                        @Override
                        public void onYes(Dialog mAlertDialog) {
                            checkPermission();
                        }

                        @Override
                        public void onNo(Dialog mAlertDialog) {
                            if (onCancelUpdateListener != null) {
                                onCancelUpdateListener.onCancel();
                            }
                        }
                    });
                    return;
                } else {
                    onPermissionGranted();
                }
            }
        }
    }

    private void installApk(File apkFilepath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From API 24 a plain file Uri cannot be handed to another app, so a FileProvider content
        // Uri with a read grant is used; older versions pass the file Uri directly.
        if (Build.VERSION.SDK_INT >= 24) {
            Uri apkURI = FileProvider.getUriForFile(mActivity,
                    "com.epic.stream.player.provider", apkFilepath);
            intent.setDataAndType(apkURI, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ((Activity) mActivity).startActivityForResult(intent, SplashActivity.REQUEST_APP_INSTALL_CUSTOM);
        } else {
            intent.setDataAndType(Uri.fromFile(apkFilepath), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ((Activity) mActivity).startActivityForResult(intent, SplashActivity.REQUEST_APP_INSTALL_CUSTOM);
        }
    }

    /**
     * Copies one URL to a file on a background thread and reports percent progress to the optional
     * views; apkFile and response_result carry the outcome from doInBackground to onPostExecute.
     */
    class DownloadFileFromUrl extends AsyncTask<String, String, String> {
        ProgressBar progressBar;
        TextView txtpercentage;
        File apkFile;
        OutputStream outputStream;
        String file_name;
        Context mContext;
        int count;
        /**
         * 1 only after the whole stream was copied to an open output; 0 for a bad status, no
         * output, or an exception.
         */
        int response_result = 0;
        String folder_name;

        public DownloadFileFromUrl(Context activity, ProgressBar progressBar, TextView txtpercentage) {
            this.progressBar = progressBar;
            this.txtpercentage = txtpercentage;
            mContext = activity;
            // Folder under the save path named after the app name resource, used for update
            // downloads.
            folder_name = "/" + activity.getString(R.string.app_name);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (progressBar != null) {
                progressBar.setProgress(0);
            }
            if (txtpercentage != null) {
                txtpercentage.setText(" 0%");
            }
        }

        @SuppressLint("WrongThread")
        @Override
        protected String doInBackground(String... file) {
            if (!isCancelled()) {
                HttpURLConnection connection = null;
                InputStream bufferedInputStream = null;
                try {
                    URL url = new URL(file[0]);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.connect();
                    // The variable holds the HTTP status; only 200 and 301 go on to the copy,
                    // anything else ends with response_result 0.
                    int fileLength = connection.getResponseCode();
                    UtilMethods.LogMethod("app1234_status", String.valueOf(fileLength));
                    if (fileLength == 200 || fileLength == 301) {
                        // -1 when the server sends no length, which later switches the views to
                        // indeterminate.
                        int data_length = connection.getContentLength();
                        bufferedInputStream = new BufferedInputStream(url.openStream(), 8192);
                        String Destination_dir, path = UtilMethods.getSavePath(mContext, folder_name);
                        if (isRecording) {
                            Destination_dir = MyApplication.getInstance().getPrefManager().getRecordingStoragePath();
                        } else {
                            Destination_dir = path;
                        }
                        File dirFile = new File(Destination_dir);
                        UtilMethods.LogMethod("app1234_getPath", dirFile.getAbsolutePath());
                        UtilMethods.LogMethod("app1234_dirFile.exists()", String.valueOf(dirFile.exists()));
                        if (!dirFile.exists()) {
                            UtilMethods.LogMethod("app1234_createFile", String.valueOf(dirFile.mkdir()));
                        }
                        if (isRecording) {
                            file_name = recoding_file_name;
                        } else {
                            file_name = "";
                            file_name = Uri.parse(url.toString()).getLastPathSegment() + (isapkfromplugin ? ".apk" : "");
                        }
                        UtilMethods.LogMethod("app1234_file_name", String.valueOf(file_name));

                        // The app update always goes to the app's own folder as a file, which installApk needs;
                        // only a recording outside the device's own storage is written through the picked tree.
                        if (!isRecording || dirFile.getAbsolutePath().contains("emulated")) {
                            apkFile = new File(dirFile + "/" + file_name);
                            // playlist is set only by startM3u8UrlFetching, so for segment
                            // recordings an existing file is kept and appended to, while an update
                            // or single-file recording replaces any earlier file of that name.
                            if (playlist == null && apkFile.exists() && !apkFile.isDirectory()) {
                                apkFile.delete();
                            }
                            apkFile = new File(dirFile + "/" + file_name);
                            // The second argument appends when the file still exists, which joins
                            // segment recordings into one file.
                            outputStream = new FileOutputStream(apkFile.getAbsolutePath(), apkFile.exists());
                        } else {
                            String uri_path = MyApplication.getInstance().getPrefManager().getExternalStorageUri();
                            DocumentFile dsd = DocumentFile.fromTreeUri(mContext, Uri.parse(uri_path));
                            UtilMethods.LogMethod("app1234_document", String.valueOf(dsd));
                            if (dsd != null) {
                                try {
                                    // The document gets a transport-stream type; if creation
                                    // returns null or throws, outputStream stays null and the task
                                    // ends with response_result 0.
                                    DocumentFile apkFile = dsd.createFile("video/MP2T", file_name);
                                    UtilMethods.LogMethod("app1234_apkFile", String.valueOf(apkFile));
                                    if (apkFile != null) {
                                        outputStream = mContext.getContentResolver().openOutputStream(apkFile.getUri());
                                    }
                                } catch (Exception e) {
                                    UtilMethods.LogMethod("app1234_ee1111", String.valueOf(e));
                                }
                            }
                        }
                        UtilMethods.LogMethod("app1234_outputStream", String.valueOf(outputStream));
                        if (outputStream != null) {
                            byte[] data = new byte[1024];
                            long total = 0;
                            // Reads 1 KB at a time; a cancel stops the loop between chunks.
                            while (!isCancelled() && (count = bufferedInputStream.read(data)) != -1) {
                                total += count;
                                if (data_length != -1) {
                                    // Example: 512000 of 1024000 bytes gives (512000 * 100) /
                                    // 1024000 = 50; total is a long, so the multiply does not
                                    // overflow for large files.
                                    publishProgress("" + (int) ((total * 100) / data_length));
                                } else {
                                    // An empty string tells onProgressUpdate that the size is
                                    // unknown.
                                    publishProgress("");
                                }
                                outputStream.write(data, 0, count);
                            }
                            outputStream.flush();
                            outputStream.close();
                            bufferedInputStream.close();
                            response_result = 1;
                        } else {
                            response_result = 0;
                        }
                    } else {
                        response_result = 0;
                        // The finally block still closes streams and disconnects before this
                        // return.
                        return null;
                    }
                } catch (Exception e) {
                    response_result = 0;
                    UtilMethods.LogMethod("app1234_Error:", String.valueOf(e));
                } finally {
                    // closeQuietly swallows the IOException, so closing again after the explicit
                    // closes cannot replace the result with an exception.
                    closeQuietly(bufferedInputStream);
                    closeQuietly(outputStream);
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            if (mContext != null) {
                // Empty progress means unknown length: the bar turns indeterminate and the
                // percentage label is hidden, but only when both views exist.
                if (!progress[0].equalsIgnoreCase("")) {
                    if (progressBar != null) {
                        progressBar.setProgress(Integer.parseInt(progress[0]));
                    }
                    if (txtpercentage != null) {
                        try {
                            txtpercentage.setText(Integer.parseInt(progress[0]) + "%");
                        } catch (Exception e) {
                        }
                    }
                } else {
                    if (progressBar != null && txtpercentage != null) {
                        progressBar.setIndeterminate(true);
                        txtpercentage.setVisibility(View.GONE);
                    }
                }
            }
        }

        @Override
        protected void onCancelled(String timettl) {
            if (mContext != null) {
                if (onCancelUpdateListener != null) {
                    onCancelUpdateListener.onCancel();
                }
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            // Runs on every normal finish, also for recordings, where progressDialog is null.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Recordings end silently here; only an update gets the install step or the error
            // toast.
            if (mContext != null && !isRecording) {
                UtilMethods.LogMethod("app1234_response_result:", String.valueOf(response_result));
                if (response_result == 1) {
                    installApk(apkFile);
                } else {
                    UtilMethods.LogMethod("app1234_elseee:", "elseee");
                    UtilMethods.LogMethod("app1234_onCancelUpdateListener", String.valueOf(onCancelUpdateListener));
                    Toast.makeText(mContext, mContext.getString(R.string.str_error_unknown), Toast.LENGTH_LONG).show();
                    if (onCancelUpdateListener != null) {
                        onCancelUpdateListener.onCancel();
                    }
                }
            }
        }

    }

    private void countDownTimer(long minu) {
        // Ticks every 20000 ms only log; the stop comes from onFinish.
        new CountDownTimer(minu, 20000) {
            public void onTick(long millisUntilFinished) {
                UtilMethods.LogMethod("app1234_onTick", String.valueOf(millisUntilFinished));
            }

            public void onFinish() {
                UtilMethods.LogMethod("app1234_onFinish", "onFinish");
                cancelDownloadTask();
            }
        }.start();
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void startM3u8UrlFetching() {
        File myDir;
        myDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + mActivity.getString(R.string.app_name));
        // Example: name "match" becomes "match.mp4", or "match_" plus the current millis plus
        // ".mp4" when match.mp4 already exists in the recording folder, so an earlier recording is
        // not appended to.
        recoding_file_name = new File(MyApplication.getInstance().getPrefManager().getRecordingStoragePath() + "/" + recoding_file_name + ".mp4").exists() ? recoding_file_name + "_" + System.currentTimeMillis() + ".mp4" : recoding_file_name + ".mp4";
        // A non-null playlist also tells DownloadFileFromUrl to keep and append to an existing
        // file.
        playlist = new ArrayList<>();
        new FetchPlaylist().execute();
    }

    /**
     * Lines of the most recently fetched playlist, filled by FetchPlaylist and read by the segment
     * loop.
     */
    private List<String> playlist;

    /**
     * Reads downloadUrl as text into playlist and notes the line after the highest BANDWIDTH
     * entry; onPostExecute either fetches that variant and repeats, or starts the segment
     * downloads.
     */
    private class FetchPlaylist extends AsyncTask<String, Void, Boolean> {
        private URL url;
        boolean isMaster = false;
        long maxRate = 0;
        int maxRateIndex = 0;
        boolean fetchFailed = false;

        protected void onPreExecute() {
            super.onPreExecute();
            Toast.makeText(mActivity, mActivity.getString(R.string.recording_fetching_url), Toast.LENGTH_LONG).show();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            BufferedReader reader = null;
            try {
                url = new URL(downloadUrl);
                reader = new BufferedReader(new InputStreamReader(url.openStream()));
                String row;
                int i = 0;
                while ((row = reader.readLine()) != null) {
                    playlist.add(row);
                    // Once a BANDWIDTH line is seen, the playlist counts as a master playlist for
                    // the rest of the read.
                    if (row.contains(BANDWIDTH)) {
                        this.isMaster = true;
                    }
                    if (this.isMaster) {
                        if (row.contains(BANDWIDTH)) {
                            try {
                                long rate;
                                // Example: for
                                // "#EXT-X-STREAM-INF:BANDWIDTH=1280000,RESOLUTION=1280x720", start
                                // points past "BANDWIDTH=" and end at the next comma, giving
                                // 1280000; with no comma the value runs to the end of the line.
                                int start = row.lastIndexOf(BANDWIDTH + "=") + BANDWIDTH.length() + 1;
                                int end = row.indexOf(",", start);
                                if (end < 0 || end < start) {
                                    end = row.length();
                                }
                                rate = Long.parseLong(row.substring(start, end));
                                maxRate = Math.max(rate, maxRate);
                                // the stream URL follows on the line after its BANDWIDTH entry
                                if (rate == maxRate) {
                                    // rate == maxRate also holds on a tie, so a later variant with
                                    // the same rate wins.
                                    this.maxRateIndex = i + 1;
                                }
                            } catch (NumberFormatException nfe) {
                                UtilMethods.LogMethod(TAG, "NumberFormatException" + nfe.getMessage());
                            }
                        }
                    }
                    i++;
                }
                reader.close();
            } catch (IOException ioe) {
                // fetchFailed makes onPostExecute report an error and stop before isMaster is
                // looked at.
                fetchFailed = true;
                UtilMethods.LogMethod(TAG, "Exception");
                ioe.printStackTrace();
                closeQuietly(reader);
            }
            // true means downloadUrl pointed at a master playlist.
            return this.isMaster;
        }

        protected void onPostExecute(Boolean isMasterPlaylist) {
            if (fetchFailed) {
                Toast.makeText(mActivity, mActivity.getString(R.string.str_error_unknown), Toast.LENGTH_LONG).show();
                if (onCancelUpdateListener != null) {
                    onCancelUpdateListener.onCancel();
                }
                return;
            }
            if (isMasterPlaylist) {
                UtilMethods.LogMethod(TAG, "Found master playlist, fetching highest stream at Kb/s: " + (maxRate / 1024));
                // maxRateIndex is the line after the best BANDWIDTH entry; resolved against the
                // master's folder, it becomes downloadUrl and that playlist is fetched the same
                // way.
                String updatedForSUBPlaylist = updateUrlForSubPlaylist(downloadUrl, playlist.get(maxRateIndex));
                if (updatedForSUBPlaylist != null) {
                    downloadUrl = updatedForSUBPlaylist;
                    playlist.clear();
                    new FetchPlaylist().execute();
                } else {
                    downloadAfterCrypto();
                }

            } else {
                downloadAfterCrypto();
            }
        }

        private String updateUrlForSubPlaylist(String manifest_url, String sub_play_str) {
            // Lines starting with "http" are used as they are; others are appended to the base of
            // the manifest URL.
            if (!sub_play_str.startsWith("http")) {
                sub_play_str = getBaseUrl(manifest_url) + sub_play_str;
            }

            return sub_play_str;
        }

        private String getBaseUrl(String manifest_url) {
            // keep everything up to and including the last '/'
            return manifest_url.substring(0, manifest_url.lastIndexOf('/') + 1);
        }

        private void downloadAfterCrypto() {
            // The base is taken once before the loop, because downloadUrl is reassigned for each
            // segment.
            String baseUrl = getBaseUrl(downloadUrl);
            for (int i = 0; i < playlist.size(); i++) {
                String next_str = playlist.get(i).trim();
                if (next_str.length() > 0) {
                    // Blank lines and lines starting with "#" are skipped; every other line is
                    // treated as a segment URI.
                    if (!next_str.startsWith("#")) {
                        if (!next_str.startsWith("http")) {
                            downloadUrl = baseUrl + next_str;
                        } else {
                            downloadUrl = next_str;
                        }
                        // Each segment gets its own task; execute takes downloadUrl's value at
                        // this moment, so later reassignment does not change queued tasks.
                        startDownloadTask(null, null);
                    }
                }
            }
        }

    }

}
