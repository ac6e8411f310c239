/*
 * Shows the full day name in a bundled bold font, updated on the first tick after attach and then
 * once a minute in the time zone from the app's preferences. Attach builds a fresh Handler and a
 * self-reposting Runnable. Detach sets mTickerStopped, removes queued ticks and unregisters the
 * settings observer. Between attach and detach, refreshLocale can redraw from mCalendar at any
 * time; the observer and syncSystemFormat only keep mFormat fixed to the day pattern.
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
 * Displays the full day name in the format "EEEE" (e.g. Sunday)
 */
public class WDay extends TextView {
    Calendar mCalendar;
    String mFormat;
    private FormatChangeObserver mFormatChangeObserver;
    public boolean mTickerStopped = false;
    private static final String TAG = "WDay";
    public Runnable mTicker;
    public Handler mHandler;
    private static final String def = "EEEE";

    public WDay(Context context) {
        super(context);
        initClock(context);
    }

    public WDay(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClock(context);
    }

    /**
     * Called from both constructors, so settings changes are watched even before the view is first
     * attached.
     */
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
        if (mFormatChangeObserver == null) {
            mFormatChangeObserver = new FormatChangeObserver();
            getContext().getContentResolver().registerContentObserver(
                    Settings.System.CONTENT_URI, true, mFormatChangeObserver);
        }
        // A new Handler is made on each attach, bound to the calling thread's Looper, which is the
        // UI thread for attach callbacks; this is where setText runs on every tick.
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

                // A fresh Calendar supplies the current instant; the zone comes from the
                // SimpleDateFormat, not from this Calendar or mCalendar.
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat format = new SimpleDateFormat(mFormat);
                TimeZone timeZone = TimeZone.getTimeZone(MyApplication.getInstance().getPrefManager().getTimeZone());
                format.setTimeZone(timeZone);

                Typeface myCustomFont = ResourcesCompat.getFont(getContext(), R.font.nunito_bold);
                setTypeface(myCustomFont);
                WDay.this.setText(format.format(calendar.getTime()));
                WDay.this.invalidate();
                long now = SystemClock.uptimeMillis();

                // Example: now = 61,500 leaves 61,500 % 60,000 = 1,500, so next = 61,500 + 58,500
                // = 120,000, the following whole minute of uptime.
                long next = now + (1000 * 60 - now % (1000 * 60));
                mHandler.postAtTime(mTicker, next);
            }
        };
        // The first run fills the text right away and starts the repost chain.
        mTicker.run();
    }


    public void syncSystemFormat() {
        String format = "EEEE";
        setFormat(format);
    }

    public void refreshLocale(Locale locale) {
        if (locale != null) {
            setTextLocale(locale);
        }
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        if (mFormat == null) {
            syncSystemFormat();
        }
        Typeface myCustomFont = ResourcesCompat.getFont(getContext(), R.font.nunito_bold);
        setTypeface(myCustomFont);
        // Uses mCalendar in the preference zone, matching the ticker.
        mCalendar.setTimeZone(TimeZone.getTimeZone(MyApplication.getInstance().getPrefManager().getTimeZone()));
        setText(DateFormat.format(mFormat, mCalendar));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Setting the flag as well as removing callbacks covers a tick that is already executing.
        mTickerStopped = true;
        if (mHandler != null) {
            mHandler.removeCallbacks(mTicker);
        }
        if (mFormatChangeObserver != null) {
            getContext().getContentResolver().unregisterContentObserver(mFormatChangeObserver);
            // Nulled so the next onAttachedToWindow registers a new observer.
            mFormatChangeObserver = null;
        }
    }

    /**
     * Logs the requested format; the format used is always the default
     * <p>
     * Format : EEEE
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
            syncSystemFormat();
        }
    }
}
