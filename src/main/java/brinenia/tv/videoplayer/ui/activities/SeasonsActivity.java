/*
 * Hosts a SeasonsFragment inside a TV activity. onCreate reads the "from" and "seriesid" extras,
 * binds the header views and the fragment manager, then loads stored connections off the main
 * thread. Only when at least one connection exists does it keep the first one and place the
 * fragment. The fragment reports focus changes through a callback that sets the top image and name
 * and shows the header frame, and key presses go to the current fragment first only when it is a
 * DashboardFragment.
 */
package brinenia.tv.videoplayer.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.fragments.DashboardFragment;
import brinenia.tv.videoplayer.ui.fragments.SeasonsFragment;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.VodModel;

import java.util.List;

public class SeasonsActivity extends BaseFragmentActivity {
    private static final String TAG = "SearchFavActivity";


    /**
     * Fragment last placed in the container; stays null until the connection load finds at least
     * one connection.
     */
    public Fragment currentFragment;

    private FragmentManager manager;
    private RecyclerView rv_menu;
    private List<VodModel> vodModels;
    public ConnectionInfoModel connectionInfoModel;

    private Context mContext;
    private List<ConnectionInfoModel> connectionInfoModelList;
    public FrameLayout fltop;
    public ImageView iv_backimage;
    public TextView txtname;
    /**
     * Both defaults are replaced in handleintent by getStringExtra, which gives null when the
     * extra is absent.
     */
    public String from="";
    public String seriesid="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seasons);
        mContext = this;
        handleintent();
        // BindView must run before loadConnection, since the async result calls setFragment, which
        // uses manager.
        BindView();
        loadConnection();
    }

    private void handleintent() {
        Intent i=getIntent();
        from=i.getStringExtra("from");
        seriesid=i.getStringExtra("seriesid");
        Log.e(TAG, "handleintent: seriesid:"+seriesid );
    }

    private void loadConnection() {
        AsyncTask<Void,Void,Void> asyncTask=new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Runs on a background thread so the database query does not block the UI thread.
                connectionInfoModelList=DatabaseRoom.with(mContext).getAllConnections();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // With a null or empty list nothing is placed and the container stays empty.
                if ((connectionInfoModelList!=null)&&(!connectionInfoModelList.isEmpty())){
                    connectionInfoModel=connectionInfoModelList.get(0);
                    // setFragment does not read its argument, so the empty string has no effect.
                    setFragment("");
                }
            }
        }.execute();
    }

    private void BindView() {
        fltop=(FrameLayout)findViewById(R.id.fltop);
        iv_backimage=(ImageView)findViewById(R.id.iv_backimage);
        txtname=(TextView)findViewById(R.id.txtname);
        manager = getSupportFragmentManager();
    }

    public void setFragment(String fragment_type) {
            // The callback runs whenever the fragment reports a focus change, and it fills the
            // header image and name and makes the top frame visible.
            currentFragment = SeasonsFragment.newInstance("","", new CustomInterface.Headerimglistner() {
                @Override
                public void OnfocusChanged(int img, String Focusedname, Object obj) {
                    Log.e(TAG, "OnfocusChanged: called:"+img );
                    iv_backimage.setImageResource(img);
                    txtname.setText(Focusedname);
                    fltop.setVisibility(View.VISIBLE);
                }
            });
        if (currentFragment != null) {
            FragmentTransaction ft = manager.beginTransaction();
            // Replaces whatever the container holds, tagged with the class name; nothing is added
            // to the back stack, so back leaves the activity.
            ft.replace(R.id.fragment_container,currentFragment,currentFragment.getClass().getName());
            ft.commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment gets the key first and, if it reports it handled, the activity stops there;
        // otherwise default handling runs.
        if (currentFragment != null && currentFragment instanceof DashboardFragment) {
            if (((DashboardFragment) (currentFragment)).onKeyDown(keyCode,event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode,event);
    }
}
