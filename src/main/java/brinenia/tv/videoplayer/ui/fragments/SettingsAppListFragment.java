/*
 * Shows a grid of every launchable app on the device and starts whichever one the user clicks.
 * onCreateView binds the grid and progress bar, then runs an AsyncTask that queries the
 * PackageManager for MAIN/LAUNCHER activities off the main thread and builds two lists: display
 * models and ComponentNames. onPostExecute publishes the components to mLaunchComponents and hands
 * the models to setInstalledPlayerRecycler, which chooses a column layout and wires the click and
 * selection listeners. Clicks index both lists by the same position, so they must stay in the same
 * order. The host activity must be a LoginActivity.
 */
package brinenia.tv.videoplayer.ui.fragments;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.ui.activities.LoginActivity;
import brinenia.tv.videoplayer.ui.adapter.AppListAdapter;
import brinenia.tv.videoplayer.ui.models.ExternalPlayerModel;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SettingsAppListFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * The same column count is used on television and non-television devices.
     */
    private static final int NUM_OF_COLUMNS = 6;


    private String mParam1;
    private String mParam2;
    private VerticalGridView recycler_app_list;
    private ProgressBar progressBar;
    private LoginActivity mContext;
    /**
     * Holds the adapter position of the item that last gained selection in the grid.
     */
    private int currentSelectedPosition = 0;
    /**
     * Launch targets in the same order as the adapter's models. This list is empty until the
     * background task finishes, then it is replaced wholesale.
     */
    private List<ComponentName> mLaunchComponents = new ArrayList<>();

    public SettingsAppListFragment() {
        // Required empty public constructor
    }

    public static SettingsAppListFragment newInstance(String param1, String param2) {
        SettingsAppListFragment fragment = new SettingsAppListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws a ClassCastException if the fragment is hosted by any other activity type.
        mContext = (LoginActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_settings_app_list, container, false);
        bindView(v);
        // bindView must run first, because execute() calls onPreExecute synchronously and that
        // touches recycler_app_list and progressBar.
        bindData();
        return v;

    }

    private void bindView(View v) {
        recycler_app_list = v.findViewById(R.id.recycler_app_list);
        progressBar = v.findViewById(R.id.progressBar);
    }

    private void bindData() {


        new getInstalledExternalPlayerTask().execute();
    }

    private void setInstalledPlayerRecycler(final List<ExternalPlayerModel> mExternalList) {

        // A null or empty list only hides the grid. The progress bar is already gone at this
        // point, so the screen shows neither.
        if (mExternalList != null && mExternalList.size() > 0) {
            recycler_app_list.setVisibility(View.VISIBLE);

            AppListAdapter mExternalPlayerAdapter = new AppListAdapter(mContext, mExternalList, new AppListAdapter.adapterClick() {
                @Override
                public void onClick(AppListAdapter.ExternalPlayerViewHolder view, int position) {
                    ExternalPlayerModel model = mExternalList.get(position);

                    // The position selects both the launch component and the model's package. For
                    // example, position 3 launches mLaunchComponents.get(3), restricted to the
                    // package of mExternalList.get(3). makeMainActivity supplies ACTION_MAIN and
                    // CATEGORY_LAUNCHER, and FLAG_ACTIVITY_NEW_TASK opens the app in its own task.
                    Intent intent = Intent.makeMainActivity(mLaunchComponents.get(position)).setPackage(model.getPlayer_package_name()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);

                }


                @Override
                public void onLongPressed(AppListAdapter.ExternalPlayerViewHolder view, int position) {

                }
            });

            // On television the leanback grid sets its own column count. Elsewhere its layout
            // manager is replaced with a GridLayoutManager.
            if (CommonMethods.checkIsTelevision(mContext)) {
                recycler_app_list.setNumColumns(NUM_OF_COLUMNS);
            } else {
                recycler_app_list.setLayoutManager(new GridLayoutManager(mContext, NUM_OF_COLUMNS));
            }
            recycler_app_list.setAdapter(mExternalPlayerAdapter);
            recycler_app_list.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    currentSelectedPosition = position;
                }
            });
        } else {
            recycler_app_list.setVisibility(View.GONE);
        }

    }

    private class getInstalledExternalPlayerTask extends AsyncTask<Void, Void, Void> {
        private List<ExternalPlayerModel> mExternalList;
        /**
         * This list is filled on the worker thread and handed to the fragment only in
         * onPostExecute, on the main thread.
         */
        private List<ComponentName> mComponents = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            recycler_app_list.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // Focus moves to the progress bar while the grid is hidden.
            progressBar.requestFocus();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Any exception is logged and swallowed. Whatever entries were added before the
                // failure are still shown.
                getInstalledApps();
            } catch (Exception ex) {
                UtilMethods.LogMethod("field1234_ee", String.valueOf(ex));
            }
            return null;
        }


        // collects all launchable apps, sorted by their display name

        private void getInstalledApps() {
            mExternalList = new ArrayList<>();
            PackageManager packageManager = mContext.getPackageManager();
            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
            resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> ril = packageManager.queryIntentActivities(resolveIntent, 0);
            // Sorting happens before either list is built, so both lists share this label order.
            Collections.sort(ril, new ResolveInfo.DisplayNameComparator(packageManager));
            for (int i = 0; i < ril.size(); i++) {
                ResolveInfo ri = ril.get(i);
                UtilMethods.LogMethod("field1234_", String.valueOf(ri.activityInfo.packageName));
                ExternalPlayerModel model = new ExternalPlayerModel();
                model.setPlayer_name(ri.loadLabel(packageManager).toString());
                model.setPlayer_package_name(ri.activityInfo.packageName);
                // The component includes the activity class name, so a package with several
                // launcher activities yields several entries.
                mComponents.add(new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name));
                mExternalList.add(model);
            }

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressBar.setVisibility(View.GONE);
            // This must be assigned before the adapter is created, so clicks resolve against
            // components that match the models.
            mLaunchComponents = mComponents;
            setInstalledPlayerRecycler(mExternalList);
        }
    }

}
