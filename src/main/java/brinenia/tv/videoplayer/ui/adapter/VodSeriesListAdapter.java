/*
 * Shows movie, series and episode cards in a RecyclerView grid, with text filtering, focus scaling
 * for remote or keyboard navigation, and a long-press popup menu. onBindViewHolder fills each card
 * and wires three listeners: a click goes to the adapterInterface, a long press loads external
 * players on a background task and then opens the popup, and focus changes scale the card. Popup
 * choices start playback, open the details screen, change the favourite flag or remove a recent
 * entry. A favourite change writes through DatabaseRoom in the background, then posts a
 * NotifyAdapter event; when remote config enables cloud sync, it copies its values into adapter
 * fields and posts a multipart form built from them, and the request callbacks clear those fields
 * again.
 */
package brinenia.tv.videoplayer.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.common.CustomDialogs;
import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.common.MyAsyncClass;
import brinenia.tv.videoplayer.event.NotifyAdapter;
import brinenia.tv.videoplayer.ui.activities.MoviesSeriesDetailsActivity;
import brinenia.tv.videoplayer.ui.activities.SeeMoreActivity;
import brinenia.tv.videoplayer.ui.db.DatabaseRoom;
import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.ExternalPlayerModel;
import brinenia.tv.videoplayer.ui.models.RemoteConfigModel;
import brinenia.tv.videoplayer.ui.models.SeriesInfoModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;
import brinenia.tv.videoplayer.utils.Config;
import brinenia.tv.videoplayer.utils.FocusAnimation;
import brinenia.tv.videoplayer.utils.UtilConstant;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class VodSeriesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "VodSeriesListAdapter";

    private View previouslySelectedView;

    private final int TYPE_GROUP_NAME = 1;
    private final int TYPE_VOD_LIST = 2;

    /**
     * Scale factors for card focus: a focused card is enlarged to 103% and put back to 100% when
     * focus moves away.
     */
    private static final float FOCUSED_FLOAT = 1.03f;
    private static final float UNFOCUSED_FLOAT = 1f;
    /**
     * The last focused card and its title are shared by every bound holder, so any focus change
     * can first undo the previous card's scale and selected state.
     */
    private View previous_focused_view;
    private TextView previous_focused_textview;

    private PopupWindow popupWindow;
    /**
     * Sync fields read by checkAccountStatus.setParams to build the cloud form. favouriteTask's
     * onPostExecute sets them just before sendtoserver, and resetvariable clears them when the
     * request ends.
     */
    private boolean ismovieselected = false;
    private boolean ismovieaddselected = false;
    private boolean isseriesaddselected = false;
    private RemoteConfigModel remoteConfigModel;
    private String stream_type = "";
    private String stream_id = "";
    private String seriesid = "";
    private String Connection_id = "";
    /**
     * One-shot flag: only the first bind of position 0 requests focus, so later rebinds of that
     * row do not pull focus back to the start.
     */
    boolean isfocused=true;
    private Context mContext;
    /**
     * The caller's own list, kept by reference, so filter and removeFromRecentTask change the
     * caller's list in place.
     */
    private List<BaseModel> mList;
    /**
     * Snapshot taken once in the constructor; filter always rebuilds mList from this copy, not
     * from the current mList.
     */
    private List<BaseModel> mListCopy;
    private adapterInterface listener;
    LayoutInflater inflater;
    private ConnectionInfoModel connectionInfoModel;
    private Drawable poster_image;
    /**
     * Receives plain clicks with the holder, the bound model and the position captured at bind
     * time.
     */
    public interface adapterInterface {
        void onClick(RecyclerView.ViewHolder holder, BaseModel baseModel, int pos);
    }


    public VodSeriesListAdapter(Context context, List<BaseModel> list, adapterInterface mAdapterInterface, ConnectionInfoModel connectionInfoModel, Drawable poster_image) {
        // Remote config is read once here; later it gates cloud sync and supplies the cloud URL
        // and the "fbname" form field.
        remoteConfigModel = MyApplication.getremoteconfig();
        mContext = context;
        mList = list;
        mListCopy = new ArrayList<>(list);
        listener=mAdapterInterface;
        inflater = LayoutInflater.from(context);
        this.connectionInfoModel=connectionInfoModel;
        this.poster_image=poster_image;


    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        // viewType is ignored, so every position uses the same card layout, sized by
        // resizeCardItem for six columns across the screen less a 60dp margin.
        view= inflater.inflate(R.layout.cardview_vod_item_seemore, parent, false);
        resizeCardItem(view, 6, 60);
        return new VodItemViewHolder(view);


    }

    /**
     * Case-insensitive substring match on the movie or series name or the episode title; an empty
     * query restores the full snapshot. queryText must not be null, because isEmpty is called on
     * it first.
     */
    public void filter(String queryText) {
        mList.clear();

        if (queryText.isEmpty()) {
            mList.addAll(mListCopy);
        } else {
            queryText = queryText.toLowerCase();
            String name = null;
            for (BaseModel baseModel : mListCopy) {
                if (baseModel instanceof VodModel) {
                    name = ((VodModel) baseModel).getName();
                } else if (baseModel instanceof  SeriesModel) {
                    name = ((SeriesModel) baseModel).getName();
                }
                else if (baseModel instanceof SeriesInfoModel.Episodes) {
                    name = ((SeriesInfoModel.Episodes) baseModel).getTitle();
                }
                if (name != null && name.toLowerCase().contains(queryText.toLowerCase())) {
                    mList.add(baseModel);
                }


            }
        }
        // The list is rebuilt wholesale, so the whole data set is reported as changed.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseModel model = mList.get(position);

        // Focus is requested from inside the bind, before the card's focus listener is set below,
        // so the scale animation only runs on later focus changes.
        if (position==0&&isfocused==true)
        {
            isfocused=false;
            holder.itemView.requestFocus();
        }
        // Always true, because onCreateViewHolder only creates VodItemViewHolder.
        if (holder instanceof VodItemViewHolder) {
            Log.e(TAG, "onBindViewHolder: called VodItemViewHolder");
            VodItemViewHolder mHolder = (VodItemViewHolder) holder;
            String text_name="";
            String text_description="";
            String stream_icon="";
            // Episodes set neither flag, so their favourite and lock icons stay hidden.
            boolean favourite=false;
            boolean parental_control=false;
            if(model instanceof VodModel)
            {
                Log.e(TAG, "onBindViewHolder: called VodModel");
                VodModel seemoreModel=(VodModel) model;
                text_name=seemoreModel.getName();
                text_description=seemoreModel.getCategory_name();
                stream_icon=seemoreModel.getStream_icon();
                favourite=seemoreModel.isFavourite();
                parental_control=seemoreModel.isParental_control();


            }
            else if(model instanceof SeriesModel)
            {
                Log.e(TAG, "onBindViewHolder: called SeriesModel ");
                SeriesModel seemoreModel=(SeriesModel) model;
                text_name=seemoreModel.getName();
                text_description=seemoreModel.getCategory_name();
                stream_icon=seemoreModel.getStream_icon();
                favourite=seemoreModel.isFavourite();
                parental_control=seemoreModel.isParental_control();

            }
            else if (model instanceof SeriesInfoModel.Episodes)
            {
                Log.e(TAG, "onBindViewHolder: called SeriesModel Episodes");
                SeriesInfoModel.Episodes seemoreModel=(SeriesInfoModel.Episodes) model;
                text_name=seemoreModel.getTitle();
                // Builds the subtitle from the season, so season 2 shows as "Season 2".
                text_description="Season "+seemoreModel.getSeason();
                stream_icon=seemoreModel.getMovie_image();
                mHolder.media_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            else
            {
                Log.e(TAG, "onBindViewHolder: called else ");
            }

            mHolder.text_name.setText(text_name);
            mHolder.text_description.setText(text_description);

            // Clears the image first so the card does not briefly show a previous image while the
            // new one loads.
            mHolder.media_image.setImageDrawable(null);
            // Only a non-null empty icon shows the default cover directly. A null icon goes to
            // Glide, where cover_vod is both the placeholder and the error image.
            if (stream_icon != null && stream_icon.isEmpty()) {
                // Below Lollipop the drawable is loaded through ResourcesCompat; newer versions
                // use ContextCompat.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    mHolder.media_image.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.cover_vod, null));
                } else {
                    mHolder.media_image.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.cover_vod));
                }

            }
            else {

                Glide.with(mContext)
                        .load(stream_icon)
                        .error(R.drawable.cover_vod)
                        .placeholder(R.drawable.cover_vod)
                        .into(mHolder.media_image);



            }
            if (favourite) mHolder.img_favourite.setVisibility(View.VISIBLE);
            else mHolder.img_favourite.setVisibility(View.GONE);

            if (parental_control) mHolder.img_lock.setVisibility(View.VISIBLE);
            else mHolder.img_lock.setVisibility(View.GONE);


            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UtilMethods.LogMethod("click123_","click123");
                    // position is the value captured when this card was bound, not a fresh adapter
                    // position.
                    if(listener!=null)  listener.onClick(holder,model,position);
                }
            });
            mHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so no plain click follows it; the
                    // popup opens only after the external player list has loaded.
                    onPlayerSelectionClick(v,mHolder,model,position);

                    return true;
                }
            });

            mHolder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // The previous title is deselected before the new one is selected, so only one
                    // title is selected at a time.
                    if (previous_focused_textview != null)
                        previous_focused_textview.setSelected(false);
                    if (b) {
                        previous_focused_textview = mHolder.text_name;
                        previous_focused_textview.setSelected(true);
                    }

                    // Runs whether focus is gained or lost. On a loss, previous_focused_view keeps
                    // pointing at this card, and the next change resets it again without harm.
                    if (previous_focused_view != null) {
                        FocusAnimation.scaleXAnim(previous_focused_view, UNFOCUSED_FLOAT);
                        FocusAnimation.scaleYAnim(previous_focused_view, UNFOCUSED_FLOAT);
                        previous_focused_view.setSelected(false);
                    }

                    if (b) {
                        previous_focused_view = mHolder.itemView;
                        FocusAnimation.scaleXAnim(previous_focused_view, FOCUSED_FLOAT);
                        FocusAnimation.scaleYAnim(previous_focused_view, FOCUSED_FLOAT);
                        previous_focused_view.setSelected(true);
                    }

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so ids move with the items after filtering or
        // removal.
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never shared between positions;
        // onCreateViewHolder ignores the value anyway.
        return position;
    }

    public class VodItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView text_name,text_description;
        private final ImageView img_favourite, img_lock;

        public final LinearLayout linear_bottom;

        private final FrameLayout frame_vod;

        private final ImageView media_image;
        private final FrameLayout flwatched;

        public VodItemViewHolder(@NonNull View itemView) {
            super(itemView);
            text_name = itemView.findViewById(R.id.text_name);
            text_description = itemView.findViewById(R.id.text_description);
            linear_bottom = itemView.findViewById(R.id.linear_bottom);
            media_image = itemView.findViewById(R.id.media_image);
            frame_vod = itemView.findViewById(R.id.frame_vod);
            img_favourite = itemView.findViewById(R.id.img_favourite);
            img_lock = itemView.findViewById(R.id.img_lock);
            flwatched = itemView.findViewById(R.id.flwatched);


            CommonMethods.checkIsTelevision(mContext);
            // Holders are not returned to the pool, so scrolling creates new holders instead of
            // reusing bound ones, and per-card settings such as the episode scale type stay with
            // their card.
            setIsRecyclable(false);
        }



    }
    /**
     * Card width is (screen width - margin in px) / span_count with integer division, then 20px
     * narrower; height is that width plus 120px. For example, a 1920px screen and a 60px margin
     * give (1920 - 60) / 6 = 310, so the card is 290 wide and 430 high.
     */
    public void resizeCardItem(View v, int span_count, int marginIndp) {
        int width = ((UtilMethods.getDisplayWidth(mContext)) - (UtilMethods.dpToPx(marginIndp))) / span_count;

        v.getLayoutParams().width = width-20;

        v.getLayoutParams().height = width + 120;

    }


    /**
     * Only one popup exists at a time: any open one is dismissed before a new focusable popup is
     * built. The menu entries depend on the model type: play and info for movies, info for series,
     * play for episodes, then the favourite toggle, cast and external players, and Close last.
     */
    private void openPopup(View popup_anchor, final List<ExternalPlayerModel> mExternalList, final VodItemViewHolder itemHolder, final BaseModel baseModel, final int position) {

        if (this.popupWindow != null)
            this.popupWindow.dismiss();

        LayoutInflater m_inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View m_view = m_inflater.inflate(R.layout.layout_popup, null);
        RecyclerView recyclerView = m_view.findViewById(R.id.recycler_popup);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        this.popupWindow = new PopupWindow(m_view, (int) (mContext.getResources().getDimension(R.dimen.popup_dialog_width)), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final ArrayList<String> menuList = new ArrayList<>();

        if (baseModel instanceof VodModel) {
            menuList.add(mContext.getString(R.string.longpressed_popup_play));
            menuList.add((mContext.getString(R.string.ongpressed_popup_movie_info)));
            if (((VodModel) baseModel).isFavourite()) {
                menuList.add((mContext.getString(R.string.str_remove_from_favourite)));
            } else {
                menuList.add((mContext.getString(R.string.str_add_to_favourite)));
            }

            // The cast entry is offered only while UtilConstant.connected_device is set.
            if (UtilConstant.connected_device != null)
                menuList.add(mContext.getString(R.string.longpressed_popup_play_with_cast));
        } else if (baseModel instanceof SeriesModel) {
            menuList.add((mContext.getString(R.string.ongpressed_popup_series_info)));
            if (((SeriesModel) baseModel).isFavourite()) {
                menuList.add((mContext.getString(R.string.str_remove_from_favourite)));
            } else {
                menuList.add((mContext.getString(R.string.str_add_to_favourite)));
            }
        } else if (baseModel instanceof SeriesInfoModel.Episodes) {
            menuList.add(mContext.getString(R.string.longpressed_popup_play));
            if (UtilConstant.connected_device != null)
                menuList.add(mContext.getString(R.string.longpressed_popup_play_with_cast));

        }

        // External players are listed by package name, so the click handler later recognises them
        // by comparing strings.
        if ((baseModel instanceof VodModel || baseModel instanceof SeriesInfoModel.Episodes) && mExternalList != null) {
            String selected_player = "";
            if (baseModel instanceof VodModel) {
                selected_player = MyApplication.getInstance().getPrefManager().getPlayerForMovie();
            } else if (baseModel instanceof SeriesInfoModel.Episodes) {
                selected_player = MyApplication.getInstance().getPrefManager().getPlayerForSeries();
            }

            // offer every external player except the one already selected
            for (int i = 0; i < mExternalList.size(); i++) {
                ExternalPlayerModel model = mExternalList.get(i);
                if (!selected_player.equals(model.getPlayer_package_name())) {
                    menuList.add(model.getPlayer_package_name());
                }
            }
        }


        menuList.add(mContext.getString(R.string.popup_close));

        // The click handler matches the chosen label against each entry in turn. External-player
        // names are checked first, so a package name never falls into the later branches.
        PopupAdapter mAdapter = new PopupAdapter(mContext, menuList, new PopupAdapter.BluetoothClickInterface() {
            @Override
            public void onClick(PopupAdapter.PopupViewHolder holder, int pos) {
                String selectedString = menuList.get(pos);
                String selected_player = "";
                if (baseModel instanceof VodModel) {
                    selected_player = MyApplication.getInstance().getPrefManager().getPlayerForMovie();
                } else if (baseModel instanceof SeriesInfoModel.Episodes) {
                    selected_player = MyApplication.getInstance().getPrefManager().getPlayerForSeries();
                }

                // A picked external player entry plays the item with that player.
                boolean isExternalPlayer = false;
                // A null external list leaves isExternalPlayer false, so only the fixed entries
                // apply.
                if (mExternalList != null && (baseModel instanceof VodModel || baseModel instanceof SeriesInfoModel.Episodes)) {
                    for (ExternalPlayerModel player : mExternalList) {
                        if (selectedString.equals(player.getPlayer_package_name())) isExternalPlayer = true;
                    }
                }
                if (isExternalPlayer) selected_player = selectedString;

                // Plain play uses the stored preferred player, and an external entry uses that
                // package. Only movies with parental control ask for the parental dialog first;
                // episodes play straight away. The context must be a SeeMoreActivity, since its
                // connectionInfoModel is read through a cast.
                if (selectedString.equals(mContext.getString(R.string.longpressed_popup_play)) || isExternalPlayer) {
                    if (baseModel instanceof VodModel) {
                        if (((VodModel) baseModel).isParental_control()) {
                            // An effectively final copy is needed so the dialog callback can use
                            // the chosen player.
                            String finalSelected_player = selected_player;
                            CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                                @Override
                                public void onSubmit(Dialog dialog) {
                                    dialog.dismiss();
                                    CommonMethods.goToPlayer(mContext, ((SeeMoreActivity) mContext).connectionInfoModel, baseModel, finalSelected_player);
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
                        } else
                            CommonMethods.goToPlayer(mContext, ((SeeMoreActivity) mContext).connectionInfoModel, baseModel, selected_player);

                    } else
                        CommonMethods.goToPlayer(mContext, ((SeeMoreActivity) mContext).connectionInfoModel, baseModel, selected_player);
                } else if (selectedString.equals(mContext.getString(R.string.dialog_start_recording))) {
                    // no action for the recording entry
                } else if (selectedString.equals(mContext.getString(R.string.ongpressed_popup_movie_info)) || selectedString.equals(mContext.getString(R.string.ongpressed_popup_series_info))) {
                    // Opens the details screen; the same label check covers both the movie and the
                    // series info entry.
                    setiponclick(baseModel, position);
                } else if (selectedString.equals(mContext.getString(R.string.str_remove_from_favourite))) {
                    favouriteTask("remove", baseModel, itemHolder, position);

                } else if (selectedString.equals(mContext.getString(R.string.str_add_to_favourite))) {
                    favouriteTask("add", baseModel, itemHolder, position);

                } else if (!(selectedString.equals(Config.SETTINGS_DEFAULT_PLAYER)) && !(selectedString.contains("."))) {
                    if (selectedString.equals(mContext.getString(R.string.longpressed_popup_play_with_cast))) {
                        // casting is not handled from this menu
                    } else if (selectedString.equals(mContext.getString(R.string.longpressed_popup_remove_from_recent))) {
                        removeFromRecentTask(baseModel, position);
                    }
                }
                // Runs after every choice, Close included, so any selection closes the menu.
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);


        if (popupWindow != null && popup_anchor != null) {
            // The offsets move the popup half the card's width right and half its height up, so it
            // opens over the middle of the pressed card.
            popupWindow.showAsDropDown(popup_anchor, popup_anchor.getWidth() / 2, -popup_anchor.getHeight() / 2);
        }

    }
    /**
     * Opens MoviesSeriesDetailsActivity with "reqfor" set to Movies or Series, the bound position
     * and the stream or series id. Movies and series under parental control open only after the
     * dialog is submitted. Episodes and other models do nothing here.
     */
    private void setiponclick(BaseModel baseModel,int position)
    {
        if (baseModel instanceof VodModel) {
            VodModel vodModel = (VodModel) baseModel;
            if (vodModel.isParental_control()) {
                CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                    @Override
                    public void onSubmit(Dialog dialog) {
                        dialog.dismiss();
                        Intent n = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                        n.putExtra("connectionInfoModel", connectionInfoModel);
                        n.putExtra("reqfor", "Movies");
                        n.putExtra("pos", position);
                        n.putExtra("id", vodModel.getStream_id());

                        mContext.startActivity(n);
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
                Intent n = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                n.putExtra("connectionInfoModel", connectionInfoModel);
                n.putExtra("reqfor", "Movies");
                n.putExtra("pos", position);
                n.putExtra("id", vodModel.getStream_id());

                mContext.startActivity(n);
            }
        } else if (baseModel instanceof SeriesModel) {
            SeriesModel seriesModel = (SeriesModel) baseModel;
            if (seriesModel.isParental_control()) {
                CustomDialogs.showParentalDialog(mContext, new CustomInterface.onParentalListener() {
                    @Override
                    public void onSubmit(Dialog dialog) {
                        dialog.dismiss();
                        Intent n = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                        n.putExtra("connectionInfoModel", connectionInfoModel);
                        n.putExtra("reqfor", "Series");
                        n.putExtra("pos", position);
                        n.putExtra("id", seriesModel.getSeries_id());

                        mContext.startActivity(n);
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

                Intent n = new Intent(mContext, MoviesSeriesDetailsActivity.class);
                n.putExtra("connectionInfoModel", connectionInfoModel);
                n.putExtra("reqfor", "Series");
                n.putExtra("pos", position);
                n.putExtra("id", seriesModel.getSeries_id());
                mContext.startActivity(n);
            }
        }
    }
    /**
     * Any action other than "add", compared without case, is treated as a removal. The database
     * write and the model's favourite flag change run on a pool thread; the icon, event, toast and
     * cloud sync follow on the main thread.
     */
    private void favouriteTask(final String action, final BaseModel baseModel, final VodItemViewHolder itemHolder, final int position) {
        Log.e(TAG, "favouriteTask: action"+action );
        new AsyncTask<Void, Void, Void>() {
            // This task's own copies of the sync fields. They are copied to the adapter on the
            // main thread just before the upload is built.
            private boolean ismovieselected = false;
            private boolean ismovieaddselected = false;
            private boolean isseriesaddselected = false;
            private String stream_type = "";
            private String stream_id = "";
            private String seriesid = "";
            private String Connection_id = "";

            @Override
            protected Void doInBackground(Void... voids) {
                long connection_id;


                if (baseModel instanceof VodModel) {
                    ismovieselected = true;
                    VodModel vodModel = (VodModel) baseModel;

                    stream_id = vodModel.getStream_id();
                    stream_type = "movie";
                    // The connection id is kept both as text for the form and as a long for the
                    // database call.
                    Connection_id=String.valueOf(vodModel.getConnection_id());
                    connection_id = vodModel.getConnection_id();

                    if (action.equalsIgnoreCase("add")) {
                        ismovieaddselected = true;
                        DatabaseRoom.with(mContext).updateFavouriteVod(connection_id, vodModel.getStream_id(), true);
                        vodModel.setFavourite(true);
                    } else {
                        ismovieaddselected = false;
                        UtilMethods.LogMethod("favo1234_eee","elseee");
                        DatabaseRoom.with(mContext).updateFavouriteVod(connection_id, vodModel.getStream_id(), false);
                        vodModel.setFavourite(false);
                    }
                } else if (baseModel instanceof SeriesModel) {
                    // For series, only isseriesaddselected decides the form's reqtype, so
                    // ismovieselected is set false to select that branch.
                    ismovieselected = false;
                    SeriesModel seriesModel = (SeriesModel) baseModel;
                    stream_type = "series";
                    seriesid = seriesModel.getSeries_id();
                    Connection_id=String.valueOf(seriesModel.getConnection_id());
                    connection_id = seriesModel.getConnection_id();
                    if (action.equalsIgnoreCase("add")) {
                        isseriesaddselected = true;
                        DatabaseRoom.with(mContext).updateFavouriteSeries(connection_id, seriesModel.getSeries_id(), true);
                        seriesModel.setFavourite(true);

                    } else {

                        isseriesaddselected = false;
                        DatabaseRoom.with(mContext).updateFavouriteSeries(connection_id, seriesModel.getSeries_id(), false);
                        seriesModel.setFavourite(false);
                    }

                }
                // Episodes match neither branch, so stream_type stays empty and the cloud gate
                // below skips the upload.
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (action.equalsIgnoreCase("add")) {
                    itemHolder.img_favourite.setVisibility(View.VISIBLE);
                    // Tells listeners the new favourite state, with the position and model, so
                    // other lists can update.
                    EventBus.getDefault().post(new NotifyAdapter(position, true, baseModel));

                    Toast.makeText(mContext, mContext.getResources().getString(R.string.str_added_to_favourite), Toast.LENGTH_SHORT).show();
                } else {
                    itemHolder.img_favourite.setVisibility(View.GONE);
                    EventBus.getDefault().post(new NotifyAdapter(position, false, baseModel));

                    Toast.makeText(mContext, mContext.getResources().getString(R.string.str_remove_from_favourite1), Toast.LENGTH_SHORT).show();
                }

                // the sync fields are filled in the background step, so the upload waits for it
                if (remoteConfigModel != null && remoteConfigModel.getCloud_recent_fav() != null
                        && remoteConfigModel.getCloud_recent_fav().equals("true")
                        && connectionInfoModel != null && !stream_type.equals("")) {
                    // checkAccountStatus.setParams reads the adapter's fields, not this task's, so
                    // the values are copied over first, and sendtoserver builds the form right
                    // away.
                    VodSeriesListAdapter.this.ismovieselected = ismovieselected;
                    VodSeriesListAdapter.this.ismovieaddselected = ismovieaddselected;
                    VodSeriesListAdapter.this.isseriesaddselected = isseriesaddselected;
                    VodSeriesListAdapter.this.stream_type = stream_type;
                    VodSeriesListAdapter.this.stream_id = stream_id;
                    VodSeriesListAdapter.this.seriesid = seriesid;
                    VodSeriesListAdapter.this.Connection_id = Connection_id;
                    sendtoserver();
                } else {
                    Log.e(TAG, "favouriteTask: error" );
                }

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    /**
     * Clears the sync fields back to their empty defaults. It is called from the request
     * callbacks; since the form is already built by then, it only affects later uploads.
     */
    private void resetvariable()
    {
        ismovieselected = false;
        ismovieaddselected = false;
        isseriesaddselected = false;
        seriesid = "";
        stream_id = "";
        Connection_id="";
        stream_type = "";
    }
    /**
     * Posts the favourite change to the cloud URL from remote config. The URL comes from
     * remoteConfigModel, so this must only run after the non-null check in favouriteTask. The
     * callbacks delegate to checkAccountStatus, except the parameters, which are fixed when the
     * call is made.
     */
    private void sendtoserver() {
        String CloudFavUrl = remoteConfigModel.getCloud_recent_fav_url();
        // The form is built now, so each request keeps its own values.
        final RequestBody params = checkAccountStatus.setParams();
        new MyAsyncClass(mContext, MyAsyncClass.POST, CloudFavUrl, null, new MyAsyncClass.AsyncInterface() {
            @Override
            public void onPreExecute() {
                checkAccountStatus.onPreExecute();
            }

            @Override
            public void onSuccess() {
                checkAccountStatus.onSuccess();
            }

            @Override
            public void onError(String error) {
                checkAccountStatus.onError(error);
            }

            @Override
            public void parseJson(String response) {
                checkAccountStatus.parseJson(response);
            }

            @Override
            public HashMap<String, String> setHeaders() {
                return checkAccountStatus.setHeaders();
            }

            @Override
            public RequestBody setParams() {
                return params;
            }
        }).execute();
    }
    /**
     * Shared callback for cloud uploads. Success and error both reset the sync fields, and the
     * response body is ignored.
     */
    private MyAsyncClass.AsyncInterface checkAccountStatus = new MyAsyncClass.AsyncInterface() {
        @Override
        public void onPreExecute() {

        }

        @Override
        public void onSuccess() {
            Log.e(TAG, "onSuccess: called");
            resetvariable();
        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: called");
            resetvariable();
        }

        @Override
        public void parseJson(String response) {

        }

        @Override
        public HashMap<String, String> setHeaders() {
            return null;
        }

        @Override
        public RequestBody setParams() {
            // Builds the form from the adapter's sync fields and the connection's name, URL and
            // credentials. reqtype uses ismovieaddselected for movies and isseriesaddselected
            // otherwise. For example, adding series 42 sends stream_type "series", stream_id
            // "favorite_", series_id "favorite_42" and reqtype "add"; removing movie 7 sends
            // stream_id "favorite_7", series_id "" and reqtype "del".
            return new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("fbname", remoteConfigModel.getAbout_name())
                    .addFormDataPart("friendlyname", connectionInfoModel.getFriendly_name())
                    .addFormDataPart("url", connectionInfoModel.getDomain_url())
                    .addFormDataPart("user", connectionInfoModel.getUsername())
                    .addFormDataPart("pass", connectionInfoModel.getPassword())
                    .addFormDataPart("type", "favorite")
                    .addFormDataPart("fav", "true")
                    .addFormDataPart("history", "false")
                    .addFormDataPart("stream_type", stream_type)
                    .addFormDataPart("connectionId", Connection_id)
                    .addFormDataPart("stream_id", "favorite_" + stream_id)
                    .addFormDataPart("series_id", seriesid.equals("") ? "" : "favorite_" + seriesid)
                    .addFormDataPart("operation", "")
                    .addFormDataPart("id", "")
                    .addFormDataPart("reqtype", ismovieselected ? ismovieaddselected ? "add" : "del" : isseriesaddselected ? "add" : "del")
                    .build();


        }
    };
    /**
     * Deletes the history row keyed by connection id, id and type on a pool thread; models other
     * than movies and series pass connection id 0 with an empty id and type. Afterwards the
     * bind-time position is removed from mList only, and the whole list is refreshed.
     */
    private void removeFromRecentTask(final BaseModel baseModel, final int position) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                long connectionId ;
                String stream_id = "", isStatus = "";
                if (baseModel instanceof VodModel) {
                    connectionId = ((VodModel) baseModel).getConnection_id();
                    stream_id = ((VodModel) baseModel).getStream_id();
                    isStatus = "movie";
                } else if (baseModel instanceof SeriesModel) {
                    connectionId = ((SeriesModel) baseModel).getConnection_id();
                    stream_id = ((SeriesModel) baseModel).getSeries_id();
                    isStatus = "series";
                } else {
                    connectionId = 0;
                }
                DatabaseRoom.with(mContext).deleteSingleHistory(connectionId, stream_id, isStatus);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                mList.remove(position);
                notifyDataSetChanged();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    /**
     * Reads the external players on a pool thread, then opens the popup on the main thread with
     * that list.
     */
    private void onPlayerSelectionClick(final View v, final VodItemViewHolder itemHolder, final BaseModel data, final int position) {
        new AsyncTask<Void, Void, Void>() {
            // This task's own field, which shadows the adapter's mList, so openPopup receives the
            // player list and not the card list.
            List<ExternalPlayerModel> mList;

            @Override
            protected Void doInBackground(Void... voids) {
                mList = DatabaseRoom.with(mContext).getAllExternalPlayer();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                openPopup(v, mList, itemHolder, data, position);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


}
