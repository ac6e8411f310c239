/*
 * Base for activities that share one screen frame: onCreate makes the window fullscreen, keeps the
 * screen on and installs a CustomBaseView, and each subclass's setContentView(int) then fills that
 * frame's sub_layout container. It also stores a folder Uri returned for request code 3 and
 * provides fade-transition activity starters and horizontal slide animations.
 */
package brinenia.tv.videoplayer.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.views.CustomBaseView;

public abstract class BaseActivity extends BaseActivityForLocale {

    public CustomBaseView view;
    public RemoteConfigModel remoteConfigModel;

    private FrameLayout mFrameLayout;
    private BaseActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        view = new CustomBaseView(mContext);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // This is the View overload from the superclass, not the int override below. It must run
        // before any subclass layout call, so subclasses call super.onCreate first.
        setContentView(view.getView());
    }

    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mFrameLayout = findViewById(R.id.sub_layout);
        UtilMethods.LogMethod("view1234_frame", String.valueOf(mFrameLayout));
        View stubView = inflater.inflate(layoutResID, null);
        mFrameLayout.removeAllViews();
        mFrameLayout.addView(stubView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UtilMethods.LogMethod("app1234_treeUri", "onActivityResult");
        // Only a result for request code 3 that carries data is handled; its Uri is saved to
        // preferences as a string.
        if (requestCode == 3 && data != null) {
            Uri treeUri = data.getData();
            if (treeUri != null) {
                UtilMethods.LogMethod("app1234_treeUri", treeUri.toString());
                MyApplication.getInstance().getPrefManager().setExternalStorageUri(treeUri.toString());
            }
        }
    }

    @Override
    public void onBackPressed() {
        UtilMethods.LogMethod("adsfs123_showAds", "onBackPressed");
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void startact(Context ctx, Class<?> c) {
        startActivity(new Intent(ctx, c));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void startact(Context ctx, Class<?> c, Intent intent) {
        // The extras of the given intent are copied onto a new intent aimed at the target class.
        startActivity(new Intent(ctx, c).putExtras(intent));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void startact(Context ctx, Class<?> c, Intent intent, Bundle options) {
        startActivity(new Intent(ctx, c).putExtras(intent), options);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Slides the view in from 1500 px left of its place over 500 ms; fillAfter keeps it at the end
     * position.
     */
    public void setanimationltr(View view) {
        TranslateAnimation anim = new TranslateAnimation(-1500, 0, 0, 0);
        anim.setDuration(500);
        anim.setRepeatCount(0);
        anim.setFillAfter(true);
        view.startAnimation(anim);
    }

    /**
     * The reverse slide: the view moves 1500 px to the left and stays there after the animation
     * ends.
     */
    public void setanimationrtl(View view) {
        TranslateAnimation anim = new TranslateAnimation(0, -1500, 0, 0);
        anim.setDuration(500);
        anim.setRepeatCount(0);
        anim.setFillAfter(true);
        view.startAnimation(anim);
    }
}
