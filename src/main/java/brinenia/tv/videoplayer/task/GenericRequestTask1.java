package brinenia.tv.videoplayer.task;

import android.app.ProgressDialog;
import android.content.Context;

import brinenia.tv.videoplayer.ui.activities.SettingActivity;

/**
 * The weather request of the settings screen (the city search of TimezoneFragment); it works as
 * GenericRequestTask does.
 */
public abstract class GenericRequestTask1 extends GenericRequestTask {

    public GenericRequestTask1(Context context, SettingActivity activity, ProgressDialog progressDialog) {
        super(context, activity, progressDialog);
    }
}
