/*
 * A plain stand-in for BluePlayerView, the view of the ad SDK's hidden "BluePlayer" (it ships in the SDK under
 * ExoPlayer's ui package; it is not part of ExoPlayer). The SDK is not part of this tree. An empty view.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BluePlayerView extends FrameLayout {
    public BluePlayerView(Context context) {
        super(context);
    }

    public BluePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BluePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
