package brinenia.tv.videoplayer.utils.shimmer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The loading placeholder that shimmers while a list is fetched: com.facebook.shimmer's layout
 * under the name the screens and layouts use (startShimmer / stopShimmer, shimmer_* attributes).
 */
public class ShimmerFrameLayout extends com.facebook.shimmer.ShimmerFrameLayout {

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
