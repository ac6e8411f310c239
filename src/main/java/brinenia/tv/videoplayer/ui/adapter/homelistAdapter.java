/*
 * Turns a list of movie or series models into poster tiles. Each tile is either a regular title or
 * a "more" tile. A regular title loads its icon with Glide and opens a details screen. A "more"
 * tile shows a text label and opens a category screen. Which kind a tile is comes from a marker
 * string in the model. When a regular tile's frame gains focus, the whole item view scales up and
 * is marked selected. When a tile loses focus, the view saved in previous_focused_view, a field
 * shared by all tiles, is scaled back. The optional listener hears every focus and click.
 */
package brinenia.tv.videoplayer.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.ui.activities.DetailedCategoryActivity;
import brinenia.tv.videoplayer.ui.activities.MoviesSeriesDetailsActivity;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.utils.FocusAnimation;

import java.util.List;

public class homelistAdapter extends RecyclerView.Adapter<homelistAdapter.MyViewHolder> {
    /**
     * The neutral scale that a tile goes back to when it loses focus.
     */
    private static final float UNFOCUSED_FLOAT =1.f;
    /**
     * The scale for a focused tile: 1.09 makes it 9% larger on each axis.
     */
    private static final float FOCUSED_FLOAT = 1.09f ;
    private static final String TAG ="homelistAdapter" ;

    /**
     * The adapter keeps this list by reference, and getItemCount reads its size on every call.
     */
    private List<BaseModel> moviesList;
    Context context;
    /**
     * This may be null, and every call site checks for that before using it.
     */
    public OnFocusedListener onFocusedListener;
    /**
     * While this is true, each bind of a regular tile at position 0 requests focus and reports
     * Onfocused. Nothing sets it back to false, so a rebind of position 0 does this again.
     */
    private boolean isfirst;
    /**
     * Passed unchanged as the "reqfor" extra to both activities this adapter starts.
     */
    private String reqfor;

    /**
     * The item view of the tile that most recently gained focus. The blur handler scales down this
     * stored view, not the view that fired the event, so this is the only link between two tiles'
     * focus events.
     */
    private View previous_focused_view;
    public interface OnFocusedListener{
        void Onfocused(BaseModel model, int position);
        void OnCLicked(BaseModel model, int position);
    }

