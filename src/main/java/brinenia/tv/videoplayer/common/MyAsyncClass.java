/*
 * Runs one HTTP request with OkHttp inside an AsyncTask and reports the outcome through the
 * AsyncInterface callbacks. onPreExecute shows the optional progress view and calls the listener's
 * onPreExecute on the UI thread. doInBackground then asks the listener for a body and headers,
 * executes the call, and hands a non-empty body from a 200 or 401 response to parseJson on the
 * background thread. The outcome is kept in the result and error_msg fields, and onPostExecute
 * reads those fields rather than the returned value to hide the progress view and call onSuccess
 * or onError.
 */
package brinenia.tv.videoplayer.common;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.utils.UtilMethods;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MyAsyncClass extends AsyncTask<Void, Void, Integer> {
    private static final String TAG = "MyAsyncClass";
    /**
     * Any requestType other than POST, including GET, builds a GET request, while -1 skips the
     * request entirely.
     */
    public static final int POST = 11111;
    public static final int GET = 11011;
    private final String requestUrl;
    private final Context mContext;
    private final int requestType;
    private final AsyncInterface listener;
    private final View progressBar;
    String error_msg = "";
    /**
     * Holds the same context as mContext so that onPostExecute can check whether it is still
     * present and not a finishing Activity before touching views.
     */
    private WeakReference<Context> weakReference;
    /**
     * Read by onPostExecute, with 1 for success and 0 for an error. It stays 0 when doInBackground
     * skips the request, so the listener then gets onError with the still-empty error_msg.
     */
    private int result;
    RequestBody requestBody;
    HashMap<String, String> requestHeaders;

    public MyAsyncClass(Context context, int requestType, String requestUrl, View progressBar, AsyncInterface listener) {
        this.mContext = context;
        this.requestType = requestType;
        this.requestUrl = requestUrl;
        this.progressBar = progressBar;
        this.listener = listener;
        this.weakReference = new WeakReference<>(mContext);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (listener != null) {
            listener.onPreExecute();
        }
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // The request runs only for a non-null URL containing "http" and a type other than -1, and
        // only then are setParams and setHeaders asked for.
        if (requestUrl != null && requestType != -1 && requestUrl.contains("http")) {
            if (listener != null) {
                requestBody = listener.setParams();
            }
            if (listener != null) {
                requestHeaders = listener.setHeaders();
            }

            Request.Builder builder = new Request.Builder();
            builder.url(requestUrl);
            if (requestType == POST) {
                // The POST body is whatever setParams returned; without a listener it is still
                // null here.
                builder.post(requestBody);
            } else {
                builder.get();
            }
            if (requestHeaders != null) {
                // Entries with a null value are skipped, and header() replaces any earlier value
                // under the same name.
                for (String key : requestHeaders.keySet()) {
                    String header = requestHeaders.get(key);
                    if (header != null) {
                        builder.header(key, header);
                    }
                }
            }

            Request request = builder.build();

            // A new client is built for every request, with a 5 second connect timeout and
            // three-minute read and write timeouts.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(3, TimeUnit.MINUTES)
                    .writeTimeout(3, TimeUnit.MINUTES)
                    .build();
            Response response = null;
            try {
                Log.e(TAG, "doInBackground: 2");
                response = client.newCall(request).execute();
                // networkResponse is null when OkHttp served the response without the network;
                // that case and a missing body both end as the unknown error.
                if (response.networkResponse() != null && response.body() != null) {
                    Log.e(TAG, "doInBackground: 3");
                    int response_code = response.networkResponse().code();
                    Log.e(TAG, "doInBackground: 4" + response_code);
                    UtilMethods.LogMethod("response_status", String.valueOf(response_code));
                    // A 401 is handled like a 200, so its body still goes to parseJson and counts
                    // as success when non-empty.
                    if (response_code == 200 || response_code == 401) {
                        Log.e(TAG, "doInBackground: 5");
                        String json_string = response.body().string();
                        Log.e(TAG, "doInBackground: json_string" + json_string);
                        if (!json_string.equalsIgnoreCase("")) {
                            Log.e(TAG, "doInBackground: 7");
                            UtilMethods.LogMethod("response_res", json_string);
                            if (listener != null) {
                                listener.parseJson(json_string);
                            }
                            result = 1;
                        } else {
                            result = 0;
                            error_msg = mContext.getString(R.string.str_error_json_null);
                        }
                    } else {
                        Log.e(TAG, "doInBackground: 6");
                        result = 0;
                        error_msg = mContext.getString(R.string.str_error_unknown);
                    }

                } else {
                    Log.e(TAG, "doInBackground: else 55");
                    result = 0;
                    error_msg = mContext.getString(R.string.str_error_unknown);
                }
            } catch (Exception e) {
                // This also catches anything thrown by parseJson, which runs inside the try, so a
                // parsing failure ends as result 0 with the internal server error text.
                result = 0;
                e.printStackTrace();
                UtilMethods.LogMethod("response_eeeee", String.valueOf(e));
                error_msg = mContext.getString(R.string.str_error_internal_server_error);
            } finally {
                if (response != null) {
                    // Closing the response releases its connection, on success and on failure
                    // alike.
                    response.close();
                }
            }
        }
        // onPostExecute decides from the result field, not from this returned value.
        return -1;
    }

    @Override
    protected void onPostExecute(Integer s) {
        super.onPostExecute(s);
        // The progress view and callbacks are touched only while the weak reference still yields
        // the context and, when that context is an Activity, it is neither finishing nor destroyed.
        Context context = weakReference.get();
        if (context != null && !(context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()))) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (listener != null) {
                if (result == 1) {
                    listener.onSuccess();
                } else if (result == 0) {
                    listener.onError(error_msg);
                } else {
                    // Fallback for a result other than 0 or 1, reported with the unknown-error
                    // text.
                    error_msg = mContext.getString(R.string.str_error_unknown);
                    listener.onError(error_msg);
                }
            }
        }
    }

    /**
     * Called in this order: onPreExecute on the UI thread, setParams then setHeaders then
     * parseJson on the background thread, and finally onSuccess or onError on the UI thread.
     */
    public interface AsyncInterface {
        void onPreExecute();

        HashMap<String, String> setHeaders();

        RequestBody setParams();

        void parseJson(String jsonResponse);

        void onSuccess();

        void onError(String error);
    }
}
