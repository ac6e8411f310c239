/*
 * Shows the live TV, movie and series categories of the host's current connection in three
 * one-column grids, and flips a category's parental-control flag when its row is clicked. Creating
 * the view binds the widgets and starts a background load of all three category lists from
 * DatabaseRoom; when it finishes, each non-empty list gets an adapter and any empty one gets its
 * no-data label instead. A row click runs a toggle task that flips the flag on the model, writes
 * it back to the database by category id and refreshes that row. The three lists are shared by the
 * load task, the toggle tasks and the adapters, and onCreate must have stored the host activity
 * before the view is created.
 */
package brinenia.tv.videoplayer.ui.fragments;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.ui.activities.SettingActivity;
import brinenia.tv.videoplayer.ui.adapter.ParentalCategoriesAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.views.LiveVerticalGridView;

import java.util.ArrayList;

/**
 * Settings page for parental locks on categories, hosted only by SettingActivity because onCreate
 * casts the host to it; D-pad keys reach it through the public onKeyDown, which the host has to
 * call.
 */
public class ParentallistFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "SettingFragment";
    /**
     * Static, so the listener passed to the most recent newInstance call is shared by every
     * instance, and it is not kept in the arguments bundle, so a fragment the system rebuilds from
     * its bundle gets none of its own.
     */
    public static CustomInterface.Headerimglistner headerimglistner;
    private FragmentManager manager;
    private ConnectionInfoModel connectionInfoModel;
    private String mParam1;
    private String mParam2;
    /**
     * Host activity, set in onCreate; it supplies the fragment manager, the connection model and
     * the Context for every database call.
     */
    private SettingActivity mContext;
    private LiveVerticalGridView vg_livetv, vg_movies, vg_series;
    private TextView live_tv_no_data, movie_no_data, series_no_data;
    /**
     * Category rows for each section, filled by the background load and handed to the adapters by
     * reference, so replacing an entry here changes what the adapter shows at that position.
     */
    private ArrayList<BaseModel> baseModelList_category_Livetv;
    private ArrayList<BaseModel> baseModelList_category_Movies;
    private ArrayList<BaseModel> baseModelList_category_Series;
    /**
     * Each is created only when its list is non-empty, so it stays null for a section that shows
     * its no-data label.
     */
    private ParentalCategoriesAdapter multipleTypeAdapter_livetv;
    private ParentalCategoriesAdapter multipleTypeAdapter_movies;
    private ParentalCategoriesAdapter multipleTypeAdapter_series;


    public ParentallistFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the two strings in the arguments bundle, which survives re-creation, but stores the
     * listener only in the static field.
     */
    public static ParentallistFragment newInstance(String param1, String param2, CustomInterface.Headerimglistner headerimglistner1) {
        ParentallistFragment fragment = new ParentallistFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        headerimglistner = headerimglistner1;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host is any other activity; onCreateView relies on this
        // field being set first.
        mContext = (SettingActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_parental_control, container, false);
        manager = mContext.getSupportFragmentManager();
        // Its uid scopes every category query and every parental-flag update below, so it must be
        // set on the activity before this view is created.
        connectionInfoModel = mContext.connectionInfoModel;
        bindViews(view);
        return view;
    }

    /**
     * Routes clicks by view id; of the handlers reached here, only the parental-control and
     * time-format cases open a dialog, and an id that matches no case is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setiing_ac_info:
                showacinfodialog();
                break;
            case R.id.playerselection:
                showplayerselectiondialog();
                break;
            case R.id.parentalcontrol:
                showparentalcontroldialog();
                break;
            case R.id.timeformat:
                CustomDialogs.showtimefomateDialog(mContext);
                break;
            case R.id.setiing_streamformat:
                showstreamformatedialog();
                break;
            case R.id.chnage_language:
                showchangelanguagedailog();
                break;
            case R.id.clear_cache:
                clearcachedialog();
                break;
            case R.id.speed_test:
                gotosppedtest();
                break;
            case R.id.checkforupdate:
                checkupdatedialog();
                break;
            case R.id.general_setting:
                gotogeneralsetting();
                break;
            case R.id.support_us:
                showsupportus();
                break;
            case R.id.privacy_policy:
                showprivacypolicy();
                break;
        }
    }

    private void showparentalcontroldialog() {
        // A stored password decides which dialog opens: the entry dialog when one exists,
        // otherwise the dialog that creates a password.
        if (MyApplication.getInstance().getPrefManager().getParentalControlPassword() != null) {
            CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                @Override
                public void onSubmit(Dialog dialog) {
                }

                @Override
                public void onCancel(Dialog dialog) {
                }

                @Override
                public void onBackPressed(Dialog dialog) {
                    // Backing out of the password prompt closes the whole host activity, not just
                    // the dialog.
                    mContext.finish();
                }
            });
        } else {
            // With no password stored yet, submitting or cancelling just dismisses the dialog, and
            // back does nothing.
            CustomDialogs.showParentalPasswordDialog(mContext, new CustomInterface.onParentalListener() {
                @Override
                public void onSubmit(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onBackPressed(Dialog dialog) {
                }
            }, "");
        }
    }

    private void showsupportus() {
    }

    private void showprivacypolicy() {
    }

    private void gotogeneralsetting() {

    }

    private void checkupdatedialog() {

    }

    private void showchangelanguagedailog() {
    }

    private void clearcachedialog() {


    }

    private void gotosppedtest() {
    }

    private void showstreamformatedialog() {
    }

    private void showacinfodialog() {

    }

    private void showplayerselectiondialog() {
    }

    private void bindViews(View v) {
        vg_livetv = v.findViewById(R.id.vg_livetv);
        vg_movies = v.findViewById(R.id.vg_movies);
        vg_series = v.findViewById(R.id.vg_series);
        live_tv_no_data = v.findViewById(R.id.live_no_data);
        movie_no_data = v.findViewById(R.id.movie_no_data);
        series_no_data = v.findViewById(R.id.series_no_data);
        // The load starts only after all six views are found, because its onPostExecute writes to
        // them.
        getCategories();
    }

    private void getCategories() {
        // This load runs on the shared thread pool instead of the serial default executor, so it
        // is not queued behind the toggles, which run one at a time on the serial executor.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Runs on the UI thread before doInBackground, so the three lists already exist
                // when the background thread starts adding to them.
                resetfirst();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // The three queries run one after another on one background thread, and all use
                // the same connection uid, so every list belongs to the same account.
                baseModelList_category_Livetv.addAll(DatabaseRoom.with(mContext).getLiveCategoryList(connectionInfoModel.getUid(), false, "live"));
                baseModelList_category_Movies.addAll(DatabaseRoom.with(mContext).getAllVodCategoryList(connectionInfoModel.getUid(), false));
                baseModelList_category_Series.addAll(DatabaseRoom.with(mContext).getAllSeriesCategoryList(connectionInfoModel.getUid(), false));
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // resetfirst has just created the lists, so in practice only the isEmpty test
                // picks between the grid and the no-data label.
                if (baseModelList_category_Livetv != null && !baseModelList_category_Livetv.isEmpty()) {
                    multipleTypeAdapter_livetv = new ParentalCategoriesAdapter(mContext, baseModelList_category_Livetv, "live", new ParentalCategoriesAdapter.OnClickAdapter() {
                        @Override
                        public void OnClicked(int position, BaseModel basemodel, View ll_catitem, RecyclerView.ViewHolder viewHolder) {
                            // Reads the model from this fragment's list rather than the basemodel
                            // argument, so the toggle works on the same object the adapter
                            // displays.
                            updateParentalControlStatus(baseModelList_category_Livetv.get(position), viewHolder, position, "live");
                        }

                        @Override
                        public void OnFoucsed(int position, BaseModel basemodel) {

                        }

                        @Override
                        public void OnLongclick(int position, BaseModel basemodel, RecyclerView.ViewHolder viewHolder, ImageView iv, ImageView lock) {

                        }
                    }, false, null);
                    // The label is hidden and the grid shown, with no looping, one column, and
                    // focus kept on the current row when the grid lays out again after a refresh.
                    live_tv_no_data.setVisibility(View.GONE);
                    vg_livetv.setVisibility(View.VISIBLE);
                    vg_livetv.setLoop(false);
                    vg_livetv.setNumColumns(1);
                    vg_livetv.setPreserveFocusAfterLayout(true);
                    vg_livetv.setAdapter(multipleTypeAdapter_livetv);
                    multipleTypeAdapter_livetv.notifyDataSetChanged();
                } else {
                    live_tv_no_data.setVisibility(View.VISIBLE);
                    vg_livetv.setVisibility(View.GONE);
                    // Each empty section takes focus in turn, so the last empty one keeps it; with
                    // live and series both empty, series_no_data ends up focused.
                    live_tv_no_data.requestFocus();
                }
                if (baseModelList_category_Movies != null && !baseModelList_category_Movies.isEmpty()) {
                    multipleTypeAdapter_movies = new ParentalCategoriesAdapter(mContext, baseModelList_category_Movies, "live", new ParentalCategoriesAdapter.OnClickAdapter() {
                        @Override
                        public void OnClicked(int position, BaseModel basemodel, View ll_catitem, RecyclerView.ViewHolder viewHolder) {
                            // The key "vod" chooses the movie adapter in
                            // updateParentalControlStatus; the instanceof checks there, not this
                            // key, choose which list and table change.
                            updateParentalControlStatus(baseModelList_category_Movies.get(position), viewHolder, position, "vod");
                        }

                        @Override
                        public void OnFoucsed(int position, BaseModel basemodel) {

                        }

                        @Override
                        public void OnLongclick(int position, BaseModel basemodel, RecyclerView.ViewHolder viewHolder, ImageView iv, ImageView lock) {

                        }
                    }, false, null);
                    movie_no_data.setVisibility(View.GONE);
                    vg_movies.setVisibility(View.VISIBLE);
                    vg_movies.setLoop(false);
                    vg_movies.setNumColumns(1);
                    vg_movies.setPreserveFocusAfterLayout(true);
                    vg_movies.setAdapter(multipleTypeAdapter_movies);
                    multipleTypeAdapter_movies.notifyDataSetChanged();
                } else {
                    movie_no_data.setVisibility(View.VISIBLE);
                    vg_movies.setVisibility(View.GONE);
                    movie_no_data.requestFocus();
                }
                if (baseModelList_category_Series != null && !baseModelList_category_Series.isEmpty()) {
                    multipleTypeAdapter_series = new ParentalCategoriesAdapter(mContext, baseModelList_category_Series, "live", new ParentalCategoriesAdapter.OnClickAdapter() {
                        @Override
                        public void OnClicked(int position, BaseModel basemodel, View ll_catitem, RecyclerView.ViewHolder viewHolder) {
                            // The key "series" makes updateParentalControlStatus refresh the
                            // series adapter once the write is done.
                            updateParentalControlStatus(baseModelList_category_Series.get(position), viewHolder, position, "series");
                        }

                        @Override
                        public void OnFoucsed(int position, BaseModel basemodel) {

                        }

                        @Override
                        public void OnLongclick(int position, BaseModel basemodel, RecyclerView.ViewHolder viewHolder, ImageView iv, ImageView lock) {

                        }
                    }, false, null);
                    series_no_data.setVisibility(View.GONE);
                    vg_series.setVisibility(View.VISIBLE);
                    vg_series.setLoop(false);
                    vg_series.setNumColumns(1);
                    vg_series.setPreserveFocusAfterLayout(true);
                    vg_series.setAdapter(multipleTypeAdapter_series);
                    multipleTypeAdapter_series.notifyDataSetChanged();
                } else {
                    series_no_data.setVisibility(View.VISIBLE);
                    vg_series.setVisibility(View.GONE);
                    series_no_data.requestFocus();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Flips the parental flag of one category: the model's class picks the list and the table, and
     * the adapter key picks the adapter to refresh. The task uses the serial executor, so rapid
     * clicks apply one at a time in click order, and each reads the flag the previous one left.
     * For example, clicking live row 3 whose flag is true sets it to false, writes false for that
     * category id under the current uid, and then calls notifyItemChanged(3) on the live adapter.
     */
    private void updateParentalControlStatus(BaseModel baseModel, RecyclerView.ViewHolder viewHolder, int position, String adapter) {
        Log.e(TAG, "updateParentalControlStatus: called:" + baseModel.getClass());
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {

                // A model that matches none of the three classes changes nothing, yet
                // onPostExecute still refreshes the row named by the key.
                if (baseModel instanceof LiveChannelModel) {
                    LiveChannelModel liveChannelModel = (LiveChannelModel) baseModel;
                    Log.e(TAG, "doInBackground: " + liveChannelModel.getCategory_name() + "isparental?---" + liveChannelModel.isParental_control());
                    //check first is Parental control active

                    if (liveChannelModel.isParental_control()) {
                        liveChannelModel.setParental_control(false);
                        // Puts the same mutated object back at its index; the flag change is
                        // already visible through the shared reference, and the index must still
                        // point at this row.
                        baseModelList_category_Livetv.set(position, liveChannelModel);
                        // The database is updated with the new flag value, keyed by uid and
                        // category id, so the change lasts beyond this screen.
                        DatabaseRoom.with(mContext).updateParentalControlLiveChannels(mContext.connectionInfoModel.getUid(), liveChannelModel.getCategory_id(), false);
                    } else {
                        liveChannelModel.setParental_control(true);
                        baseModelList_category_Livetv.set(position, liveChannelModel);
                        DatabaseRoom.with(mContext).updateParentalControlLiveChannels(mContext.connectionInfoModel.getUid(), liveChannelModel.getCategory_id(), true);
                    }
                } else if (baseModel instanceof VodModel) {

                    VodModel vodModel = (VodModel) baseModel;
                    if (vodModel.isParental_control()) {
                        vodModel.setParental_control(false);
                        baseModelList_category_Movies.set(position, vodModel);
                        DatabaseRoom.with(mContext).updateParentalControlVod(mContext.connectionInfoModel.getUid(), vodModel.getCategory_id(), false);
                    } else {
                        vodModel.setParental_control(true);
                        baseModelList_category_Movies.set(position, vodModel);
                        DatabaseRoom.with(mContext).updateParentalControlVod(mContext.connectionInfoModel.getUid(), vodModel.getCategory_id(), true);
                    }
                } else if (baseModel instanceof SeriesModel) {

                    SeriesModel seriesModel = (SeriesModel) baseModel;
                    if (seriesModel.isParental_control()) {
                        seriesModel.setParental_control(false);
                        baseModelList_category_Series.set(position, seriesModel);
                        DatabaseRoom.with(mContext).updateParentalControlSeries(mContext.connectionInfoModel.getUid(), seriesModel.getCategory_id(), false);
                    } else {
                        seriesModel.setParental_control(true);
                        baseModelList_category_Series.set(position, seriesModel);
                        DatabaseRoom.with(mContext).updateParentalControlSeries(mContext.connectionInfoModel.getUid(), seriesModel.getCategory_id(), true);
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Runs on the UI thread after the write, so the redrawn row shows the flag already
                // stored in the database.
                if (adapter != null) {
                    Log.e(TAG, "onPostExecute: adapter is not null --" + adapter);
                    // The key is matched ignoring case; any other key refreshes no row but still
                    // moves focus.
                    if (adapter.equalsIgnoreCase("live")) {

                        multipleTypeAdapter_livetv.notifyItemChanged(position);
                    } else if (adapter.equalsIgnoreCase("vod")) {

                        multipleTypeAdapter_movies.notifyItemChanged(position);
                    } else if (adapter.equalsIgnoreCase("series")) {

                        multipleTypeAdapter_series.notifyItemChanged(position);
                    }
                    // Focus goes back to the clicked row's view so D-pad navigation continues from
                    // it after the rebind.
                    if (viewHolder != null) {
                        Log.e(TAG, "onPostExecute: _previewsview != null");
                        viewHolder.itemView.requestFocus();
                    } else {
                        Log.e(TAG, "onPostExecute: _previewsview == null");
                    }
                } else {
                    Log.e(TAG, "onPostExecute: adapter is null");
                }
            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Clears the old lists, then gives each field a new empty list, so an adapter still holding an
     * old list will show no rows until it is replaced.
     */
    private void resetfirst() {
        if (baseModelList_category_Livetv != null) {
            baseModelList_category_Livetv.clear();
        }
        if (baseModelList_category_Movies != null) {
            baseModelList_category_Movies.clear();
        }
        if (baseModelList_category_Series != null) {
            baseModelList_category_Series.clear();
        }
        baseModelList_category_Livetv = new ArrayList<>();
        baseModelList_category_Movies = new ArrayList<>();
        baseModelList_category_Series = new ArrayList<>();
    }

    private boolean onkeyright() {
        return false;
    }

    private boolean onkeyLeft() {
        return false;
    }

    private boolean onKeydownfun() {
        return false;
    }

    private boolean onKeyUp() {
        return false;
    }

    /**
     * Handles only ACTION_DOWN events for the four D-pad directions, and every branch returns
     * false, so the caller treats each key as not consumed and keeps its default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    return onKeyUp();
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    return onKeydownfun();
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    return onkeyLeft();
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return onkeyright();
            }
        }
        return false;
    }
}
