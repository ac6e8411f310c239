/*
 * Holds a lazily created, shared instance from getDefault with an interval defaulting to 750;
 * setInterval returns the instance for chaining.
 */
package brinenia.tv.videoplayer.utils;

public class SafeClick {

    private int  mInterval = 750;
    private static SafeClick sInstance;

    public static SafeClick getDefault() {
        return sInstance == null ? sInstance = new SafeClick() : sInstance;
    }

    private SafeClick() {

    }

    public int interval() {
        return mInterval;
    }

    public SafeClick setInterval(int interval) {
        mInterval = interval;
        return this;
    }



}
