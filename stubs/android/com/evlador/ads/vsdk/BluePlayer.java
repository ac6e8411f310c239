/*
 * A plain stand-in for the hidden "BluePlayer" ad player of the ad SDK com.evlador.ads.vsdk, which is not part of
 * this tree and whose ad, ping and impression servers are not reached here. It plays no ad.
 */
package com.evlador.ads.vsdk;

import android.content.Context;

import com.google.android.exoplayer2.ui.BluePlayerView;

public class BluePlayer {
    public BluePlayer(Context context, boolean enabled, AdsPlayerVast vastPlayer, String playerName, String appName,
                      boolean isTv, boolean flag) {
    }

    /** Binds the player to its view; returns this player. */
    public BluePlayer initPlayer(BluePlayerView view) {
        return this;
    }

    public void onRelease() {
    }
}