    /**
     * Holds the poster image, the flimg frame that receives focus and clicks, and the txtmore
     * label used by "more" tiles.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        FrameLayout flimg;
        LinearLayout linear;
        TextView type;
        TextView txtmore;
        public MyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.cat_image);
            flimg = view.findViewById(R.id.flimg);
            txtmore = view.findViewById(R.id.txtmore);
        }
    }


    /**
     * enablefirstfocus becomes isfirst, which decides whether position 0 takes focus on bind.
     */
    public homelistAdapter(Context context,List<BaseModel> moviesList, OnFocusedListener onFocusedListener, boolean enablefirstfocus, String reqfor) {
        this.moviesList = moviesList;
        this.context = context;
        this.onFocusedListener = onFocusedListener;
        this.isfirst = enablefirstfocus;
        this.reqfor = reqfor;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_cat_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Log.e(TAG, "onBindViewHolder: possss:"+position );
        final BaseModel baseModel = moviesList.get(position);
        // Only VodModel and SeriesModel are handled. An item of any other BaseModel type leaves
        // the recycled holder exactly as it was last bound.
        if (baseModel instanceof VodModel) {
            final VodModel movie = (VodModel) moviesList.get(position);

            // "More Movies" in the stream type marks the "more" tile. The comparison ignores case,
            // and a null stream type throws here.
            if (!(movie.getStream_type().equalsIgnoreCase("More Movies"))) {

                // Hidden explicitly because holders are recycled: a view last used for a "more"
                // tile would still show its label.
                holder.txtmore.setVisibility(View.GONE);
                Log.e(TAG, "onBindViewHolder: movie cat id: "+movie.getCategory_id()+" Name: "+movie.getCategory_name()+" size:"+moviesList.size()+" mname"+movie.getName());
                holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
                // Requests focus on position 0 and notifies the listener straight away, so the
                // caller learns of the first item without waiting for a focus event.
                if (isfirst && position == 0) {
                    holder.itemView.requestFocus();

                    if (onFocusedListener != null) {
                        onFocusedListener.Onfocused(baseModel, position);
                    }


                }
                // The poster is cached on disk, and cover_vod is shown both while it loads and
                // when loading fails.
                Glide.with(context)
                        .load(movie.getStream_icon())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().placeholder(R.drawable.cover_vod)
                                .error(R.drawable.cover_vod))
                        .into(holder.image);

                // The listener is set on the flimg frame, but the animation and the selected state
                // are applied to the whole item view.
                holder.flimg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        Log.e(TAG, "onFocusChange: calling"+hasFocus );

                        if (hasFocus) {

                            if (onFocusedListener != null) {
                                onFocusedListener.Onfocused(baseModel, position);
                            }
                            // Saved before animating so that the next blur event can find this
                            // tile and undo the scale.
                            previous_focused_view = holder.itemView;
                            FocusAnimation.scaleXAnim(previous_focused_view,FOCUSED_FLOAT);
                            FocusAnimation.scaleYAnim(previous_focused_view,FOCUSED_FLOAT);
                            previous_focused_view.setSelected(true);

                        }else {
                            // Scales down whichever tile last gained focus, which is normally the
                            // one that is now losing it. The null check covers a blur that arrives
                            // before any tile has gained focus.
                            if (previous_focused_view != null) {

                                FocusAnimation.scaleXAnim(previous_focused_view,UNFOCUSED_FLOAT);
                                FocusAnimation.scaleYAnim(previous_focused_view,UNFOCUSED_FLOAT);
                                previous_focused_view.setSelected(false);

                            }
                        }
                    }
                });
                holder.flimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The details screen receives the adapter position and the stream id. The
                        // listener is told only after the activity has been started.
                        context.startActivity(new Intent(context, MoviesSeriesDetailsActivity.class)
                                .putExtra("reqfor", reqfor)
                                .putExtra("pos", position)
                                .putExtra("id", movie.getStream_id()));
                        if (onFocusedListener != null) {
                            onFocusedListener.OnCLicked(baseModel, position);
                        }
                    }
                });
            } else {
                // A "more" tile opens the category screen with the category id and name instead of
                // a stream id and position.
                holder.flimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, DetailedCategoryActivity.class)
                                .putExtra("reqfor", reqfor)
                                .putExtra("id", movie.getCategory_id())
                                .putExtra("catname", movie.getCategory_name()));
                        if (onFocusedListener != null) {
                            onFocusedListener.OnCLicked(baseModel, position);
                        }
                    }
                });
                Log.e(TAG, "onBindViewHolder: moremoviews");
                // Removes any focus listener left over from a regular tile that used this holder
                // earlier, so a "more" tile never scales.
                holder.flimg.setOnFocusChangeListener(null);

                holder.txtmore.setVisibility(View.VISIBLE);
                // The label text comes from the model's name.
                holder.txtmore.setText(movie.getName());
            }

        }

        else if (baseModel instanceof SeriesModel) {
            final SeriesModel movie = (SeriesModel) moviesList.get(position);
            // For series, the "more" marker is the string "More Series" in the director field,
            // compared without regard to case.
            if (! (movie.getDirector().equalsIgnoreCase("More Series"))) {


                // Same recycling reset as for movies.
                holder.txtmore.setVisibility(View.GONE);
                holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
                if (isfirst && position == 0) {
                    holder.itemView.requestFocus();

                    if (onFocusedListener != null) {
                        onFocusedListener.Onfocused(baseModel, position);
                    }


                }
                Glide.with(context)
                        .load(movie.getStream_icon())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(new RequestOptions().placeholder(R.drawable.cover_vod)
                                .error(R.drawable.cover_vod))
                        .into(holder.image);

                // Same focus handling as the movie branch, and it shares previous_focused_view
                // with it.
                holder.flimg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {

                        if (hasFocus) {

                            if (onFocusedListener != null) {
                                onFocusedListener.Onfocused(baseModel, position);
                            }
                            previous_focused_view = holder.itemView;
                            FocusAnimation.scaleXAnim(previous_focused_view,FOCUSED_FLOAT);
                            FocusAnimation.scaleYAnim(previous_focused_view,FOCUSED_FLOAT);
                            previous_focused_view.setSelected(true);

                        }else {
                            if (previous_focused_view != null) {

                                FocusAnimation.scaleXAnim(previous_focused_view,UNFOCUSED_FLOAT);
                                FocusAnimation.scaleYAnim(previous_focused_view,UNFOCUSED_FLOAT);
                                previous_focused_view.setSelected(false);

                            }
                        }
                    }
                });
                holder.flimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For series, the "id" extra carries the series id rather than a stream
                        // id.
                        context.startActivity(new Intent(context, MoviesSeriesDetailsActivity.class)
                                .putExtra("reqfor", reqfor)
                                .putExtra("pos", position)
                                .putExtra("id", movie.getSeries_id()));

                        if (onFocusedListener != null) {
                            onFocusedListener.OnCLicked(baseModel, position);
                        }
                    }
                });
            } else {
                holder.flimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, DetailedCategoryActivity.class)
                                .putExtra("reqfor", reqfor)
                                .putExtra("id", movie.getCategory_id())
                                .putExtra("catname", movie.getCategory_name()));
                        if (onFocusedListener != null) {
                            onFocusedListener.OnCLicked(baseModel, position);
                        }

                    }
                });
                // Clears the focus listener inherited from a regular tile, as in the movie branch.
                holder.flimg.setOnFocusChangeListener(null);
                holder.txtmore.setVisibility(View.VISIBLE);
                holder.txtmore.setText(movie.getName());

            }

        }
    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }


}
