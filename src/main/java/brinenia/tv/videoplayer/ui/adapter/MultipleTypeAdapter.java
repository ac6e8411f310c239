/*
 * Shows a list of category rows and announcement images as TV cards that react to remote-control
 * focus, and reports clicks, focus and long presses to an OnClickAdapter. getItemViewType picks a
 * view-type number from the model's class, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder hands the model to that holder's SetDetails. Each SetDetails fills
 * the views and installs focus, click and long-click listeners on its card. All holders share the
 * adapter's previous_focused_view field, which records the card that last gained focus so it can
 * be scaled back down and deselected when focus leaves.
 */
package brinenia.tv.videoplayer.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ModelAnnouncement;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.utils.FocusAnimation;
import brinenia.tv.videoplayer.utils.SkyRoundCornerLayout;

import java.util.ArrayList;

public class MultipleTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "MultipleTypeAdapter";
    /**
     * Scale factors for focus: 1.0 restores normal size, while 1.05 enlarges a focused card, so a
     * 200 px wide card draws at 210 px.
     */
    public static final float UNFOCUSED_FLOAT = 1.0f;
    public static final float FOCUSED_FLOAT = 1.05f;
    /**
     * May be null; every listener checks it before calling, and long clicks then return false
     * instead of consuming the event.
     */
    public OnClickAdapter onClickAdapter;
    private int VIEWTYPEMOVIES = 1;
    private int VIEWTYPESERIES = 2;
    private int VIEWTYPEANNAOUNCEMENT = 3;
    private int VIEWTYPELIVETV = 4;
    /**
     * The caller's list is kept by reference, not copied, so changes to it appear after a notify
     * call.
     */
    private ArrayList<BaseModel> basemodels;
    private Context context;
    /**
     * Set by whichever holder last gained focus; a focus-loss listener reverts this view rather
     * than the view passed to it.
     */
    private View previous_focused_view;

    private View previousSelectedChannel;
    private LottieAnimationView previousSelectedChannelanimation;
    private View previousSelectedcategory;
    private String reqfor;
    private TextView _txtcatname;
    /**
     * Asks the card at position 0 to request focus when it is bound; only the series holder resets
     * it afterwards, and the movies holder never reads it.
     */
    private boolean defaultfirstfocused;


    public interface OnClickAdapter {
        /**
         * pos is the adapter position captured when the holder was last bound; view is the clicked
         * ll_catitem.
         */
        void OnClicked(int pos, BaseModel baseModel, View view);

        /**
         * Called before the focused card is scaled up.
         */
        void OnFoucsed(int pos, BaseModel baseModel);

        /**
         * Receives both icon views so the receiver can change their visibility in the row.
         */
        void OnLongclick(int pos, BaseModel baseModel, RecyclerView.ViewHolder viewHolder, ImageView iv_archive, ImageView iv_lock);
    }

    /**
     * allcategory must not be null, because its size is logged before it is stored.
     */
    public MultipleTypeAdapter(Context context, ArrayList<BaseModel> allcategory, String reqfor, OnClickAdapter onClickAdapter, boolean defaultfirstfocused) {
        Log.e(TAG, "MultipleTypeAdapter: basemodels:" + allcategory.size());
        this.basemodels = allcategory;
        this.defaultfirstfocused = defaultfirstfocused;
        this.context = context;
        this.reqfor = reqfor;
        this.onClickAdapter = onClickAdapter;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public Context getContext() {
        return context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewtype) {
        View view;
        // The category row layout is inflated first for every type, and only the announcement
        // branch replaces it with its own layout.
        view = LayoutInflater.from(context).inflate(R.layout.list_item_category, viewGroup, false);

        if (viewtype == VIEWTYPEMOVIES) {
            return new MoviesViewHolder(view);
        } else if (viewtype == VIEWTYPESERIES) {
            return new SeriesViewHolder(view);
        } else if (viewtype == VIEWTYPEANNAOUNCEMENT) {
            view = LayoutInflater.from(context).inflate(R.layout.home_cat_itemhorizontal, viewGroup, false);
            return new AnnouncementViewHolder(view);
        } else {

            // Any other type, such as VIEWTYPELIVETV, gets a MoviesViewHolder on the category
            // layout.
            return new MoviesViewHolder(view);
        }

    }

    /**
     * Any model that is not a VodModel, SeriesModel or ModelAnnouncement reports VIEWTYPELIVETV
     * as the view type. onCreateViewHolder builds a MoviesViewHolder for such values, and
     * onBindViewHolder binds only when the value equals 1, 2 or 3.
     */
    @Override
    public int getItemViewType(int position) {
        BaseModel model = basemodels.get(position);
        if (model instanceof VodModel) {
            return VIEWTYPEMOVIES;
        } else if (model instanceof SeriesModel) {
            return VIEWTYPESERIES;
        } else if (model instanceof ModelAnnouncement) {
            return VIEWTYPEANNAOUNCEMENT;
        } else {
            return VIEWTYPELIVETV;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch casts the holder; this holds because onCreateViewHolder built the holder for
        // the same type number from the same model class.
        if (getItemViewType(position) == VIEWTYPESERIES) {
            ((SeriesViewHolder) holder).SetDetails(basemodels.get(position), position, holder);
        } else if (getItemViewType(position) == VIEWTYPEMOVIES) {
            ((MoviesViewHolder) holder).SetDetails(basemodels.get(position), position, holder);

        } else if (getItemViewType(position) == VIEWTYPEANNAOUNCEMENT) {
            ((AnnouncementViewHolder) holder).SetDetails(basemodels.get(position), position, holder);

        }


    }

    @Override
    public int getItemCount() {
        return basemodels.size();
    }


    /**
     * Card showing one announcement image loaded through Glide; type, linear and flimg are not
     * read by the binding code.
     */
    private class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        TextView type, txtmore;
        LinearLayout linear;
        ImageView image;
        SkyRoundCornerLayout flimg;

        public AnnouncementViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.cat_image);
            flimg = itemView.findViewById(R.id.flimg);
            txtmore = itemView.findViewById(R.id.txtmore);
        }

        public void SetDetails(final BaseModel baseModel, final int position, RecyclerView.ViewHolder holder) {
            // Binds only ModelAnnouncement, so a mismatched model leaves the recycled card's image
            // and listeners as they were.
            if (baseModel instanceof ModelAnnouncement) {
                final ModelAnnouncement announcement = (ModelAnnouncement) baseModel;
                // defaultfirstfocused is not cleared here, so each rebind of position 0 requests
                // focus again.
                if (defaultfirstfocused && position == 0) {
                    itemView.requestFocus();
                }
                // Scales the card up to 1.05 and marks it selected on focus gain; on loss it
                // restores 1.0 on the shared previous_focused_view.
                itemView.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        previous_focused_view = holder.itemView;
                        FocusAnimation.scaleXAnim(previous_focused_view, FOCUSED_FLOAT);
                        FocusAnimation.scaleYAnim(previous_focused_view, FOCUSED_FLOAT);
                        previous_focused_view.setSelected(true);
                    } else {
                        if (previous_focused_view != null) {
                            FocusAnimation.scaleXAnim(previous_focused_view, UNFOCUSED_FLOAT);
                            FocusAnimation.scaleYAnim(previous_focused_view, UNFOCUSED_FLOAT);
                            previous_focused_view.setSelected(false);
                        }

                    }
                });

                // Caches the image on disk and shows cover_vod both while it loads and when it
                // fails.
                Glide.with(context)
                        .load(announcement.getAnnauncementic()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().placeholder(R.drawable.cover_vod).error(R.drawable.cover_vod))
                        .into(image);
            }
        }
    }

    /**
     * Category row for a SeriesModel, showing the name with a count, plus archive and lock icons.
     */
    private class SeriesViewHolder extends RecyclerView.ViewHolder {
        private TextView txtcatname;
        int selectedPos = -1;
        private LinearLayout ll_catitem;
        private ImageView iv_archive;
        private ImageView iv_lock;

        public SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            txtcatname = itemView.findViewById(R.id.txtcatname);
            ll_catitem = itemView.findViewById(R.id.ll_catitem);
            iv_archive = itemView.findViewById(R.id.iv_archive);
            iv_lock = itemView.findViewById(R.id.iv_lock);
        }

        /**
         * The cast fails with ClassCastException if the model is not a SeriesModel; the view type
         * guarantees this when called from onBindViewHolder.
         */
        public void SetDetails(BaseModel baseModel, int position, RecyclerView.ViewHolder viewHolder) {
            SeriesModel model = (SeriesModel) baseModel;
            // Clearing the flag after the first focus request stops later rebinds of position 0
            // from pulling focus back.
            if (defaultfirstfocused && position == 0) {
                ll_catitem.requestFocus();
                defaultfirstfocused = false;
            }
            // INVISIBLE rather than GONE keeps the icon's space, so names line up whether or not
            // the icon shows.
            if (model.isArchive()) {
                iv_archive.setVisibility(View.VISIBLE);
            } else {
                iv_archive.setVisibility(View.INVISIBLE);
            }

            if (model.isParental_control()) {
                iv_lock.setVisibility(View.VISIBLE);
            } else {
                iv_lock.setVisibility(View.INVISIBLE);
            }
            // Resets the colour on each bind because a recycled row may still carry the focused
            // colour.
            txtcatname.setTextColor(ContextCompat.getColor(context, com.tornero.app.R.color.white));
            // Builds a label such as "Drama ( 12 ) "; %d needs the count to be an integral type.
            txtcatname.setText(String.format("%s ( %d ) ", model.getCategory_name(), model.getChannel_count_per_group()));
            // Returns true to consume the long press when a listener exists, so no click follows
            // it.
            ll_catitem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onClickAdapter != null) {
                        onClickAdapter.OnLongclick(position, baseModel, viewHolder, iv_archive, iv_lock);
                        return true;
                    } else {
                        return false;
                    }
                }
            });

            // Reports focus to the listener first, then colours the text and scales the card up;
            // on loss it restores white text and reverts the shared previous view.
            ll_catitem.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (onClickAdapter != null) {
                            onClickAdapter.OnFoucsed(position, baseModel);
                        }

                        txtcatname.setTextColor(ContextCompat.getColor(context, R.color.vod_more_color));
                        previous_focused_view = viewHolder.itemView;
                        FocusAnimation.scaleXAnim(previous_focused_view, FOCUSED_FLOAT);
                        FocusAnimation.scaleYAnim(previous_focused_view, FOCUSED_FLOAT);
                        previous_focused_view.setSelected(true);
                    } else {
                        txtcatname.setTextColor(ContextCompat.getColor(context, com.tornero.app.R.color.white));
                        if (previous_focused_view != null) {
                            FocusAnimation.scaleXAnim(previous_focused_view, UNFOCUSED_FLOAT);
                            FocusAnimation.scaleYAnim(previous_focused_view, UNFOCUSED_FLOAT);
                            previous_focused_view.setSelected(false);
                        }
                    }
                }
            });

            // notifyDataSetChanged rebinds every visible row, resetting text colours and
            // listeners, before OnClicked runs.
            ll_catitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPos = position;
                    txtcatname.setTextColor(ContextCompat.getColor(context, com.tornero.app.R.color.white));
                    notifyDataSetChanged();
                    if (onClickAdapter != null) {
                        onClickAdapter.OnClicked(position, baseModel, ll_catitem);
                    }
                }
            });
        }
    }

    /**
     * Category row for a VodModel and, through onCreateViewHolder's fallback, for any unknown
     * type; it reads the same views as the series row.
     */
    private class MoviesViewHolder extends RecyclerView.ViewHolder {

        private TextView txtcatname;
        int selectedPos = -1;
        private LinearLayout ll_catitem;
        private ImageView iv_lock;
        private ImageView iv_archive;

        public MoviesViewHolder(View view) {
            super(view);
            txtcatname = itemView.findViewById(R.id.txtcatname);
            ll_catitem = itemView.findViewById(R.id.ll_catitem);
            iv_lock = itemView.findViewById(R.id.iv_lock);
            iv_archive = itemView.findViewById(R.id.iv_archive);
        }

        /**
         * Casts to VodModel, so a live-TV type bound here would fail; onBindViewHolder avoids this
         * by binding only types 1 to 3.
         */
        public void SetDetails(final BaseModel baseModel, final int position, final RecyclerView.ViewHolder viewHolder) {
            VodModel model = (VodModel) baseModel;
            if (model.isArchive()) {
                iv_archive.setVisibility(View.VISIBLE);
            } else {
                iv_archive.setVisibility(View.INVISIBLE);
            }

            if (model.isParental_control()) {
                iv_lock.setVisibility(View.VISIBLE);
            } else {
                iv_lock.setVisibility(View.INVISIBLE);
            }
            txtcatname.setTextColor(ContextCompat.getColor(context, com.tornero.app.R.color.white));
            txtcatname.setText(String.format("%s ( %d ) ", model.getCategory_name(), model.getChannel_count_per_group()));
            // Unlike the series row, the text colour changes before OnFoucsed is called; otherwise
            // focus handling matches it.
            ll_catitem.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        txtcatname.setTextColor(ContextCompat.getColor(context, R.color.vod_more_color));
                        if (onClickAdapter != null) {
                            onClickAdapter.OnFoucsed(position, baseModel);
                        }
                        previous_focused_view = viewHolder.itemView;
                        FocusAnimation.scaleXAnim(previous_focused_view, FOCUSED_FLOAT);
                        FocusAnimation.scaleYAnim(previous_focused_view, FOCUSED_FLOAT);
                        previous_focused_view.setSelected(true);
                    } else {
                        txtcatname.setTextColor(ContextCompat.getColor(context, com.tornero.app.R.color.white));
                        if (previous_focused_view != null) {
                            FocusAnimation.scaleXAnim(previous_focused_view, UNFOCUSED_FLOAT);
                            FocusAnimation.scaleYAnim(previous_focused_view, UNFOCUSED_FLOAT);
                            previous_focused_view.setSelected(false);
                        }
                    }
                }
            });

            // The lock and archive icon views are passed so the receiver can toggle them after a
            // long press.
            ll_catitem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onClickAdapter != null) {
                        onClickAdapter.OnLongclick(position, baseModel, viewHolder, iv_archive, iv_lock);
                        return true;
                    } else {
                        return false;
                    }
                }
            });


            ll_catitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks the row selected before the full rebind, then notifies the listener
                    // with the clicked row's view.
                    v.setSelected(true);
                    txtcatname.setTextColor(ContextCompat.getColor(context, com.tornero.app.R.color.white));
                    selectedPos = position;
                    notifyDataSetChanged();
                    if (onClickAdapter != null) {
                        onClickAdapter.OnClicked(position, baseModel, ll_catitem);
                    }
                }
            });
        }
    }
}
