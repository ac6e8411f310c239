package brinenia.tv.videoplayer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.leanback.widget.VerticalGridView;

/**
 * Leanback VerticalGridView that can wrap around: with setLoop(true), Down on the last row moves
 * the selection to the same column of the first row and Up on the first row to the last one.
 * Without it (the default) the grid stops at its ends like a plain VerticalGridView.
 */
public class LiveVerticalGridView extends VerticalGridView {

    private boolean loop;
    // No initializer: the super constructor may already have set it from numberOfColumns in XML.
    private int numColumns;

    public LiveVerticalGridView(Context context) {
        super(context);
    }

    public LiveVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveVerticalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        this.numColumns = numColumns;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (loop && event.getAction() == KeyEvent.ACTION_DOWN && getAdapter() != null) {
            int count = getAdapter().getItemCount();
            int selected = getSelectedPosition();
            int numColumns = Math.max(1, this.numColumns);
            if (count > 0 && selected >= 0) {
                int lastRow = (count - 1) / numColumns;
                int row = selected / numColumns, column = selected % numColumns;
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && row == lastRow && lastRow > 0) {
                    setSelectedPosition(column);
                    return true;
                }
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && row == 0 && lastRow > 0) {
                    setSelectedPosition(Math.min(lastRow * numColumns + column, count - 1));
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
