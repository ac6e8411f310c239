/*
 * Lets the user type a city name, looks up matching cities in the background, lists them in a
 * one-column grid and saves the chosen city's id to the default shared preferences. The search
 * action waits one second, then starts a FindCitiesByNameTask with the text held in searchString.
 * The task's parseResponse builds an adapter of Weather rows, and its onPostExecute attaches that
 * adapter to the grid or hides the grid. A click on a row stores "cityId" and "cityChanged" and
 * notifies the static header listener. D-pad handling runs only when the host calls onKeyDown, and
 * it relies on the selected-row position kept in poss.
 */
package brinenia.tv.videoplayer.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.task.GenericRequestTask1;
import brinenia.tv.videoplayer.task.ParseResult;
import brinenia.tv.videoplayer.task.TaskOutput;
import brinenia.tv.videoplayer.ui.activities.SettingActivity;
import brinenia.tv.videoplayer.ui.adapter.LocationsRecyclerAdapter;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.Weather;
import brinenia.tv.videoplayer.utils.Formatting;
import brinenia.tv.videoplayer.utils.TimeUtils;
import brinenia.tv.videoplayer.utils.UnitConvertor;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.views.LiveVerticalGridView;
import brinenia.tv.videoplayer.views.SearchEditTextViewNew;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is hosted by a SettingActivity and reads its connection model and resources through
 * mContext.
 */
