/*
 * Builds a focusable menu item that, once inflated from XML, adds a child layout holding a text
 * label and an icon. Callers then set it up with one of two setters: one makes the text white and
 * tints the icon with a white color resource, and the other takes a caller's text color and tints
 * the icon with a focus color. Both setters use the child views found in onFinishInflate, so they
 * must run only after inflation, or those fields are still null.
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

public class MenuTextView extends RelativeLayout {
    public TextView text_dashboard_mastermind;
    private ImageView image_dashboard;
    Context mContext;

    public MenuTextView(Context context) {
        super(context);
        mContext = context;
    }

    public MenuTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public MenuTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflating with attachToRoot false gives the child layout params for this parent without
        // attaching it, so it can be added explicitly below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_menu_text_view, this, false);
        text_dashboard_mastermind = (TextView) view.findViewById(R.id.text_dashboard_mastermind);
        image_dashboard = (ImageView) view.findViewById(R.id.image_dashboard);
        // Makes the whole item, not only its children, able to take focus.
        setFocusable(true);
        addView(view);
    }

    // Prend aussi en compte la taille de l'image
    public void setTextAndSize(String text, int size, int resImage, int resImageSize){
        text_dashboard_mastermind.setText(text);
        // The int is taken as a size in scaled pixels (sp).
        text_dashboard_mastermind.setTextSize(size);
        text_dashboard_mastermind.setTextColor(Color.WHITE);
        image_dashboard.setImageResource(resImage);
        image_dashboard.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image_dashboard.setColorFilter(ContextCompat.getColor(getContext(), com.tornero.app.R.color.white));
        // Makes the icon a square of resImageSize pixels by editing its existing layout params in
        // place.
        image_dashboard.getLayoutParams().height=resImageSize;
        image_dashboard.getLayoutParams().width=resImageSize;

     }
    /**
     * The color is an ARGB color value, not a resource id.
     */
    public void setTextAndSizewithcolor(String text, int size, int resImage, int resImageSize, int color){
        text_dashboard_mastermind.setText(text);
        text_dashboard_mastermind.setTextSize(size);
        image_dashboard.setImageResource(resImage);
        image_dashboard.setScaleType(ImageView.ScaleType.FIT_CENTER);
        text_dashboard_mastermind.setTextColor(color);
        image_dashboard.setColorFilter(ContextCompat.getColor(getContext(), R.color.splash_focus_color));
        image_dashboard.getLayoutParams().height=resImageSize;
        image_dashboard.getLayoutParams().width=resImageSize;
    }
}
