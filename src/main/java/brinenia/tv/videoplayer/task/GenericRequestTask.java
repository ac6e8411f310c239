package brinenia.tv.videoplayer.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.epic.tv.player.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.ui.activities.DasboardActivity;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.utils.MakerUrls;

/**
 * One request to the weather API, made in the background; the subclass names the API
 * (getAPIName: "weather", "uvi", "find"), parses the reply (parseResponse) and shows it
 * (updateMainUI). Parameters of execute:
 * <ul>
 * <li>none: the saved city (default preference "cityId", London by default);</li>
 * <li>"coords", latitude, longitude;</li>
 * <li>"city", a name to search;</li>
 * <li>"cachedResponse", a reply kept earlier: parsed again without a request.</li>
 * </ul>
 * The API key is the remote config's weather_api, else the default preference "apiKey".
 * Temperatures come in kelvin, wind in m/s (UnitConvertor converts them for display).
 */
public abstract class GenericRequestTask extends AsyncTask<String, String, TaskOutput> {

    private static final String TAG = "GenericRequestTask";
    private static final String WEATHER_API_URL = "https://api.openweathermap.org/data/2.5/";
    public static final String DEFAULT_CITY_ID = "2643743";

    protected final Context context;
    protected final Activity activity;
    protected final ProgressDialog progressDialog;
    /** Requests of this task under way; the progress dialog is closed when it falls back to 0. */
    protected int loading = 0;

    public GenericRequestTask(Context context, DasboardActivity activity, ProgressDialog progressDialog) {
        this(context, (Activity) activity, progressDialog);
    }

    GenericRequestTask(Context context, Activity activity, ProgressDialog progressDialog) {
        this.context = context;
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    protected void onPreExecute() {
        loading++;
        if (progressDialog != null && !progressDialog.isShowing() && activity != null && !activity.isFinishing()) {
            progressDialog.setMessage(context.getString(R.string.please_wait));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    @Override
    protected TaskOutput doInBackground(String... params) {
        TaskOutput output = new TaskOutput();
        String response = null;
        if (params.length == 2 && "cachedResponse".equals(params[0])) {
            response = params[1];
            output.taskResult = TaskOutput.TaskResult.SUCCESS;
        } else {
            try {
                URL url = new URL(provideURL(context, getAPIName(), params));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                int code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_NOT_FOUND) {
                    // A city the API does not know comes back as 404 with {"cod":"404"}; the
                    // parsers report it as CITY_NOT_FOUND.
                    response = readAll(code == HttpURLConnection.HTTP_OK ? connection.getInputStream() : connection.getErrorStream());
                    output.taskResult = TaskOutput.TaskResult.SUCCESS;
                } else if (code == 429) {
                    output.taskResult = TaskOutput.TaskResult.TOO_MANY_REQUESTS;
                } else {
                    output.taskResult = TaskOutput.TaskResult.HTTP_ERROR;
                }
                connection.disconnect();
            } catch (IOException e) {
                Log.e(TAG, "weather request failed: " + e);
                output.taskResult = TaskOutput.TaskResult.IO_EXCEPTION;
            }
        }
        if (output.taskResult == TaskOutput.TaskResult.SUCCESS) {
            output.parseResult = parseResponse(response == null ? "" : response);
        }
        return output;
    }

    @Override
    protected void onPostExecute(TaskOutput output) {
        if (loading > 0) {
            loading--;
        }
        if (loading == 0 && progressDialog != null && progressDialog.isShowing()
                && activity != null && !activity.isFinishing()) {
            progressDialog.dismiss();
        }
        handleTaskOutput(output);
    }

    /** Shows the reply when it parsed; a city the API does not know is told to the user. */
    protected void handleTaskOutput(TaskOutput output) {
        if (output.taskResult == TaskOutput.TaskResult.SUCCESS) {
            if (output.parseResult == ParseResult.OK) {
                updateMainUI();
            } else if (output.parseResult == ParseResult.CITY_NOT_FOUND) {
                Toast.makeText(context, context.getString(R.string.weather_city_not_found), Toast.LENGTH_SHORT).show();
            } else {
                Log.e(TAG, getAPIName() + ": reply not understood");
            }
        } else {
            Log.e(TAG, getAPIName() + ": " + output.taskResult);
        }
    }

    protected abstract ParseResult parseResponse(String response);

    protected abstract String getAPIName();

    protected void updateMainUI() {
    }

    /** The request URL for the API name and the execute parameters (see the class comment). */
    public static String provideURL(Context context, String apiName, String... params) throws UnsupportedEncodingException {
        StringBuilder url = new StringBuilder(WEATHER_API_URL).append(apiName).append('?');
        if (params.length >= 3 && "coords".equals(params[0])) {
            url.append("lat=").append(params[1]).append("&lon=").append(params[2]);
        } else if (params.length >= 2 && "city".equals(params[0])) {
            url.append("q=").append(URLEncoder.encode(params[1], "UTF-8"));
        } else {
            String cityId = PreferenceManager.getDefaultSharedPreferences(context).getString("cityId", DEFAULT_CITY_ID);
            url.append("id=").append(URLEncoder.encode(cityId, "UTF-8"));
        }
        url.append("&lang=").append(MyApplication.getInstance().getPrefManager().getLanguageCode());
        url.append("&appid=").append(URLEncoder.encode(apiKey(context), "UTF-8"));
        return MakerUrls.of(url.toString());
    }

    private static String apiKey(Context context) {
        RemoteConfigModel config = MyApplication.getremoteconfig();
        if (config != null && config.getWeather_api() != null && !config.getWeather_api().isEmpty()) {
            return config.getWeather_api();
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getString("apiKey", "");
    }

    public static String readAll(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        }
        return sb.toString();
    }
}
