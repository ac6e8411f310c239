/*
 * Builds the app's parental-control, settings, player-choice, language, account, sorting and
 * prompt dialogs as static helpers. Each method inflates a layout into a full-screen Dialog, wires
 * its buttons, and reports the outcome through a callback interface or by writing straight to the
 * preference manager reached through MyApplication. The player-choice flow nests three levels: the
 * player selection dialog opens an external-player list, which can open an installed-apps list,
 * and each child reports back through a DataSetchanged callback so its parent is closed and
 * rebuilt with fresh values. That flow keeps static state between calls: the row labels, both
 * player lists and their adapters, the focused positions and a single popup window. Database reads
 * and writes for players run on AsyncTask's thread pool, and the lists and adapters are changed
 * only in onPostExecute on the main thread.
 */
package brinenia.tv.videoplayer.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;
import com.google.android.material.textfield.TextInputEditText;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.ui.activities.DasboardActivity;
import brinenia.tv.videoplayer.ui.activities.LiveTVActivity;
import brinenia.tv.videoplayer.ui.activities.SettingActivity;
import brinenia.tv.videoplayer.ui.adapter.ExternalPlayerAdapter;
import brinenia.tv.videoplayer.ui.adapter.LanguageAdapter;
import brinenia.tv.videoplayer.ui.adapter.PopupAdapter;
import brinenia.tv.videoplayer.ui.adapter.StreamFormatAdapter;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.ExternalPlayerModel;
import brinenia.tv.videoplayer.ui.models.LanguageModel;
import brinenia.tv.videoplayer.ui.models.XstreamUserInfoModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.LocaleManager;
import brinenia.tv.videoplayer.utils.MakerUrls;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.views.LiveVerticalGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomDialogs {

    /**
     * Log tag used by the Log.e calls in the dialogs' back and key handlers.
     */
    private static final String TAG = "CustomDialogs";
    /**
     * Installed apps that can open video and are not yet offered as players. showinstalledplayer
     * refills it, its onKeyDown compares against its size, and addExternalPlayer removes a row
     * from it after inserting that app into the database.
     */
    private static List<ExternalPlayerModel> mExternalList;
    /**
     * Adapter over mExternalList. It is static because the click callback, created while the
     * adapter itself is being constructed, passes it on to addExternalPlayer; by the time a click
     * happens the field has been assigned.
     */
    private static ExternalPlayerAdapter adapter;
    /**
     * Index, in the list last built by getLanguages, of the stored language code.
     * showLanguageDialog consumes it once and resets it to -1. It starts at 0 and keeps its old
     * value when the stored code matches no entry.
     */
    public static int scrollPosition;
    /**
     * Index into the stream-format list last clicked. Being static, it carries over from one
     * stream-format dialog to the next and is 0, the default stream type, until the first click.
     */
    static int selected_postion;
    /**
     * Language list last built for the language dialog; the OK button indexes it with
     * selectedLanguagePosition.
     */
    public static ArrayList<LanguageModel> mList;
    /**
     * Language code stored when the language dialog opened. The dialog's Cancel and the restart
     * prompt's No both write it back.
     */
    private static String prevlang;
    /**
     * Row chosen in the language dialog, set either by a click or by preselecting the stored
     * language; -1 until one of those happens.
     */
    static int selectedLanguagePosition = -1;
    /**
     * Players offered in the external-player dialog: the built-in default entry, the built-in Exo
     * entry, then players stored in the database. showinstalledplayer reads it to hide packages
     * that are already offered.
     */
    private static List<ExternalPlayerModel> mPlayerList;
    /**
     * Adapter over mPlayerList, handed to the long-press popup so a removal can notify the grid
     * that shows the list.
     */
    private static ExternalPlayerAdapter databaseAdapter;
    /**
     * The only popup window this class shows; each opening dismisses the previous one before
     * replacing this reference.
     */
    public static PopupWindow popupWindow = null;
    /**
     * Row labels of the player selection dialog currently built. Other methods decide which
     * content type a pick applies to by comparing the clicked view to these references, so they
     * must belong to the dialog still on screen; each rebuild overwrites them.
     */
    private static TextView ps_tv_live_tv, ps_tv_movie, ps_tv_series, ps_tv_epg, ps_tv_prime_video, ps_tv_cloudtimeshift, ps_tv_catchup;
    /**
     * Buttons of the external-player and installed-apps dialogs, kept static so those dialogs'
     * onKeyDown overrides can move focus to them.
     */
    private static TextView sp_btn_addplayer, sp_btn_cancel;
    /**
     * Row highlighted in the external-player grid, updated by its selection listener and compared
     * with the last index for DPAD-down navigation.
     */
    private static int currentlySelectedPosition = -1;
    /**
     * Row highlighted in the installed-apps grid, used the same way as currentlySelectedPosition.
     */
    private static int _currentlySelectedPositionforinstalledapp = -1;

    /*----------------------------------------------------for parental dialog------------------------------------------------------------*/
    public static void showParentalDialog(Context mContext, CustomInterface.onParentalListener listener) {
        // Asks for the parental password. A match calls onSubmit and then closes; Cancel calls
        // onCancel and then closes. Back only closes the dialog and logs, without calling the
        // listener, and the host screen stays open.
        Dialog dialog = new Dialog(mContext, R.style.ThemeDialog) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                Log.e(TAG, "onBackPressed: showParentalDialog ");
            }
        };
        dialog.setContentView(R.layout.dialog_parental_control_pass_ask);
        // Views come from dialog_parental_control_pass_ask, so every id used below must exist in
        // that layout or findViewById returns null and the next call throws.
        TextInputEditText sp_et_password = dialog.findViewById(R.id.sp_et_password);
        TextView sp_btn_ok = dialog.findViewById(R.id.sp_btn_ok);
        TextView sp_btn_cancel = dialog.findViewById(R.id.sp_btn_cancel);

        // Digits-only masked input, matching the numeric PIN that isSetPasswordValid enforces when
        // the password is set.
        sp_et_password.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        sp_et_password.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        sp_et_password.requestFocus();
        sp_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it still receives the dialog while it is
                // showing and may inspect or reuse it.
                UtilMethods.hideKeyboardFromFragment(mContext, sp_btn_cancel);
                if (listener != null) {
                    listener.onCancel(dialog);
                }
                dialog.dismiss();

            }
        });
        sp_btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input gets a prompt error; a non-matching value gets an incorrect-password
                // error. Either way focus returns to the field and the dialog stays open, so the
                // user can retry any number of times.
                String s = sp_et_password.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    // Exact, case-sensitive comparison with the stored password. If the stored
                    // value is null, String.equals(null) is false and every entry is rejected.
                    if (s.equals(MyApplication.getInstance().getPrefManager().getParentalControlPassword())) {
                        if (listener != null) {
                            listener.onSubmit(dialog);
                        }
                        dialog.dismiss();
                    } else {
                        sp_et_password.setError(mContext.getString(R.string.str_error_incorrect_parental_password));
                        sp_et_password.requestFocus();
                    }
                } else {
                    sp_et_password.setError(mContext.getString(R.string.str_enter_parental_password));
                    sp_et_password.requestFocus();
                }
            }
        });
        // Makes the dialog window fill the screen; every dialog in this class does the same just
        // before show().
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Same password check as the two-argument overload, but Back also finishes the host activity
     * unless it is LiveTVActivity, so backing out of the prompt leaves the host screen as well.
     * The field keeps the input type defined in the layout here instead of being forced to
     * numeric.
     */
    public static void showParentalDialog(Context mContext, CustomInterface.onParentalListener listener, String from) {
        Dialog dialog = new Dialog(mContext, R.style.ThemeDialog) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                Log.e(TAG, "onBackPressed: showParentalDialog ");
                // mContext must be an Activity whenever this branch runs, or the cast throws
                // ClassCastException.
                if (!(mContext instanceof LiveTVActivity))
                    ((Activity) mContext).finish();
            }
        };
        dialog.setContentView(R.layout.dialog_parental_control_pass_ask);
        TextInputEditText sp_et_password = dialog.findViewById(R.id.sp_et_password);
        TextView sp_btn_ok = dialog.findViewById(R.id.sp_btn_ok);
        TextView sp_btn_cancel = dialog.findViewById(R.id.sp_btn_cancel);

        sp_et_password.requestFocus();
        sp_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilMethods.hideKeyboardFromFragment(mContext, sp_btn_cancel);
                if (listener != null) {
                    listener.onCancel(dialog);
                }
                dialog.dismiss();

            }
        });
        sp_btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outcomes match the other overload: an exact match submits and closes, anything
                // else sets an error on the field and keeps the dialog open.
                String s = sp_et_password.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    if (s.equals(MyApplication.getInstance().getPrefManager().getParentalControlPassword())) {
                        if (listener != null) {
                            listener.onSubmit(dialog);
                        }
                        dialog.dismiss();
                    } else {
                        sp_et_password.setError(mContext.getString(R.string.str_error_incorrect_parental_password));
                        sp_et_password.requestFocus();
                    }
                } else {
                    sp_et_password.setError(mContext.getString(R.string.str_enter_parental_password));
                    sp_et_password.requestFocus();
                }
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /*----------------------------------------------------for no internet dialog------------------------------------------------------------*/
    public static void showNoInternetDialog(Context mContext, CustomInterface.NoInternetListener listener) {
        // Offers Retry, network settings and Cancel while offline. The dialog is always built, but
        // it is shown only when MyApplication.isInternetActive is false at call time.
        Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_no_internet);
        TextView txtRetry = dialog.findViewById(R.id.txtRetry);
        TextView txtNetworkSetting = dialog.findViewById(R.id.txtNetworkSetting);
        // Cancel calls onCancel first and then closes; the host decides what happens next.
        TextView sp_btn_cancel = dialog.findViewById(R.id.sp_btn_cancel);
        sp_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilMethods.hideKeyboardFromFragment(mContext, sp_btn_cancel);
                if (listener != null) {
                    listener.onCancel(dialog);
                }
                dialog.dismiss();

            }
        });
        txtNetworkSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is told first, then the Wi-Fi settings screen is started; this
                // dialog is not dismissed here and is still there when the user returns.
                if (listener != null) {
                    listener.onNetworkSetting(dialog);
                }
                // startActivity throws ActivityNotFoundException when no activity handles the
                // intent; such failures are caught and only their stack traces are printed, so the
                // click never crashes the app.
                try {
                    mContext.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                } catch (Exception ex) {
                    try {
                        mContext.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        });
        txtRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // onRetry runs before the check. The dialog then closes only if
                    // MyApplication.isInternetActive has become true; otherwise an error toast
                    // appears and the dialog stays for another try.
                    listener.onRetry(dialog);
                }
                if (MyApplication.isInternetActive) {
                    UtilMethods.ToastS(mContext, "Internet is Available now!");
                    dialog.dismiss();
                } else {
                    UtilMethods.ToastE(mContext, mContext.getResources().getString(R.string.str_not_internet_connection));
                }
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Nothing is shown when the connection is already active, so callers may call this method
        // without checking first.
        if (!MyApplication.isInternetActive) {
            dialog.show();
        }
    }
    /*----------------------------------------------------open general setting dialog------------------------------------------------------------*/

    public static void showGeneralSettingDialog(Context mContext, CustomInterface.onParentalListener listener) {
        // Shows the general settings: seven option rows plus an exit-alert pair. Each change is
        // written to preferences at the moment of the click and Cancel only closes, so nothing is
        // rolled back. Back closes and also finishes the host activity unless it is
        // SettingActivity.
        Dialog settingDialog = new Dialog(mContext, R.style.ThemeDialog) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                Log.e(TAG, "onBackPressed: showParentalDialog ");
                if (!(mContext instanceof SettingActivity))
                    ((Activity) mContext).finish();
            }
        };
        settingDialog.setContentView(R.layout.dialog_general_setting);
        // Each row is a focusable LinearLayout whose selected state shows whether its option is
        // on; the TextViews found below are the rows' labels.
        LinearLayout ll_autostart = settingDialog.findViewById(R.id.ll_autostart);
        LinearLayout ll_autoupdatechanneldaily = settingDialog.findViewById(R.id.ll_autoupdatechanneldaily);
        LinearLayout ll_autoupdateepgdaily = settingDialog.findViewById(R.id.ll_autoupdateepgdaily);
        LinearLayout ll_autoupdatemoviesdaily = settingDialog.findViewById(R.id.ll_autoupdatemoviesdaily);
        LinearLayout ll_autoupdateseriesdaily = settingDialog.findViewById(R.id.ll_autoupdateseriesdaily);
        LinearLayout ll_showchannelonlywithepg = settingDialog.findViewById(R.id.ll_showchannelonlywithepg);
        LinearLayout ll_showallchannels = settingDialog.findViewById(R.id.ll_showallchannels);
        LinearLayout alertDisableLayout = settingDialog.findViewById(R.id.ll_alertDisable);
        LinearLayout ll_alertEnable = settingDialog.findViewById(R.id.ll_alertEnable);
        TextView sf_text = settingDialog.findViewById(R.id.sf_text);
        TextView text_updateChannel = settingDialog.findViewById(R.id.text_updateChannel);
        TextView text_update_epg = settingDialog.findViewById(R.id.text_update_epg);
        TextView text_update_movie = settingDialog.findViewById(R.id.text_update_movie);
        TextView text_update_show = settingDialog.findViewById(R.id.text_update_show);
        TextView text_show_channel_with_epg = settingDialog.findViewById(R.id.text_show_channel_with_epg);
        TextView text_show_all_channel = settingDialog.findViewById(R.id.text_show_all_channel);
        // Focus switches a row's label to marquee so long text can scroll, and back to an end
        // ellipsis when focus leaves; the same pattern repeats for each of the seven rows.
        ll_autostart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    sf_text.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                } else {
                    sf_text.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        });
        ll_autoupdatechanneldaily.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    text_updateChannel.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                } else {
                    text_updateChannel.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        });
        ll_autoupdateepgdaily.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    text_update_epg.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                } else {
                    text_update_epg.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        });
        ll_autoupdatemoviesdaily.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    text_update_movie.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                } else {
                    text_update_movie.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        });
        ll_autoupdateseriesdaily.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    text_update_show.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                } else {
                    text_update_show.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        });
        ll_showchannelonlywithepg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    text_show_channel_with_epg.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                } else {
                    text_show_channel_with_epg.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        });

        ll_showallchannels.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    text_show_all_channel.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                } else {
                    text_show_all_channel.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        });

        // The two channel-filter rows act as a radio pair: exactly one starts selected, taken from
        // the show-with-EPG flag.
        if (MyApplication.getInstance().getPrefManager().GetShowchannelwithEpg()) {
            ll_showchannelonlywithepg.setSelected(true);
            ll_showallchannels.setSelected(false);

        } else {
            ll_showallchannels.setSelected(true);
            ll_showchannelonlywithepg.setSelected(false);
        }
        ll_showchannelonlywithepg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The EPG-only row toggles by the stored flag, not by the row state: if EPG-only
                // was on, it switches to show-all, and the other way round. Both flags are written
                // in each branch so they end up opposite.
                if (MyApplication.getInstance().getPrefManager().GetShowchannelwithEpg()) {
                    ll_showchannelonlywithepg.setSelected(false);
                    ll_showallchannels.setSelected(true);
                    MyApplication.getInstance().getPrefManager().setShowchannelwithEpg(false);
                    MyApplication.getInstance().getPrefManager().SetShowAllChannels(true);
                } else {
                    MyApplication.getInstance().getPrefManager().setShowchannelwithEpg(true);
                    MyApplication.getInstance().getPrefManager().SetShowAllChannels(false);
                    ll_showchannelonlywithepg.setSelected(true);
                    ll_showallchannels.setSelected(false);
                }
            }
        });

        ll_showallchannels.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Mirror of the EPG-only handler, keyed on the show-all flag; clicking an already
                // selected show-all row therefore selects EPG-only instead.
                if (MyApplication.getInstance().getPrefManager().GetShowAllChannels()) {
                    ll_showchannelonlywithepg.setSelected(true);
                    ll_showallchannels.setSelected(false);
                    MyApplication.getInstance().getPrefManager().setShowchannelwithEpg(true);
                    MyApplication.getInstance().getPrefManager().SetShowAllChannels(false);
                } else {
                    MyApplication.getInstance().getPrefManager().setShowchannelwithEpg(false);
                    MyApplication.getInstance().getPrefManager().SetShowAllChannels(true);
                    ll_showchannelonlywithepg.setSelected(false);
                    ll_showallchannels.setSelected(true);
                }
            }
        });

        // Auto-update rows are selected only when their flag is true; when it is false they keep
        // the selection state the layout gives them.
        if (MyApplication.getInstance().getPrefManager().getAutoupdateDailychannel()) {
            ll_autoupdatechanneldaily.setSelected(true);
        }
        if (MyApplication.getInstance().getPrefManager().getAutoupdateDailyEpg()) {
            ll_autoupdateepgdaily.setSelected(true);
        }
        if (MyApplication.getInstance().getPrefManager().getAutoupdateDailyMovies()) {
            ll_autoupdatemoviesdaily.setSelected(true);
        }
        if (MyApplication.getInstance().getPrefManager().getAutoupdateDailyshows()) {
            ll_autoupdateseriesdaily.setSelected(true);
        }


        ll_autoupdateseriesdaily.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The row's selected state, not the preference, drives the toggle; i records the
                // new state and the preference is written to match. Example: a selected row is
                // clicked, becomes unselected, i is false and setAutoupdateDailyshows(false) is
                // stored.
                boolean i = false;

                if (ll_autoupdateseriesdaily.isSelected()) {
                    ll_autoupdateseriesdaily.setSelected(false);
                    i = false;
                } else {
                    ll_autoupdateseriesdaily.setSelected(true);
                    i = true;
                }
                if (i) {
                    MyApplication.getInstance().getPrefManager().setAutoupdateDailyshows(true);
                } else {
                    MyApplication.getInstance().getPrefManager().setAutoupdateDailyshows(false);
                }

            }
        });


        ll_autoupdatemoviesdaily.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same toggle as the series row, storing the movie auto-update flag.
                boolean i = false;

                if (ll_autoupdatemoviesdaily.isSelected()) {
                    ll_autoupdatemoviesdaily.setSelected(false);
                    i = false;
                } else {
                    ll_autoupdatemoviesdaily.setSelected(true);
                    i = true;
                }
                if (i) {
                    MyApplication.getInstance().getPrefManager().setAutoupdateDailyMovies(true);
                } else {
                    MyApplication.getInstance().getPrefManager().setAutoupdateDailyMovies(false);
                }

            }
        });


        ll_autoupdateepgdaily.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Same toggle, storing the EPG auto-update flag.
                boolean i = false;

                if (ll_autoupdateepgdaily.isSelected()) {
                    ll_autoupdateepgdaily.setSelected(false);
                    i = false;
                } else {
                    ll_autoupdateepgdaily.setSelected(true);
                    i = true;
                }
                if (i) {
                    MyApplication.getInstance().getPrefManager().setAutoupdateDailyEpg(true);
                } else {
                    MyApplication.getInstance().getPrefManager().setAutoupdateDailyEpg(false);
                }

            }
        });

        ll_autoupdatechanneldaily.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same toggle, storing the channel auto-update flag.
                boolean i = false;

                if (ll_autoupdatechanneldaily.isSelected()) {
                    ll_autoupdatechanneldaily.setSelected(false);
                    i = false;
                } else {
                    ll_autoupdatechanneldaily.setSelected(true);
                    i = true;
                }
                if (i) {
                    MyApplication.getInstance().getPrefManager().setAutoupdateDailychannel(true);
                } else {
                    MyApplication.getInstance().getPrefManager().setAutoupdateDailychannel(false);
                }
            }
        });

        // The boot-start row mirrors its flag; unlike the auto-update rows it is explicitly
        // deselected when the flag is false.
        if (MyApplication.getInstance().getPrefManager().getAppstartonBoot()) {
            ll_autostart.setSelected(true);
        } else {
            ll_autostart.setSelected(false);
        }
        ll_autostart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles from the stored flag first and then updates the row, so the row follows
                // whatever was saved.
                if (MyApplication.getInstance().getPrefManager().getAppstartonBoot()) {
                    MyApplication.getInstance().getPrefManager().setAppstartonboot(false);
                    ll_autostart.setSelected(false);
                } else {
                    MyApplication.getInstance().getPrefManager().setAppstartonboot(true);
                    ll_autostart.setSelected(true);
                }

            }
        });

        // The exit-alert pair is initialised from the enable flag alone; the handlers below also
        // write a separate disable flag.
        if (MyApplication.getInstance().getPrefManager().getExitAlertEnable()) {
            ll_alertEnable.setSelected(true);
            alertDisableLayout.setSelected(false);
        } else {
            alertDisableLayout.setSelected(true);
            ll_alertEnable.setSelected(false);
        }

        ll_alertEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking Enable branches on the disable flag: when it is set, alerts switch to
                // enabled; when it is not, they switch to disabled. In both branches the two flags
                // are written as opposites and the rows follow them.
                if (MyApplication.getInstance().getPrefManager().getExitAlertDisable()) {
                    alertDisableLayout.setSelected(false);
                    ll_alertEnable.setSelected(true);
                    MyApplication.getInstance().getPrefManager().setExitAlertDisable(false);
                    MyApplication.getInstance().getPrefManager().setExitAlertEnable(true);
                } else {
                    MyApplication.getInstance().getPrefManager().setExitAlertDisable(true);
                    MyApplication.getInstance().getPrefManager().setExitAlertEnable(false);
                    alertDisableLayout.setSelected(true);
                    ll_alertEnable.setSelected(false);
                }


            }
        });

        alertDisableLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking Disable branches on the enable flag: when alerts are enabled they
                // switch off, otherwise they switch on. As with Enable, both flags are written as
                // opposites.
                if (MyApplication.getInstance().getPrefManager().getExitAlertEnable()) {
                    alertDisableLayout.setSelected(true);
                    ll_alertEnable.setSelected(false);
                    MyApplication.getInstance().getPrefManager().setExitAlertDisable(true);
                    MyApplication.getInstance().getPrefManager().setExitAlertEnable(false);
                } else {
                    MyApplication.getInstance().getPrefManager().setExitAlertDisable(false);
                    MyApplication.getInstance().getPrefManager().setExitAlertEnable(true);
                    alertDisableLayout.setSelected(false);
                    ll_alertEnable.setSelected(true);
                }
            }
        });


        // Cancel is the dialog's only button; it calls onCancel and closes, and by then every
        // click has already been saved.
        TextView sp_btn_cancel = settingDialog.findViewById(R.id.sp_btn_cancel);
        sp_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilMethods.hideKeyboardFromFragment(mContext, sp_btn_cancel);
                if (listener != null) {
                    listener.onCancel(settingDialog);
                }
                settingDialog.dismiss();
            }
        });
        settingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        settingDialog.show();
    }
    /*----------------------------------------------------open player selection dialog------------------------------------------------------------*/

    public static void showplayerselectionDialog(Context mContext, CustomInterface.onParentalListener listener, ConnectionInfoModel connectionInfoModel) {
        // Lists the player chosen for each of seven content types, labelled with app names looked
        // up from the stored package names. Clicking a row opens the external-player list for that
        // row; OK asks the server for defaults and resets two rows locally.
        Dialog dialog = new Dialog(mContext, R.style.ThemeDialog) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                Log.e(TAG, "onBackPressed: showParentalDialog ");
                // Back also leaves the host screen unless it is SettingActivity; mContext must
                // then be an Activity.
                if (!(mContext instanceof SettingActivity))
                    ((Activity) mContext).finish();
            }
        };
        dialog.setContentView(R.layout.dialog_playerselection);

        TextView sp_btn_ok = dialog.findViewById(R.id.sp_btn_ok);
        TextView sp_btn_cancel = dialog.findViewById(R.id.sp_btn_cancel);
        // These assign the static row fields, so later picks are compared against this dialog's
        // views; each rebuild of the dialog replaces them.
        ps_tv_live_tv = dialog.findViewById(R.id.ps_tv_live_tv);
        ps_tv_movie = dialog.findViewById(R.id.ps_tv_movie);
        ps_tv_series = dialog.findViewById(R.id.ps_tv_series);
        ps_tv_epg = dialog.findViewById(R.id.ps_tv_epg);
        ps_tv_prime_video = dialog.findViewById(R.id.ps_tv_prime_video);
        ps_tv_cloudtimeshift = dialog.findViewById(R.id.ps_tv_cloudtimeshift);
        ps_tv_catchup = dialog.findViewById(R.id.ps_tv_catchup);

        // Each label turns a stored package name into an app name through UtilMethods; the
        // built-in entries store the Config player constants as their package name.
        ps_tv_live_tv.setText(UtilMethods.getAppNameFromPackageName(mContext, MyApplication.getInstance().getPrefManager().getPlayerForLiveTV()));
        ps_tv_movie.setText(UtilMethods.getAppNameFromPackageName(mContext, MyApplication.getInstance().getPrefManager().getPlayerForMovie()));
        ps_tv_series.setText(UtilMethods.getAppNameFromPackageName(mContext, MyApplication.getInstance().getPrefManager().getPlayerForSeries()));
        ps_tv_epg.setText(UtilMethods.getAppNameFromPackageName(mContext, MyApplication.getInstance().getPrefManager().getPlayerForEPG()));
        ps_tv_prime_video.setText(UtilMethods.getAppNameFromPackageName(mContext, MyApplication.getInstance().getPrefManager().getPlayerForPrivateMedia()));
        ps_tv_cloudtimeshift.setText(UtilMethods.getAppNameFromPackageName(mContext, MyApplication.getInstance().getPrefManager().getPlayerForCloudtimeshift()));
        ps_tv_catchup.setText(UtilMethods.getAppNameFromPackageName(mContext, MyApplication.getInstance().getPrefManager().getPlayerForCatchUp()));

        ps_tv_live_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All seven rows share one handler; the clicked view itself is passed along and
                // later compared with the static row fields to choose which preference to write.
                onPlayerSelectionClick(view, mContext, listener, dialog);
            }
        });

        ps_tv_movie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPlayerSelectionClick(view, mContext, listener, dialog);
            }
        });

        ps_tv_series.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPlayerSelectionClick(view, mContext, listener, dialog);
            }
        });

        ps_tv_epg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPlayerSelectionClick(view, mContext, listener, dialog);
            }
        });

        ps_tv_prime_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPlayerSelectionClick(view, mContext, listener, dialog);
            }
        });
        ps_tv_cloudtimeshift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPlayerSelectionClick(view, mContext, listener, dialog);
            }
        });
        ps_tv_catchup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPlayerSelectionClick(view, mContext, listener, dialog);
            }
        });
        sp_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel notifies and closes; player picks already saved stay saved.
                UtilMethods.hideKeyboardFromFragment(mContext, sp_btn_cancel);
                if (listener != null) {
                    listener.onCancel(dialog);
                }
                dialog.dismiss();

            }
        });
        sp_btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the app-detail request; its parseJson callback writes player preferences
                // for live TV, movies, series, EPG and catch-up.
                makcallforapi(mContext);

                // parseJson never sets private media or cloud timeshift, so these two are reset to
                // the default player here.
                MyApplication.getInstance().getPrefManager().setPlayerForPrivateMedia(Config.SETTINGS_DEFAULT_PLAYER);
                MyApplication.getInstance().getPrefManager().setPlayerForCloudtimeshift(Config.SETTINGS_DEFAULT_PLAYER);
                // Labels are refreshed from the stored values directly, without converting package
                // names to app names as the opening code does; the dialog stays open after OK.
                ps_tv_live_tv.setText(MyApplication.getInstance().getPrefManager().getPlayerForLiveTV());
                ps_tv_movie.setText(MyApplication.getInstance().getPrefManager().getPlayerForMovie());
                ps_tv_series.setText(MyApplication.getInstance().getPrefManager().getPlayerForSeries());
                ps_tv_epg.setText(MyApplication.getInstance().getPrefManager().getPlayerForEPG());
                ps_tv_prime_video.setText(Config.SETTINGS_DEFAULT_PLAYER);
                ps_tv_catchup.setText(MyApplication.getInstance().getPrefManager().getPlayerForCatchUp());
                ps_tv_cloudtimeshift.setText(Config.SETTINGS_DEFAULT_PLAYER);
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }


    /**
     * Callbacks for the app-detail request. Only parseJson does work, turning the response into
     * per-content-type player preferences; setParams and setHeaders return null and the other
     * hooks are empty.
     */
    private static MyAsyncClass.AsyncInterface dataInterface = new MyAsyncClass.AsyncInterface() {
        @Override
        public void onPreExecute() {

        }

        @Override
        public RequestBody setParams() {
            return null;
        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public void onSuccess() {

        }

        @Override
        public void parseJson(String jsondata) {
            // A null response leaves every preference unchanged.
            if (jsondata == null) {
                return;
            }
            String decodeString = jsondata;
            // the response is Base64-encoded four times; the JSON is parsed after the last decode
            for (int i = 0; i < 4; i++) {
                try {
                    // Each pass decodes the previous pass's output as UTF-8. If a pass throws, the
                    // exception is printed and the loop continues with the value from before that
                    // pass; a failure in the last pass skips JSON parsing entirely.
                    decodeString = new String(Base64.decode(decodeString.getBytes(), Base64.DEFAULT), "UTF-8");
                    if (i == 3) {
                        try {
                            JSONObject jsonObject = new JSONObject(decodeString);
                            // Without a player object nothing is written. Inside it, live_tv, vod,
                            // series and catch_up are each mapped by the same rule.
                            if (jsonObject.has("player")) {
                                JSONObject playerobj = jsonObject.getJSONObject("player");
                                if (playerobj.has("live_tv")) {
                                    String liveTv = playerobj.getString("live_tv");
                                    // An empty value or exo player in any letter case selects the
                                    // Exo player constant; any other value, or a missing key,
                                    // selects the default player. Example: a player object holding
                                    // live_tv set to an empty string and vod set to abc gives Exo
                                    // for live TV and the default for movie, series and catch-up.
                                    if (liveTv.isEmpty() || liveTv.equalsIgnoreCase("Exo player") || liveTv.equalsIgnoreCase("exo player")) {
                                        MyApplication.getInstance().getPrefManager().setPlayerForLiveTV(Config.SETTINGS_DEFAULT_EXO_PLAYER);
                                    } else {
                                        MyApplication.getInstance().getPrefManager().setPlayerForLiveTV(Config.SETTINGS_DEFAULT_PLAYER);
                                    }
                                } else {
                                    MyApplication.getInstance().getPrefManager().setPlayerForLiveTV(Config.SETTINGS_DEFAULT_PLAYER);
                                }
                                // An EPG player that is stored but empty inherits the live TV
                                // player just written; a null or non-empty EPG value is kept as it
                                // is.
                                if (MyApplication.getInstance().getPrefManager().getPlayerForEPG() != null && MyApplication.getInstance().getPrefManager().getPlayerForEPG().isEmpty()) {
                                    MyApplication.getInstance().getPrefManager().setPlayerForEPG(MyApplication.getInstance().getPrefManager().getPlayerForLiveTV());
                                }

                                // Movies follow the same rule, read from the vod key.
                                if (playerobj.has("vod")) {
                                    String vod = playerobj.getString("vod");
                                    if (vod.isEmpty() || vod.equalsIgnoreCase("Exo player") || vod.equalsIgnoreCase("exo player")) {
                                        MyApplication.getInstance().getPrefManager().setPlayerForMovie(Config.SETTINGS_DEFAULT_EXO_PLAYER);
                                    } else {

                                        MyApplication.getInstance().getPrefManager().setPlayerForMovie(Config.SETTINGS_DEFAULT_PLAYER);
                                    }
                                } else {
                                    MyApplication.getInstance().getPrefManager().setPlayerForMovie(Config.SETTINGS_DEFAULT_PLAYER);
                                }
                                // Series follow the same rule.
                                if (playerobj.has("series")) {
                                    String series = playerobj.getString("series");
                                    if (series.isEmpty() || series.equalsIgnoreCase("Exo player") || series.equalsIgnoreCase("exo player")) {
                                        MyApplication.getInstance().getPrefManager().setPlayerForSeries(Config.SETTINGS_DEFAULT_EXO_PLAYER);
                                    } else {

                                        MyApplication.getInstance().getPrefManager().setPlayerForSeries(Config.SETTINGS_DEFAULT_PLAYER);
                                    }
                                } else {
                                    MyApplication.getInstance().getPrefManager().setPlayerForSeries(Config.SETTINGS_DEFAULT_PLAYER);
                                }
                                // Catch-up follows the same rule; private media and cloud
                                // timeshift are never set in this callback.
                                if (playerobj.has("catch_up")) {
                                    String catchup = playerobj.getString("catch_up");
                                    if (catchup.isEmpty() || catchup.equalsIgnoreCase("Exo player") || catchup.equalsIgnoreCase("exo player")) {
                                        MyApplication.getInstance().getPrefManager().setPlayerForCatchUp(Config.SETTINGS_DEFAULT_EXO_PLAYER);
                                    } else {

                                        MyApplication.getInstance().getPrefManager().setPlayerForCatchUp(Config.SETTINGS_DEFAULT_PLAYER);
                                    }
                                } else {
                                    MyApplication.getInstance().getPrefManager().setPlayerForCatchUp(Config.SETTINGS_DEFAULT_PLAYER);
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onError(String error) {

        }
    };


    private static void makcallforapi(Context mContext) {

        // Builds a GET request through MakerUrls and runs it with dataInterface as the callback;
        // the context is passed only into MyAsyncClass.
        MyAsyncClass myAsyncClass = new MyAsyncClass(mContext, MyAsyncClass.GET, MakerUrls.of("https://api.example/api/appdetail?code=YOUR_APP_CODE"), null, dataInterface);
        myAsyncClass.execute();
    }

    private static void onPlayerSelectionClick(View clickedView, Context mContext, CustomInterface.onParentalListener listener, Dialog dialog) {
        // On any report from the external-player list, the current selection dialog is closed and
        // a new one is built, so its labels read the preferences again; the listener carries over
        // and the connection model is passed as null.
        showexternalplayerdialog(mContext, clickedView, new CustomInterface.DataSetchanged() {
            @Override
            public void onchnaged() {
                dialog.dismiss();
                showplayerselectionDialog(mContext, listener, null);
            }
        });
    }

    private static void showexternalplayerdialog(Context mContext, View clickedView, CustomInterface.DataSetchanged dataSetchanged) {
        // Lists the players selectable for the row in clickedView. Picking one stores its package
        // name for that row and reports dataSetchanged; Cancel and Back report it as well, so on
        // each of these exits the selection dialog is rebuilt.
        Dialog dialog = new Dialog(mContext, R.style.ThemeDialog) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                Log.e(TAG, "onBackPressed: showParentalDialog ");
                // Back finishes the host activity unless it is SettingActivity, then asks the
                // caller to rebuild.
                if (!(mContext instanceof SettingActivity))
                    ((Activity) mContext).finish();
                if (dataSetchanged != null) {
                    dataSetchanged.onchnaged();
                }
            }

            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                Log.e(TAG, "onKeyDown: called showexternalplayerdialog");
                if (event.getAction() != KeyEvent.ACTION_DOWN)
                    return super.onKeyDown(keyCode, event);
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        // DPAD down on the last row moves focus to the add-player button; other
                        // DPAD-down presses return false without calling the superclass.
                        if (currentlySelectedPosition == mPlayerList.size() - 1) {
                            Log.e(TAG, "onKeyLeft: matched ");
                            sp_btn_addplayer.requestFocus();
                            return true;
                        }
                        return false;
                }
                return super.onKeyDown(keyCode, event);
            }
        };

        dialog.setContentView(R.layout.dialog_externalplayer);
        LiveVerticalGridView sf_recycler = dialog.findViewById(R.id.recycler_sf);
        sp_btn_addplayer = dialog.findViewById(R.id.sp_btn_addplayer);
        TextView sp_btn_cancel = dialog.findViewById(R.id.sp_btn_cancel);
        sp_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (dataSetchanged != null) {
                    dataSetchanged.onchnaged();
                }
            }
        });
        sp_btn_addplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the installed-apps list; when that list reports back, this dialog is
                // closed and rebuilt for the same row, so players just added are read again from
                // the database.
                showinstalledplayer(mContext, new CustomInterface.DataSetchanged() {
                    @Override
                    public void onchnaged() {
                        dialog.dismiss();
                        showexternalplayerdialog(mContext, clickedView, dataSetchanged);
                    }
                });
            }
        });


        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Empties the previous list on the main thread before the background pass replaces
                // the field with a new list.
                if (mPlayerList != null)
                    mPlayerList.clear();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // Order is fixed: the default player at index 0, the Exo entry at index 1, then
                // database entries in the order getAllExternalPlayer returns them. The built-ins
                // use their Config constant as both name and package.
                mPlayerList = new ArrayList<>();
                ExternalPlayerModel deafultexternalplayermodel = new ExternalPlayerModel();
                deafultexternalplayermodel.setPlayer_name(Config.SETTINGS_DEFAULT_PLAYER);
                deafultexternalplayermodel.setPlayer_package_name(Config.SETTINGS_DEFAULT_PLAYER);
                mPlayerList.add(deafultexternalplayermodel);


                ExternalPlayerModel exodeafultexternalplayermodel = new ExternalPlayerModel();
                exodeafultexternalplayermodel.setPlayer_name(Config.SETTINGS_DEFAULT_EXO_PLAYER);
                exodeafultexternalplayermodel.setPlayer_package_name(Config.SETTINGS_DEFAULT_EXO_PLAYER);
                mPlayerList.add(exodeafultexternalplayermodel);

                // The database read runs in doInBackground, off the main thread.
                List<ExternalPlayerModel> mplayerlistfromdb = DatabaseRoom.with(mContext).getAllExternalPlayer();

                mPlayerList.addAll(mplayerlistfromdb);
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // The adapter is created after loading, on the main thread, so the grid stays
                // empty until the background pass ends.
                databaseAdapter = new ExternalPlayerAdapter(mContext, mPlayerList, new ExternalPlayerAdapter.BluetoothClickInterface() {
                    @Override
                    public void onClick(ExternalPlayerAdapter.ExternalPlayerViewHolder holder, int position) {

                        // The chosen package is written to the preference of whichever row view
                        // matches clickedView by reference; a view that is none of the seven rows
                        // writes nothing.
                        String package_name = mPlayerList.get(position).getPlayer_package_name();
                        if (clickedView instanceof TextView) {
                            if (clickedView == ps_tv_live_tv) {
                                MyApplication.getInstance().getPrefManager().setPlayerForLiveTV(package_name);
                            } else if (clickedView == ps_tv_movie) {
                                MyApplication.getInstance().getPrefManager().setPlayerForMovie(package_name);
                            } else if (clickedView == ps_tv_series) {
                                MyApplication.getInstance().getPrefManager().setPlayerForSeries(package_name);
                            } else if (clickedView == ps_tv_epg) {
                                MyApplication.getInstance().getPrefManager().setPlayerForEPG(package_name);
                            } else if (clickedView == ps_tv_prime_video) {
                                MyApplication.getInstance().getPrefManager().setPlayerForPrivateMedia(package_name);
                            } else if (clickedView == ps_tv_cloudtimeshift) {
                                MyApplication.getInstance().getPrefManager().setPlayerForCloudtimeshift(package_name);
                            } else if (clickedView == ps_tv_catchup) {
                                MyApplication.getInstance().getPrefManager().setPlayerForCatchUp(package_name);
                            }
                            Log.e(TAG, "onClick:instanceof TextView ");
                        } else {
                            Log.e(TAG, "onClick: not instanceof TextView ");
                        }
                        // Closing and reporting lets the caller rebuild the selection dialog so it
                        // shows the new choice.
                        dialog.dismiss();
                        if (dataSetchanged != null) {
                            dataSetchanged.onchnaged();
                        }
                    }

                    @Override
                    public void onSelected(ExternalPlayerAdapter.ExternalPlayerViewHolder holder, int position, boolean hasfocused) {

                    }

                    @Override
                    public void onLongPressed(ExternalPlayerAdapter.ExternalPlayerViewHolder holder, int position) {
                        // Long-press opens the remove popup for the pressed row, passing its
                        // position and this adapter so the grid can be updated after removal.
                        CustomDialogs.openPopupWindowforextplayer(holder.itemView, mPlayerList, position, mContext, databaseAdapter);
                    }
                });
                sf_recycler.setNumColumns(1);
                sf_recycler.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                    @Override
                    public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                        super.onChildViewHolderSelected(parent, child, position, subposition);
                        // Keeps the highlighted index for the DPAD-down check in onKeyDown.
                        currentlySelectedPosition = position;
                    }
                });
                sf_recycler.setLoop(false);
                sf_recycler.setAdapter(databaseAdapter);
                databaseAdapter.notifyDataSetChanged();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // The dialog is shown straight away with an empty grid; the AsyncTask fills it when its
        // database read finishes.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Shows a two-item menu, remove and close, below the long-pressed row. Only remove acts,
     * deleting the player at positions from the database and from the given list.
     */
    private static void openPopupWindowforextplayer(View clickedView, List<ExternalPlayerModel> mPlayerList, int positions, Context mContext, ExternalPlayerAdapter databaseAdapter) {
        // Only one popup exists at a time; an open one is closed before being replaced.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // initialize a pop up window type
        LayoutInflater inflater = (LayoutInflater) mContext.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflate the layout of the popup window
        View popupView = inflater.inflate(R.layout.layout_popup, null);
        RecyclerView popupRecycler = (RecyclerView) popupView.findViewById(R.id.recycler_popup);
        popupRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // create the popup window
        popupWindow = new PopupWindow(
                popupView,
                (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );
        // The popup created just above is focusable and as wide as the popup_dialog_width
        // dimension; its item labels come from string resources.
        List<String> menuList = new ArrayList<>();
        menuList.add(mContext.getString(R.string.external_player_remove));
        menuList.add(mContext.getString(R.string.popup_close));

        popupRecycler.setAdapter(new PopupAdapter(mContext, menuList, new PopupAdapter.BluetoothClickInterface() {

            @Override
            public void onClick(PopupAdapter.PopupViewHolder holder, int position) {
                String item = menuList.get(position);
                // Items are matched by their localized label text, so the remove label must differ
                // from the close label.
                if (item.equals(mContext.getString(R.string.external_player_remove))) {
                    // positions was captured at long-press time; deletePlayer removes that index
                    // from the list the adapter shows.
                    deletePlayer(mPlayerList, positions, mContext, databaseAdapter);
                }
                popupWindow.dismiss();
            }
        }));
        // show the popup window
        if (popupWindow != null && clickedView != null)
            popupWindow.showAsDropDown(clickedView, 0, 0);
    }

    /**
     * Deletes a player: the database delete runs on a pool thread, then onPostExecute on the main
     * thread removes the same index from the list and notifies the adapter, so the grid drops the
     * row only after the database delete has run.
     */
    private static void deletePlayer(List<ExternalPlayerModel> mExternalList, int position, Context mContext, ExternalPlayerAdapter databaseAdapter) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                // The model object at position is what gets deleted, so position must still point
                // at it when this runs.
                DatabaseRoom.with(mContext).deleteExternalPlayer(mExternalList.get(position));
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // The list change and the adapter notifications happen together on the main
                // thread, so the adapter is told about each change as it is made.
                mExternalList.remove(position);
                databaseAdapter.notifyItemRemoved(position);
                databaseAdapter.notifyItemRangeChanged(position, mExternalList.size());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Lists installed apps that can open video and are not already offered as players; clicking
     * one stores it in the database and removes it from this list. Cancel and Back report
     * dataSetchanged so the external-player list is rebuilt.
     */
    private static void showinstalledplayer(Context mContext, CustomInterface.DataSetchanged dataSetchanged) {
        Dialog dialog = new Dialog(mContext, R.style.ThemeDialog) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                Log.e(TAG, "onBackPressed: showParentalDialog ");
                if (!(mContext instanceof SettingActivity))
                    ((Activity) mContext).finish();
                if (dataSetchanged != null) {
                    dataSetchanged.onchnaged();
                }
            }

            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                Log.e(TAG, "onKeyDown: called showexternalplayerdialog");
                if (event.getAction() != KeyEvent.ACTION_DOWN)
                    return super.onKeyDown(keyCode, event);
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        // DPAD down on the last installed app moves focus to the Cancel button
                        // held in the static field.
                        if (_currentlySelectedPositionforinstalledapp == mExternalList.size() - 1) {
                            Log.e(TAG, "onKeyLeft: matched ");
                            sp_btn_cancel.requestFocus();
                            return true;
                        }
                        return false;
                }
                return super.onKeyDown(keyCode, event);
            }
        };


        dialog.setContentView(R.layout.dialog_installedplayer);
        LiveVerticalGridView sf_recycler = dialog.findViewById(R.id.recycler_sf);
        // Assigns the static field rather than a local, so onKeyDown above can reach it.
        sp_btn_cancel = dialog.findViewById(R.id.sp_btn_cancel);
        sp_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (dataSetchanged != null) {
                    dataSetchanged.onchnaged();
                }
            }
        });


        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    getInstalledApps();
                } catch (Exception ex) {
                    // Any failure while listing apps is only logged; the list then holds whatever
                    // was collected before the failure.
                    UtilMethods.LogMethod("field1234_ee", String.valueOf(ex));
                }
                return null;
            }

            private void getInstalledApps() {
                // A fresh list each time, so the rows removed by earlier adds come back only if
                // their package is not in mPlayerList.
                mExternalList = new ArrayList<>();

                PackageManager pm = mContext.getPackageManager();

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse("file://"), "video/*");

                // MATCH_DEFAULT_ONLY keeps only activities that accept implicit intents;
                // GET_RESOLVED_FILTER asks for the matching intent filter in each ResolveInfo.
                List<ResolveInfo> resInfo = pm.queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY|PackageManager.GET_RESOLVED_FILTER);


                for (int i = 0; i < resInfo.size(); i++) {
                    ResolveInfo ri = resInfo.get(i);
                    UtilMethods.LogMethod("field1234_", String.valueOf(ri.activityInfo.packageName));

                    ExternalPlayerModel externalPlayerModel = new ExternalPlayerModel();
                    externalPlayerModel.setPlayer_name(ri.loadLabel(pm).toString());
                    // The row label is the activity's label from loadLabel; the package name is
                    // what is stored and later compared.
                    externalPlayerModel.setPlayer_package_name(ri.activityInfo.packageName);
                    boolean ispresentindb = false;
                    // Packages already in mPlayerList, the built-ins and the database players from
                    // the last external-player load, are skipped; with no such list every matching
                    // app is listed. Several activities of one package each produce their own row.
                    if (mPlayerList != null && !mPlayerList.isEmpty()) {
                        for (ExternalPlayerModel model : mPlayerList) {
                            if (model.getPlayer_package_name().equals(ri.activityInfo.packageName)) {
                                ispresentindb = true;
                                break;

                            }
                        }
                        if (!ispresentindb)
                            mExternalList.add(externalPlayerModel);
                    } else {
                        mExternalList.add(externalPlayerModel);
                    }

                }

            }


            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Rows appear only after the background query, because the adapter is built here
                // in onPostExecute.
                adapter = new ExternalPlayerAdapter(mContext, mExternalList, new ExternalPlayerAdapter.BluetoothClickInterface() {
                    @Override
                    public void onClick(ExternalPlayerAdapter.ExternalPlayerViewHolder holder, int position) {
                        // adapter is read when the click happens, after the assignment it belongs
                        // to has completed.
                        addExternalPlayer(mExternalList.get(position), mContext, adapter, position);
                    }

                    @Override
                    public void onSelected(ExternalPlayerAdapter.ExternalPlayerViewHolder holder, int position, boolean hasfocused) {

                    }

                    @Override
                    public void onLongPressed(ExternalPlayerAdapter.ExternalPlayerViewHolder holder, int position) {

                    }
                });
                sf_recycler.setNumColumns(1);
                sf_recycler.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                    @Override
                    public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                        super.onChildViewHolderSelected(parent, child, position, subposition);
                        // Kept for the DPAD-down check in this dialog's onKeyDown.
                        _currentlySelectedPositionforinstalledapp = position;
                    }
                });
                sf_recycler.setLoop(false);
                sf_recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // Shown at once; the grid fills in onPostExecute.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Inserts the chosen app into the database on a pool thread, then removes its row from
     * mExternalList and notifies the installed-apps adapter, so each app can be added only once
     * from a given list.
     */
    private static void addExternalPlayer(ExternalPlayerModel externalPlayerModel, Context mContext, ExternalPlayerAdapter adapter, int position) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseRoom.with(mContext).insertExternalPlayer(externalPlayerModel);
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // Removes by index from the static list, so position must still be the row that
                // was clicked.
                mExternalList.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, mExternalList.size());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    /*----------------------------------------------------open exit dialog------------------------------------------------------------*/

    public static void exitDialog(Context mcontext, DialogListener dialogListener) {
        Log.e(TAG, "exitDialog: called...1");
        // Yes calls onNegativeButton and No calls onPositiveButton, so callers implement
        // DialogListener with that mapping; both buttons close the dialog before calling back, and
        // a null listener just closes.
        Dialog dialog = new Dialog(mcontext, R.style.ThemeDialogApp);
        dialog.setContentView(R.layout.dialog_exit_player);
        TextView btnYes = dialog.findViewById(R.id.btn_yes);
        TextView btnNo = dialog.findViewById(R.id.btn_no);
        Log.e(TAG, "exitDialog: called...2");
        // Dismiss comes first, so the callback may safely start another dialog or finish the
        // activity.
        btnYes.setOnClickListener(v -> {
            dialog.dismiss();
            if (dialogListener != null) {
                dialogListener.onNegativeButton();
            }
        });
        btnNo.setOnClickListener(v -> {
            dialog.dismiss();
            if (dialogListener != null) {
                dialogListener.onPositiveButton();
            }
        });
        Log.e(TAG, "exitDialog: called...3");

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }
    /*----------------------------------------------------for Popup window------------------------------------------------------------*/

    public static void openPopupWindow(View clickedView, List<ExternalPlayerModel> mExternalList, Context mContext) {
        // Menu of player choices for a row: the default player, then each package name in
        // mExternalList, then Close. A pick writes the package to the row's preference and
        // relabels the row with the matching app name.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // initialize a pop up window type
        LayoutInflater inflater = (LayoutInflater) mContext.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflate the layout of the popup window
        View popupView = inflater.inflate(R.layout.layout_popup, null);
        RecyclerView popupRecycler = (RecyclerView) popupView.findViewById(R.id.recycler_popup);
        popupRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // create the popup window
        popupWindow = new PopupWindow(
                popupView,
                (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );
        List<String> menuList = new ArrayList<>();
        menuList.add(Config.SETTINGS_DEFAULT_PLAYER);
        // A null list yields only the default and Close entries.
        if (mExternalList != null) {
            for (int i = 0; i < mExternalList.size(); i++) {
                menuList.add(mExternalList.get(i).getPlayer_package_name());
            }
        }
        // Close is always last, so any list gives at least two entries.
        menuList.add(mContext.getString(R.string.popup_close));

        popupRecycler.setAdapter(new PopupAdapter(mContext, menuList, new PopupAdapter.BluetoothClickInterface() {

            @Override
            public void onClick(PopupAdapter.PopupViewHolder holder, int position) {
                String item = menuList.get(position);
                // Close, or a view that is not a TextView, only dismisses the popup; otherwise the
                // item text is the package name to store.
                if (clickedView instanceof TextView && !item.equals(mContext.getString(R.string.popup_close))) {
                    if (clickedView == ps_tv_live_tv) {
                        MyApplication.getInstance().getPrefManager().setPlayerForLiveTV(item);
                    } else if (clickedView == ps_tv_movie) {
                        MyApplication.getInstance().getPrefManager().setPlayerForMovie(item);
                    } else if (clickedView == ps_tv_series) {
                        MyApplication.getInstance().getPrefManager().setPlayerForSeries(item);
                    } else if (clickedView == ps_tv_epg) {
                        MyApplication.getInstance().getPrefManager().setPlayerForEPG(item);
                    } else if (clickedView == ps_tv_prime_video) {
                        MyApplication.getInstance().getPrefManager().setPlayerForPrivateMedia(item);
                    } else if (clickedView == ps_tv_cloudtimeshift) {
                        MyApplication.getInstance().getPrefManager().setPlayerForCloudtimeshift(item);
                    } else if (clickedView == ps_tv_catchup) {
                        MyApplication.getInstance().getPrefManager().setPlayerForCatchUp(item);
                    }
                    // The label changes even when clickedView matched none of the seven rows,
                    // since this check does not depend on that match.
                    if (!item.equals(mContext.getString(R.string.popup_close))) {
                        ((TextView) clickedView).setText(UtilMethods.getAppNameFromPackageName(mContext, item));
                    }
                }
                popupWindow.dismiss();
            }
        }));
        // show the popup window
        if (popupWindow != null && clickedView != null)
            popupWindow.showAsDropDown(clickedView, 0, 0);
    }
    /*----------------------------------------------------open stream format set dialog------------------------------------------------------------*/

    public static void showStreamFormatDialog(Context mContext, CustomInterface.onParentalListener listener) {
        // Lets the user choose the stream format: the Config default, m3u8 or ts. The pick is held
        // in selected_postion and stored only when OK is pressed; Back finishes the host activity
        // unless it is SettingActivity.
        Dialog streamformatdialog = new Dialog(mContext, R.style.ThemeDialog) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                Log.e(TAG, "onBackPressed: showParentalDialog ");
                if (!(mContext instanceof SettingActivity))
                    ((Activity) mContext).finish();
            }
        };
        streamformatdialog.setContentView(R.layout.dialog_streamformate);
        // The grid uses a single column, set below after the adapter, so formats read as a
        // vertical list.
        VerticalGridView sf_recycler = streamformatdialog.findViewById(R.id.recycler_sf);
        TextView btnOk = streamformatdialog.findViewById(R.id.sp_btn_ok);
        TextView sp_btn_cancel = streamformatdialog.findViewById(R.id.sp_btn_cancel);
        ArrayList<String> format = new ArrayList<>();
        format.add(Config.SETTINGS_DEFAULT_STREAM_TYPE);
        format.add("m3u8");
        format.add("ts");
        sf_recycler.setAdapter(new StreamFormatAdapter(mContext, format, new StreamFormatAdapter.BluetoothClickInterface() {
            @Override
            public void onFocused(StreamFormatAdapter.StreamFormatViewHolder holder, int position, boolean hasfocus) {

            }

            @Override
            public void onClick(StreamFormatAdapter.StreamFormatViewHolder holder, int position) {
                // Only records the index; nothing is saved until OK.
                selected_postion = position;
            }
        }));
        sf_recycler.setNumColumns(1);
        // Focus starts in the grid so the DPAD can move through formats immediately.
        sf_recycler.requestFocus();
        sp_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilMethods.hideKeyboardFromFragment(mContext, sp_btn_cancel);
                if (listener != null) {
                    listener.onCancel(streamformatdialog);
                }
                streamformatdialog.dismiss();

            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the format at selected_postion; without a click in this dialog the
                // previous dialog's index applies, 0 the first time. Example: clicking the third
                // row sets index 2 and saves ts.
                MyApplication.getInstance().getPrefManager().setStreamFormat(format.get(selected_postion));
                if (listener != null) {
                    listener.onSubmit(streamformatdialog);
                }
                streamformatdialog.dismiss();

            }
        });
        streamformatdialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        streamformatdialog.show();
    }

    /*----------------------------------------------------open language selection dialog------------------------------------------------------------*/
    public static void showLanguageDialog(Context mContext, CustomInterface.onParentalListener listener) {
        // Lets the user choose the interface language. The current code is kept in prevlang; OK
        // saves the new code and asks whether to restart, Cancel restores prevlang. Back reapplies
        // the locale through LocaleManager and finishes the host activity unless it is
        // SettingActivity.
        Dialog languagedialog = new Dialog(mContext, R.style.ThemeDialog) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                LocaleManager.setLocale(mContext);
                Log.e(TAG, "onBackPressed: showParentalDialog ");
                if (!(mContext instanceof SettingActivity))
                    ((Activity) mContext).finish();
            }
        };
        languagedialog.setContentView(R.layout.dialog_language_selection);
        VerticalGridView language_vg = languagedialog.findViewById(R.id.language_vg);
        TextView btnOk = languagedialog.findViewById(R.id.sp_btn_ok);
        TextView sp_btn_cancel = languagedialog.findViewById(R.id.sp_btn_cancel);
        // getLanguages also sets scrollPosition to the index of the stored language, so it must
        // run before the scroll check below.
        mList = getLanguages();
        prevlang = MyApplication.getInstance().getPrefManager().getLanguageCode();
        language_vg.setAdapter(new LanguageAdapter(mContext, mList, new LanguageAdapter.BluetoothClickInterface() {
            @Override
            public void onClick(LanguageAdapter.LanguageViewHolder holder, int position) {
                selectedLanguagePosition = position;
            }
        }));
        language_vg.setNumColumns(1);
        // Preselects and scrolls to the stored language once, then resets scrollPosition to -1. If
        // the stored code matched no entry, scrollPosition keeps an older value: 0 on first use,
        // so row 0 is preselected, or -1 later, so selectedLanguagePosition keeps whatever it had.
        if (scrollPosition != -1) {
            language_vg.scrollToPosition(scrollPosition);
            selectedLanguagePosition = scrollPosition;
            scrollPosition = -1;
        }
        language_vg.requestFocus();
        sp_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restoring prevlang is enough, since only OK writes a new code.
                MyApplication.getInstance().getPrefManager().setLanguageCode(prevlang);
                UtilMethods.hideKeyboardFromFragment(mContext, sp_btn_cancel);
                if (listener != null) {
                    listener.onCancel(languagedialog);
                }
                languagedialog.dismiss();

            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                languagedialog.dismiss();
                // Uses selectedLanguagePosition as set by a click or by the preselection above; it
                // indexes mList, which was built for this dialog.
                LanguageModel model = mList.get(selectedLanguagePosition);
                // Writes only a differing code; the restart prompt appears either way.
                if (!MyApplication.getInstance().getPrefManager().getLanguageCode().equals(model.getCode())) {
                    MyApplication.getInstance().getPrefManager().setLanguageCode(model.getCode());
                }
                if (listener != null) {
                    listener.onSubmit(languagedialog);
                }
                showRestartDialog(mContext);
            }
        });
        languagedialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        languagedialog.show();
    }

    /**
     * Asks whether to restart now. Yes applies the saved code through LocaleManager and restarts
     * via CommonMethods; No writes prevlang back, so the language chosen in the previous dialog is
     * dropped.
     */
    private static void showRestartDialog(Context mContext) {
        Dialog restarddialog = new Dialog(mContext, R.style.ThemeDialog);
        restarddialog.setContentView(R.layout.dialog_restart);
        TextView btnYes = restarddialog.findViewById(R.id.btn_yes);
        TextView btnNo = restarddialog.findViewById(R.id.btn_no);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                restarddialog.dismiss();
                MyApplication.getInstance().getPrefManager().setLanguageCode(prevlang);
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                restarddialog.dismiss();
                LocaleManager.setNewLocale(mContext, MyApplication.getInstance().getPrefManager().getLanguageCode());
                CommonMethods.onRestart(mContext);
            }
        });
        restarddialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        restarddialog.show();
    }

    /**
     * Builds the 20 supported languages as name and code pairs and, as a side effect, sets
     * scrollPosition to the index of the stored language code. List order follows the HashMap's
     * key iteration, which Java leaves unspecified, so indexes mean something only for the list
     * returned by this call.
     */
    public static ArrayList<LanguageModel> getLanguages() {
        Map<String, String> languageMap = new HashMap<>();
        languageMap.put("English", "en");
        languageMap.put("Italian", "it");
        languageMap.put("Polish", "pl");
        languageMap.put("Tagalog", "tl");
        languageMap.put("Vietnamese", "vi");
        languageMap.put("Korean", "ko");
        languageMap.put("Japanese", "ja");
        languageMap.put("Greek", "el");
        languageMap.put("Armenian", "hy");
        languageMap.put("Croatian", "hr");
        languageMap.put("Slovenian", "sl");
        languageMap.put("Serbian", "sr");
        languageMap.put("Russian", "ru");
        languageMap.put("Indonesian", "in");
        languageMap.put("French", "fr");
        languageMap.put("Spanish", "es");
        languageMap.put("Chinese", "zh");
        languageMap.put("Arabic", "ar");
        languageMap.put("Portuguese", "pt");
        languageMap.put("German", "de");

        // Copies the key set into a list so entries can be read by index alongside the map lookup.
        ArrayList<String> langlist = new ArrayList(languageMap.keySet());
        ArrayList<LanguageModel> mList = new ArrayList<>();
        for (int i = 0; i < langlist.size(); i++) {
            LanguageModel languageModel = new LanguageModel();
            languageModel.setName(langlist.get(i));
            languageModel.setCode(languageMap.get(langlist.get(i)));
            // Exact, case-sensitive match of codes; every code in the map is distinct, so at most
            // one index matches.
            if (MyApplication.getInstance().getPrefManager().getLanguageCode().equals(languageModel.getCode())) {
                scrollPosition = i;
            }
            mList.add(languageModel);
        }

        return mList;
    }

    /*----------------------------------------------------open change password dialog------------------------------------------------------------*/

    public static void showChnagepassDialog(Context mContext, CustomInterface.onParentalListener listener) {
        // Changes the parental password after isValidFields checks the old, new and confirm
        // fields. Success saves the new value, shows a toast and closes; the listener is called
        // only on Cancel. Back finishes the host activity unless it is SettingActivity.
        Dialog changdialog = new Dialog(mContext, R.style.ThemeDialog) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                Log.e(TAG, "onBackPressed: showParentalDialog ");
                if (!(mContext instanceof SettingActivity))
                    ((Activity) mContext).finish();
            }
        };
        changdialog.setContentView(R.layout.dialog_parental_control_changepass);
        // Three fields from dialog_parental_control_changepass: old password, new password and its
        // confirmation.
        TextInputEditText et_oldpass = changdialog.findViewById(R.id.et_oldpass);
        TextInputEditText sp_et_password = changdialog.findViewById(R.id.sp_et_password);
        TextInputEditText sp_et_confirm_password = changdialog.findViewById(R.id.sp_et_confirm_password);
        TextView sp_btn_ok = changdialog.findViewById(R.id.sp_btn_ok);
        TextView sp_btn_cancel = changdialog.findViewById(R.id.sp_btn_cancel);

        et_oldpass.requestFocus();
        sp_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilMethods.hideKeyboardFromFragment(mContext, sp_btn_cancel);
                if (listener != null) {
                    listener.onCancel(changdialog);
                }
                changdialog.dismiss();

            }
        });
        sp_btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On failure isValidFields has already shown the error and moved focus, so the
                // dialog just stays open.
                if (isValidFields(et_oldpass, sp_et_password, sp_et_confirm_password, mContext)) {
                    String s = sp_et_password.getText().toString();
                    MyApplication.getInstance().getPrefManager().setParentalControlPassword(s);
                    UtilMethods.ToastS(mContext, mContext.getResources().getString(R.string.str_change_password_successfully));
                    changdialog.dismiss();
                }
            }
        });
        changdialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        changdialog.show();
    }

    /**
     * Checks run in order and stop at the first failure: old empty, new empty, confirm empty, old
     * differs from the stored password, new equals the stored password, new differs from confirm.
     * Comparisons ignore case. Example: stored 1234, old 1234 and new 1234 fails the fifth check;
     * new 5678 with confirm 5679 fails the sixth.
     */
    private static boolean isValidFields(EditText et_oldpass, EditText sp_et_password, EditText sp_et_confirm_password, Context mContext) {
        if (et_oldpass.getText().toString().length() <= 0) {
            et_oldpass.setError(mContext.getString(R.string.parental_enter_old_password));
            et_oldpass.requestFocus();
            return false;
        }
        if (sp_et_password.getText().toString().length() <= 0) {
            sp_et_password.setError(mContext.getString(R.string.parental_enter_new_password));
            sp_et_password.requestFocus();
            return false;
        }
        if (sp_et_confirm_password.getText().toString().length() <= 0) {
            sp_et_confirm_password.setError(mContext.getString(R.string.parental_enter_confirm_new_password));
            sp_et_confirm_password.requestFocus();
            return false;
        }
        String parentalControlPassword = MyApplication.getInstance().getPrefManager().getParentalControlPassword();
        // With no stored password both stored-password checks are skipped, so any non-empty old
        // value passes.
        if (parentalControlPassword != null && !et_oldpass.getText().toString().equalsIgnoreCase(parentalControlPassword)) {
            // Stored-password and confirmation failures use a long toast instead of a field error,
            // then move focus to the field to correct.
            Toast.makeText(mContext, mContext.getResources().getString(R.string.parental_invalid_old_password), Toast.LENGTH_LONG).show();
            et_oldpass.requestFocus();
            return false;
        }
        if (parentalControlPassword != null && sp_et_password.getText().toString().equalsIgnoreCase(parentalControlPassword)) {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.new_password_match_with_old), Toast.LENGTH_LONG).show();
            sp_et_password.requestFocus();
            return false;
        }

        if (!sp_et_password.getText().toString().equalsIgnoreCase(sp_et_confirm_password.getText().toString())) {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.login_confirm_password_same), Toast.LENGTH_LONG).show();
            sp_et_password.requestFocus();
            return false;
        }
        return true;
    }

    /*----------------------------------------------------open parental category selection dialog------------------------------------------------------------*/
    public static void showParentalChooserDialog(Context mContext, CustomInterface.onParentalListener listener) {
        // Entry menu for parental control: the categories option reports onSubmit, the
        // change-password option opens showChnagepassDialog with no listener, and Cancel reports
        // onCancel. Each choice closes this dialog.
        Dialog parentaldialog = new Dialog(mContext, R.style.ThemeDialog) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                Log.e(TAG, "onBackPressed: showParentalDialog ");
                if (!(mContext instanceof SettingActivity))
                    ((Activity) mContext).finish();
            }
        };
        parentaldialog.setContentView(R.layout.dialog_parental_control_chosse_cat);
        TextView txt_changepass = parentaldialog.findViewById(R.id.txt_changepass);
        TextView txt_gotocat = parentaldialog.findViewById(R.id.txt_gotocat);
        // Initial focus on the categories option makes it the first choice a remote's OK key
        // reaches.
        txt_gotocat.requestFocus();
        TextView sp_btn_cancel = parentaldialog.findViewById(R.id.sp_btn_cancel);
        sp_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilMethods.hideKeyboardFromFragment(mContext, sp_btn_cancel);
                if (listener != null) {
                    listener.onCancel(parentaldialog);
                }
                parentaldialog.dismiss();

            }
        });
        txt_gotocat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSubmit(parentaldialog);
                }
                parentaldialog.dismiss();
            }
        });
        txt_changepass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilMethods.hideKeyboardFromFragment(mContext, txt_changepass);
                // Closing this menu first means that cancelling the password change returns to the
                // host screen, not to this menu.
                parentaldialog.dismiss();
                showChnagepassDialog(mContext, null);
            }
        });
        parentaldialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parentaldialog.show();
    }

    /*----------------------------------------------------open account info dialog------------------------------------------------------------*/

    public static void showAcinfoDialog(Context mContext, CustomInterface.onParentalListener listener, XstreamUserInfoModel xtreamAccountInfo, String from) {
        // Shows account details from xtreamAccountInfo, each field falling back to N/A, or to a
        // dash for expiry, when missing. Back keeps the default Dialog behaviour, and OK is hidden
        // when the host is DasboardActivity.
        Dialog infodialog = new Dialog(mContext, R.style.ThemeDialog);
        infodialog.setContentView(R.layout.dialog_ac_info);
        TextView xi_tv_username = infodialog.findViewById(R.id.xi_tv_username);
        TextView xi_tv_account_status = infodialog.findViewById(R.id.xi_tv_account_status);
        TextView xi_tv_expiry_date = infodialog.findViewById(R.id.xi_tv_expiry_date);
        TextView xi_tv_is_trial = infodialog.findViewById(R.id.xi_tv_is_trial);
        TextView xi_tv_created_at = infodialog.findViewById(R.id.xi_tv_created_at);
        TextView xi_tv_active_connection = infodialog.findViewById(R.id.xi_tv_active_connection);
        TextView xi_tv_max_connection = infodialog.findViewById(R.id.xi_tv_max_connection);
        TextView sp_btn_ok = infodialog.findViewById(R.id.sp_btn_ok);
        TextView sp_btn_cancel = infodialog.findViewById(R.id.sp_btn_cancel);


        // Focus starts on Cancel.
        sp_btn_cancel.requestFocus();
        sp_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilMethods.hideKeyboardFromFragment(mContext, sp_btn_cancel);
                if (listener != null) {
                    listener.onCancel(infodialog);
                }
                infodialog.dismiss();

            }
        });
        sp_btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                infodialog.dismiss();
                if (listener != null) {
                    listener.onSubmit(infodialog);
                }
            }
        });
        if (mContext instanceof DasboardActivity) {
            // GONE also removes OK from the layout, leaving Cancel as the only action.
            sp_btn_ok.setVisibility(View.GONE);
        }
        // Expiry and creation times arrive as strings of Unix seconds; multiplying by 1000 gives
        // milliseconds for getTimeFromMilli. Example: 86400 becomes 86400000. A non-numeric string
        // makes Long.parseLong throw NumberFormatException, which is not caught here.
        String expiry = xtreamAccountInfo != null && xtreamAccountInfo.getExpiry_date() != null && !xtreamAccountInfo.getExpiry_date().equalsIgnoreCase("") ? UtilMethods.getTimeFromMilli(Long.parseLong(xtreamAccountInfo.getExpiry_date()) * 1000L, "dd MMM yyyy") : "-";
        String created_at = xtreamAccountInfo != null && xtreamAccountInfo.getCreated_at() != null && !xtreamAccountInfo.getCreated_at().equalsIgnoreCase("") ? UtilMethods.getTimeFromMilli(Long.parseLong(xtreamAccountInfo.getCreated_at()) * 1000L, "dd MMM yyyy") : "N/A";
        // The other fields are shown as given; only null becomes N/A, so an empty string shows as
        // blank.
        String username = xtreamAccountInfo != null && xtreamAccountInfo.getUser_name() != null ? xtreamAccountInfo.getUser_name() : "N/A";
        String accountstatus = xtreamAccountInfo != null && xtreamAccountInfo.getAccount_status() != null ? xtreamAccountInfo.getAccount_status() : "N/A";
        String is_trial = xtreamAccountInfo != null && xtreamAccountInfo.getIs_trial() != null ? xtreamAccountInfo.getIs_trial() : "N/A";
        String active_connection = xtreamAccountInfo != null && xtreamAccountInfo.getActive_connection() != null ? xtreamAccountInfo.getActive_connection() : "N/A";
        String max_connection = xtreamAccountInfo != null && xtreamAccountInfo.getMax_connection() != null ? xtreamAccountInfo.getMax_connection() : "N/A";
        xi_tv_username.setText(username);
        xi_tv_account_status.setText(accountstatus);
        xi_tv_expiry_date.setText(expiry);
        xi_tv_is_trial.setText(is_trial);
        xi_tv_active_connection.setText(active_connection);
        xi_tv_max_connection.setText(max_connection);
        xi_tv_created_at.setText(created_at);
        infodialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        infodialog.show();
    }

    public static void showAcinfoDialog(Context mContext, CustomInterface.onParentalListener listener, XstreamUserInfoModel xtreamAccountInfo) {
        // Same account view as the overload above, except that Back finishes the host activity
        // unless it is SettingActivity and OK is always visible.
        Dialog infodialog = new Dialog(mContext, R.style.ThemeDialog) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                Log.e(TAG, "onBackPressed: showParentalDialog ");
                if (!(mContext instanceof SettingActivity))
                    ((Activity) mContext).finish();
            }
        };
        infodialog.setContentView(R.layout.dialog_ac_info);
        TextView xi_tv_username = infodialog.findViewById(R.id.xi_tv_username);
        TextView xi_tv_account_status = infodialog.findViewById(R.id.xi_tv_account_status);
        TextView xi_tv_expiry_date = infodialog.findViewById(R.id.xi_tv_expiry_date);
        TextView xi_tv_is_trial = infodialog.findViewById(R.id.xi_tv_is_trial);
        TextView xi_tv_created_at = infodialog.findViewById(R.id.xi_tv_created_at);
        TextView xi_tv_active_connection = infodialog.findViewById(R.id.xi_tv_active_connection);
        TextView xi_tv_max_connection = infodialog.findViewById(R.id.xi_tv_max_connection);
        TextView sp_btn_ok = infodialog.findViewById(R.id.sp_btn_ok);
        TextView sp_btn_cancel = infodialog.findViewById(R.id.sp_btn_cancel);


        sp_btn_cancel.requestFocus();
        sp_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilMethods.hideKeyboardFromFragment(mContext, sp_btn_cancel);
                if (listener != null) {
                    listener.onCancel(infodialog);
                }
                infodialog.dismiss();

            }
        });
        sp_btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                infodialog.dismiss();
                if (listener != null) {
                    listener.onSubmit(infodialog);
                }
            }
        });
        // Same seconds-to-milliseconds conversion and fallbacks as the other overload, with the
        // same exception on a non-numeric time.
        String expiry = xtreamAccountInfo != null && xtreamAccountInfo.getExpiry_date() != null && !xtreamAccountInfo.getExpiry_date().equalsIgnoreCase("") ? UtilMethods.getTimeFromMilli(Long.parseLong(xtreamAccountInfo.getExpiry_date()) * 1000L, "dd MMM yyyy") : "-";
        String created_at = xtreamAccountInfo != null && xtreamAccountInfo.getCreated_at() != null && !xtreamAccountInfo.getCreated_at().equalsIgnoreCase("") ? UtilMethods.getTimeFromMilli(Long.parseLong(xtreamAccountInfo.getCreated_at()) * 1000L, "dd MMM yyyy") : "N/A";
        String username = xtreamAccountInfo != null && xtreamAccountInfo.getUser_name() != null ? xtreamAccountInfo.getUser_name() : "N/A";
        String accountstatus = xtreamAccountInfo != null && xtreamAccountInfo.getAccount_status() != null ? xtreamAccountInfo.getAccount_status() : "N/A";
        String is_trial = xtreamAccountInfo != null && xtreamAccountInfo.getIs_trial() != null ? xtreamAccountInfo.getIs_trial() : "N/A";
        String active_connection = xtreamAccountInfo != null && xtreamAccountInfo.getActive_connection() != null ? xtreamAccountInfo.getActive_connection() : "N/A";
        String max_connection = xtreamAccountInfo != null && xtreamAccountInfo.getMax_connection() != null ? xtreamAccountInfo.getMax_connection() : "N/A";
        xi_tv_username.setText(username);
        xi_tv_account_status.setText(accountstatus);
        xi_tv_expiry_date.setText(expiry);
        xi_tv_is_trial.setText(is_trial);
        xi_tv_active_connection.setText(active_connection);
        xi_tv_max_connection.setText(max_connection);
        xi_tv_created_at.setText(created_at);
        infodialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        infodialog.show();
    }


    /*----------------------------------------------------for Refresh Data warning------------------------------------------------------------*/
    public static void ShowWarningDialog(Context mContext, String text, CustomInterface.dialogWarningonLogout listener) {
        // Yes/No prompt with caller-supplied text. Both buttons close the dialog and then call the
        // listener, which must be non-null because it is called without a check. Focus starts on
        // No.
        Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_refreshdatawarning);
        TextView text_msg = dialog.findViewById(R.id.text_msg);
        TextView btn_no = dialog.findViewById(R.id.btn_no);
        TextView btn_yes = dialog.findViewById(R.id.btn_yes);

        text_msg.setText(text);
        btn_no.requestFocus();
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onNo(dialog);
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onYes(dialog);
            }
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

    }

    /**
     * Yes/No prompt like ShowWarningDialog, but Back is swallowed by an empty onBackPressed, so
     * the user must press a button; focus starts on Yes.
     */
    public static void ShowConnectionDialog(Context mContext, String text, CustomInterface.dialogWarningonLogout listener) {
        Dialog dialog = new Dialog(mContext, R.style.ThemeDialog) {
            @Override
            public void onBackPressed() {

            }
        };
        dialog.setContentView(R.layout.dialog_connetioninfo);
        TextView text_msg = dialog.findViewById(R.id.text_msg);
        TextView btn_no = dialog.findViewById(R.id.btn_no);
        TextView btn_yes = dialog.findViewById(R.id.btn_yes);

        text_msg.setText(text);
        btn_yes.requestFocus();
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onNo(dialog);
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onYes(dialog);
            }
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();


    }
    /*----------------------------------------------------open set password dialog------------------------------------------------------------*/

    public static void showParentalPasswordDialog(Context mContext, CustomInterface.onParentalListener listener, String from) {
        // Sets a new parental PIN. OK validates with isSetPasswordValid, saves, shows a toast and
        // calls onSubmit; Cancel calls onCancel. Neither button dismisses the dialog itself, so
        // the listener receives it to close. Back closes it and also finishes the host activity
        // when from is non-empty; from must not be null.
        Dialog dialog = new Dialog(mContext, R.style.ThemeDialog) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                if (!from.isEmpty())
                    ((Activity) mContext).finish();
            }
        };
        dialog.setContentView(R.layout.dialog_parental_control_pass_add);
        // Both fields are numeric and masked below, matching the digits-only rule in
        // isSetPasswordValid.
        EditText sp_et_password = dialog.findViewById(R.id.sp_et_password);
        EditText sp_et_confirm_password = dialog.findViewById(R.id.sp_et_confirm_password);
        TextView sp_btn_cancel = dialog.findViewById(R.id.sp_btn_cancel);
        TextView sp_btn_ok = dialog.findViewById(R.id.sp_btn_ok);
        sp_et_password.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        sp_et_confirm_password.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        sp_et_password.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        sp_et_confirm_password.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        sp_et_password.requestFocus();
        sp_btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation failures leave the dialog open with the error that isSetPasswordValid
                // showed.
                if (isSetPasswordValid(sp_et_password, sp_et_confirm_password, mContext)) {
                    String s = sp_et_password.getText().toString();
                    MyApplication.getInstance().getPrefManager().setParentalControlPassword(s);
                    UtilMethods.ToastS(mContext, mContext.getString(R.string.parental_password_set_successfully));
                    if (listener != null) {
                        listener.onSubmit(dialog);
                    }
                }
            }
        });
        sp_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            }
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Checks in order: password present, at least 4 characters, parseable as an int, confirm
     * present, password equals confirm ignoring case. Example: 12a4 fails parsing, 123 fails
     * length, and 99999999999 exceeds the int range so parseInt throws and it is rejected too.
     */
    public static boolean isSetPasswordValid(EditText sp_et_password, EditText sp_et_confirm_password, Context mContext) {

        if (sp_et_password.getText().toString().length() <= 0) {
            sp_et_password.setError(mContext.getString(R.string.login_enter_password));
            sp_et_password.requestFocus();
            return false;
        }
        if (sp_et_password.getText().toString().length() < 4) {
            sp_et_password.setError(mContext.getString(R.string.str_error_password_4_digit));
            sp_et_password.requestFocus();
            return false;
        }
        String s = sp_et_password.getText().toString();
        try {
            // Parsed only to test that the text is a whole number in int range; the value itself
            // is not used.
            int password = Integer.parseInt(s);
        } catch (NumberFormatException ex) {
            UtilMethods.ToastE(mContext, mContext.getString(R.string.str_error_password_4_digit));
            return false;
        }
        if (sp_et_confirm_password.getText().toString().length() <= 0) {
            sp_et_confirm_password.setError(mContext.getString(R.string.login_enter_confirm_password));
            sp_et_confirm_password.requestFocus();
            return false;
        }
        if (!sp_et_password.getText().toString().equalsIgnoreCase(sp_et_confirm_password.getText().toString())) {
            UtilMethods.ToastE(mContext, mContext.getString(R.string.login_confirm_password_same));
            return false;
        }
        return true;
    }
    /*----------------------------------------------------open time format  dialog------------------------------------------------------------*/

    public static void showtimefomateDialog(Context mContext) {
        // Chooses 12- or 24-hour time. The rows act as a radio pair whose state is saved only on
        // OK, as a localized string resource; Cancel leaves the stored format unchanged.
        Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_time_format);
        LinearLayout ll24hrs = dialog.findViewById(R.id.ll24hrs);
        LinearLayout ll_12hrs = dialog.findViewById(R.id.ll_12hrs);
        TextView btn_ok = dialog.findViewById(R.id.btn_ok);
        TextView btn_cancel = dialog.findViewById(R.id.btn_cancel);
        TextView txt_24_hours = dialog.findViewById(R.id.txt_24_hours);
        TextView txt_12_hours = dialog.findViewById(R.id.txt_12_hours);
        // A stored value equal to the 12-hour label, ignoring case, preselects 12-hour; any other
        // value preselects 24-hour.
        if (MyApplication.getInstance().getPrefManager().getTimeFormat().equalsIgnoreCase(mContext.getString(R.string.setting_12_hour))) {
            ll_12hrs.setSelected(true);
        } else {
            ll24hrs.setSelected(true);
        }
        ll24hrs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_12hrs.setSelected(false);
                ll24hrs.setSelected(true);
            }
        });
        ll_12hrs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll24hrs.setSelected(false);
                ll_12hrs.setSelected(true);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The 24-hour row is tested first; the error toast shows only when neither row is
                // selected.
                if (ll24hrs.isSelected()) {
                    dialog.dismiss();
                    MyApplication.getInstance().getPrefManager().setTimeFormat(mContext.getString(R.string.setting_24_hour));
                    UtilMethods.ToastS(mContext, mContext.getResources().getString(R.string.str_time_format_change_successfully));
                } else if (ll_12hrs.isSelected()) {
                    dialog.dismiss();
                    MyApplication.getInstance().getPrefManager().setTimeFormat(mContext.getString(R.string.setting_12_hour));
                    UtilMethods.ToastS(mContext, mContext.getResources().getString(R.string.str_time_format_change_successfully));
                } else
                    UtilMethods.ToastE(mContext, mContext.getResources().getString(R.string.str_please_select_desired_time_format));
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

    }
    /*----------------------------------------------------open sorting dialog------------------------------------------------------------*/

    public static void showSortingDialog(Context mContext, CustomInterface.SortByListener sortByListener) {

        // Sort picker that starts from Config.currently_selected_sort. Every option click updates
        // the local choice and the shared Config value at once, so the global sort changes even if
        // the dialog is then cancelled. OK passes the local choice to the listener.
        Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);

        dialog.setContentView(R.layout.dialog_sort_by);
        LinearLayout ll_default = dialog.findViewById(R.id.ll_default);
        LinearLayout ll_az = dialog.findViewById(R.id.ll_az);
        LinearLayout ll_za = dialog.findViewById(R.id.ll_za);
        LinearLayout ll_latest = dialog.findViewById(R.id.ll_latest);
        TextView btn_ok = dialog.findViewById(R.id.btn_ok);
        TextView btn_cancel = dialog.findViewById(R.id.btn_cancel);
        TextView txtlatestrecentlyadded = dialog.findViewById(R.id.txtlatestrecentlyadded);
        // A one-element array lets the anonymous click listeners change a value they capture,
        // since Java lets them capture only effectively final locals.
        int[] selected_sort_type = {Config.currently_selected_sort};

        // 1 = default, 2 = latest, 3 = A-Z, 4 = Z-A
        if (Config.currently_selected_sort == 3) {
            ll_az.setSelected(true);
        } else if (Config.currently_selected_sort == 4) {
            ll_za.setSelected(true);
        } else if (Config.currently_selected_sort == 1) {
            ll_default.setSelected(true);
        } else if (Config.currently_selected_sort == 2) {
            ll_latest.setSelected(true);
        }

        ll_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option click sets all four rows explicitly, so exactly one stays selected.
                ll_default.setSelected(true);
                ll_az.setSelected(false);
                ll_za.setSelected(false);
                ll_latest.setSelected(false);
                selected_sort_type[0] = 1;
                Config.currently_selected_sort = 1;
            }
        });
        ll_az.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_default.setSelected(false);
                ll_az.setSelected(true);
                ll_za.setSelected(false);
                ll_latest.setSelected(false);
                selected_sort_type[0] = 3;
                Config.currently_selected_sort = 3;
            }
        });
        ll_za.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_default.setSelected(false);
                ll_az.setSelected(false);
                ll_za.setSelected(true);
                ll_latest.setSelected(false);
                selected_sort_type[0] = 4;
                Config.currently_selected_sort = 4;
            }
        });
        ll_latest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_default.setSelected(false);
                ll_az.setSelected(false);
                ll_za.setSelected(false);
                ll_latest.setSelected(true);
                selected_sort_type[0] = 2;
                Config.currently_selected_sort = 2;
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This overload reports selected_sort_type, which starts at the current sort and
                // changes when an option is clicked in this dialog.
                if (sortByListener != null) {
                    sortByListener.onSortData(dialog, selected_sort_type[0]);
                }
                dialog.dismiss();

            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

    }

    /**
     * Variant that first sets Config.currently_selected_sort to sort_type and reports the Config
     * value on OK. Clicks update Config immediately, so Cancel after a click leaves the new value
     * in place.
     */
    public static void showSortingDialog(Context mContext, int sort_type, CustomInterface.SortByListener sortByListener) {

        Config.currently_selected_sort = sort_type;
        Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);

        dialog.setContentView(R.layout.dialog_sort_by);
        LinearLayout ll_default = dialog.findViewById(R.id.ll_default);
        LinearLayout ll_az = dialog.findViewById(R.id.ll_az);
        LinearLayout ll_za = dialog.findViewById(R.id.ll_za);
        LinearLayout ll_latest = dialog.findViewById(R.id.ll_latest);
        TextView btn_ok = dialog.findViewById(R.id.btn_ok);
        TextView btn_cancel = dialog.findViewById(R.id.btn_cancel);
        TextView txtlatestrecentlyadded = dialog.findViewById(R.id.txtlatestrecentlyadded);
        // Written by the clicks, but OK reports Config.currently_selected_sort, which the same
        // clicks also update.
        final int[] selected_sort_type = {-1};


        // A sort_type outside 1 to 4 leaves every row unselected, and OK then reports that value
        // unchanged unless an option is clicked.
        if (Config.currently_selected_sort == 3) {
            ll_az.setSelected(true);
        } else if (Config.currently_selected_sort == 4) {
            ll_za.setSelected(true);
        } else if (Config.currently_selected_sort == 1) {
            ll_default.setSelected(true);
        } else if (Config.currently_selected_sort == 2) {
            ll_latest.setSelected(true);
        }

        ll_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_default.setSelected(true);
                ll_az.setSelected(false);
                ll_za.setSelected(false);
                ll_latest.setSelected(false);
                selected_sort_type[0] = 1;
                Config.currently_selected_sort = 1;
            }
        });
        ll_az.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_default.setSelected(false);
                ll_az.setSelected(true);
                ll_za.setSelected(false);
                ll_latest.setSelected(false);
                selected_sort_type[0] = 3;
                Config.currently_selected_sort = 3;
            }
        });
        ll_za.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_default.setSelected(false);
                ll_az.setSelected(false);
                ll_za.setSelected(true);
                ll_latest.setSelected(false);
                selected_sort_type[0] = 4;

                Config.currently_selected_sort = 4;
            }
        });
        ll_latest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_default.setSelected(false);
                ll_az.setSelected(false);
                ll_za.setSelected(false);
                ll_latest.setSelected(true);
                selected_sort_type[0] = 2;
                Config.currently_selected_sort = 2;
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sortByListener != null) {
                    // Reports the shared Config value, which equals sort_type unless an option was
                    // clicked.
                    sortByListener.onSortData(dialog, Config.currently_selected_sort);
                }
                dialog.dismiss();

            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

    }

    /**
     * Same behaviour as the sort_type overload of showSortingDialog, built from the list-specific
     * layout dialog_sort_by_list.
     */
    public static void showListSortingDialog(Context mContext, int sort_type, CustomInterface.SortByListener sortByListener) {

        Config.currently_selected_sort = sort_type;
        Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);

        dialog.setContentView(R.layout.dialog_sort_by_list);
        LinearLayout ll_default = dialog.findViewById(R.id.ll_default);
        LinearLayout ll_az = dialog.findViewById(R.id.ll_az);
        LinearLayout ll_za = dialog.findViewById(R.id.ll_za);
        LinearLayout ll_latest = dialog.findViewById(R.id.ll_latest);
        TextView btn_ok = dialog.findViewById(R.id.btn_ok);
        TextView btn_cancel = dialog.findViewById(R.id.btn_cancel);
        TextView txtlatestrecentlyadded = dialog.findViewById(R.id.txtlatestrecentlyadded);
        final int[] selected_sort_type = {-1};


        // Preselection uses the same four codes as the sorting dialogs.
        if (Config.currently_selected_sort == 3) {
            ll_az.setSelected(true);
        } else if (Config.currently_selected_sort == 4) {
            ll_za.setSelected(true);
        } else if (Config.currently_selected_sort == 1) {
            ll_default.setSelected(true);
        } else if (Config.currently_selected_sort == 2) {
            ll_latest.setSelected(true);
        }

        ll_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_default.setSelected(true);
                ll_az.setSelected(false);
                ll_za.setSelected(false);
                ll_latest.setSelected(false);
                selected_sort_type[0] = 1;
                Config.currently_selected_sort = 1;
            }
        });
        ll_az.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_default.setSelected(false);
                ll_az.setSelected(true);
                ll_za.setSelected(false);
                ll_latest.setSelected(false);
                selected_sort_type[0] = 3;
                Config.currently_selected_sort = 3;
            }
        });
        ll_za.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_default.setSelected(false);
                ll_az.setSelected(false);
                ll_za.setSelected(true);
                ll_latest.setSelected(false);
                selected_sort_type[0] = 4;

                Config.currently_selected_sort = 4;
            }
        });
        ll_latest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_default.setSelected(false);
                ll_az.setSelected(false);
                ll_za.setSelected(false);
                ll_latest.setSelected(true);
                selected_sort_type[0] = 2;
                Config.currently_selected_sort = 2;
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sortByListener != null) {
                    // Reports the shared Config value, which equals sort_type unless an option was
                    // clicked.
                    sortByListener.onSortData(dialog, Config.currently_selected_sort);
                }
                dialog.dismiss();

            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

    }

    /*----------------------------------------------------Open Mutiscreen Exit Dialog------------------------------------------------------------*/

    public static void onMultiScreenExitDialog(Context mContext, CustomInterface.MultiScreenExitDialog listener) {
        // Asks whether to leave multi-screen or change its layout. setCancelable(false) blocks
        // Back and outside touches, so one of the two buttons must be pressed; the listener runs
        // before the dialog closes.
        Dialog layoutdialog = new Dialog(mContext, R.style.ThemeDialog);
        layoutdialog.setCancelable(false);
        layoutdialog.setContentView(R.layout.dialog_exit_multiscreen);
        TextView btnExit = layoutdialog.findViewById(R.id.btn_exit);
        TextView btnchangelayout = layoutdialog.findViewById(R.id.btn_change_layout);

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onExit();
                layoutdialog.dismiss();
            }
        });
        btnchangelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onChangeLayout();
                layoutdialog.dismiss();
            }
        });

        layoutdialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutdialog.show();
    }

    /*----------------------------------------------------Open Info Dialog------------------------------------------------------------*/
    public static void showAlertDialog(final Context mContext, String msg, final CustomInterface.onOkListener onCancelUpdateListener) {
        // One-button message dialog; onOkClick runs after the dialog closes, and a null listener
        // just closes.
        Dialog infodialog = new Dialog(mContext, R.style.ThemeDialog);
        infodialog.setContentView(R.layout.dialog_info);
        TextView text_exit = infodialog.findViewById(R.id.text_exit);
        // Concatenating with an empty string turns a null msg into the text null instead of
        // throwing.
        text_exit.setText("" + msg);
        TextView btn_ok = infodialog.findViewById(R.id.btnOK);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infodialog.dismiss();
                if (onCancelUpdateListener != null) {
                    onCancelUpdateListener.onOkClick();
                }
            }
        });
        infodialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        infodialog.show();
    }

    /**
     * Asks whether to quit; Yes closes every activity in the task through finishAffinity, so
     * mContext must be an Activity. No only closes the dialog.
     */
    public static void showExitDialog(final Context mContext) {
        Dialog infodialog = new Dialog(mContext, R.style.ThemeDialog);
        infodialog.setContentView(R.layout.dialog_exit);
        TextView text_exit = infodialog.findViewById(R.id.text_exit);
        TextView btn_yes = infodialog.findViewById(R.id.btn_yes);
        TextView btn_no = infodialog.findViewById(R.id.btn_no);

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infodialog.dismiss();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infodialog.dismiss();
                ((Activity) mContext).finishAffinity();
            }
        });

        infodialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        infodialog.show();
    }

    /*----------------------------------------------------Open App Update By Dialog------------------------------------------------------------*/
    public static void showUpdateByDialog(Context mContext, CustomInterface.updateByListener updateByListener) {

        // Lets the user pick an update route: 1 for the playstore row, 2 for the apk row, -1 until
        // one is clicked. Update with no pick shows a toast and keeps the dialog open; otherwise
        // the dialog closes and the code goes to UpdateBy.
        Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_update_by);
        LinearLayout ll_by_playstore = dialog.findViewById(R.id.ll_by_playstore);
        LinearLayout ll_by_apk = dialog.findViewById(R.id.ll_by_apk);
        TextView btn_update = dialog.findViewById(R.id.btn_update);
        TextView btn_cancel = dialog.findViewById(R.id.btn_cancel);
        final int[] selected_update_type = {-1};
        ll_by_playstore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_by_playstore.setSelected(true);
                ll_by_apk.setSelected(false);
                selected_update_type[0] = 1;
            }
        });
        ll_by_apk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_by_playstore.setSelected(false);
                ll_by_apk.setSelected(true);
                selected_update_type[0] = 2;
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (updateByListener != null) {
                    updateByListener.onCancelClick(dialog);
                }
            }
        });
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The -1 sentinel is what marks no choice yet, so route codes must stay positive.
                if (selected_update_type[0] == -1) {
                    Toast.makeText(mContext, mContext.getString(R.string.str_select_any_method), Toast.LENGTH_LONG).show();
                } else {
                    dialog.dismiss();
                    if (updateByListener != null) {
                        updateByListener.UpdateBy(dialog, selected_update_type[0]);
                    }
                }
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }
    /*----------------------------------------------------Open Percentage Progress Bar Dialog------------------------------------------------------------*/

    public static Dialog percentageProgressDialog
            (Context mContext, CustomInterface.percentageProgressBarListener percentageProgressBarListener) {
        // Progress dialog that Back cannot dismiss. The listener gets the dialog, bar and
        // percentage label before show() so it can start updating them, and the dialog is returned
        // so the caller can close it when the work ends; Cancel reports onCancel and then closes.
        Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_percentage_progress);
        ProgressBar percentage_progressBar = dialog.findViewById(R.id.percentage_progressBar);
        TextView text_progress_percentage = dialog.findViewById(R.id.text_progress_percentage);
        TextView btn_cancel = dialog.findViewById(R.id.btn_cancel);
        if (percentageProgressBarListener != null) {
            // Called before show(), so the listener must not rely on the dialog already being
            // visible.
            percentageProgressBarListener.onDialogShown(dialog, percentage_progressBar, text_progress_percentage);
        }
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (percentageProgressBarListener != null) {
                    percentageProgressBarListener.onCancel(dialog);
                }
                dialog.dismiss();

            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

        return dialog;
    }
    /*----------------------------------------------------on Permission Declines Dialog------------------------------------------------------------*/

    public static void onDeclinePermissionDialog(Context mContext, CustomInterface.permissionDeclineListener permissionDeclineListener) {
        // Prompt after a permission is declined, which Back cannot dismiss; Yes and No call the
        // listener before the dialog closes, and a null listener just closes it.
        Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_decline_permission);
        TextView tvMessage = dialog.findViewById(R.id.text_msg);
        TextView btnNo = dialog.findViewById(R.id.btn_no);
        TextView btnYes = dialog.findViewById(R.id.btn_yes);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permissionDeclineListener != null) {
                    permissionDeclineListener.onNo(dialog);
                }
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (permissionDeclineListener != null) {
                    permissionDeclineListener.onYes(dialog);
                }
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Callback for exitDialog; there the Yes button triggers onNegativeButton and the No button
     * triggers onPositiveButton.
     */
    public interface DialogListener {
        void onNegativeButton();

        void onPositiveButton();
    }
}
