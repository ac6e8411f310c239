/*
 * Shows MoviesSeriesDetailsFragment for a movie or series chosen by the "reqfor", "id" and "pos"
 * extras. The fragment is placed as soon as the activity starts and placed again after a
 * background read loads the saved connections and takes the first one as connectionInfoModel.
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
import brinenia.tv.videoplayer.ui.fragments.MoviesSeriesDetailsFragment;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;

import java.util.List;

public class MoviesSeriesDetailsActivity extends BaseActivity {
    private static final String TAG = MoviesSeriesDetailsActivity.class.getSimpleName();
    public ConnectionInfoModel connectionInfoModel;
    public String reqfor;
    public int position;
    private FragmentManager manager;
    private Fragment currentFragment;
    Context mContext;
    public String id;
    public List<ConnectionInfoModel> connectionInfoModelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies_series_details);
        mContext = MoviesSeriesDetailsActivity.this;
        HandleIntentData();
        // The connection list is read off the main thread. connectionInfoModel stays null when no
        // connection is saved.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                connectionInfoModelList = DatabaseRoom.with(mContext).getAllConnections();
                if (connectionInfoModelList != null && !connectionInfoModelList.isEmpty()) {
                    connectionInfoModel = connectionInfoModelList.get(0);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Rebuilds the fragment now that connectionInfoModel may be set, replacing the one
                // added in onCreate.
                Setfrag();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        Binddata();
        // Runs before the background read finishes, so a fragment shows at once, possibly while
        // connectionInfoModel is still null.
        Setfrag();
    }

    private void Setfrag() {
        manager = getSupportFragmentManager();// Get Fragment Manager
        if (reqfor != null) {
            // Only "Movies" and "Series" create the fragment, and it gets the position and reqfor.
            // Any other value adds nothing.
            switch (reqfor) {
                case "Movies":
                case "Series":
                    currentFragment = MoviesSeriesDetailsFragment.newInstance("", String.valueOf(position), reqfor);

                    break;
            }

            if (currentFragment != null) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.replace(R.id.fragment_container, currentFragment, currentFragment.getClass().getName());
                // Allows state loss because the second call comes from onPostExecute, which can
                // run after the activity state is saved.
                ft.commitAllowingStateLoss();
            }
        }
    }

    private void HandleIntentData() {

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("reqfor")) {
            reqfor = intent.getStringExtra("reqfor");
            id = intent.getStringExtra("id");
            // Defaults to -1 when "pos" is missing. The fields are set only when "reqfor" is
            // present.
            position = intent.getIntExtra("pos", -1);
            Log.e(TAG, "HandleIntentData: reqfor:" + reqfor);
            Log.e(TAG, "HandleIntentData: reqfor:" + id);
            Log.e(TAG, "HandleIntentData: reqfor position:" + position);
        }
    }

    private void Binddata() {

    }
}
