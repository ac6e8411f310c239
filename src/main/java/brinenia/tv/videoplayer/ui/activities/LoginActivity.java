/*
 * Hosts one fragment in fragment_container, chosen by the "reqfor" intent extra: the login
 * fragment or the settings app list. The "from" extra only changes back handling.
 */
package brinenia.tv.videoplayer.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.ui.fragments.CustomLoginFragment;
import brinenia.tv.videoplayer.ui.fragments.CustomRemoteSupportFragment;
import brinenia.tv.videoplayer.ui.fragments.SettingsAppListFragment;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.views.CustomHeaderview;

public class LoginActivity extends BaseActivity {

    /**
     * Read from the intent. A null value or "splash" lets back leave the activity normally.
     */
    public String from = "";
    public Fragment currentFragment;
    public FragmentManager manager;
    private CustomHeaderview hearderview;
    private static final String TAG = "LoginActivity";

    /**
     * Defaults to "", so setFragment gets a non-null value that matches neither type when the
     * extra is absent.
     */
    private String reqfor = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        HandleIntentData();
        bindData();
    }

    private void bindData() {
        hearderview = findViewById(R.id.hearderview);
        manager = getSupportFragmentManager();
        setFragment(reqfor);
    }

    private void HandleIntentData() {

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("reqfor")) {
                reqfor = intent.getStringExtra("reqfor");
            }
            if (intent.hasExtra("from")) {
                from = intent.getStringExtra("from");
            }
        }
    }

    /**
     * Only REQFOR_LOGIN and REQFOR_APPLIST create a fragment. For any other type, currentFragment
     * keeps its previous value, and a null one adds nothing.
     */
    public void setFragment(String fragment_type) {
        if (fragment_type.equals(Config.REQFOR_LOGIN)) {
            currentFragment = CustomLoginFragment.newInstance("", "");
        } else if (fragment_type.equals(Config.REQFOR_APPLIST)) {
            currentFragment = SettingsAppListFragment.newInstance("", "");
        }
        if (currentFragment != null) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.replace(R.id.fragment_container, currentFragment, currentFragment.getClass().getName());
            ft.commit();
        }
    }

    @Override
    public void onBackPressed() {
        if (currentFragment != null) {
            // Back returns to the login fragment instead of leaving only when the remote support
            // fragment is showing and "from" is non-null and not "splash".
            if (!(currentFragment instanceof CustomRemoteSupportFragment) || (from == null || from.equalsIgnoreCase("splash"))) {
                super.onBackPressed();
            } else {
                setFragment(Config.REQFOR_LOGIN);
            }
        } else {
            super.onBackPressed();
        }
    }

}
