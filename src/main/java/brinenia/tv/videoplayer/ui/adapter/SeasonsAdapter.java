/*
 * Renders media cards for mixed list items (movies, series, live channels with EPG, seasons and
 * episodes), loading each poster with Picasso and showing lock, favourite and watched badges from
 * the model. Focus, click and long-press are forwarded to the adapterClick listener. Focus also
 * scales the card up and remembers it in shared fields, so the next focus loss can shrink it back.
 * A long press on a playable or favouritable item first reads the external player list from the
 * Room database on a background thread, then opens a single PopupWindow menu. Menu choices either
 * launch playback through CommonMethods.goToPlayer with the host activity's connection info, or
 * toggle the favourite flag in the database and announce the change through an EventBus
 * NotifyAdapter event.
 */
package brinenia.tv.videoplayer.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;
import com.squareup.picasso.Picasso;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.event.NotifyAdapter;
import brinenia.tv.videoplayer.ui.activities.CategoriesActivity;
import brinenia.tv.videoplayer.ui.activities.MoviesSeriesDetailsActivity;
import brinenia.tv.videoplayer.ui.activities.SeasonsActivity;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ExternalPlayerModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.SeriesInfoModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.FocusAnimation;
import brinenia.tv.videoplayer.utils.RoundedCornersTransformation;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Item kinds are not separated by holder class: every row uses the same holder, and the bind step
 * branches on the model's runtime class.
 */
