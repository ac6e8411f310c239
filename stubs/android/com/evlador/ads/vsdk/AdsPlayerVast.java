/*
 * A plain stand-in for the VAST ad player of the ad SDK com.evlador.ads.vsdk, which is not part of this tree and
 * whose ad servers are not reached here. It plays no ad: each ad request is answered, on the main looper, with
 * onAdCompletion, as if the ad had finished.
 */
package com.evlador.ads.vsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public class AdsPlayerVast {
    /** Ad requests counted by the screens that use this player, shared across them. */
    public static int ADS_PLAY_COUNTER = 0;

    /** What the ad player tells the screen that shows it. */
    public interface OnPlayerEventChangeListener {
        /** Pause (and hide) the screen's own video while an ad shows, or resume it. */
        void pauseLivePlayer(boolean isPause);

        void onAdPreLoaded();

        void onAdLoaded();

        void onAdCompletion();

        void onAdError(String message);

        void onAdBufferingOrProgress(boolean isPause);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPlayerEventChangeListener listener;

    public void initListener(StyledPlayerView adPlayerView, Context context, String appName, String appVersion,
                             String appPackage, View dummyView, OnPlayerEventChangeListener listener) {
        this.listener = listener;
    }

    /** Requests an ad from the given tag URLs (s: skippable, h: the other kind) when their status is on. */
    public void handleHaBen(boolean sStatus, boolean hStatus, String sUrl, String hUrl, boolean isLive,
                            String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, boolean arg7) {
        handler.post(() -> {
            if (listener != null) listener.onAdCompletion();
        });
    }

    /** Ends the ad shown, if any. */
    public void OnAdCompletion() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Forgets the ads that failed, so they may be tried again. */
    public void clearFailedAds() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
