/*
 * Shows search results of movies, series or live channels as focusable cards, choosing the card
 * layout from the type of the list's first item. onBindViewHolder fills each card's image, name,
 * lock and favourite markers from whichever model type the position holds, then wires focus, click
 * and long-press listeners that forward to the adapterClick callback. Every position is its own
 * view type and every holder is non-recyclable, so rows do not share holders.
 * updateMovieSeriesSearchAdapter swaps the list and redraws everything; the focused card is scaled
 * up, and the last focused one, kept in a shared field, is scaled back when focus leaves.
 */
package brinenia.tv.videoplayer.ui.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;
import com.squareup.picasso.Picasso;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.utils.FocusAnimation;
import brinenia.tv.videoplayer.utils.RoundedCornersTransformation;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.util.List;

public class MoviesSeriesSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "MoviesSeriesSearchAdapter";
    /**
     * Scale for a focused card; 1.09 enlarges it by 9 percent, and UNFOCUSED_FLOAT restores it.
     */
    private static final float FOCUSED_FLOAT = 1.09f;
    private static final float UNFOCUSED_FLOAT = 1.0f;
    Context mContext;
    List<BaseModel> list;
    adapterClick listener;
    LayoutInflater inflater;
    ExternalPlayerViewHolder previousFocusedHolder, previousSelectedHolder;
    int previous_selected_position = -1;
    Drawable placeholder;
    boolean staticFocusDone = false;
    /**
     * Card last given focus, shared by all holders so focus loss on any card restores this one.
     */
    private View previous_focused_view;

    public MoviesSeriesSearchAdapter(Context context, List<BaseModel> list, adapterClick listener) {
        this.mContext = context;
        this.list = list;
        this.listener = listener;

        inflater = LayoutInflater.from(mContext);
        placeholder = MyApplication.getPlaceholder();
    }



    /**
     * Replaces the list reference and rebinds every row; since layout choice depends on the first
     * item, cards created afterwards follow the new list's first element.
     */
    public void updateMovieSeriesSearchAdapter(List<BaseModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * Callbacks to the hosting screen; each receives the holder and the position captured at bind
     * time, plus the model or the focus flag.
     */
    public interface adapterClick {
        void onLongPressed(ExternalPlayerViewHolder holder, int position, BaseModel model);
        void onClick(ExternalPlayerViewHolder holder, int position, BaseModel model);
        void onFocused(ExternalPlayerViewHolder holder, int position, boolean focus);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never hands
        // one row's holder to a different position.
        return position;
    }

    @Override
    public long getItemId(final int position) {
        // Ids equal positions, so they identify a slot rather than an item and shift whenever the
        // list changes.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The layout depends only on element 0: if it is a live channel every card uses the live
        // layout, even for other model types later in the list; a null or empty list falls back to
        // the VOD card.
        if (list != null && list.size() > 0 && list.get(0) instanceof LiveChannelWithEpgModel) {
            view = inflater.inflate(R.layout.live_tc_item, parent, false);
        } else {
            view = inflater.inflate(R.layout.cardview_vod_item, parent, false);
        }


        return new ExternalPlayerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ExternalPlayerViewHolder) {
            final ExternalPlayerViewHolder playerHolder = (ExternalPlayerViewHolder) holder;

                // Margins are raw pixels (left 10, top 25, right 10, bottom 10); the cast throws
                // ClassCastException if the parent does not supply MarginLayoutParams.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) playerHolder.itemView.getLayoutParams();
                layoutParams.setMargins(10, 25, 10, 10);
                playerHolder.itemView.setLayoutParams(layoutParams);


            RoundedCornersTransformation.CornerType cornerType = RoundedCornersTransformation.CornerType.TOP;

            Drawable placeholderdrawable = null;
            final BaseModel model = this.list.get(position);

            // Clears the image first so a previous picture does not show while the new one loads.
            playerHolder.media_image.setImageDrawable(null);
            if (model instanceof VodModel) {

                VodModel vodModel = (VodModel) model;
                // The cover drawable is set directly only when the icon string is non-null and
                // empty; every other value, null included, goes to Picasso, which shows cover_vod
                // while loading and on error.
                if (vodModel.getStream_icon() != null && vodModel.getStream_icon().isEmpty()) {
                    // Below Lollipop the drawable comes through ResourcesCompat with no theme;
                    // newer versions use ContextCompat.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                        playerHolder.media_image.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.cover_vod, null));
                    else
                        playerHolder.media_image.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.cover_vod));
                } else {
                    Picasso.get().load(vodModel.getStream_icon()).error(R.drawable.cover_vod).placeholder(R.drawable.cover_vod).into(playerHolder.media_image);
                }
                playerHolder.text_name.setText(vodModel.getName());
                // INVISIBLE rather than GONE keeps the marker's space, so the card layout is the
                // same whether or not it shows.
                if (vodModel.isParental_control()) {
                    playerHolder.img_lock.setVisibility(View.VISIBLE);
                } else {
                    playerHolder.img_lock.setVisibility(View.INVISIBLE);
                }
                if (vodModel.isFavourite()) {
                    playerHolder.img_favourite.setVisibility(View.VISIBLE);
                } else {
                    playerHolder.img_favourite.setVisibility(View.INVISIBLE);
                }
            } else if (model instanceof SeriesModel) {
                SeriesModel seriesModel = (SeriesModel) model;

                // Same image rule as for VOD items.
                if (seriesModel.getStream_icon() != null && seriesModel.getStream_icon().isEmpty()) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                        playerHolder.media_image.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.cover_vod, null));
                    else
                        playerHolder.media_image.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.cover_vod));
                } else {
                    Picasso.get().load(seriesModel.getStream_icon()).error(R.drawable.cover_vod).placeholder(R.drawable.cover_vod).into(playerHolder.media_image);
                }

                playerHolder.text_name.setText(seriesModel.getName());

                if (seriesModel.isParental_control()) {
                    playerHolder.img_lock.setVisibility(View.VISIBLE);
                } else {
                    playerHolder.img_lock.setVisibility(View.INVISIBLE);
                }
                if (seriesModel.isFavourite()) {
                    playerHolder.img_favourite.setVisibility(View.VISIBLE);
                } else {
                    playerHolder.img_favourite.setVisibility(View.INVISIBLE);
                }
            } else if (model instanceof LiveChannelWithEpgModel) {
                LiveChannelWithEpgModel liveChannelWithEpgModel = (LiveChannelWithEpgModel) model;
                // Live channels read every field from their wrapped live model, which must be
                // non-null, and use ic_tvic as the fallback and placeholder image.
                if (liveChannelWithEpgModel.getLiveTVModel().getStream_icon() != null && liveChannelWithEpgModel.getLiveTVModel().getStream_icon().isEmpty()) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                        playerHolder.media_image.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_tvic, null));
                    else
                        playerHolder.media_image.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_tvic));
                } else {
                    Picasso.get().load(liveChannelWithEpgModel.getLiveTVModel().getStream_icon()).error(R.drawable.ic_tvic).placeholder(R.drawable.ic_tvic).into(playerHolder.media_image);

                }
                playerHolder.text_name.setText(liveChannelWithEpgModel.getLiveTVModel().getName());

                if (liveChannelWithEpgModel.getLiveTVModel().isParental_control()) {
                    playerHolder.img_lock.setVisibility(View.VISIBLE);
                } else {
                    playerHolder.img_lock.setVisibility(View.INVISIBLE);
                }
                if (liveChannelWithEpgModel.getLiveTVModel().isFavourite()) {
                    playerHolder.img_favourite.setVisibility(View.VISIBLE);
                } else {
                    playerHolder.img_favourite.setVisibility(View.INVISIBLE);
                }
            }

            // Listeners are reattached on each bind and capture this bind's position and model,
            // which is what the callbacks report.
            playerHolder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (listener != null) {
                            listener.onFocused(playerHolder, position, hasFocus);
                        }
                        previous_focused_view = holder.itemView;
                        FocusAnimation.scaleXAnim(playerHolder.itemView, FOCUSED_FLOAT);
                        FocusAnimation.scaleYAnim(playerHolder.itemView, FOCUSED_FLOAT);
                        previous_focused_view.setSelected(true);
                    } else {
                        // Restores the card recorded at the latest gain rather than v; the field
                        // is null until some card has gained focus.
                        if (previous_focused_view != null) {
                            FocusAnimation.scaleXAnim(previous_focused_view, UNFOCUSED_FLOAT);
                            FocusAnimation.scaleYAnim(previous_focused_view, UNFOCUSED_FLOAT);
                            previous_focused_view.setSelected(false);
                        }
                    }
                }
            });
            playerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(playerHolder, position, model);
                    }
                }
            });
            playerHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onLongPressed(playerHolder, position, model);
                    }
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
            if (placeholderdrawable != null)
                playerHolder.media_image.setImageDrawable(placeholderdrawable);
        }


    }

    @Override
    public int getItemCount() {
        // Requires a non-null list.
        return list.size();
    }


    /**
     * Looks up an installed app's icon by package name; when the package is not found it prints
     * the stack trace and returns null.
     */
    private Drawable getPlayerLogo(String package_name) {
        PackageManager packageManager = mContext.getPackageManager();
        Drawable icon = null;
        try {
            icon = packageManager.getApplicationIcon(package_name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return icon;
    }


    /**
     * Makes a square card: width = (screen width - margin in px) / col_count and height equals
     * width, e.g. 1280 px with a margin converting to 80 px and 6 columns gives 200 x 200;
     * col_count must be nonzero.
     */
    public void resizeCardItem(View holder, int col_count, int margin_dip) {
        int width = (UtilMethods.getDisplayWidth(mContext) - UtilMethods.dpToPx(margin_dip)) / col_count;
        holder.getLayoutParams().width = width;
        holder.getLayoutParams().height = width;
    }



    /**
     * Serves both card layouts through the same view ids.
     */
    public class ExternalPlayerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView media_image;
        private final TextView text_name;
        private final View frame_vod;
        public final ImageView img_favourite;
        private final ImageView img_lock;


        public ExternalPlayerViewHolder(View itemView) {
            super(itemView);

            media_image = itemView.findViewById(R.id.media_image);
            text_name = itemView.findViewById(R.id.text_name);
            frame_vod = itemView.findViewById(R.id.frame_vod);
            img_favourite = itemView.findViewById(R.id.img_favourite);
            img_lock = itemView.findViewById(R.id.img_lock);
            // Non-recyclable holders are dropped after leaving the screen instead of being reused
            // for other positions.
            setIsRecyclable(false);
        }
    }


}