public class TimezoneFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * This field is static, so every instance shares whichever listener the latest newInstance
     * call passed; a row click calls it only when it is non-null.
     */
    public static CustomInterface.Headerimglistner headerimglistner;
    private static final String TAG = "VPNFragment";
    LiveVerticalGridView vg_city;
    public SearchEditTextViewNew searchEditTextView;
    HashMap<String, String> hashMap;
    ImageView btn_search_cancel;
    /**
     * Holds the position of the last selected result row, and stays -1 until the grid reports a
     * selection; onKeyUp treats any value below 1 as the top of the list.
     */
    private int poss = -1;
    private TextView header_title1;
    private ProgressDialog progressDialog;
    private ConnectionInfoModel connectionInfoModel;
    private View llsearchmenu;
    private SharedPreferences sharedPreferences;
    ProgressDialog progress;
    private LocationsRecyclerAdapter recyclerAdapter;

    ProgressBar progressBar;
    TextView text_no_data_found;
    Formatting formatting;
    /**
     * Holds the text last reported by the search listener; the delayed search reads this field
     * rather than the edit box, and the cancel button resets it to "".
     */
    String searchString = "";

    private String mParam1;
    private String mParam2;
    private SettingActivity mContext;

    public TimezoneFragment() {
        // Required empty public constructor
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TimezoneFragment.
     */
    public static TimezoneFragment newInstance(String param1, String param2, CustomInterface.Headerimglistner himg) {
        TimezoneFragment fragment = new TimezoneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // The listener is stored in the static field rather than in the argument bundle.
        headerimglistner = himg;

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than SettingActivity.
        this.mContext = (SettingActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_timezone, container, false);
        // One dialog is created per view and handed to each search task.
        progressDialog = new ProgressDialog(mContext);
        connectionInfoModel = mContext.connectionInfoModel;
        bindViews(v);
        bindData();
        return v;
    }

    private void bindViews(View v) {
        // The same preferences supply units and decimal display to parseResponse and receive the
        // chosen city from the row click.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        llsearchmenu = v.findViewById(R.id.llsearchmenu);
        progressBar = v.findViewById(R.id.progressBar);
        text_no_data_found = v.findViewById(R.id.text_no_data_found);
        vg_city = v.findViewById(R.id.vg_city);
        // The grid does not wrap focus at its ends and keeps focus on the same row across
        // relayouts.
        vg_city.setLoop(false);
        vg_city.setNumColumns(1);
        vg_city.setPreserveFocusAfterLayout(true);

        formatting = new Formatting(getActivity());
        searchEditTextView = v.findViewById(R.id.et_search);
        btn_search_cancel = v.findViewById(R.id.btn_search_cancel);

        // The focused background is set up front because the search field requests focus at the
        // end of this method.
        llsearchmenu.setBackground(mContext.getResources().getDrawable(R.drawable.bg_search_etfocused));

        searchEditTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    llsearchmenu.setBackground(mContext.getResources().getDrawable(R.drawable.bg_search_etfocused));
                } else {
                    llsearchmenu.setBackground(mContext.getResources().getDrawable(R.drawable.bg_search_et));
                }
            }
        });

        searchEditTextView.setSearchListener(new SearchEditTextViewNew.SearchEditTextListener() {
            @Override
            public void onSearch(CharSequence charSequence) {
                // Typing only records the text and moves the cursor to its end; no lookup starts
                // until the search action fires.
                searchString = charSequence.toString();
                searchEditTextView.setSelection(searchString.length());
            }
        });
        searchEditTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action moves the cursor to the end, whether or not it is the search
                // action.
                searchEditTextView.setSelection(searchEditTextView.getText().length());
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UtilMethods.hideKeyboardFromFragment(mContext, v.getRootView());
                    // The no-argument Handler binds to the UI thread's looper, so after the
                    // one-second delay runOnUiThread runs the task start at once; searchString is
                    // read when the delay ends, and an empty string starts no task.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.e(TAG, "run: ");
                            final String searchText = searchString;
                            if (!searchText.isEmpty()) {
                                mContext.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FindCitiesByNameTask task = new FindCitiesByNameTask(mContext, mContext, progressDialog);
                                        // A new task is built for each search because an AsyncTask
                                        // instance can execute only once; the thread-pool executor
                                        // keeps it from queuing behind other serial AsyncTasks,
                                        // and "city" plus the text are its two parameters.
                                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "city", searchText);
                                    }
                                });

                            }
                        }
                    }, 1000);
                    // Only the search action is consumed; any other editor action returns false
                    // and keeps its default handling.
                    return true;
                }
                return false;
            }
        });
        btn_search_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing hides the grid but leaves the current adapter and poss as they were.
                searchString = "";
                searchEditTextView.setText("");
                vg_city.setVisibility(View.GONE);
            }
        });
        searchEditTextView.requestFocus();
    }

    /**
     * Not a Fragment callback, so it runs only when the host forwards key events; only ACTION_DOWN
     * D-pad keys are examined, and true means a helper consumed the key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            boolean value = false;
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    value = onKeyUp();
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    value = onKeydownfun();
                    break;

                case KeyEvent.KEYCODE_DPAD_LEFT:
                    value = onkeyLeft();
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    value = onkeyright();
                    break;
            }

            if (value) return true;
        }


        return false;
    }

    private boolean onKeyUp() {
        View itemView = mContext.getCurrentFocus();
        // Focus returns to the search field only from a result row while the selection is the
        // first row or none yet (poss 0 or -1); otherwise false lets default navigation move up.
        if (itemView != null && itemView.getId() == R.id.rowCardView) {
            if (poss < 1) {
                searchEditTextView.requestFocus();
                return true;
            }

        }

        return false;
    }

    private boolean onKeydownfun() {

        return false;
    }

    private boolean onkeyLeft() {
        return false;
    }

    private boolean onkeyright() {
        return false;
    }

    private void bindData() {
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * The task is also the adapter's click listener, so each click reaches the task whose adapter
     * holds the clicked row.
     */
    class FindCitiesByNameTask extends GenericRequestTask1 implements LocationsRecyclerAdapter.ItemClickListener {
        /**
         * -1 means no count has been parsed yet. onPostExecute hides the grid when this task built
         * no adapter.
         */
        int countResponse = -1;
        /**
         * Stays null unless parseResponse reads a non-zero count and a "list" array; onPostExecute
         * uses that null to decide whether to hide the grid.
         */
        LocationsRecyclerAdapter taskAdapter;

        public FindCitiesByNameTask(Context context, SettingActivity activity,
                                    ProgressDialog progressDialog) {
            super(context, activity, progressDialog);
        }

        /**
         * Left empty, so nothing runs on the UI thread before the request.
         */
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected ParseResult parseResponse(String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // optInt gives 0 when "count" is missing or not numeric, so {"count":0} and a
                // response without the key both return CITY_NOT_FOUND with taskAdapter still null.
                countResponse = jsonObject.optInt("count");

                if (countResponse == 0) {
                    Log.e("Geolocation", "No city found");
                    return ParseResult.CITY_NOT_FOUND;
                }

                // A JSONException here is only printed and OK is still returned; if "list" is
                // missing the grid is hidden, and if a later item fails, the rows added before it
                // remain.
                try {
                    JSONArray array = jsonObject.getJSONArray("list");
                    ArrayList<Weather> weatherArrayList = new ArrayList<Weather>();
                    // The adapter is built before the loop, and its click listener is this task.
                    taskAdapter = new LocationsRecyclerAdapter(getActivity().getApplicationContext(), weatherArrayList, true, true);
                    taskAdapter.setClickListener(this);

                    for (int i = 0; i < array.length(); i++) {
                        /*
                         * Main information
                         */
                        JSONObject child = array.getJSONObject(i);
                        // Only the first entry of each result's "weather" array is used.
                        JSONObject weather = child.getJSONArray("weather").getJSONObject(0);
                        JSONObject main = child.getJSONObject("main");
                        JSONObject coord = child.getJSONObject("coord");
                        JSONObject sys = child.getJSONObject("sys");

                        /*
                         * Get current time
                         */
                        Calendar currentTime = Calendar.getInstance();

                        /*
                         * Variable initialisation from JSON data
                         */
                        String time = child.getString("dt") + "000";
                        String locationName = child.getString("name");
                        String countryCode = sys.getString("country");
                        String id = child.getString("id");
                        String description = weather.getString("description");
                        String weatherId = weather.getString("id");
                        float temperature = Float.parseFloat(main.getString("temp"));
                        // The temperature is converted according to the stored preferences before
                        // it is formatted below.
                        temperature = UnitConvertor.convertTemperature(temperature, sharedPreferences);

                        double lat = coord.getDouble("lat");
                        double lon = coord.getDouble("lon");

                        // The calendar is set to the reading's own time, not the device clock, so
                        // isDayTime picks the day or night icon for that moment.
                        currentTime.setTimeInMillis(Long.parseLong(time));

                        /*
                         * Create new weather object and add it to weatherArrayList
                         */
                        Weather thisLocation = new Weather();
                        thisLocation.setCity(locationName);
                        thisLocation.setCountry(countryCode);
                        thisLocation.setId(id);
                        // Upper-cases only the first character, so "broken clouds" becomes "Broken
                        // clouds".
                        thisLocation.setDescription(description.substring(0, 1).toUpperCase() + description.substring(1));
                        thisLocation.setLat(lat);
                        thisLocation.setLon(lon);
                        thisLocation.setIcon(formatting.setWeatherIcon(Integer.parseInt(weatherId), TimeUtils.isDayTime(thisLocation, currentTime)));
                        // With "displayDecimalZeroes" on, "0.0" always keeps one decimal (20 gives
                        // "20.0"); otherwise "#.#" drops a zero fraction (20 gives "20", 20.46
                        // gives "20.5"); the "unit" preference, "°C" by default, is appended after
                        // a space.
                        if (sharedPreferences.getBoolean("displayDecimalZeroes", false)) {
                            thisLocation.setTemperature(new DecimalFormat("0.0").format(temperature) + " " + sharedPreferences.getString("unit", "°C"));
                        } else {
                            thisLocation.setTemperature(new DecimalFormat("#.#").format(temperature) + " " + sharedPreferences.getString("unit", "°C"));
                        }
                        weatherArrayList.add(thisLocation);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return ParseResult.OK;
            } catch (JSONException e) {
                // A response that is not a JSON object is logged in full and yields
                // JSON_EXCEPTION.
                Log.e("JSONException Data", response);
                e.printStackTrace();
            }
            return ParseResult.JSON_EXCEPTION;
        }

        @Override
        protected String getAPIName() {
            // This name is returned to the base request task.
            return "find";
        }

        @Override
        protected void onPostExecute(TaskOutput taskOutput) {
            // The grid is hidden when this task built no adapter. Otherwise it is shown with the
            // adapter this task built.
            if (taskAdapter == null) {
                vg_city.setVisibility(View.GONE);
            } else {
                // The fragment-level adapter is replaced only after a task has built one, so a
                // failed search does not clear it even though the grid is hidden.
                recyclerAdapter = taskAdapter;
                vg_city.setVisibility(View.VISIBLE);
                vg_city.setAdapter(recyclerAdapter);
                // The selection listener keeps poss current, which onKeyUp needs in order to
                // return focus to the search field.
                vg_city.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                    @Override
                    public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                        super.onChildViewHolderSelected(parent, child, position, subposition);
                        poss = position;
                    }
                });
            }
            // Runs after the grid update for every outcome, including CITY_NOT_FOUND and
            // JSON_EXCEPTION.
            handleTaskOutput(taskOutput);
        }

        @Override
        public void onItemClickListener(View v, int position) {
            Weather weather = taskAdapter.getItem(position);
            Log.e(TAG, "onItemClickListener:  weather.getId() :" + weather.getId());
            // The two edits are committed one after the other and synchronously, so "cityId" is
            // written before "cityChanged" is set to true.
            sharedPreferences.edit().putString("cityId", weather.getId()).commit();
            sharedPreferences.edit().putBoolean("cityChanged", true).commit();
            UtilMethods.ToastS(mContext, getString(R.string.str_city_name_saved_succefully));
            // The header listener gets -1 and two nulls after the city is saved and the toast is
            // shown.
            if (headerimglistner != null) headerimglistner.OnfocusChanged(-1, null, null);
        }
    }

}
