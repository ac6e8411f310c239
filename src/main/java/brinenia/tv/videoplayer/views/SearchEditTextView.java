/*
 * Every constructor calls init, which attaches one TextWatcher. The watcher forwards the text
 * after each change to a single settable listener, and its other two callbacks do nothing.
 */
package brinenia.tv.videoplayer.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Search box that reports its text to the search listener after every change, including when it
 * is cleared (an empty query). Debouncing, if any, is the listener's business.
 */
public class SearchEditTextView extends AppCompatEditText {

    /**
     * Only one listener is kept: setting another replaces it, and null stops the reports.
     */
    private SearchEditTextListener searchListener;

    public SearchEditTextView(Context context) {
        super(context);
        init();
    }

    public SearchEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs in onTextChanged, so s already holds the new text. Changes made before
                // a listener is set are never reported later.
                if (searchListener != null) searchListener.onSearch(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setSearchListener(SearchEditTextListener searchListener) {
        this.searchListener = searchListener;
    }

    public interface SearchEditTextListener {
        void onSearch(CharSequence charSequence);
    }
}
