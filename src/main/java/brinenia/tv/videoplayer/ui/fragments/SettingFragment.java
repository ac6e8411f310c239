/*
 * Builds the settings screen of the TV player and sends each choice either to a dialog or to
 * another screen of its host activity. The fragment must live in SettingActivity: onCreate keeps
 * the activity, and onCreateView reads the activity's connection model before bindViews wires the
 * views. Choices arrive in two ways: as clicks on SettingView rows, handled by onClick, and as
 * clicks on a six-column grid of ModelCommonMenu items, whose request codes the adapter listener
 * switches on. Both paths call the same private helpers. Options that need the network first check
 * MyApplication.isInternetActive and otherwise show the no-internet dialog.
 */
package brinenia.tv.videoplayer.ui.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.VerticalGridView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.ui.activities.SettingActivity;
import brinenia.tv.videoplayer.ui.adapter.MenuAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.ModelCommonMenu;
import brinenia.tv.videoplayer.ui.models.XstreamUserInfoModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.SettingView;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.io.File;
import java.util.ArrayList;

/**
 * Implements View.OnClickListener so bindViews can pass this to every SettingView row; onClick
 * then tells the rows apart by view id.
 */
public class SettingFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "SettingFragment";
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so each newInstance call replaces the listener for every instance of this fragment.
     * It is not kept in the Bundle, so a fragment recreated by the system sees whichever listener
     * was set last.
     */
    public static CustomInterface.Headerimglistner headerimglistner;
    private String mParam1;
    private String mParam2;
    /**
     * Host activity, cast in onCreate; every dialog and screen switch in this class goes through
     * it.
     */
    private SettingActivity mContext;
    private FragmentManager manager;
    /**
     * Rows of the settings screen, looked up in bindViews; each gets a label, text size and icon,
     * and reports clicks to onClick.
     */
    private SettingView refresh_data;
    private SettingView change_timezone;
    private SettingView timeformat;
    private SettingView setiing_ac_info;
    private SettingView setiing_streamformat;
    private SettingView playerselection;
    private SettingView parentalcontrol;
    private SettingView checkforupdate;
    private SettingView externalplayer;
    private SettingView clear_cache;
    private SettingView speed_test;
    private SettingView general_setting;
    private SettingView chnage_language;
    private SettingView privacy_policy;
    private SettingView support_us;
    /**
     * Request code that onActivityResult returns on without calling the superclass.
     */
    private final int CATVISION_REQUEST_CODE = 1103;
    private ConstraintLayout setting_main_layout;
    /**
     * Copied from the host in onCreateView; it supplies the uid for the account lookup and is
     * handed to the player selection dialog.
     */
    private ConnectionInfoModel connectionInfoModel;
    /**
     * Items for the grid. Their order is the display order, and each carries the request code that
     * the adapter listener switches on.
     */
    private ArrayList<BaseModel> menuTextViewArrayList;
    private MenuAdapter menuAdapter;
    private VerticalGridView vg_setting_list;

    /**
     * The system recreates fragments through this no-argument constructor, so any state must come
     * from the arguments set in newInstance rather than from constructor parameters.
     */
    public SettingFragment() {
        // Required empty public constructor
    }

    /**
     * Factory that packs the two strings into the argument Bundle, which the system keeps across
     * recreation, and stores the listener in the static field.
     */
    public static SettingFragment newInstance(String param1, String param2, CustomInterface.Headerimglistner headerimglistnernew) {
        SettingFragment fragment = new SettingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        headerimglistner = headerimglistnernew;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casting here fixes the host: attaching this fragment to any activity other than
        // SettingActivity throws ClassCastException. onCreate runs before onCreateView, which
        // relies on mContext being set.
        mContext = (SettingActivity) getActivity();
        // Arguments are null when the fragment was built with the plain constructor instead of
        // newInstance; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        //init view
        manager = mContext.getSupportFragmentManager();
        // Must be read before bindViews, since the menu handlers it installs use
        // connectionInfoModel.
        connectionInfoModel = mContext.connectionInfoModel;

        bindViews(view);
        return view;
    }

    /**
     * Dispatches row clicks by view id. Screen switches go through mContext.replacefragment with
     * the index each row needs: refresh data uses 5, time zone 6, update check 8, speed test 3 and
     * privacy policy 7. The grid listener in bindViews uses the same indexes, so a change here has
     * to be matched there.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkforupdate:
                // Network rows check the application-wide flag; when it is false, only the
                // no-internet dialog is shown and nothing else happens.
                if (MyApplication.isInternetActive) {
                    checkupdatedialog();
                } else {
                    CustomDialogs.showNoInternetDialog(mContext,null);
                }
                break;
            case R.id.refresh_data:
                if (MyApplication.isInternetActive) {
                    mContext.replacefragment(5);
                } else {
                    CustomDialogs.showNoInternetDialog(mContext,null);
                }
                break;
            case R.id.timeformat:
                // Opened directly with no listener, so this fragment gets no result back from the
                // time format dialog.
                CustomDialogs.showtimefomateDialog(mContext);
                break;
            case R.id.setiing_ac_info:

                showacinfodialog();

                break;
            case R.id.setiing_streamformat:
                showstreamformatedialog();
                break;
            case R.id.playerselection:

                showplayerselectiondialog();

                break;
            case R.id.parentalcontrol:
                showparentalcontroldialog();
                break;
            case R.id.change_timezone:
                if (MyApplication.isInternetActive) {
                    // Same screen index 6 that grid item 17 opens.
                    mContext.replacefragment(6);
                } else {
                    CustomDialogs.showNoInternetDialog(mContext,null);
                }
                break;
            case R.id.clear_cache:
                clearcachedialog();
                break;
            case R.id.chnage_language:
                showchangelanguagedailog();
                break;
            case R.id.general_setting:
                gotogeneralsetting();
                break;


            case R.id.speed_test:
                if (MyApplication.isInternetActive) {
                    gotosppedtest();
                } else {
                    CustomDialogs.showNoInternetDialog(mContext,null);
                }
                break;
            case R.id.privacy_policy:
                if (MyApplication.isInternetActive) {
                    showprivacypolicy();
                } else {
                    CustomDialogs.showNoInternetDialog(mContext,null);
                }
                break;

            case R.id.support_us:
                if (MyApplication.isInternetActive) {
                    showsupportus();
                } else {
                    CustomDialogs.showNoInternetDialog(mContext,null);
                }
                break;


        }
    }

    private void showsupportus() {
    }

    /**
     * Reads the stored account info for the current connection off the main thread, then shows it
     * in a dialog from onPostExecute, which runs on the main thread. executeOnExecutor with
     * THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting in the
     * default serial queue. Submitting the account dialog leads to a logout confirmation, and only
     * a Yes there logs the user out.
     */
    private void showacinfodialog() {

        new AsyncTask<Void, Void, Void>() {
            // Written in doInBackground and read in onPostExecute; AsyncTask makes the background
            // write visible to the main thread.
            XstreamUserInfoModel xstreamUserInfoModel;

            @Override
            protected Void doInBackground(Void... voids) {
                // Dereferences connectionInfoModel, so the host must have set it before this row
                // is clicked.
                xstreamUserInfoModel = DatabaseRoom.with(mContext).getXstreamUserInfo(connectionInfoModel.getUid());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                CustomDialogs.showAcinfoDialog(mContext, new CustomInterface.onParentalListener() {
                    @Override
                    public void onBackPressed(Dialog dialog) {

                    }

                    @Override
                    public void onSubmit(Dialog dialog) {

                        // The confirmation is chained inside onSubmit, so submitting the account
                        // dialog never logs out on its own.
                        CustomDialogs.ShowWarningDialog(mContext, mContext.getResources().getString(R.string.str_logout_warning), new CustomInterface.dialogWarningonLogout() {
                            @Override
                            public void onYes(Dialog dialog) {
                                // Logout is done by a static helper on DashboardFragment, given
                                // the host activity as context.
                                DashboardFragment.logoutuser(mContext);
                            }

                            @Override
                            public void onNo(Dialog dialog) {

                            }
                        });


                    }

                    @Override
                    public void onCancel(Dialog dialog) {

                    }

                }, xstreamUserInfoModel);

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


    }

    /**
     * Of the three callbacks, only onSubmit reacts, with a success toast; the fragment stores
     * nothing itself.
     */
    private void showstreamformatedialog() {
        CustomDialogs.showStreamFormatDialog(mContext, new CustomInterface.onParentalListener() {

            @Override
            public void onBackPressed(Dialog dialog) {

            }

            @Override
            public void onSubmit(Dialog dialog) {
                // Fragment.getString throws IllegalStateException if the fragment is no longer
                // attached when this callback fires.
                UtilMethods.ToastS(mContext, getString(R.string.str_change_stream_format_successfully));
            }

            @Override
            public void onCancel(Dialog dialog) {
            }
        });
    }

    /**
     * Hands connectionInfoModel to the dialog. All three callbacks are empty, so the fragment
     * itself acts on none of them.
     */
    private void showplayerselectiondialog() {
        CustomDialogs.showplayerselectionDialog(mContext, new CustomInterface.onParentalListener() {

            @Override
            public void onBackPressed(Dialog dialog) {

            }

            @Override
            public void onSubmit(Dialog dialog) {
            }

            @Override
            public void onCancel(Dialog dialog) {

            }
        }, connectionInfoModel);
    }

    /**
     * Picks one of two flows by whether a parental password is stored. With a password, the user
     * first passes the password dialog and then a chooser, and only a submit on the chooser
     * switches to screen index 1. Without one, the password dialog opens with an empty string
     * argument and just closes on submit or cancel.
     */
    private void showparentalcontroldialog() {
        // Only null counts as no password; an empty stored string still takes the verify path.
        if (MyApplication.getInstance().getPrefManager().getParentalControlPassword() != null) {
            CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                @Override
                public void onBackPressed(Dialog dialog) {

                }

                @Override
                public void onSubmit(Dialog dialog) {
                    // The chooser opens only after the password dialog submits, so screen 1 cannot
                    // be reached without passing it.
                    CustomDialogs.showParentalChooserDialog(mContext, new CustomInterface.onParentalListener() {
                        @Override
                        public void onBackPressed(Dialog dialog) {

                        }

                        @Override
                        public void onSubmit(Dialog dialog) {
                            mContext.replacefragment(1);
                        }

                        @Override
                        public void onCancel(Dialog dialog) {

                        }
                    });


                }

                @Override
                public void onCancel(Dialog dialog) {

                }
            });
        } else {
            CustomDialogs.showParentalPasswordDialog(mContext, new CustomInterface.onParentalListener() {
                @Override
                public void onBackPressed(Dialog dialog) {

                }

                @Override
                public void onSubmit(Dialog dialog) {
                    // The callbacks of this password dialog close it explicitly on both submit and
                    // cancel.
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            }, "");
        }
    }

    /**
     * Switches the host straight to screen index 8; no dialog is shown from here.
     */
    private void checkupdatedialog() {
        mContext.replacefragment(8);
    }

    /**
     * Opens the general settings dialog with empty callbacks, so the fragment takes no action when
     * it closes.
     */
    private void gotogeneralsetting() {
        CustomDialogs.showGeneralSettingDialog(mContext, new CustomInterface.onParentalListener() {
            @Override
            public void onBackPressed(Dialog dialog) {

            }

            @Override
            public void onSubmit(Dialog dialog) {


            }

            @Override
            public void onCancel(Dialog dialog) {

            }
        });
    }

    /**
     * Screen index 3; both callers check the network flag first.
     */
    private void gotosppedtest() {
        mContext.replacefragment(3);
    }

    /**
     * Screen index 7; both callers check the network flag first.
     */
    private void showprivacypolicy() {
        mContext.replacefragment(7);
    }

    /**
     * Opens the language dialog; the callbacks are empty, so the fragment takes no action after a
     * choice.
     */
    private void showchangelanguagedailog() {
        CustomDialogs.showLanguageDialog(mContext, new CustomInterface.onParentalListener() {


            @Override
            public void onBackPressed(Dialog dialog) {

            }

            @Override
            public void onSubmit(Dialog dialog) {

            }

            @Override
            public void onCancel(Dialog dialog) {

            }
        });
    }

    /**
     * After a Yes in the warning dialog, deletes every top-level entry next to the cache directory
     * except one named lib. Each entry goes through DashboardFragment.deleteFile, and a toast
     * reports the outcome. Any exception during the walk ends it and shows the error toast.
     */
    private void clearcachedialog() {
        CustomDialogs.ShowWarningDialog(mContext, mContext.getResources().getString(R.string.clear_catch_are_you_sure_want_to_clear_catch_data), new CustomInterface.dialogWarningonLogout() {

            @Override
            public void onYes(Dialog dialog) {
                try {


                    // isDeleted ends true only if at least one entry was processed and no deletion
                    // failed, because deleteFailed stays true once set. Example: for entries
                    // cache, files and lib, where cache deletes and files fails, deleteFailed goes
                    // false then true and isDeleted goes true then false. lib is skipped, so the
                    // error toast shows.
                    boolean isDeleted = false;
                    boolean deleteFailed = false;
                    File dir = mContext.getCacheDir();
                    if (dir != null) {// deleting everything in the app data directory except lib

                        // getCacheDir is the cache folder inside the app's data directory, so its
                        // parent is that data directory and the loop below works on its entries.
                        File parentPathFile = new File(dir.getParent());

                        if (parentPathFile.exists()) {


                            // File.list returns null if the directory cannot be read; the loop
                            // then throws, and the catch below shows the error toast.
                            String[] children = parentPathFile.list();
                            for (String str : children) {
                                // Only the exact name lib is skipped. Each other entry's delete
                                // result is negated and OR-ed into the sticky failure flag.
                                if (!str.equals("lib")) {
                                    //deleting cache..
                                    deleteFailed |= !DashboardFragment.deleteFile(new File(parentPathFile, str));
                                    isDeleted = !deleteFailed;
                                }
                            }
                        }

                    }
                    // Also false when nothing besides lib was found, so a directory already
                    // emptied reports the error toast.
                    if (isDeleted) {
                        UtilMethods.ToastS(mContext, getString(R.string.str_cache_clean_successfully));
                    } else {
                        UtilMethods.ToastE(mContext, getString(R.string.str_something_went_while_clearing_cache));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UtilMethods.ToastE(mContext, getString(R.string.str_something_went_while_clearing_cache));

                }


            }

            @Override
            public void onNo(Dialog dialog) {

            }
        });
    }

    /**
     * Looks up the settings rows and the grid, gives each row its label, text size 17 and icon,
     * and registers this fragment as their click listener. It then builds the grid menu and its
     * adapter. It must run after mContext and connectionInfoModel are set, as onCreateView
     * arranges.
     */
    private void bindViews(View v) {
        setiing_ac_info = (SettingView) v.findViewById(R.id.setiing_ac_info);
        setiing_streamformat = (SettingView) v.findViewById(R.id.setiing_streamformat);
        playerselection = (SettingView) v.findViewById(R.id.playerselection);
        parentalcontrol = (SettingView) v.findViewById(R.id.parentalcontrol);
        timeformat = (SettingView) v.findViewById(R.id.timeformat);
        clear_cache = (SettingView) v.findViewById(R.id.clear_cache);
        chnage_language = (SettingView) v.findViewById(R.id.chnage_language);
        privacy_policy = (SettingView) v.findViewById(R.id.privacy_policy);
        support_us = (SettingView) v.findViewById(R.id.support_us);
        speed_test = (SettingView) v.findViewById(R.id.speed_test);
        general_setting = (SettingView) v.findViewById(R.id.general_setting);
        checkforupdate = (SettingView) v.findViewById(R.id.checkforupdate);
        refresh_data = (SettingView) v.findViewById(R.id.refresh_data);
        change_timezone = (SettingView) v.findViewById(R.id.change_timezone);
        externalplayer = (SettingView) v.findViewById(R.id.externalplayer);
        setting_main_layout = (ConstraintLayout) v.findViewById(R.id.setting_main_layout);
        vg_setting_list = (VerticalGridView) v.findViewById(R.id.vg_setting_list);
        // getDimension returns pixels as a float and the int cast drops the fraction; for example,
        // 30.75 px becomes 30.
        setiing_ac_info.setTextAndSize(getString(R.string.setiing_ac_info), 17, R.drawable.ic_accont_info, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));
        setiing_streamformat.setTextAndSize(getString(R.string.settings_stream_format), 17, R.drawable.ic_stream_format, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));
        playerselection.setTextAndSize(getString(R.string.settings_player_selection), 17, R.drawable.ic_player_selection, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));
        parentalcontrol.setTextAndSize(getString(R.string.settings_parental_control), 17, R.drawable.ic_parental, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));
        externalplayer.setTextAndSize(getString(R.string.settings_external_player), 17, R.drawable.ic_external_player, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));
        change_timezone.setTextAndSize(getString(R.string.settings_time_zone), 17, R.drawable.ic_timeformat, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));
        timeformat.setTextAndSize(getString(R.string.settings_time_format), 17, R.drawable.ic_timeformat, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));
        clear_cache.setTextAndSize(getString(R.string.settings_clear_catch), 17, R.drawable.ic_clear_cachec, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));
        chnage_language.setTextAndSize(getString(R.string.settings_change_language), 17, R.drawable.ic_chaneg_language, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));
        privacy_policy.setTextAndSize(getString(R.string.settings_privacy_policy), 17, R.drawable.ic_privacy_policy, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));
        support_us.setTextAndSize(getString(R.string.settings_support_us), 17, R.drawable.ic_supportus, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));
        support_us.setTextAndSize(getString(R.string.settings_support_us), 17, R.drawable.ic_supportus, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));
        speed_test.setTextAndSize(getString(R.string.speedtest), 17, R.drawable.ic_speed_test, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));
        general_setting.setTextAndSize(getString(R.string.generalsetting), 17, R.drawable.ic_setting, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));
        checkforupdate.setTextAndSize(getString(R.string.settings_check_update), 17, R.drawable.ic_update, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));
        refresh_data.setTextAndSize(getString(R.string.refreshdata), 17, R.drawable.ic_menu_refresh_svg, (int) mContext.getResources().getDimension(R.dimen.dashboard_image_size_mastermind_30));
        // Every row registered here reports to onClick, which acts on the view ids it has a case
        // for.
        checkforupdate.setOnClickListener(this);
        refresh_data.setOnClickListener(this);
        setiing_ac_info.setOnClickListener(this);
        setiing_streamformat.setOnClickListener(this);
        playerselection.setOnClickListener(this);
        parentalcontrol.setOnClickListener(this);
        externalplayer.setOnClickListener(this);
        timeformat.setOnClickListener(this);
        clear_cache.setOnClickListener(this);
        privacy_policy.setOnClickListener(this);
        support_us.setOnClickListener(this);
        speed_test.setOnClickListener(this);
        general_setting.setOnClickListener(this);
        chnage_language.setOnClickListener(this);
        change_timezone.setOnClickListener(this);
        // The grid's requestFocus at the end of this method runs later, so the grid takes focus if
        // it is focusable; this row keeps only its selected state.
        setiing_ac_info.setSelected(true);
        setiing_ac_info.requestFocus();
        menuTextViewArrayList = new ArrayList<BaseModel>();


        // Request codes are neither contiguous nor in list order: the list holds 1, 2, 3, 4, 17,
        // 7, 8, 9, 10, 12, 14, 15, 16. Each code needs a matching case in onClicked below, or
        // clicking its item does nothing.
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_accont_info)
                .withmenudisplayname(mContext.getResources().getString(R.string.setiing_ac_info))
                .withMenuname(Config.SETTINGS_ACCOUNT_INFO)
                .withMenuRequest(1)
                .build());
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_stream_format)
                .withmenudisplayname(mContext.getResources().getString(R.string.settings_stream_format))
                .withMenuname(Config.SETTINGS_STREAM_FORMATS)
                .withMenuRequest(2)
                .build());
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_player_selection)
                .withmenudisplayname(mContext.getResources().getString(R.string.settings_player_selection))
                .withMenuname(Config.SETTINGS_PLAYER_SELECTIONS)
                .withMenuRequest(3)
                .build());
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_parental)
                .withmenudisplayname(mContext.getResources().getString(R.string.settings_parental_control))
                .withMenuname(Config.SETTINGS_PARENTAL_CONTROL)
                .withMenuRequest(4)
                .build());
        // Listed fifth but carries code 17, which onClicked sends to screen index 6.
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_weather)
                .withmenudisplayname(mContext.getResources().getString(R.string.setting_change_weather_location))
                .withMenuname(Config.SETTINGS_WEATHER_LOCATION)
                .withMenuRequest(17)
                .build());
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_timeformat)
                .withmenudisplayname(mContext.getResources().getString(R.string.settings_time_format))
                .withMenuname(Config.SETTINGS_TIME_FORMAT)
                .withMenuRequest(7)
                .build());
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_clear_cachec)
                .withmenudisplayname(mContext.getResources().getString(R.string.settings_clear_catch))
                .withMenuname(Config.SETTINGS_CLEAR_CATCH)
                .withMenuRequest(8)
                .build());
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_chaneg_language)
                .withmenudisplayname(mContext.getResources().getString(R.string.settings_change_language))
                .withMenuname(Config.SETTINGS_CHANGE_LANGUAGE)
                .withMenuRequest(9)
                .build());
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_privacy_policy)
                .withmenudisplayname(mContext.getResources().getString(R.string.settings_privacy_policy))
                .withMenuname(Config.SETTINGS_PRIVACY_POLICY)
                .withMenuRequest(10)
                .build());
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_speed_test)
                .withmenudisplayname(mContext.getResources().getString(R.string.speedtest))
                .withMenuname(Config.SETTINGS_SPEED_TEST)
                .withMenuRequest(12)
                .build());
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_setting)
                .withmenudisplayname(mContext.getResources().getString(R.string.generalsetting))
                .withMenuname(Config.SETTINGS_GENERAL_SETTINGS)
                .withMenuRequest(14)
                .build());
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_update)
                .withmenudisplayname(mContext.getResources().getString(R.string.settings_check_update))
                .withMenuname(Config.SETTINGS_CHECK_UPDATE)
                .withMenuRequest(15)
                .build());
        menuTextViewArrayList.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_menu_refresh_svg)
                .withmenudisplayname(mContext.getResources().getString(R.string.refreshdata))
                .withMenuname(Config.SETTINGS_REFRESH_DATA)
                .withMenuRequest(16)
                .build());

        // MenuAdapter gets the list, an empty string, the listener and 0. onFocused is empty, so
        // focus changes on the grid trigger nothing here.
        menuAdapter = new MenuAdapter(mContext, menuTextViewArrayList, "", new CustomInterface.MenuListner() {
            @Override
            public void onFocused(int position, BaseModel modelCommonMenu) {
            }

            @Override
            public void onClicked(int position, BaseModel modelCommonMenuk) {
                // Every item added above is a ModelCommonMenu, so this cast holds; adding another
                // BaseModel subtype to the list would throw ClassCastException here.
                ModelCommonMenu modelCommonMenu1 = (ModelCommonMenu) modelCommonMenuk;
                Log.e(TAG, "onClicked:  modelCommonMenu1.getMenuname():" + modelCommonMenu1.getMenuname());
                // Routing is by request code, not by position or name; the name is only logged.
                // Codes with no case leave the switch without any action.
                switch (modelCommonMenu1.getMenureq()) {
                    case 1:    //Account information

                        showacinfodialog();

                        break;
                    case 2://stream format
                        showstreamformatedialog();
                        break;
                    case 3://player selection
                        showplayerselectiondialog();
                        break;
                    case 4://parental control
                        showparentalcontroldialog();
                        break;
                    case 7://time format
                        CustomDialogs.showtimefomateDialog(mContext);

                        break;
                    case 8://clear cache
                        clearcachedialog();
                        break;
                    case 9://change language
                        showchangelanguagedailog();
                        break;
                    case 10://privacy policy
                        // Same network check as in onClick, repeated per case because grid clicks
                        // do not go through onClick.
                        if (MyApplication.isInternetActive) {
                            showprivacypolicy();
                        } else {
                            CustomDialogs.showNoInternetDialog(mContext,null);
                        }
                        break;
                    case 12://speed test
                        if (MyApplication.isInternetActive) {
                            gotosppedtest();
                        } else {
                            CustomDialogs.showNoInternetDialog(mContext,null);
                        }
                        break;
                    case 14://general setting
                        gotogeneralsetting();
                        break;
                    case 15://check update
                        if (MyApplication.isInternetActive) {
                            checkupdatedialog();
                        } else {
                            CustomDialogs.showNoInternetDialog(mContext,null);
                        }
                        break;
                    case 16://refresh data
                        if (MyApplication.isInternetActive) {
                            mContext.replacefragment(5);
                        } else {
                            CustomDialogs.showNoInternetDialog(mContext,null);
                        }
                        break;
                    case 17://change weather location
                        if (MyApplication.isInternetActive) {
                            // Code 17 opens screen index 6, the same one the time zone row opens
                            // in onClick.
                            mContext.replacefragment(6);
                        } else {
                            CustomDialogs.showNoInternetDialog(mContext,null);
                        }
                        break;
                }

            }
        }, 0);
        vg_setting_list.setAdapter(menuAdapter);
        // With six columns, the thirteen items above fill two full rows of six and a third row
        // holding one.
        vg_setting_list.setNumColumns(6);
        vg_setting_list.requestFocus();

    }

    /**
     * Results with request code 1103 return before super is called; every other code is passed to
     * the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == CATVISION_REQUEST_CODE) {
            return;
        }


        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Fragment has no onKeyDown callback of its own, so this runs only when the host forwards key
     * events. Only ACTION_DOWN on the four D-pad directions reaches a helper, and every helper
     * returns false, so no key is consumed and the caller's default handling applies.
     */
    public boolean onKeyDown(int keycode, KeyEvent e) {
        if (e.getAction() == KeyEvent.ACTION_DOWN) {

            switch (keycode) {

                case KeyEvent.KEYCODE_DPAD_UP:
                    return onKeyUp();
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    return onKeydownfun();

                case KeyEvent.KEYCODE_DPAD_LEFT:
                    return onkeyLeft();
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return onkeyright();

                default:
                    break;
            }

        }
        // False for other keys and other actions, which leaves them to the caller.
        return false;
    }

    /**
     * Each of the four direction helpers returns false, so the D-pad event is reported as not
     * handled.
     */
    private boolean onKeyUp() {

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

}
