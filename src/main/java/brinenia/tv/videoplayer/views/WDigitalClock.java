package brinenia.tv.videoplayer.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import brinenia.tv.videoplayer.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Digital clock of the live screens: the current time in the time zone stored in preferences,
 * "HH:mm" when the time-format preference is a 24-hour one and "hh:mm aa" otherwise (as the EPG
 * times are shown). It updates on every wall-clock minute while attached to a window.
 */
public class WDigitalClock extends AppCompatTextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            showTime();
            long now = System.currentTimeMillis();
            handler.postDelayed(this, 60000 - now % 60000);
        }
    };

    public WDigitalClock(Context context) {
        super(context);
    }

    public WDigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WDigitalClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void showTime() {
        String pattern = "hh:mm aa";
        String timeFormat = MyApplication.getInstance().getPrefManager().getTimeFormat();
        if (timeFormat != null && timeFormat.contains("24")) {
            pattern = "HH:mm";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // An unknown zone id gives GMT, as in WDate and WDay.
        format.setTimeZone(TimeZone.getTimeZone(MyApplication.getInstance().getPrefManager().getTimeZone()));
        setText(format.format(new Date()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(ticker);
        ticker.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