public class SeasonsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "SeasonsAdapter";
    Context mContext;
    List<BaseModel> list;
    LayoutInflater inflater;
    adapterClick listener;
    Drawable placeholder;
    int previous_selected_position = -1;
    boolean staticFocusDone = false;
    /**
     * Card that last gained focus. It is shared by all rows, so whichever card loses focus shrinks
     * and deselects this view rather than itself.
     */
    private View previous_focused_view;
    /**
     * Title TextView of the last focused card, deselected together with the card on focus loss.
     */
    private TextView previous_selected_view;
    private Drawable poster_image;
    /**
     * Written by favouriteTask on a background thread to record whether the last toggled item was
     * a movie and whether it was added.
     */
    private boolean ismovieselected = false, ismovieaddselected = false,
            isseriesaddselected = false;
    /**
     * Identifiers of the last item passed to favouriteTask; stream_type is set to "movie" or
     * "series", and Connection_id holds the connection id as text.
     */
    private String stream_type = "", stream_id = "", seriesid = "", Connection_id = "";
    ExternalPlayerViewHolder previousFocusedHolder, previousSelectedHolder;
    private String keyName;
    /**
     * Scale applied on both axes to a focused card, so a 200 px wide card grows to about 218 px.
     */
    private static final float FOCUSED_FLOAT = (float) 1.09;

    private static final float UNFOCUSED_FLOAT = (float) 1.0;
    /**
     * Only one menu popup exists at a time; openPopup dismisses the old one before replacing it.
     */
    private PopupWindow popupWindow;

    /**
     * The list is kept by reference, so later changes to it by the caller show up on the next
     * refresh.
     */
    public SeasonsAdapter(Context mContext, List<BaseModel> list, adapterClick listener) {
        this.mContext = mContext;
        this.list = list;
        this.listener = listener;
        this.inflater = LayoutInflater.from(mContext);
        placeholder = MyApplication.getPlaceholder();
    }

    /**
     * Same as the three-argument constructor, plus keyName, which the shown code only writes to
     * the log.
     */
    public SeasonsAdapter(Context mContext, List<BaseModel> list, adapterClick listener, String keyName) {
        this.mContext = mContext;
        this.list = list;
        this.listener = listener;
        this.keyName = keyName;
        this.inflater = LayoutInflater.from(mContext);
        placeholder = MyApplication.getPlaceholder();
        Log.e(TAG, "SeasonsAdapter: keyname:" + keyName + " size:" + list.size());
    }

    /**
     * The new list replaces the old one first, so getItemCount and binding read the new contents.
     * With isFav true, only the row at position is rebound, with the list as the change payload;
     * otherwise every row is rebound.
     */
    public void updateItem(List<BaseModel> list, int position, boolean isFav) {
        this.list = list;
        Log.e(TAG, "updateItem: " + position);
        if (isFav) {
            notifyItemChanged(position, list);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the list currently held, including any replacement passed to updateItem.
     */
    public List<BaseModel> getEpisodesList() {
        return list;
    }

    /**
     * The layout is chosen from the first item, not from viewType. If item 0 is a
     * LiveChannelWithEpgModel every row gets live_tc_item; otherwise, including for an empty or
     * null list, every row gets cardview_vod_item. A list is therefore expected to hold one kind
     * of item.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (list != null && list.size() > 0 && list.get(0) instanceof LiveChannelWithEpgModel) {
            view = inflater.inflate(R.layout.live_tc_item, parent, false);
            return new ExternalPlayerViewHolder(view);
        }
        view = inflater.inflate(R.layout.cardview_vod_item, parent, false);
        return new ExternalPlayerViewHolder(view);
    }


    /**
     * Binds one card: layout params first, then the model-specific content, then the focus, click
     * and long-press listeners, which capture this bind's position and model.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ExternalPlayerViewHolder) {
            final ExternalPlayerViewHolder playerHolder = (ExternalPlayerViewHolder) holder;

            // The card's own layout params are read and set back unchanged; setLayoutParams also
            // requests a new layout pass for the card.
            ViewGroup.MarginLayoutParams cardViewMarginParams = (ViewGroup.MarginLayoutParams) playerHolder.
                    itemView.getLayoutParams();
            playerHolder.itemView.setLayoutParams(cardViewMarginParams);


            final BaseModel model = list.get(position);

            // In CategoriesActivity the bottom strip under the poster is hidden; any other host
            // shows it.
            if (mContext instanceof CategoriesActivity) {
                RoundedCornersTransformation.CornerType type = RoundedCornersTransformation.CornerType.ALL;
                playerHolder.linear_bottom.setVisibility(View.GONE);
            } else {
                RoundedCornersTransformation.CornerType type = RoundedCornersTransformation.CornerType.TOP;
                playerHolder.linear_bottom.setVisibility(View.VISIBLE);
            }
            // Local placeholder that shadows the field. It stays null unless a poster URL is an
            // empty string, and it is applied once more at the end of the bind.
            Drawable placeholder = null;
            if (model instanceof VodModel) {
                VodModel vodModel = (VodModel) model;

                // A VodModel whose stream type is exactly "More Movies" is drawn as a "more" tile:
                // a special background, poster hidden, and the more icon and label shown instead.
                // The name is still written to text_name below.
                if (vodModel.getStream_type().equals("More Movies")) {
                    Log.e(TAG, "onBindViewHolder: More Movies called");
                    playerHolder.frame_vod.setBackground(mContext.getResources().getDrawable(R.drawable.bg_vod_items_formore));
                    playerHolder.media_image.setVisibility(View.INVISIBLE);
                    playerHolder.iv_more.setVisibility(View.VISIBLE);
                    playerHolder.text_nameformore.setVisibility(View.VISIBLE);
                    playerHolder.text_nameformore.setText(vodModel.getName());
                } else {
                    // Clears the previous image first, so a card never shows another item's poster
                    // while Picasso loads.
                    playerHolder.media_image.setImageDrawable(null);
                    String moviePoster = vodModel.getStream_icon();
                    // An empty string gets the cover_vod drawable directly. A null or non-empty
                    // value goes to Picasso, which shows cover_vod while loading and if the load
                    // fails.
                    if (moviePoster != null && moviePoster.isEmpty()) {
                        // Below Lollipop the drawable is resolved through ResourcesCompat with no
                        // theme; from Lollipop on, ContextCompat resolves it with the context's
                        // theme.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            placeholder = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.cover_vod, null);
                        } else {
                            placeholder = ContextCompat.getDrawable(mContext, R.drawable.cover_vod);
                        }
                        playerHolder.media_image.setImageDrawable(placeholder);
                    } else {
                        Picasso.get().load(moviePoster)
                                .error(R.drawable.cover_vod)
                                .placeholder(R.drawable.cover_vod)
                                .into(playerHolder.media_image);
                    }
                }
                playerHolder.text_name.setText(vodModel.getName());
                // Lock and favourite badges use INVISIBLE rather than GONE, so they keep their
                // space and the layout does not shift between items.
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
                // Series use the director field, not the stream type, to mark the "More Series"
                // tile.
                if (seriesModel.getDirector().equals("More Series")) {
                    playerHolder.frame_vod.setBackground(mContext.getResources().getDrawable(R.drawable.bg_vod_items_formore));
                    playerHolder.media_image.setVisibility(View.INVISIBLE);
                    playerHolder.iv_more.setVisibility(View.VISIBLE);
                    playerHolder.text_nameformore.setVisibility(View.VISIBLE);
                    playerHolder.text_nameformore.setText(seriesModel.getName());
                } else {
                    playerHolder.media_image.setImageDrawable(null);
                    String moviePoster = seriesModel.getStream_icon();
                    if (moviePoster != null && moviePoster.isEmpty()) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            placeholder = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.cover_vod, null);
                        } else {
                            placeholder = ContextCompat.getDrawable(mContext, R.drawable.cover_vod);
                        }
                        playerHolder.media_image.setImageDrawable(placeholder);
                    } else {
                        Picasso.get().load(moviePoster)
                                .error(R.drawable.cover_vod)
                                .placeholder(R.drawable.cover_vod)
                                .into(playerHolder.media_image);
                    }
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
                // Live channels read icon, name, lock and favourite from the wrapped live TV model
                // and fall back to the ic_tvic drawable.
                LiveChannelWithEpgModel liveChannelWithEpgModel = (LiveChannelWithEpgModel) model;

                playerHolder.media_image.setImageDrawable(null);
                String moviePoster = liveChannelWithEpgModel.getLiveTVModel().getStream_icon();
                if (moviePoster != null && moviePoster.isEmpty()) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        placeholder = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_tvic, null);
                    } else {
                        placeholder = ContextCompat.getDrawable(mContext, R.drawable.ic_tvic);
                    }
                    playerHolder.media_image.setImageDrawable(placeholder);
                } else {
                    Picasso.get().load(moviePoster)
                            .error(R.drawable.ic_tvic)
                            .placeholder(R.drawable.ic_tvic)
                            .into(playerHolder.media_image);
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
            } else if (model instanceof SeriesInfoModel.Seasons) {
                // Seasons show only a cover and a name; the lock and favourite badges are left as
                // the layout defines them.
                SeriesInfoModel.Seasons seasonsModel = (SeriesInfoModel.Seasons) model;

                playerHolder.media_image.setImageDrawable(null);
                String moviePoster = seasonsModel.getCover();
                if (moviePoster != null && moviePoster.isEmpty()) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        placeholder = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.cover_vod, null);
                    } else {
                        placeholder = ContextCompat.getDrawable(mContext, R.drawable.cover_vod);
                    }
                    playerHolder.media_image.setImageDrawable(placeholder);
                } else {
                    Picasso.get().load(moviePoster)
                            .error(R.drawable.cover_vod)
                            .placeholder(R.drawable.cover_vod)
                            .into(playerHolder.media_image);
                }
                playerHolder.text_name.setText(seasonsModel.getName());
            } else if (model instanceof SeriesInfoModel.Episodes) {
                SeriesInfoModel.Episodes episodeModel = (SeriesInfoModel.Episodes) model;

                playerHolder.media_image.setImageDrawable(null);
                String moviePoster = episodeModel.getMovie_image();
                // The watched badge shows only when getIsWatch returns exactly "true"; any other
                // text hides it with GONE. The item read here is the same one held in
                // episodeModel.
                if (((SeriesInfoModel.Episodes) list.get(position)).getIsWatch().equals("true")) {
                    playerHolder.img_watch_episode.setVisibility(View.VISIBLE);
                } else {
                    playerHolder.img_watch_episode.setVisibility(View.GONE);
                }

                if (moviePoster != null && moviePoster.isEmpty()) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        placeholder = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.cover_vod, null);
                    } else {
                        placeholder = ContextCompat.getDrawable(mContext, R.drawable.cover_vod);
                    }
                    playerHolder.media_image.setImageDrawable(placeholder);
                } else {
                    Picasso.get().load(moviePoster)
                            .error(R.drawable.cover_vod)
                            .placeholder(R.drawable.cover_vod)
                            .into(playerHolder.media_image);
                }

                playerHolder.text_name.setText(episodeModel.getTitle());
                // An empty listener is attached to the episode title, replacing any focus listener
                // it had.
                playerHolder.text_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasfocus) {
                    }
                });
            }

            // On focus gain, the card and its title are recorded in the shared fields, scaled up
            // and selected, and the listener is told which item is focused. On loss, the card
            // recorded last is scaled back to 1.0 and deselected, together with its title.
            playerHolder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasfocus) {
                    if (hasfocus) {
                        previous_selected_view = playerHolder.text_name;
                        previous_selected_view.setSelected(true);
                        previous_focused_view = holder.itemView;
                        FocusAnimation.scaleXAnim(playerHolder.itemView, FOCUSED_FLOAT);
                        FocusAnimation.scaleYAnim(playerHolder.itemView, FOCUSED_FLOAT);
                        previous_focused_view.setSelected(true);
                        if (listener != null) {
                            listener.onFocused(playerHolder, position, model);
                        }


                    } else {
                        if (previous_focused_view != null) {
                            FocusAnimation.scaleXAnim(previous_focused_view, UNFOCUSED_FLOAT);
                            FocusAnimation.scaleYAnim(previous_focused_view, UNFOCUSED_FLOAT);
                            previous_focused_view.setSelected(false);
                        }
                        if (previous_selected_view != null) {
                            previous_selected_view.setSelected(false);
                        }
                    }

                }
            });

            // A tap forwards the holder, the position captured at bind time and the model; the
            // adapter itself does nothing else.
            playerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(playerHolder, position, model);
                    }
                }
            });

            // A non-null listener hears every long press first. A popup then follows only for
            // movies, series and episodes that are not "More" tiles; seasons and live channels get
            // none. Returning true in every branch consumes the event, so no click is delivered
            // afterwards.
            playerHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onLongPressed(playerHolder, position, model);
                    }
                    if (!(model instanceof SeriesInfoModel.Seasons)) {
                        if (model instanceof VodModel) {
                            VodModel vodModel = (VodModel) model;
                            // Here the "More Movies" and "More Series" markers are compared
                            // ignoring case, while binding compares them exactly.
                            if (vodModel.getStream_type().equalsIgnoreCase("More Movies")) {
                                return true;
                            } else {
                                onPlayerSelectionClick(v, playerHolder, model, position);
                            }
                        } else if (model instanceof SeriesModel) {
                            SeriesModel seriesModel = (SeriesModel) model;
                            if (seriesModel.getDirector().equalsIgnoreCase("More Series")) {
                                return true;
                            } else {
                                onPlayerSelectionClick(v, playerHolder, model, position);
                            }
                        } else if (model instanceof SeriesInfoModel.Episodes) {
                            onPlayerSelectionClick(v, playerHolder, model, position);
                        }
                    }
                    return true;
                }
            });

            // Reapplies the placeholder picked for an empty poster URL after the listeners are
            // set.
            if (placeholder != null) {
                playerHolder.media_image.setImageDrawable(placeholder);
            }
        }
    }


    /**
     * The external player list is read from Room on the shared thread pool executor, so this work
     * runs in parallel with other AsyncTasks instead of queuing behind them. onPostExecute then
     * builds the popup on the main thread with the rows loaded.
     */
    private void onPlayerSelectionClick(final View longPressedView, final ExternalPlayerViewHolder itemHolder, final BaseModel baseModel, final int adapterPosition) {

        new AsyncTask<Void, Void, Void>() {
            List<ExternalPlayerModel> playerList;

            @Override
            protected Void doInBackground(Void... voids) {
                playerList = DatabaseRoom.with(mContext).getAllExternalPlayer();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                openPopup(longPressedView, playerList, itemHolder, baseModel, adapterPosition);

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The menu is built as a list of strings. Fixed actions for the item type come first, then,
     * for movies and episodes, the package name of every stored external player except the one
     * saved as the preferred player for that type. For a movie that is not a favourite, with
     * players "a.b" and "c.d" stored and "a.b" preferred, the menu reads Play, Movie info, Add to
     * favourite, Close, c.d.
     */
    private void openPopup(View longPressedView, final List<ExternalPlayerModel> mExternalList,
                           final ExternalPlayerViewHolder itemHolder, final BaseModel baseModel, final int adapterPosition) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Inflated with no parent, so the popup's own size set below decides the content width.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.layout_popup, null);

        RecyclerView pop_recycler = layout.findViewById(R.id.recycler_popup);
        pop_recycler.setLayoutManager(new LinearLayoutManager(mContext));


        // Width comes from the popup_dialog_width dimension and height wraps the menu. The last
        // argument makes the popup focusable, so it takes D-pad and key input while open.
        popupWindow = new PopupWindow(layout, (int) mContext.getResources().getDimension(R.dimen.popup_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        final List<String> menuList = new ArrayList<String>();
        boolean isVOD = baseModel instanceof VodModel;
        if (isVOD) {
            menuList.add(mContext.getString(R.string.longpressed_popup_play));
            menuList.add(mContext.getString(R.string.ongpressed_popup_movie_info));
            if (((VodModel) baseModel).isFavourite()) {
                menuList.add(mContext.getString(R.string.str_remove_from_favourite));
            } else {
                menuList.add(mContext.getString(R.string.str_add_to_favourite));
            }
            menuList.add(mContext.getString(R.string.popup_close));
        } else if (baseModel instanceof SeriesModel) {
            menuList.add(mContext.getString(R.string.ongpressed_popup_series_info));
            if (((SeriesModel) baseModel).isFavourite()) {
                menuList.add(mContext.getString(R.string.str_remove_from_favourite));
            } else {
                menuList.add(mContext.getString(R.string.str_add_to_favourite));
            }
            menuList.add(mContext.getString(R.string.popup_close));
        } else if (baseModel instanceof SeriesInfoModel.Episodes) {
            menuList.add(mContext.getString(R.string.longpressed_popup_play));
            menuList.add(mContext.getString(R.string.popup_close));
        }
        // Series have no playback entry, so only movies and episodes get the extra player rows; a
        // null player list adds nothing.
        if ((isVOD || baseModel instanceof SeriesInfoModel.Episodes) && mExternalList != null) {

            String appPackage = "";
            if (isVOD)
                appPackage = MyApplication.getInstance().getPrefManager().getPlayerForMovie();
            else if (baseModel instanceof SeriesInfoModel.Episodes) {
                appPackage = MyApplication.getInstance().getPrefManager().getPlayerForSeries();
            }

            for (int i = 0; i < mExternalList.size(); i++) {
                ExternalPlayerModel externalPlayerModel = mExternalList.get(i);
                String player = externalPlayerModel.getPlayer_package_name();
                // The preferred player is skipped because the Play entry already starts it.
                if (!appPackage.equals(player))
                    menuList.add(player);
            }
        }

        // The handler resolves the preferred player again at click time. Items are matched by
        // their displayed text against the same string resources used to build menuList.
        pop_recycler.setAdapter(new PopupAdapter(mContext, menuList, new PopupAdapter.BluetoothClickInterface() {
            @Override
            public void onClick(PopupAdapter.PopupViewHolder holder, int position) {
                String selectedItem = menuList.get(position);
                String selectedPlayer = "";
                if (baseModel instanceof VodModel)
                    selectedPlayer = MyApplication.getInstance().getPrefManager().getPlayerForMovie();
                else if (baseModel instanceof SeriesInfoModel.Episodes) {
                    selectedPlayer = MyApplication.getInstance().getPrefManager().getPlayerForSeries();
                }
                // Play starts the preferred player, and the host activity decides where the
                // connection info comes from. A movie under parental control inside
                // MoviesSeriesDetailsActivity or CategoriesActivity first shows the parental
                // dialog and plays only from its submit callback.
                if (selectedItem.equals(mContext.getString(R.string.longpressed_popup_play))) {
                    if (mContext instanceof MoviesSeriesDetailsActivity) {
                        if (baseModel instanceof VodModel) {
                            if (((VodModel) baseModel).isParental_control()) {
                                // Copied into a final local so the anonymous dialog listener can
                                // capture it.
                                final String finalSelectedPlayer = selectedPlayer;
                                CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                                    @Override
                                    public void onSubmit(Dialog dialog) {
                                        dialog.dismiss();
                                        CommonMethods.goToPlayer(mContext, ((MoviesSeriesDetailsActivity) mContext).connectionInfoModel, baseModel, finalSelectedPlayer);
                                    }

                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onBackPressed(Dialog dialog) {
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                Log.e(TAG, "MoviesSeriesDetailsActivity ");
                                CommonMethods.goToPlayer(mContext, ((MoviesSeriesDetailsActivity) mContext).connectionInfoModel, baseModel, selectedPlayer);
                            }
                        } else {
                            Log.e(TAG, "MoviesSeriesDetailsActivity 1 ");
                            CommonMethods.goToPlayer(mContext, ((MoviesSeriesDetailsActivity) mContext).connectionInfoModel, baseModel, selectedPlayer);
                        }
                    } else if (mContext instanceof CategoriesActivity) {
                        Log.e(TAG, "MoviesSeriesDetailsActivity 2");
                        if (baseModel instanceof VodModel) {
                            if (((VodModel) baseModel).isParental_control()) {
                                final String finalSelectedPlayer = selectedPlayer;
                                CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                                    @Override
                                    public void onSubmit(Dialog dialog) {
                                        dialog.dismiss();
                                        CommonMethods.goToPlayer(mContext, ((CategoriesActivity) mContext).connectionInfoModel, baseModel, finalSelectedPlayer);
                                    }

                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onBackPressed(Dialog dialog) {
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                CommonMethods.goToPlayer(mContext, ((CategoriesActivity) mContext).connectionInfoModel, baseModel, selectedPlayer);
                            }
                        } else {
                            CommonMethods.goToPlayer(mContext, ((CategoriesActivity) mContext).connectionInfoModel, baseModel, selectedPlayer);
                        }
                    } else {
                        Log.e(TAG, "MoviesSeriesDetailsActivity 3");
                        // Any host other than the two checked above must be a SeasonsActivity,
                        // since the context is cast to it for the connection info.
                        CommonMethods.goToPlayer(mContext, ((SeasonsActivity) mContext).connectionInfoModel, baseModel, selectedPlayer);
                    }
                } else if (selectedItem.equals(mContext.getString(R.string.dialog_start_recording))) {

                } else if (selectedItem.equals(mContext.getString(R.string.ongpressed_popup_movie_info)) || selectedItem.equals(mContext.getString(R.string.ongpressed_popup_series_info))) {
                    if (listener != null)
                        listener.onClick(itemHolder, adapterPosition, baseModel);
                } else if (selectedItem.equals(mContext.getString(R.string.str_remove_from_favourite))) {
                    // position here is the popup row index, while adapterPosition is the card's
                    // row in this adapter; favouriteTask uses adapterPosition for the event it
                    // posts.
                    favouriteTask("remove", baseModel, itemHolder, position, adapterPosition);
                } else if (selectedItem.equals(mContext.getString(R.string.str_add_to_favourite))) {
                    favouriteTask("add", baseModel, itemHolder, position, adapterPosition);
                } else if (selectedItem.equals(Config.SETTINGS_DEFAULT_PLAYER) || selectedItem.equals(Config.SETTINGS_DEFAULT_EXO_PLAYER) || selectedItem.contains(".")) {
                    if (mContext instanceof CategoriesActivity) {
                        CommonMethods.goToPlayer(mContext, ((CategoriesActivity) mContext).connectionInfoModel, baseModel, selectedItem);
                    } else if (mContext instanceof MoviesSeriesDetailsActivity) {
                        CommonMethods.goToPlayer(mContext, ((MoviesSeriesDetailsActivity) mContext).connectionInfoModel, baseModel, selectedItem);
                    } else if (mContext instanceof SeasonsActivity) {
                        CommonMethods.goToPlayer(mContext, ((SeasonsActivity) mContext).connectionInfoModel, baseModel, selectedItem);
                    }
                } else if (selectedItem.equals(mContext.getString(R.string.longpressed_popup_remove_from_recent))) {

                }
                // The popup closes after any choice; a parental dialog opened above keeps running
                // on its own.
                popupWindow.dismiss();
            }
        }));

        if (popupWindow != null && longPressedView != null) {
            // showAsDropDown places the popup below the anchor's bottom-left corner. The offsets
            // move it right by half the width and up by half the height, so for a 200 by 300 px
            // card it opens at (100, 150) inside the card, its centre.
            popupWindow.showAsDropDown(longPressedView, longPressedView.getWidth() / 2, -longPressedView.getHeight() / 2);
        }

    }


    /**
     * The database write and the model's favourite flag change run in the background; the UI
     * update runs on the main thread once both are done. Any action other than "add", in any
     * letter case, is treated as removal. The popup offers favourite entries only for VodModel and
     * SeriesModel, the two types handled here.
     */
    private void favouriteTask(final String action, final BaseModel baseModel, final ExternalPlayerViewHolder itemHolder, final int position, final int adapterPosition) {
        Log.e(TAG, "favouriteTask: action" + action);
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                if (baseModel instanceof VodModel) {
                    ismovieselected = true;
                    VodModel vodModel = (VodModel) baseModel;
                    // The model object in the adapter's list is updated in place, so the next bind
                    // of this row reads the new favourite flag without reloading.
                    stream_id = vodModel.getStream_id();
                    stream_type = "movie";
                    Connection_id = String.valueOf(vodModel.getConnection_id());

                    if (action.equalsIgnoreCase("add")) {
                        ismovieaddselected = true;
                        DatabaseRoom.with(mContext).updateFavouriteVod(vodModel.getConnection_id(), vodModel.getStream_id(), true);
                        vodModel.setFavourite(true);
                    } else {
                        ismovieaddselected = false;
                        UtilMethods.LogMethod("favo1234_eee", "elseee");
                        DatabaseRoom.with(mContext).updateFavouriteVod(vodModel.getConnection_id(), vodModel.getStream_id(), false);
                        vodModel.setFavourite(false);
                    }
                } else if (baseModel instanceof SeriesModel) {
                    ismovieselected = false;
                    SeriesModel seriesModel = (SeriesModel) baseModel;
                    stream_type = "series";
                    seriesid = seriesModel.getSeries_id();
                    Connection_id = String.valueOf(seriesModel.getConnection_id());
                    if (action.equalsIgnoreCase("add")) {
                        isseriesaddselected = true;
                        DatabaseRoom.with(mContext).updateFavouriteSeries(seriesModel.getConnection_id(), seriesModel.getSeries_id(), true);
                        seriesModel.setFavourite(true);
                    } else {
                        isseriesaddselected = false;
                        DatabaseRoom.with(mContext).updateFavouriteSeries(seriesModel.getConnection_id(), seriesModel.getSeries_id(), false);
                        seriesModel.setFavourite(false);
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The badge is set directly on the holder for immediate feedback. A NotifyAdapter
                // event carrying the row and the new state is then posted for subscribers. Removal
                // uses GONE, while a later bind sets INVISIBLE.
                if (action.equalsIgnoreCase("add")) {
                    itemHolder.img_favourite.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new NotifyAdapter(adapterPosition, true));
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.str_added_to_favourite), Toast.LENGTH_SHORT).show();
                } else {
                    itemHolder.img_favourite.setVisibility(View.GONE);
                    EventBus.getDefault().post(new NotifyAdapter(adapterPosition, false));
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.str_remove_from_favourite1), Toast.LENGTH_SHORT).show();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Ids equal positions, so an item's id changes whenever items before it are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView never hands a holder made for one
     * position to another. Together with setIsRecyclable(false), every row keeps its own card;
     * onCreateViewHolder ignores the value.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, although onCreateViewHolder tolerates null.
        return list.size();
    }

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
     * Holds the card's child views, looked up once. Holders are marked not recyclable, so they are
     * never returned to the shared pool.
     */
    public class ExternalPlayerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_more;
        private final ImageView media_image;
        private final TextView text_name;
        private final TextView text_nameformore;
        private final View linear_bottom,frame_vod;
        private final ImageView img_favourite;
        private final ImageView img_lock;
        public final ImageView img_watch_episode;

        public ExternalPlayerViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_more = itemView.findViewById(R.id.iv_more);
            media_image = itemView.findViewById(R.id.media_image);
            text_name = itemView.findViewById(R.id.text_name);
            text_nameformore = itemView.findViewById(R.id.text_nameformore);
            linear_bottom = itemView.findViewById(R.id.linear_bottom);
            frame_vod = itemView.findViewById(R.id.frame_vod);
            img_favourite = itemView.findViewById(R.id.img_favourite);
            img_lock = itemView.findViewById(R.id.img_lock);
            img_watch_episode = itemView.findViewById(R.id.img_watch_episode);
            setIsRecyclable(false);
        }
    }

    /**
     * Callbacks from the cards to the host screen; position and model are the values captured when
     * the row was bound.
     */
    public interface adapterClick {
        void onFocused(ExternalPlayerViewHolder holder, int position, BaseModel model);

        void onClick(ExternalPlayerViewHolder holder, int position, BaseModel model);

        void onLongPressed(final ExternalPlayerViewHolder holder, final int position, final BaseModel model);

        void notifyItemRemoved(int position);
    }

    /**
     * Sets only the card height, from the width each of spanCount columns would get after removing
     * the margin; width stays with the layout. For a 1920 px display, a margin that converts to 60
     * px and 6 columns, width is (1920 - 60) / 6 = 310 and height is 310 * 231 / 200 = 358 after
     * integer division.
     */
    public void resizeCardItem(View v, int spanCount, int xMarginDp) {
        int marginSpace = UtilMethods.dpToPx(xMarginDp);
        int cardViewWidth = (UtilMethods.getDisplayWidth(mContext) - marginSpace) / spanCount;
        int cardViewHeight = (cardViewWidth * 231) / 200;
        v.getLayoutParams().height = cardViewHeight;
    }
}
