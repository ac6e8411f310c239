package brinenia.tv.videoplayer.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The search box of the weather-location screen. It reports its text like SearchEditTextView
 * (SearchEditTextViewNew.SearchEditTextListener is that same listener type); the screen starts the
 * city lookup itself from the keyboard's search action.
 */
public class SearchEditTextViewNew extends SearchEditTextView {

    public SearchEditTextViewNew(Context context) {
        super(context);
    }

    public SearchEditTextViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchEditTextViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
