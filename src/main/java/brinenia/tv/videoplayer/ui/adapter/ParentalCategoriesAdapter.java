/*
 * Shows a list of category rows for live, movie and series models, each with its name, an item
 * count, and a lock icon when parental control is set. It reports clicks, long presses and focus
 * changes to a single OnClickAdapter callback. onBindViewHolder branches on the model's runtime
 * class, but each branch takes the same steps: optional initial selection, lock icon toggle, label
 * text and three listeners. The shared field _txtcatname holds the one label currently marked
 * selected, and every path that selects a row first clears the previous label, so at most one row
 * looks selected. Focus animations are loaded from the Context given at construction.
 */
package brinenia.tv.videoplayer.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;

import java.util.ArrayList;

/**
 * RecyclerView adapter that binds BaseModel entries to a single row layout; every holder it
 * creates is a CategoryViewHolder, which onBindViewHolder relies on when it casts without
 * checking.
 */
public class ParentalCategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "TempAdaptor";

    /**
     * Receiver of row events; each listener checks it for null at the moment of the event, so it
     * may be null, and because the field is public it can be replaced after construction.
     */
    public OnClickAdapter onClickAdapter;

    /**
     * Backing list, read directly in getItemCount and onBindViewHolder; entries that are not
     * LiveChannelModel, VodModel or SeriesModel still get a row, but no text, lock state or
     * listeners are set for them.
     */
    private ArrayList<BaseModel> basemodels;
    private int VIEWTYPEMOVIES = 0x01;
    private int VIEWTYPESERIES = 0x02;
    private int VIEWTYPEANNAOUNCEMENT = 0x03;
    private int VIEWTYPELIVETV = 0x04;

    LayoutInflater inflater;
    /**
     * When true, the row at position 0 is selected and asked to take focus on its first bind only,
     * as limited by _isselected.
     */
    private boolean defaultfirstfocused;
    private Context context;
    private String reqfor;
    /**
     * Label of the currently selected row, or null before any selection; selecting another row
     * calls setSelected(false) on it before replacing it.
     */
    private TextView _txtcatname;
    private View previousSelectedChannel;
    private LottieAnimationView previousSelectedChannelanimation;
    /**
     * Category name to preselect, compared case-insensitively with each bound model's category
     * name; null or empty turns the match off.
     */
    private String defaultselectedcategory;

    /**
     * Stores the arguments as given and builds the inflater from the context; the same context is
     * used later to load the focus animations.
     */
    public ParentalCategoriesAdapter(Context context, ArrayList<BaseModel> basemodels, String reqfor, OnClickAdapter onClickAdapter, boolean defaultfirstfocused, String defaultselectedcategory) {
        this.defaultselectedcategory = defaultselectedcategory;
        this.basemodels = basemodels;
        this.defaultfirstfocused = defaultfirstfocused;
        this.context = context;
        this.reqfor = reqfor;
        this.onClickAdapter = onClickAdapter;
        inflater = LayoutInflater.from(context);


    }

    /**
     * Defers to the base adapter, which reports no stable id unless stable ids are enabled on the
     * adapter.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Every row uses list_item_category_parental whatever the viewType; inflating with
     * attachToRoot false leaves attaching the view to RecyclerView.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.list_item_category_parental, parent, false);

        return new CategoryViewHolder(view);
    }


    /**
     * One-shot guard for the default first-row selection: it starts true and is cleared the first
     * time position 0 is bound with defaultfirstfocused set, so rebinding row 0 later does not
     * take the selection and focus again.
     */
    private boolean _isselected = true;


    /**
     * Binds one row; the three branches differ only in the model cast and log text, so a change to
     * one branch usually has to be repeated in the other two to keep live, movie and series rows
     * alike.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        final BaseModel baseModel = basemodels.get(position);


        if (baseModel instanceof LiveChannelModel) {


            final LiveChannelModel liveChannel = (LiveChannelModel) baseModel;

            // First bind of row 0 with defaultfirstfocused: the selection moves to this label
            // directly, and the row container then requests focus.
            if (defaultfirstfocused && position == 0 && _isselected) {
                _isselected = false;
                if (_txtcatname != null)
                    _txtcatname.setSelected(false);
                _txtcatname = categoryViewHolder.txtcatname;
                _txtcatname.setSelected(true);
                categoryViewHolder.ll_catitem.requestFocus();
            }

            Log.e("TempAdaptor", "onBindViewHolder: liveChannelModel.getName()" + liveChannel.getCategory_name()
                    + "//defaultselectedcategory:" + defaultselectedcategory);

            // Preselection by name runs on every bind, unlike the first-row rule, so a matching
            // row takes the selection and focus again each time it is rebound. Example: with
            // "movies" given, a category named "Movies" matches.
            if (defaultselectedcategory != null && !defaultselectedcategory.equals("")) {
                if (liveChannel.getCategory_name().equalsIgnoreCase(defaultselectedcategory)) {
                    Log.e("TempAdaptor", "onBindViewHolder: liveChannelModel.getName() if found");
                    if (_txtcatname != null)
                        _txtcatname.setSelected(false);
                    _txtcatname = categoryViewHolder.txtcatname;
                    _txtcatname.setSelected(true);
                    categoryViewHolder.ll_catitem.requestFocus();
                }
            }


            // INVISIBLE rather than GONE keeps the icon's space, so labels stay aligned whether or
            // not a row is locked.
            if (liveChannel.isParental_control()) {
                Log.e("TempAdaptor", "onBindViewHolder: parantal found " + position);

                categoryViewHolder.iv_lock.setVisibility(View.VISIBLE);
            } else {
                Log.e("TempAdaptor", "onBindViewHolder: parantal not found" + position);
                categoryViewHolder.iv_lock.setVisibility(View.INVISIBLE);
            }
            // The label is the name followed by the count in spaces and parentheses, e.g. "News (
            // 12 ) " for category News with a count of 12; the count goes through %d, so it must
            // be an integer type.
            categoryViewHolder.txtcatname.setText(String.format("%s ( %d ) ", liveChannel.getCategory_name(), liveChannel.getChannel_count_per_group()));

            // Returning true consumes the long press so the click listener does not also fire;
            // with no callback it returns false and normal handling continues. The callback
            // receives null for vtype and this row's lock icon.
            categoryViewHolder.ll_catitem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    if (onClickAdapter != null) {

                        onClickAdapter.OnLongclick(position, baseModel, categoryViewHolder,null,categoryViewHolder.iv_lock);
                        return true;
                    }

                    return false;

                }
            });
            // Gaining focus moves the selection to this row, plays the scale-in animation and
            // notifies OnFoucsed; losing focus only plays scale-out, so the label stays selected
            // until another row takes the selection.
            categoryViewHolder.ll_catitem.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (hasFocus) {

                        if (_txtcatname != null)
                            _txtcatname.setSelected(false);
                        _txtcatname = categoryViewHolder.txtcatname;
                        _txtcatname.setSelected(true);

                        // A new Animation is loaded on each focus change, so rows never share one
                        // running animation instance.
                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_in1_tv);
                        categoryViewHolder.ll_catitem.startAnimation(animation);
                        // setFillAfter(true) keeps the row at the animation's final scale after it
                        // ends instead of snapping back; it is set right after start, before the
                        // animation has run.
                        animation.setFillAfter(true);

                        if (onClickAdapter != null) {

                            onClickAdapter.OnFoucsed(position, baseModel);
                        }
                    } else {

                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_out1_tv);
                        categoryViewHolder.ll_catitem.startAnimation(animation);
                        animation.setFillAfter(true);
                    }
                }
            });
            // A click reselects this label, then passes the row container and this holder to
            // OnClicked together with the position captured when the row was bound.
            categoryViewHolder.ll_catitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (_txtcatname != null)
                        _txtcatname.setSelected(false);
                    _txtcatname = categoryViewHolder.txtcatname;
                    _txtcatname.setSelected(true);

                    Log.e("TempAdaptor", "onClick: adapter clicked on livetv");

                    if (onClickAdapter != null) {

                        onClickAdapter.OnClicked(position, baseModel, categoryViewHolder.ll_catitem, holder);

                    }
                }
            });


        } else if (baseModel instanceof VodModel) {


            // Movie branch: the same steps as the live branch, using VodModel's category name,
            // count and parental flag.
            final VodModel vodModel = (VodModel) baseModel;
            if (defaultfirstfocused && position == 0 && _isselected) {
                _isselected = false;
                if (_txtcatname != null)
                    _txtcatname.setSelected(false);
                _txtcatname = categoryViewHolder.txtcatname;
                _txtcatname.setSelected(true);
                categoryViewHolder.ll_catitem.requestFocus();
            }

            if (defaultselectedcategory != null && !defaultselectedcategory.equals("")) {
                if (vodModel.getCategory_name().equalsIgnoreCase(defaultselectedcategory)) {
                    Log.e("TempAdaptor", "onBindViewHolder: liveChannelModel.getName() if found");

                    if (_txtcatname != null)
                        _txtcatname.setSelected(false);
                    _txtcatname = categoryViewHolder.txtcatname;
                    _txtcatname.setSelected(true);
                    categoryViewHolder.ll_catitem.requestFocus();
                }
            }




            if (vodModel.isParental_control()) {
                categoryViewHolder.iv_lock.setVisibility(View.VISIBLE);
            } else {
                categoryViewHolder.iv_lock.setVisibility(View.INVISIBLE);
            }
            categoryViewHolder.txtcatname.setText(String.format("%s ( %d ) ", vodModel.getCategory_name(), vodModel.getChannel_count_per_group()));

            categoryViewHolder.ll_catitem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    if (onClickAdapter != null) {

                        onClickAdapter.OnLongclick(position, baseModel, categoryViewHolder,null,categoryViewHolder.iv_lock);
                        return true;
                    }

                    return false;

                }
            });
            categoryViewHolder.ll_catitem.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {

                        if (_txtcatname != null)
                            _txtcatname.setSelected(false);
                        _txtcatname = categoryViewHolder.txtcatname;
                        _txtcatname.setSelected(true);

                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_in1_tv);
                        categoryViewHolder.ll_catitem.startAnimation(animation);
                        animation.setFillAfter(true);

                        if (onClickAdapter != null) {

                            onClickAdapter.OnFoucsed(position, baseModel);
                        }
                    } else {
                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_out1_tv);
                        categoryViewHolder.ll_catitem.startAnimation(animation);
                        animation.setFillAfter(true);

                    }
                }
            });
            categoryViewHolder.ll_catitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (_txtcatname != null)
                        _txtcatname.setSelected(false);
                    _txtcatname = categoryViewHolder.txtcatname;
                    _txtcatname.setSelected(true);

                    Log.e("TempAdaptor", "onClick: adapter clicked on vod");

                    if (onClickAdapter != null) {


                        onClickAdapter.OnClicked(position, baseModel, categoryViewHolder.ll_catitem, holder);
                    }

                }
            });


        } else if (baseModel instanceof SeriesModel) {

            // Series branch: the same steps again, using SeriesModel's fields, with its own log
            // text for clicks.
            final SeriesModel seriesModel = (SeriesModel) baseModel;
            if (defaultfirstfocused && position == 0 && _isselected) {
                _isselected = false;
                if (_txtcatname != null)
                    _txtcatname.setSelected(false);
                _txtcatname = categoryViewHolder.txtcatname;
                _txtcatname.setSelected(true);
                categoryViewHolder.ll_catitem.requestFocus();
            }

            if (defaultselectedcategory != null && !defaultselectedcategory.equals("")) {
                if (seriesModel.getCategory_name().equalsIgnoreCase(defaultselectedcategory)) {
                    Log.e("TempAdaptor", "onBindViewHolder: liveChannelModel.getName() if found");

                    if (_txtcatname != null)
                        _txtcatname.setSelected(false);
                    _txtcatname = categoryViewHolder.txtcatname;
                    _txtcatname.setSelected(true);
                    categoryViewHolder.ll_catitem.requestFocus();
                }
            }
            if (seriesModel.isParental_control()) {
                categoryViewHolder.iv_lock.setVisibility(View.VISIBLE);
            } else {
                categoryViewHolder.iv_lock.setVisibility(View.INVISIBLE);
            }

            categoryViewHolder.txtcatname.setText(String.format("%s ( %d ) ", seriesModel.getCategory_name(), seriesModel.getChannel_count_per_group()));

            categoryViewHolder.ll_catitem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    if (onClickAdapter != null) {

                        onClickAdapter.OnLongclick(position, baseModel, categoryViewHolder,null,categoryViewHolder.iv_lock);
                        return true;
                    }
                    return false;

                }
            });
            categoryViewHolder.ll_catitem.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {

                        if (_txtcatname != null)
                            _txtcatname.setSelected(false);
                        _txtcatname = categoryViewHolder.txtcatname;
                        _txtcatname.setSelected(true);

                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_in1_tv);
                        categoryViewHolder.ll_catitem.startAnimation(animation);
                        animation.setFillAfter(true);

                        if (onClickAdapter != null) {

                            onClickAdapter.OnFoucsed(position, baseModel);
                        }
                    } else {

                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_out1_tv);
                        categoryViewHolder.ll_catitem.startAnimation(animation);
                        animation.setFillAfter(true);

                    }
                }
            });
            categoryViewHolder.ll_catitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (_txtcatname != null)
                        _txtcatname.setSelected(false);
                    _txtcatname = categoryViewHolder.txtcatname;
                    _txtcatname.setSelected(true);
                    Log.e("TempAdaptor", "onClick: adapter clicked on series");
                    if (onClickAdapter != null) {


                        onClickAdapter.OnClicked(position, baseModel, categoryViewHolder.ll_catitem, holder);


                    }
                }
            });


        }

    }


    /**
     * The row count follows the backing list's size directly, so any change to that list needs a
     * matching notify call before the next layout.
     */
    @Override
    public int getItemCount() {
        return basemodels.size();
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView reuses a holder
     * only for the same position; onCreateViewHolder ignores the value and inflates the same
     * layout every time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the label, the clickable row container and the lock icon, looked up once by id when
     * the row view is inflated; as an inner class, the adapter reaches these private fields
     * directly.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        private TextView txtcatname;
        private LinearLayout ll_catitem;
        private ImageView iv_lock;


        public CategoryViewHolder(View itemView) {
            super(itemView);

            txtcatname = itemView.findViewById(R.id.txtcatname);
            ll_catitem = itemView.findViewById(R.id.ll_catitem);
            iv_lock = itemView.findViewById(R.id.iv_lock);

        }


    }



    /**
     * Callbacks the host implements; each is invoked only when onClickAdapter is non-null, and
     * each receives the bound position and model.
     */
    public interface OnClickAdapter {

        /**
         * Called on a click, with the row container as view and the row's holder.
         */
        void OnClicked(int position, BaseModel model, View view, RecyclerView.ViewHolder holder);
        /**
         * Called when a row gains focus, never when it loses focus.
         */
        void OnFoucsed(int position, BaseModel model);
        /**
         * Called on a long press; vtype is always null from this adapter, and iv_lock is the
         * pressed row's lock icon.
         */
        void OnLongclick(int position, BaseModel model, RecyclerView.ViewHolder holder,ImageView vtype,ImageView iv_lock);
    }



}
