/*
 * Shows the abbreviated day name above the month and day, redrawn once a minute in the time zone
 * stored in the app's preferences. A Runnable created in onAttachedToWindow formats the current
 * time, applies a bundled light font and reposts itself on a Handler at the next minute boundary.
 * onDetachedFromWindow stops that chain and unregisters a ContentObserver on system settings. The
 * observer is registered at construction and again after a detach, and it only resets mFormat.
 * refreshLocale redraws at once from mCalendar instead of waiting for a tick.
 */
package brinenia.tv.videoplayer.views;

import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Displays the short day name and date in the format "EEE\nMMM dd" (e.g. Sun / Jun 17)
 */
public class WDate extends TextView {
    Calendar mCalendar;
    String mFormat;
    private FormatChangeObserver mFormatChangeObserver;
    /**
     * Checked at the start of each tick, so a run already under way after detach does not repost
     * itself; cleared again on attach.
     */
    public boolean mTickerStopped = false;
    private static final String TAG = "WDate";
    public Runnable mTicker;
    public Handler mHandler;
    private static final String def = "EEE\nMMM dd";

    public WDate(Context context) {
        super(context);
        initClock(context);
    }

    public WDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClock(context);
    }

    private void initClock(Context context) {

        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        mFormatChangeObserver = new FormatChangeObserver();
        getContext().getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true, mFormatChangeObserver);
    }

    @Override
    public void onAttachedToWindow() {
        mTickerStopped = false;
        super.onAttachedToWindow();
        // Detach unregisters the observer and sets it to null, so this re-registers it when the
        // view is attached again but skips a second registration on the first attach.
        if (mFormatChangeObserver == null) {
            mFormatChangeObserver = new FormatChangeObserver();
            getContext().getContentResolver().registerContentObserver(
                    Settings.System.CONTENT_URI, true, mFormatChangeObserver);
        }
        mHandler = new Handler();

        /**
         * requests a tick on the next full-minute boundary
         */
        mTicker = new Runnable() {
            public void run() {
                if (mTickerStopped) return;
                mCalendar.setTimeInMillis(System.currentTimeMillis());
                if (mFormat == null) {
                    syncSystemFormat();
                }

                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat format = new SimpleDateFormat(mFormat);
                // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, so an
                // unknown preference value shows GMT dates instead of throwing.
                TimeZone timeZone = TimeZone.getTimeZone(MyApplication.getInstance().getPrefManager().getTimeZone());
                format.setTimeZone(timeZone);

                Typeface myCustomFont = ResourcesCompat.getFont(getContext(), R.font.roboto_light_300);
                setTypeface(myCustomFont);
                WDate.this.setText(format.format(calendar.getTime()));
                WDate.this.invalidate();
                long now = SystemClock.uptimeMillis();

                // Rounds up to the next multiple of 60,000 ms on the uptime clock that postAtTime
                // uses. For example, now = 125,000 gives 125,000 + (60,000 − 5,000) = 180,000. At
                // exactly 120,000 the remainder is 0, so the next tick comes a full minute later,
                // at 180,000.
                long next = now + (1000 * 60 - now % (1000 * 60));
                mHandler.postAtTime(mTicker, next);
            }
        };
        mTicker.run();
    }

    public void syncSystemFormat() {
        String format = "EEE\nMMM dd";
        setFormat(format);
    }

    /**
     * Redraws immediately without touching the ticker; mFormat is filled first if no tick has run
     * yet, because DateFormat.format needs a pattern.
     */
    public void refreshLocale(Locale locale) {
        if (locale != null) {
            setTextLocale(locale);
        }
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        if (mFormat == null) {
            syncSystemFormat();
        }
        Typeface myCustomFont = ResourcesCompat.getFont(getContext(), R.font.roboto_light_300);
        setTypeface(myCustomFont);
        // Uses mCalendar in the preference zone, matching the ticker.
        mCalendar.setTimeZone(TimeZone.getTimeZone(MyApplication.getInstance().getPrefManager().getTimeZone()));
        setText(DateFormat.format(mFormat, mCalendar));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mTickerStopped = true;
        if (mHandler != null) {
            mHandler.removeCallbacks(mTicker);
        }
        if (mFormatChangeObserver != null) {
            getContext().getContentResolver().unregisterContentObserver(mFormatChangeObserver);
            mFormatChangeObserver = null;
        }
    }

    /**
     * Logs the requested format; the format used is always the default
     * <p>
     * Format : EEE MMM dd
     *
     * @param format requested format (only logged)
     */
    public void setFormat(String format) {
        Log.d(TAG, "setFormat format : " + format);
        mFormat = def;
    }

    private class FormatChangeObserver extends ContentObserver {
        public FormatChangeObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            // Only resets mFormat to the fixed pattern; the visible text changes at the next tick
            // or refreshLocale call.
            syncSystemFormat();
        }
    }
}
