/*
 * Holds callback interfaces that dialogs, lists, ads and downloads use to hand events back to
 * whoever created them; the class has no state, and methods that take a Dialog give the
 * implementer the open dialog to dismiss or keep.
 */
package brinenia.tv.videoplayer.common;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;

public class CustomInterface {

    public interface updateByListener {
        void UpdateBy(Dialog mAlertDialog, int position);
        void onCancelClick(Dialog mAlertDialog);
    }

    public interface dialogWarningonLogout {
        void onYes(final Dialog dialog);
        void onNo(final Dialog dialog);
    }

    public interface onMultiListener {
        void onCategoryClicked(String item);
        void onChannelClicked(LiveChannelWithEpgModel mModel);
    }

    /**
     * DownloadFileFromServer calls onCancel when the user declines the storage permission, when a
     * download task is cancelled, and when an update download or playlist fetch fails.
     */
    public interface onCancelUpdateListener {

        public void onCancel();
    }

    /**
     * onDialogShown hands over the dialog's progress bar and percentage label once the dialog is
     * visible; DownloadFileFromServer starts its download there and feeds both views, and its
     * onCancel stops every running task.
     */
    public interface percentageProgressBarListener {

        public void onDialogShown(Dialog mAlertDialog, ProgressBar progressBar, TextView txtpercentage);

        public void onCancel(final Dialog mAlertDialog);
    }

    public interface AdsListener {

        public void OnAdsStartTimer();

        public void OnAdsCompletion();
    }

    public interface MultiScreenExitDialog {

        public void onExit();

        public void onChangeLayout();
    }

    public interface onParentalListener {

        public void onBackPressed(final Dialog mAlertDialog);

        public void onSubmit(Dialog mAlertDialog);

        public void onCancel(final Dialog mAlertDialog);
    }

    public interface onOkListener {

        public void onOkClick();
    }

    /**
     * In DownloadFileFromServer, onYes re-runs the permission check and onNo gives up through
     * onCancelUpdateListener.
     */
    public interface permissionDeclineListener {

        public void onYes(final Dialog mAlertDialog);

        public void onNo(final Dialog mAlertDialog);
    }

    public interface NoInternetListener {
        public void onNetworkSetting(final Dialog mAlertDialog);

        public void onCancel(final Dialog mAlertDialog);

        public void onRetry(final Dialog mAlertDialog);

        public void onBackPressed(final Dialog mAlertDialog);
    }

    public interface OnDnsServerSelectListner {
        public void onClicked(int index);
    }

    public interface SortByListener {
        public void onSortData(Dialog mAlertDialog, int type);
    }

    public interface Headerimglistner {
        public void OnfocusChanged(int position, String url, Object object);
    }



    public interface MenuListner {
        public void onClicked(int position, BaseModel allModelClass);

        public void onFocused(int position, BaseModel allModelClass);
    }

    public interface DataSetchanged {
        public void onchnaged();
    }
}
