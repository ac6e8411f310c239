/*
 * Shows the full category list for movies or series. onCreate inflates the layout directly, then
 * reads the request type, id and category name from the intent. It loads the stored connections on
 * a background thread and keeps the first one as connectionInfoModel. Only when that work has
 * finished does onPostExecute, on the main thread, call Setfrag to place the matching fragment.
 */
package brinenia.tv.videoplayer.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.MoviesSeriesFullCategoryFragment;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;

import java.util.List;

public class DetailedCategoryActivity extends BaseActivityForLocale {

    private static final String TAG = "DetailedCategoryAct";
    private FragmentManager manager;
    private Context mContext;
    private Fragment currentFragment;

    public ConnectionInfoModel connectionInfoModel;
    public List<ConnectionInfoModel> connectionInfoModelList;
    public String reqfor = "";
    public String id = "";
    public String catname = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_category);
        mContext = this;
        Handleintentdata();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // A null or empty list leaves connectionInfoModel null, and onPostExecute still
                // shows the fragment.
                connectionInfoModelList = DatabaseRoom.with(mContext).getAllConnections();
                if (connectionInfoModelList != null && !connectionInfoModelList.isEmpty()) {
                    connectionInfoModel = connectionInfoModelList.get(0);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                Setfrag();
            }
        }.execute();
    }

    private void Setfrag() {
        manager = getSupportFragmentManager();
        // A switch on a null String throws, hence the check. Values other than Movies or Series
        // add no fragment, and the container stays empty.
        if (reqfor != null) {
            switch (reqfor) {
                case "Movies":
                case "Series":
                    currentFragment = MoviesSeriesFullCategoryFragment.newInstance("", "", reqfor);
                    break;

            }
            if (currentFragment != null) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.fragment_container, currentFragment, currentFragment.getClass().getName());
                // This runs from an async callback that may arrive after the state has been saved,
                // when commit() would throw. The transaction can then be lost on restore.
                transaction.commitAllowingStateLoss();
            }
        }
    }

    private void Handleintentdata() {
        Intent intent = getIntent();
        if (intent != null) {
            // Extras are read only when reqfor is present; otherwise all three fields keep their
            // empty-string defaults. If reqfor is present but id or catname is missing, that field
            // becomes null.
            if (intent.hasExtra("reqfor")) {
                reqfor = intent.getStringExtra("reqfor");
                id = intent.getStringExtra("id");
                catname = intent.getStringExtra("catname");
                Log.e(TAG, "Handleintentdata: catname:" + catname);
                Log.e(TAG, "Handleintentdata: reqfor:" + reqfor);
                Log.e(TAG, "Handleintentdata: id:" + id);
            }
        }
    }


    public void onBackPressed() {
        super.onBackPressed();

    }
}
