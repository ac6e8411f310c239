/*
 * Binds a list of BaseModel items into a RecyclerView of menu tiles, inflating a real tile only
 * for ModelCommonMenu entries and a blank view for anything else. Binding plays a pop-in scale the
 * first time each new position is reached, fills the label and icon, and wires click and focus
 * listeners that report back through the MenuListner. Focus state lives in adapter fields shared
 * by all tiles, so the focused tile is scaled up and tinted and the last focused one is restored
 * when focus leaves.
 */
package brinenia.tv.videoplayer.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ModelCommonMenu;
import brinenia.tv.videoplayer.utils.FocusAnimation;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.util.ArrayList;
import java.util.Random;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Scale applied to both axes of a focused tile; 1.16 enlarges it by 16 percent, and
     * UNFOCUSED_FLOAT returns it to natural size.
     */
    private static final float FOCUSED_FLOAT = 1.16f;
    private static final float UNFOCUSED_FLOAT = 1.0f;
    private static final String TAG = "MultipleTypeAdapter";
    private int VIEWTYPEMENU = 1;
    /**
     * Highest position that has played the entry animation; starting at -1 lets position 0 animate
     * on its first bind.
     */
    private int lastPosition = -1;
    /**
     * Shared by every holder: true until position 0 is first bound, after which initial focus is
     * never requested again, even on later rebinds.
     */
    boolean isfocused = true;
    CustomInterface.MenuListner menuListner;
    /**
     * Tile last given focus, shared across holders so a focus-loss callback on any tile restores
     * whichever tile was recorded here.
     */
    private View previous_focused_view;
    private TextView previous_focused_textview;
    private ArrayList<BaseModel> basemodels;
    private Context context;
    private String reqfor;
    /**
     * Tile height in dp, applied by resizeCardItem.
     */
    private int height;

    public MenuAdapter(Context context, ArrayList<BaseModel> basemodels, String req, CustomInterface.MenuListner menuListner, int height) {
        this.basemodels = basemodels;
        this.context = context;
        this.reqfor = req;
        this.menuListner = menuListner;
        this.height = height;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only VIEWTYPEMENU gets the real layout; any other type gets an empty View whose holder
        // finds no child views, and onBindViewHolder never binds it.
        if (viewType == VIEWTYPEMENU) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.list_item_common_menu, parent, false);

            return new MenuViewHolder(itemView);
        }

        return new MenuViewHolder(new View(context));
    }

    /**
     * Splits the screen width minus a dp margin evenly across col_count columns, e.g. 1920 px wide
     * with a margin converting to 40 px and 4 columns gives (1920 - 40) / 4 = 470 px; height comes
     * from the constructor value, not from width, and col_count must be nonzero.
     */
    public void resizeCardItem(View holder, int col_count, int margin_dip) {
        int width = (UtilMethods.getDisplayWidth(context) - UtilMethods.dpToPx(margin_dip)) / col_count;
        holder.getLayoutParams().width = width;
        holder.getLayoutParams().height = UtilMethods.dpToPx(height);
    }

    @Override
    public int getItemViewType(int position) {
        BaseModel obj = this.basemodels.get(position);
        // Non-menu models map to type 0 instead of failing.
        if (obj instanceof ModelCommonMenu) {
            return VIEWTYPEMENU;
        }
        return 0;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        int itemType = getItemViewType(i);

        if (itemType == VIEWTYPEMENU) {
            setAnimation(viewHolder.itemView, i);

            MenuViewHolder holder = (MenuViewHolder) viewHolder;
            holder.setCallDetails(this.basemodels.get(i), i, viewHolder);

        }
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Plays only when binding reaches a position past every one animated so far, so scrolling
        // back or rebinding a shown row does not replay it.
        if (position > lastPosition) {
            // Grows the tile from zero to full size around its own centre.
            ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);

            anim.setDuration(new Random().nextInt(501));//to make duration random number between [0,501)
            viewToAnimate.startAnimation(anim);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return basemodels.size();
    }

    /**
     * Holds one tile's views; they are null when the holder wraps the blank view.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder {

        private TextView menuname;
        private ImageView img_menuic;
        private View llitem;

        MenuViewHolder(View v) {
            super(v);
            img_menuic = v.findViewById(R.id.img_menuic);
            llitem = v.findViewById(R.id.llitem);
            menuname = (TextView) v.findViewById(R.id.menuname);

        }


        void setCallDetails(final BaseModel baseModel, final int position, final RecyclerView.ViewHolder viewHolder) {
            // Gives the first tile focus once, when it is first bound, so D-pad navigation has a
            // starting point.
            if (position == 0 && isfocused) {
                itemView.requestFocus();
                isfocused = false;
            }
            final ModelCommonMenu modelCommonMenu = ((ModelCommonMenu) baseModel);
            menuname.setText(modelCommonMenu.getMenudisplayname());
            // Selected state is what lets a TextView with marquee ellipsizing scroll its text.
            menuname.setSelected(true);

            Glide.with(context).load(modelCommonMenu.getMenuicon()).centerInside().into(img_menuic);
            // Listeners sit on llitem rather than itemView and are replaced on every bind,
            // capturing that bind's position and model.
            llitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (menuListner != null) {
                        menuListner.onClicked(position, modelCommonMenu);
                    }
                }
            });
            llitem.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (menuListner != null) {
                            menuListner.onFocused(position, modelCommonMenu);
                        }

                        // Focus is tracked on llitem, but scaling and selection apply to the whole
                        // row view.
                        previous_focused_view = viewHolder.itemView;
                        previous_focused_textview = menuname;
                        menuname.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        previous_focused_textview.setSelected(true);
                        FocusAnimation.scaleXAnim(previous_focused_view, FOCUSED_FLOAT);
                        FocusAnimation.scaleYAnim(previous_focused_view, FOCUSED_FLOAT);
                        previous_focused_view.setSelected(true);
                    } else {

                        // Restores the tile recorded at the latest gain rather than v; the field
                        // is null until some tile has gained focus.
                        if (previous_focused_view != null) {
                            FocusAnimation.scaleXAnim(previous_focused_view, UNFOCUSED_FLOAT);
                            FocusAnimation.scaleYAnim(previous_focused_view, UNFOCUSED_FLOAT);
                            previous_focused_view.setSelected(false);
                        }
                        if (previous_focused_textview != null) {
                            previous_focused_textview.setSelected(false);
                        }
                    }

                    // Icon tint follows focus: the focus colour while focused, white otherwise.
                    if (hasFocus) {
                        img_menuic.setColorFilter(ContextCompat.getColor(context, R.color.splash_focus_color));
                    } else {
                        img_menuic.setColorFilter(ContextCompat.getColor(context, com.tornero.app.R.color.white));
                    }
                }
            });

        }

    }
}
