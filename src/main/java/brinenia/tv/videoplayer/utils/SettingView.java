/*
 * Builds a focusable settings tile by inflating an icon-and-label row into itself, then recolors
 * and rescales the tile as focus comes and goes. onFinishInflate must run before either setter,
 * since it assigns the label and icon fields they write to. One setter forces a white label and
 * icon; the other takes the label color from the caller and tints the icon with the focus color.
 */
package brinenia.tv.videoplayer.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.epic.tv.player.R;

public class SettingView extends RelativeLayout {
    public TextView text_dashboard_mastermind;
    Context mContext;
    private ImageView image_dashboard;
    /**
     * Records the view that last gained focus so the unfocus branch can scale that same view back
     * to 1.0; it stays null until the first focus gain.
     */
    private View previous_focused_view;

    private static final float FOCUSED_FLOAT = 1.16f;
    private static final float UNFOCUSED_FLOAT = 1.0f;

    public SettingView(Context context) {
        super(context);
        mContext = context;
    }

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public SettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Inflated with attachToRoot false, so the row is returned unattached and added as a child
        // only at the end, after its views are looked up.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_common_setting, this, false);

        text_dashboard_mastermind = view.findViewById(R.id.text_dashboard_mastermind);
        image_dashboard = view.findViewById(R.id.image_dashboard);

        // Without this, D-pad focus could not land on the tile and the listener below would never
        // fire.
        setFocusable(true);

        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    image_dashboard.setColorFilter(ContextCompat.getColor(getContext(), R.color.splash_focus_color));
                    text_dashboard_mastermind.setTextColor(ContextCompat.getColor(getContext(), R.color.splash_focus_color));
                    // Clears any running animation so the new scale does not compete with an
                    // unfinished one.
                    v.clearAnimation();
                    previous_focused_view = v;
                    FocusAnimation.scaleXAnim(previous_focused_view, FOCUSED_FLOAT);
                    FocusAnimation.scaleYAnim(previous_focused_view, FOCUSED_FLOAT);
                } else {
                    image_dashboard.setColorFilter(ContextCompat.getColor(getContext(), com.tornero.app.R.color.white));
                    text_dashboard_mastermind.setTextColor(ContextCompat.getColor(getContext(), com.tornero.app.R.color.white));
                    v.clearAnimation();
                    // Covers focus lost before any gain, when no view is recorded yet.
                    if (previous_focused_view != null) {
                        FocusAnimation.scaleXAnim(previous_focused_view, UNFOCUSED_FLOAT);
                        FocusAnimation.scaleYAnim(previous_focused_view, UNFOCUSED_FLOAT);
                        previous_focused_view.setSelected(false);
                    }
                }
            }
        });

        addView(view);
    }

    public void setTextAndSize(String text, int size, int image, int dimension) {
        text_dashboard_mastermind.setText(text);
        // The int becomes a float size that TextView reads as scaled pixels, e.g. 14 gives 14sp.
        text_dashboard_mastermind.setTextSize(size);
        text_dashboard_mastermind.setTextColor(Color.WHITE);
        text_dashboard_mastermind.setSelected(true);
        image_dashboard.setImageResource(image);
        image_dashboard.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image_dashboard.setColorFilter(ContextCompat.getColor(getContext(), com.tornero.app.R.color.white));
        // Layout params are in pixels, and one value sets both sides, so 48 gives a square 48 by
        // 48 icon.
        image_dashboard.getLayoutParams().height = dimension;
        image_dashboard.getLayoutParams().width = dimension;
    }

    public void setTextAndSizewithcolor(String text, int size, int image, int dimension, int color) {
        text_dashboard_mastermind.setText(text);
        text_dashboard_mastermind.setTextSize(size);
        image_dashboard.setImageResource(image);
        image_dashboard.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The icon starts with the focus tint instead of white until the focus listener recolors
        // it.
        text_dashboard_mastermind.setTextColor(color);
        image_dashboard.setColorFilter(ContextCompat.getColor(getContext(), R.color.splash_focus_color));
        image_dashboard.getLayoutParams().height = dimension;
        image_dashboard.getLayoutParams().width = dimension;


    }

}
