/*
 * A plain stand-in for the swipe/tap touch listener of the VLC player view library (com.fof.android.vlcplayer),
 * which no Maven registry serves. A tap gives onClick, a double tap onDoubleTap, and a drag gives onBeforeMove with
 * its main direction, onMove with the distance in pixels along it, then onAfterMove when the finger lifts.
 */
package com.fof.android.vlcplayer.common;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class OnSwipeTouchListener implements View.OnTouchListener {
    public enum Direction {LEFT, RIGHT, UP, DOWN}

    private GestureDetector detector;
    private View view;
    private Direction moving;

    /** The flag of the library's constructor; this stand-in does not use it. */
    public OnSwipeTouchListener(boolean flag) {
    }

    public abstract void onBeforeMove(Direction dir);

    public abstract void onAfterMove();

    public abstract void onClick(View v);

    public abstract void onMove(Direction dir, float amount);

    public abstract void onDoubleTap(MotionEvent ev);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        view = v;
        if (detector == null) {
            detector = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    moving = null;
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    onClick(view);
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    OnSwipeTouchListener.this.onDoubleTap(e);
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    if (e1 == null) return false;
                    float dx = e2.getX() - e1.getX(), dy = e2.getY() - e1.getY();
                    if (moving == null) {
                        moving = Math.abs(dx) > Math.abs(dy) ? (dx > 0 ? Direction.RIGHT : Direction.LEFT)
                                : (dy > 0 ? Direction.DOWN : Direction.UP);
                        onBeforeMove(moving);
                    }
                    boolean horizontal = moving == Direction.LEFT || moving == Direction.RIGHT;
                    onMove(moving, horizontal ? dx : dy);
                    return true;
                }
            });
        }
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && moving != null) {
            moving = null;
            onAfterMove();
        }
        return handled;
    }
}
