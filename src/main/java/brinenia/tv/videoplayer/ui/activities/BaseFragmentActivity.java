/*
 * Base for the player's screens. onCreate applies the saved locale, makes the window fullscreen
 * and keep-screen-on, and installs a CustomBaseView as the real content. setContentView(int) then
 * places each subclass layout inside that view's sub_layout frame, so subclasses must call
 * super.onCreate before it. The class also shares helpers for starting activities and sliding
 * views horizontally.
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

import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.utils.LocaleManager;
import brinenia.tv.videoplayer.utils.UtilMethods;
import brinenia.tv.videoplayer.views.CustomBaseView;

public abstract class BaseFragmentActivity extends BaseActivityForLocale {

    public CustomBaseView view;
    public RemoteConfigModel remoteConfigModel;

    private BaseFragmentActivity mContext;
    private FrameLayout mFrameLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocaleManager.setLocale(this);
        mContext = this;

        view = new CustomBaseView(mContext);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(view.getView());

    }

    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The frame is looked up in the current content, so this works only after onCreate has set
        // the CustomBaseView. Without a sub_layout the lookup returns null and the calls below
        // fail.
        mFrameLayout = (FrameLayout) findViewById(R.id.sub_layout);

        UtilMethods.LogMethod("view1234_frame" , String.valueOf(mFrameLayout));


        View contentView = inflater.inflate(layoutResID, null);
        // Clearing the frame first makes a later call swap the content instead of stacking layouts
        // on top of each other.
        mFrameLayout.removeAllViews();
        mFrameLayout.addView(contentView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        UtilMethods.LogMethod("app1234_treeUri", "onActivityResult");
        // Results for request code 3 are only logged; the returned URI is not stored anywhere.
        if (requestCode == 3) {
            if (resultData != null) {
                Uri uri = resultData.getData();

                if (uri != null) {
                    UtilMethods.LogMethod("app1234_treeUri", uri.toString());
                }
            }
        }
    }
    public void onBackPressed() {
        UtilMethods.LogMethod("adsfs123_showAds" , "onBackPressed");
        super.onBackPressed();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    public void startact(Context from, Class<?> cl) {
        Intent yes = new Intent(from, cl);
        mContext.startActivity(yes);

    }

    public void startact(Context from, Class<?> cl, Intent intent) {
        // putExtras(Intent) copies only the extras of the passed intent, not its action or data.
        // Every launch goes through this activity, whatever context is passed as from.
        Intent yes = new Intent(from, cl).putExtras(intent);
        mContext.startActivity(yes);

    }

    public void startact(Context from, Class<?> cl, Intent intent, Bundle options) {
        Intent yes = new Intent(from, cl).putExtras(intent);
        mContext.startActivity(yes, options);

    }
    public void setanimationltr(View v) {
        // Slides the view in from 1500 pixels left of its laid-out position over 500 ms and plays
        // once. fillAfter keeps the final frame drawn.
        TranslateAnimation mAnimation = new TranslateAnimation(-1500, 0, 0, 0);
        mAnimation.setDuration(500);
        mAnimation.setRepeatCount(0);
        mAnimation.setFillAfter(true);
        v.startAnimation(mAnimation);
    }

    public void setanimationrtl(View v) {
        // The reverse slide ends 1500 pixels to the left. fillAfter leaves the view drawn off to
        // the left, but its layout bounds and touch area stay where they were.
        TranslateAnimation mAnimation = new TranslateAnimation(0, -1500, 0, 0);
        mAnimation.setDuration(500);
        mAnimation.setRepeatCount(0);
        mAnimation.setFillAfter(true);
        v.startAnimation(mAnimation);

    }

}
