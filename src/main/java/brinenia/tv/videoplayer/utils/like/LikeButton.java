package brinenia.tv.videoplayer.utils.like;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The favourite star of the details screen: a filled star when liked, an empty one when not.
 * setLiked changes the state with a short pop; setDefaultLiked sets the state a screen opens with,
 * without animation.
 */
public class LikeButton extends AppCompatImageView {

    private boolean liked;

    public LikeButton(Context context) {
        super(context);
        showState();
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        showState();
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showState();
    }

    public void setLiked(boolean liked) {
        boolean changed = this.liked != liked;
        this.liked = liked;
        showState();
        if (changed && liked) {
            animate().cancel();
            setScaleX(0.6f);
            setScaleY(0.6f);
            animate().scaleX(1f).scaleY(1f).setDuration(250).start();
        }
    }

    public void setDefaultLiked(boolean liked) {
        this.liked = liked;
        showState();
    }

    private void showState() {
        setImageResource(liked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }
}
