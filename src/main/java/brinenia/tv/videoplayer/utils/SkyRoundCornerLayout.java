/*
 * Rounds the corners of a FrameLayout by giving it an outline provider with a fixed radius and
 * turning on clipping to that outline. All three constructors run the same init, so the rounding
 * holds however the layout is created.
 */
package brinenia.tv.videoplayer.utils;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.epic.tv.player.R;

/**
 * A FrameLayout whose background and children are clipped to a rounded rectangle
 * (R.dimen.sky_round_corner_radius), so a banner image inside gets rounded corners.
 */
public class SkyRoundCornerLayout extends FrameLayout {

    public SkyRoundCornerLayout(Context context) {
        super(context);
        init();
    }

    public SkyRoundCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SkyRoundCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The radius is read once, when the layout is constructed.
        final float radius = getResources().getDimension(R.dimen.sky_round_corner_radius);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle comes from the view's current size each time the outline is asked
                // for, so a resized view is still rounded all around.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline would only shape the shadow, and the contents would still be
        // drawn with square corners.
        setClipToOutline(true);
    }
}
