/*
 * Loads the EPG listings of the channel selected in CatchupActivity from its player_api.php
 * endpoint, keeps the ones marked as archived, and groups them by day. Each day becomes a tab
 * whose page is a CatchupShowsFragment. onCreateView binds the views, then loadData POSTs the form
 * from setParams through MyAsyncClass, with getDataTask taking the callbacks. parseJson builds
 * mLinkList, and onSuccess either builds the pager and tabs from it or repeats the request once as
 * a GET. That repeat happens when the response has user_info but no listings, or when
 * CustomLoginFragment.isAuthCatch accepts the parse exception. The static flag isSendGetRequest
 * and the field retrySent together limit this to a single repeat for each loadData.
 */
package brinenia.tv.videoplayer.ui.fragments.tempfrag;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.epic.tv.player.R;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.ui.activities.CatchupActivity;
import brinenia.tv.videoplayer.ui.activities.FetchDataActivity;
import brinenia.tv.videoplayer.ui.adapter.FragmentAdapter;
import brinenia.tv.videoplayer.ui.fragments.CustomLoginFragment;
import brinenia.tv.videoplayer.ui.models.CatchupShowModel;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatchupViewpagerFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private CatchupActivity mContext;
    private LinearLayout ll_main;
    /**
     * Maps each day string to that day's shows; parseJson makes a new linked map each time, so day
     * order follows first appearance in the listings.
     */
    private HashMap<String, ArrayList<CatchupShowModel>> mLinkList;
    private TextView text_no_data;
    private ProgressBar progressBar;
    /**
     * Set by loadData to the player_api.php URL and used as the base of the GET retry.
     */
    public String authurlforgetmethod = "";
    /**
     * Cleared by loadData and set when the retry is sent; parseJson arms a retry only while it is
     * false.
     */
    private boolean retrySent = false;
    /**
     * Static, so every instance shares it; onSuccess clears it before resending, so one armed
     * retry is used once.
     */
    public static boolean isSendGetRequest = false;

    public static CatchupViewpagerFragment newInstance(String param1, String param2) {
        CatchupViewpagerFragment fragment = new CatchupViewpagerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (CatchupActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_catchup_viewpager, container, false);
        bindViews(view);
        bindData();
        return view;
    }

    private void bindViews(View v) {
        tabLayout = v.findViewById(R.id.search_tabLayout);
        viewPager = v.findViewById(R.id.search_viewPager);
        progressBar = v.findViewById(R.id.progressBar);
        ll_main = v.findViewById(R.id.ll_search_main);
        text_no_data = v.findViewById(R.id.text_no_data);
        // Both the content and the spinner start hidden; onPreExecute and onSuccess or onError
        // change them later.
        ll_main.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    private void bindData() {
        // Nothing is requested unless the activity has a connection, a group name and a selected
        // channel; otherwise the content and spinner stay hidden.
        if (mContext.connectionInfoModel != null && mContext.currentlySelectedGroupName != null && mContext.liveChannelWithEpgModel != null) {
            setHeaderLayout();
            loadData();
        }
    }

    private void setHeaderLayout() {
    }

    /**
     * One callback object serves both the first POST and the GET retry, so both responses pass
     * through the same parseJson.
     */
    MyAsyncClass.AsyncInterface getDataTask = new MyAsyncClass.AsyncInterface() {
        @Override
        public void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.requestFocus();
        }

        @Override
        public void onSuccess() {
            // A retry armed by parseJson takes priority over showing results; the spinner stays up
            // until the second response arrives.
            if (isSendGetRequest){
                isSendGetRequest = false;
                retrySent = true;
                // A linked map keeps the four arguments in insertion order when getMethodsargs
                // joins them with the base URL.
                HashMap<String, String> headers1 = new LinkedHashMap<>();
                headers1.put("username", FetchDataActivity.getusername(false, mContext.connectionInfoModel));
                headers1.put("password", FetchDataActivity.getPassword(false, mContext.connectionInfoModel));
                headers1.put("action", "get_simple_data_table");
                headers1.put("stream_id", mContext.liveChannelWithEpgModel.getLiveTVModel().getStream_id());

                new MyAsyncClass(mContext, MyAsyncClass.GET, FetchDataActivity.getMethodsargs(authurlforgetmethod, headers1), null, getDataTask).execute();
            } else {
                progressBar.setVisibility(View.GONE);
                // An empty or missing map shows the no-data text, but the pager is still set up,
                // and in that case it has no pages.
                text_no_data.setVisibility(mLinkList == null || mLinkList.isEmpty() ? View.VISIBLE : View.GONE);
                ll_main.setVisibility(mLinkList == null || mLinkList.isEmpty() ? View.GONE : View.VISIBLE);
                setupViewPager(viewPager);
                tabLayout.setupWithViewPager(viewPager);
                createCustomTabs();
            }
        }

        @Override
        public void onError(String result) {
            progressBar.setVisibility(View.GONE);
            text_no_data.setVisibility(View.VISIBLE);
            ll_main.setVisibility(View.GONE);
        }

        @Override
        public void parseJson(String result) {
            List<String> list_date = new ArrayList<>();
            // A new map each time means a retried response replaces whatever the first one
            // produced.
            mLinkList = Maps.newLinkedHashMap();
            try {
                JSONObject obj = new JSONObject(result);
                if (obj.has("epg_listings")) {
                    JSONArray epg_listings = obj.getJSONArray("epg_listings");

                    for (int j = 0; j < epg_listings.length(); j++) {
                        JSONObject ep = epg_listings.getJSONObject(j);
                        if (ep.has("has_archive")) {
                            Object hasarchive = ep.get("has_archive");
                            // Only an integer 1 counts, so a string "1" or a boolean has_archive
                            // skips the listing.
                            if (hasarchive instanceof Integer && ep.getInt("has_archive") == 1) {
                                CatchupShowModel catchupshow = new CatchupShowModel();
                                // The stream id comes from the selected channel, not from the
                                // listing.
                                catchupshow.setStream_id(mContext.liveChannelWithEpgModel.getLiveTVModel().getStream_id());

                                if (ep.has("id")) catchupshow.setId(ep.getString("id"));
                                if (ep.has("epg_id")) catchupshow.setEpg_id(ep.getString("epg_id"));
                                if (ep.has("title")) {
                                    // Title and description arrive Base64-encoded and are decoded
                                    // as UTF-8 text.
                                    byte[] data_ts = Base64.decode(ep.getString("title"), Base64.DEFAULT);
                                    final String text_ts = new String(data_ts, "UTF-8");
                                    catchupshow.setProgramTitle(text_ts);
                                }
                                if (ep.has("lang")) catchupshow.setLang(ep.getString("lang"));
                                if (ep.has("description")) {
                                    byte[] data_td = Base64.decode(ep.getString("description"), Base64.DEFAULT);
                                    final String text_td = new String(data_td, "UTF-8");
                                    catchupshow.setDescription(text_td);
                                }
                                if (ep.has("channel_id")) catchupshow.setChannel_id(ep.getString("channel_id"));
                                if (ep.has("now_playing")) catchupshow.setNow_playing(ep.getInt("now_playing"));
                                if (ep.has("has_archive")) catchupshow.setHas_archive(ep.getInt("has_archive"));
                                if (ep.has("end")) catchupshow.setEnd(ep.getString("end"));
                                if (ep.has("start")) catchupshow.setStart(ep.getString("start"));
                                if (ep.has("stop_timestamp")) catchupshow.setStop_timestamp(ep.getString("stop_timestamp"));
                                if (ep.has("start_timestamp")) {
                                    String start_time = ep.getString("start_timestamp");
                                    catchupshow.setStart_timestamp(start_time);

                                    // start_timestamp is in seconds and is multiplied by 1000 for
                                    // milliseconds, so 3600 becomes 3600000. A listing without it
                                    // is never put into a day group and so never shown.
                                    String date_string = UtilMethods.getDateFromMilli(Long.parseLong(start_time) * 1000);
                                    UtilMethods.LogMethod("catch121_date_string", String.valueOf(date_string));
                                    if (date_string != null) {
                                        // list_date mirrors the map's keys: the first show of a
                                        // day creates its list, and later shows of that day append
                                        // to it.
                                        if (list_date.contains(date_string)) {
                                            ArrayList arr = mLinkList.get(date_string);
                                            if (arr != null) {
                                                arr.add(catchupshow);
                                            }
                                        } else {
                                            list_date.add(date_string);
                                            ArrayList<CatchupShowModel> listOfshows = new ArrayList<>();
                                            listOfshows.add(catchupshow);
                                            mLinkList.put(date_string, listOfshows);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (obj.has("user_info")) {
                    // A user_info object without epg_listings triggers one resend.
                    isSendGetRequest = !retrySent;
                }
            } catch (JSONException | UnsupportedEncodingException e) {
                e.printStackTrace();
                // The same single retry is armed when CustomLoginFragment.isAuthCatch accepts the
                // exception.
                if (CustomLoginFragment.isAuthCatch(e)) {
                    isSendGetRequest = !retrySent;
                }
            }
        }

        @Override
        public RequestBody setParams() {
            // The POST form holds the same four fields that the GET retry sends as arguments.
            return new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", mContext.connectionInfoModel.getUsername())
                    .addFormDataPart("password", mContext.connectionInfoModel.getPassword())
                    .addFormDataPart("action", "get_simple_data_table")
                    .addFormDataPart("stream_id", mContext.liveChannelWithEpgModel.getLiveTVModel().getStream_id())
                    .build();
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }
    };

    private void setupViewPager(ViewPager viewPager) {
        if (mLinkList != null) {
            FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
            // The key order matches the insertion order of the linked map, so page i and tab i
            // refer to the same day.
            List<String> date_list = Lists.newArrayList(mLinkList.keySet());

            for (int i = 0; i < date_list.size(); i++) {
                CatchupShowsFragment catchupshowfragment = CatchupShowsFragment.newInstance("", mLinkList.get(date_list.get(i)));
                adapter.addFrag(catchupshowfragment, date_list.get(i));
            }
            viewPager.setAdapter(adapter);
        }
    }

    private void createCustomTabs() {
        // Set custom tab views after binding with view pager
        if (mLinkList != null) {
            List<String> date_list = Lists.newArrayList(mLinkList.keySet());
            for (int i = 0; i < date_list.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_search_tab, null);
                TextView tv = view.findViewById(R.id.tab_text);
                tv.setText(date_list.get(i));
                // Assumes setupWithViewPager made one tab for each page; a missing tab makes
                // requireNonNull throw NullPointerException.
                Objects.requireNonNull(tabLayout.getTabAt(i)).setCustomView(view);
            }
        }
    }

    private void loadData() {
        UtilMethods.LogMethod("catch121_url", String.valueOf(mContext.connectionInfoModel));
        String DOMAINURL = mContext.connectionInfoModel.getDomain_url() + "/player_api.php";
        authurlforgetmethod = DOMAINURL;
        // Clearing this lets every fresh load use its own single retry.
        retrySent = false;
        UtilMethods.LogMethod("catch121_url", String.valueOf(DOMAINURL));
        UtilMethods.LogMethod("catch121_getStream_id", String.valueOf(mContext.liveChannelWithEpgModel.getLiveTVModel().getStream_id()));
        // The first request is a POST whose body comes from setParams.
        new MyAsyncClass(mContext, MyAsyncClass.POST, DOMAINURL, null, getDataTask).execute();
    }
}
