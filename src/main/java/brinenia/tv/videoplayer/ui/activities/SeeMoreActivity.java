/*
 * Shows a "see more" list for movies or series. onCreate reads the "reqfor" and "id" extras, then
 * queries stored connections on the AsyncTask thread pool, keeping the first as
 * connectionInfoModel. Once that finishes, it places MoviesSeriesSeeMoreFragment when reqfor is
 * "Movies" or "Series". Key presses go to that fragment first.
 */
package brinenia.tv.videoplayer.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.MoviesSeriesSeeMoreFragment;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;

import java.util.List;

public class SeeMoreActivity extends BaseActivity {
    private static final String TAG = "SeeMoreActivity";
    private Fragment currentFragment;
    private FragmentManager manager;
    /**
     * Filled on the background thread; connectionInfoModel stays null when the list is null or
     * empty.
     */
    public List<ConnectionInfoModel> connectionInfoModelList;
    public ConnectionInfoModel connectionInfoModel;

    private Context mContext;
    public String reqfor;
    public String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_more);
        mContext=this;
        HandleIntentData();
        // executeOnExecutor with THREAD_POOL_EXECUTOR runs this task in parallel instead of on
        // AsyncTask's serial queue.
        AsyncTask<Void,Void,Void> asyncTask=new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                connectionInfoModelList=DatabaseRoom.with(mContext).getAllConnections();
                // The first connection is chosen here in the background, and the fragment is
                // placed afterwards even when no connection was found.
                if ((connectionInfoModelList!=null)&&(!connectionInfoModelList.isEmpty())){
                    connectionInfoModel=connectionInfoModelList.get(0);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Setfrag();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void Setfrag() {
        manager = getSupportFragmentManager();
        // Switching on a null String throws NullPointerException, so a missing "reqfor" extra
        // leaves the screen empty instead.
        if (reqfor!=null){
            switch (reqfor){
                case "Movies":
                case "Series":
                    currentFragment= MoviesSeriesSeeMoreFragment.newInstance("","",reqfor);
                    break;
            }
            // Any reqfor other than "Movies" or "Series" leaves currentFragment null, so no
            // transaction runs.
            if (currentFragment != null) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.replace(R.id.fragment_container,currentFragment,currentFragment.getClass().getName());
                ft.commit();
            }
        }

    }

    private void HandleIntentData() {
        Intent intent=getIntent();
        if (intent!=null){
            // "id" is read only when "reqfor" is present; otherwise both stay null.
            if(intent.hasExtra("reqfor")){
                reqfor=intent.getStringExtra("reqfor");
                id=intent.getStringExtra("id");
                Log.e(TAG, "HandleIntentData: reqfor:"+reqfor );
                Log.e(TAG, "HandleIntentData: reqfor:"+id );
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // instanceof is false for null, so no separate null check is needed before forwarding the
        // key.
        if (currentFragment instanceof MoviesSeriesSeeMoreFragment) {
            if (((MoviesSeriesSeeMoreFragment) (currentFragment)).onKeyDown(keyCode,event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode,event);
    }
}
