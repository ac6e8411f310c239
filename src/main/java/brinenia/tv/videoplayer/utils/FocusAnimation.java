/*
 * Gives a view a focus highlight by animating its scaleX and scaleY over 150 ms: up to a chosen
 * factor (1.12 by default) when focus arrives, and back to 1 when it leaves.
 */
package brinenia.tv.videoplayer.utils;

import android.animation.ObjectAnimator;
import android.view.View;

public class FocusAnimation implements View.OnFocusChangeListener
{
    View targetView;
    private float scaleInt = 1.12f;
    /**
     * Static, so every instance and onSingleViewFocused share one value. Each call sets it before
     * use, so no earlier value carries over.
     */
    private static float currentScale=1.0f;
    public FocusAnimation(View target) {
        targetView = target;
    }
    public FocusAnimation(View target, float scale_int) {
        targetView = target;
        scaleInt = scale_int;
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        currentScale = 1f;
            if (hasFocus) {
                currentScale = scaleInt;
            }
        // Animates targetView, not the view passed in by the callback, so one listener can scale a
        // different view from the one that has focus.
        scaleXAnim(targetView, currentScale);
        scaleYAnim(targetView, currentScale);
    }
    public static void scaleXAnim(View targetView, float targetscale) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(targetView, "scaleX", targetscale);
        anim.setDuration(150);
        anim.start();
    }
    public static void scaleYAnim(View targetView, float targetscale) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(targetView, "scaleY", targetscale);
        anim.setDuration(150);
        anim.start();
    }
    /**
     * Scales a view to 1.12 without a focus event, for example to highlight a view that starts out
     * selected.
     */
    public static void onSingleViewFocused(View targetView) {
        currentScale=1.12f;
        scaleXAnim(targetView, currentScale);
        scaleYAnim(targetView, currentScale);
    }

}
