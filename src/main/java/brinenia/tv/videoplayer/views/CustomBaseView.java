package brinenia.tv.videoplayer.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.epic.tv.player.R;

/**
 * The shell every BaseActivity / BaseFragmentActivity screen sits in: a full-window frame whose
 * FrameLayout R.id.sub_layout receives the screen's own layout (see their setContentView).
 */
public class CustomBaseView {

    private final View view;

    public CustomBaseView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.custom_base_view, null);
    }

    public View getView() {
        return view;
    }
}
