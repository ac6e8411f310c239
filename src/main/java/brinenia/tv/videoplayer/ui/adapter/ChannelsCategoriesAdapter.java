/*
 * Shows a list of categories as rows in a RecyclerView, one row per BaseModel. Each row is built
 * from a single layout and filled in by onBindViewHolder according to whether the model is a live,
 * VOD or series model: the category name with its count, plus archive and lock icons. Any other
 * model type gets a row with no text or listeners set. The adapter keeps one highlighted row at a
 * time through the shared fields _txtcatname and previousSelectedcategory, which binding, focus
 * and click handlers all update. On click, long click and focus it reports the position and model
 * to an OnClickAdapter.
 */
package brinenia.tv.videoplayer.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.ui.models.BaseModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.SeriesModel;
import brinenia.tv.videoplayer.ui.models.VodModel;

import java.util.ArrayList;

public class ChannelsCategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "TempAdaptor";
    /**
     * Every listener checks this for null. With no callback, a click still moves the highlight but
     * reports nothing, and a long click returns false.
     */
    public OnClickAdapter onClickAdapter;
    LayoutInflater inflater;
    private int VIEWTYPEMOVIES = 1, VIEWTYPESERIES = 2, VIEWTYPEANNAOUNCEMENT = 3, VIEWTYPELIVETV = 4;
    /**
     * Text view of the row currently marked selected. Every branch unselects the old one before
     * storing the new one, so only one label is marked at a time.
     */
    private TextView _txtcatname;
    private Context context;
    private ArrayList<BaseModel> basemodels;
    /**
     * Starts true and is cleared the first time an initial selection is applied. The live name
     * match and the VOD and series first-row focus therefore each fire at most once per adapter
     * instance.
     */
    private boolean _isselected=true;
    /**
     * Container of the row that shows the activated background. It is replaced on click and on
     * initial selection, and the old container is reset to the normal background first.
     */
    private View previousSelectedcategory,previousSelectedChannel;
    /**
     * Compared case-insensitively with each model's category name. A null or empty value turns the
     * name matching off.
     */
    private String reqfor,defaultselectedcategory;
    /**
     * Read only by the VOD and series branches, to focus and highlight the row at position 0.
     */
    private boolean defaultfirstfocused;
    private LottieAnimationView previousSelectedChannelanimation;

    /**
     * Keeps the given list by reference, so getItemCount and binding read it directly; callers
     * that change it must notify the adapter. The inflater is created once from the given context.
     */
    public ChannelsCategoriesAdapter(Context context, ArrayList<BaseModel> basemodels, String reqfor, OnClickAdapter onClickAdapter, boolean defaultfirstfocused,String defaultselectedcategory) {
        this.defaultselectedcategory=defaultselectedcategory;
        this.basemodels = basemodels;
        this.defaultfirstfocused = defaultfirstfocused;
        this.context = context;
        this.reqfor = reqfor;
        this.onClickAdapter = onClickAdapter;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Delegates to RecyclerView, which returns NO_ID unless stable ids are provided elsewhere.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * viewType is ignored: every row uses the same category layout and holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        View view = inflater.inflate(R.layout.list_item_category_bignormal, parent, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Branches on the runtime type of the model. Each branch sets the icons and label and attaches
     * long-click, focus and click listeners. Those listeners capture this call's position and
     * model, so they report the values seen at bind time.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only CategoryViewHolder.
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        BaseModel baseModel = basemodels.get(position);
        if (baseModel instanceof LiveChannelModel) {
            LiveChannelModel liveChannelModel = (LiveChannelModel) baseModel;
            int size = basemodels.size();
            Log.e(TAG, "onBindViewHolder: liveChannelModel.getName()" + liveChannelModel.getCategory_name()+"//defaultselectedcategory:"+defaultselectedcategory);
            // Live initial selection: while the flag is still set, the first bound row whose name
            // matches gets the highlight and focus, and the flag is cleared. For example, with
            // "Sports" as the default and rows "News" and "sports", the second row is selected
            // when it binds, and no later bind repeats this.
            if (_isselected)
            {
                if (defaultselectedcategory != null && !defaultselectedcategory.equals("")) {
                    if (liveChannelModel.getCategory_name().equalsIgnoreCase(defaultselectedcategory)) {
                        _isselected=false;
                        Log.e(TAG, "onBindViewHolder: liveChannelModel.getName() if found");

                        // The old row is unmarked before the new one is marked, so two rows never
                        // show the activated background at once.
                        if (previousSelectedcategory != null) {
                            previousSelectedcategory.setSelected(false);
                            previousSelectedcategory.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat));
                        }
                        if (_txtcatname !=null)        _txtcatname.setSelected(false);
                        _txtcatname = categoryViewHolder.txtcatname;
                        _txtcatname.setSelected(true);
                        previousSelectedcategory = categoryViewHolder.ll_catitem;
                        previousSelectedcategory.setSelected(true);
                        previousSelectedcategory.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat_activated));
                        // Focus is requested before this bind attaches the listeners below.
                        categoryViewHolder.itemView.requestFocus();

                    }
                }
            }

            // INVISIBLE rather than GONE keeps the icon's space, so labels stay aligned whether or
            // not the icon shows.
            if (liveChannelModel.isArchive()) {
                categoryViewHolder.iv_archive.setVisibility(View.VISIBLE);
            } else {
                categoryViewHolder.iv_archive.setVisibility(View.INVISIBLE);
            }
            if (liveChannelModel.isParental_control()) {
                categoryViewHolder.iv_lock.setVisibility(View.VISIBLE);
            } else {
                categoryViewHolder.iv_lock.setVisibility(View.INVISIBLE);
            }
            // The label reads as the name, a space, then the count in parentheses with a trailing
            // space; for example "News ( 12 ) ". %d needs an integral count.
            categoryViewHolder.txtcatname.setText(String.format("%s ( %d ) ", liveChannelModel.getCategory_name(), liveChannelModel.getChannel_count_per_group()));
            // Returning true consumes the long press so no click follows. Returning false, when
            // there is no callback, leaves the event to the default handling.
            categoryViewHolder.ll_catitem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (onClickAdapter != null) {
                        onClickAdapter.OnLongclick(position, baseModel, categoryViewHolder, categoryViewHolder.iv_archive, categoryViewHolder.iv_lock);
                        return true;
                    }
                    return false;
                }
            });
            // The callback is told first, on gain and on loss. On gain, the label selection moves
            // to this row and a scale-in plays; on loss, a scale-out plays. Focus never changes
            // the activated background, which only clicks and initial selection move.
            categoryViewHolder.ll_catitem.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (onClickAdapter != null) {
                        onClickAdapter.OnFoucsed(position, baseModel, b);
                    }
                    if (b) {
                        if (_txtcatname != null) {
                            _txtcatname.setSelected(false);
                            _txtcatname.setTextColor(ContextCompat.getColor(context, com.tornero.app.R.color.white));
                        }
                        _txtcatname = categoryViewHolder.txtcatname;
                        _txtcatname.setSelected(true);
                        _txtcatname.setTextColor(ContextCompat.getColor(context, com.tornero.app.R.color.white));
                        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_in1_tv);
                        categoryViewHolder.ll_catitem.startAnimation(loadAnimation);
                        // fillAfter keeps the final scale once the animation ends, so a focused
                        // row stays enlarged until a scale-out replaces it.
                        loadAnimation.setFillAfter(true);
                    } else {
                        categoryViewHolder.txtcatname.setTextColor(ContextCompat.getColor(context, com.tornero.app.R.color.white));
                        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_out1_tv);
                        categoryViewHolder.ll_catitem.startAnimation(loadAnimation);
                        loadAnimation.setFillAfter(true);
                    }
                }
            });
            // The highlight and background move to this row before the callback runs, so the
            // receiver sees the clicked row already marked.
            categoryViewHolder.ll_catitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (_txtcatname != null) {
                        _txtcatname.setSelected(false);
                    }
                    _txtcatname = categoryViewHolder.txtcatname;
                    _txtcatname.setSelected(true);

                    //////////////disable selected category
                    if (previousSelectedcategory != null) {
                        previousSelectedcategory.setSelected(false);
                        previousSelectedcategory.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat));
                    }
                    previousSelectedcategory = categoryViewHolder.ll_catitem;
                    previousSelectedcategory.setSelected(true);
                    previousSelectedcategory.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat_activated));
                    if (onClickAdapter != null) {
                        onClickAdapter.OnClicked(position, baseModel, categoryViewHolder.ll_catitem);
                    }
                }
            });
        } else if (baseModel instanceof VodModel) {
            VodModel vodModel = (VodModel) baseModel;
            int size = basemodels.size();
            // Focuses and highlights the first row once, if the caller asked for it, and clears
            // the shared flag. For the live branch the flag is cleared by the name match instead.
            if (defaultfirstfocused && position == 0 && _isselected) {
                _isselected=false;
                if (previousSelectedcategory != null) {
                    previousSelectedcategory.setSelected(false);
                    previousSelectedcategory.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat));
                }
                if(_txtcatname!=null)        _txtcatname.setSelected(false);
                _txtcatname = categoryViewHolder.txtcatname;
                _txtcatname.setSelected(true);
                previousSelectedcategory = categoryViewHolder.ll_catitem;
                previousSelectedcategory.setSelected(true);
                previousSelectedcategory.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat_activated));
                categoryViewHolder.ll_catitem.requestFocus();
            }
            // Unlike the live branch, this match neither checks nor clears _isselected. It runs on
            // every bind of a matching row and after the position-0 block, so a matching row takes
            // the highlight and focus from row 0 when it binds.
            if (defaultselectedcategory != null && !defaultselectedcategory.equals("")) {
                if (vodModel.getCategory_name().equalsIgnoreCase(defaultselectedcategory)) {
                    Log.e(TAG, "onBindViewHolder: liveChannelModel.getName() if found");

                    if (previousSelectedcategory != null) {
                        previousSelectedcategory.setSelected(false);
                        previousSelectedcategory.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat));
                    }
                    if(_txtcatname!=null)        _txtcatname.setSelected(false);
                    _txtcatname = categoryViewHolder.txtcatname;
                    _txtcatname.setSelected(true);
                    previousSelectedcategory = categoryViewHolder.ll_catitem;
                    previousSelectedcategory.setSelected(true);
                    previousSelectedcategory.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat_activated));
                    categoryViewHolder.ll_catitem.requestFocus();
                }
            }
            if (vodModel.isArchive()) {
                categoryViewHolder.iv_archive.setVisibility(View.VISIBLE);
            } else {
                categoryViewHolder.iv_archive.setVisibility(View.INVISIBLE);
            }
            if (vodModel.isParental_control()) {
                categoryViewHolder.iv_lock.setVisibility(View.VISIBLE);
            } else {
                categoryViewHolder.iv_lock.setVisibility(View.INVISIBLE);
            }
            categoryViewHolder.txtcatname.setText(String.format("%s ( %d ) ", vodModel.getCategory_name(), vodModel.getChannel_count_per_group()));
            categoryViewHolder.ll_catitem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (onClickAdapter != null) {
                        onClickAdapter.OnLongclick(position, baseModel, categoryViewHolder, categoryViewHolder.iv_archive, categoryViewHolder.iv_lock);
                        return true;
                    }
                    return false;
                }
            });
            // Same flow as the live focus listener, but label text colours are left unchanged.
            categoryViewHolder.ll_catitem.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (onClickAdapter != null) {
                        onClickAdapter.OnFoucsed(position, baseModel, b);
                    }
                    if (b) {
                        if (_txtcatname != null) {
                            _txtcatname.setSelected(false);
                        }
                        _txtcatname = categoryViewHolder.txtcatname;
                        _txtcatname.setSelected(true);
                        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_in1_tv);
                        categoryViewHolder.ll_catitem.startAnimation(loadAnimation);
                        loadAnimation.setFillAfter(true);
                    } else {

                        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_out1_tv);
                        categoryViewHolder.ll_catitem.startAnimation(loadAnimation);
                        loadAnimation.setFillAfter(true);
                    }
                }
            });
            // Identical to the live click handler: move the label mark and the background, then
            // notify.
            categoryViewHolder.ll_catitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (_txtcatname != null) {
                        _txtcatname.setSelected(false);
                    }
                    _txtcatname = categoryViewHolder.txtcatname;
                    _txtcatname.setSelected(true);

                    //////////////disable selected category
                    if (previousSelectedcategory != null) {
                        previousSelectedcategory.setSelected(false);
                        previousSelectedcategory.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat));
                    }
                    previousSelectedcategory = categoryViewHolder.ll_catitem;
                    previousSelectedcategory.setSelected(true);
                    previousSelectedcategory.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat_activated));
                    if (onClickAdapter != null) {
                        onClickAdapter.OnClicked(position, baseModel, categoryViewHolder.ll_catitem);
                    }
                }
            });
        } else if (baseModel instanceof SeriesModel) {
            SeriesModel seriesModel = (SeriesModel) baseModel;
            int size = basemodels.size();
            // Same one-shot first-row selection as the VOD branch, sharing the same flag.
            if (defaultfirstfocused && position == 0&& _isselected) {
                _isselected=false;
                if (previousSelectedcategory != null) {
                    previousSelectedcategory.setSelected(false);
                    previousSelectedcategory.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat));
                }
                if(_txtcatname!=null) _txtcatname.setSelected(false);
                _txtcatname = categoryViewHolder.txtcatname;
                _txtcatname.setSelected(true);
                previousSelectedcategory = categoryViewHolder.ll_catitem;
                previousSelectedcategory.setSelected(true);
                previousSelectedcategory.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat_activated));
                categoryViewHolder.ll_catitem.requestFocus();
            }
            // Re-applied on each bind of a matching row, as in the VOD branch, and it does not
            // touch the flag.
            if (defaultselectedcategory != null && !defaultselectedcategory.equals("")) {
                if (seriesModel.getCategory_name().equalsIgnoreCase(defaultselectedcategory)) {
                    Log.e(TAG, "onBindViewHolder: liveChannelModel.getName() if found");

                    if (previousSelectedcategory != null) {
                        previousSelectedcategory.setSelected(false);
                        previousSelectedcategory.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat));
                    }
                    if(_txtcatname!=null) _txtcatname.setSelected(false);
                    _txtcatname = categoryViewHolder.txtcatname;
                    _txtcatname.setSelected(true);
                    previousSelectedcategory = categoryViewHolder.ll_catitem;
                    previousSelectedcategory.setSelected(true);
                    previousSelectedcategory.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat_activated));
                    categoryViewHolder.ll_catitem.requestFocus();
                }
            }
            if (seriesModel.isArchive()) {
                categoryViewHolder.iv_archive.setVisibility(View.VISIBLE);
            } else {
                categoryViewHolder.iv_archive.setVisibility(View.INVISIBLE);
            }
            if (seriesModel.isParental_control()) {
                categoryViewHolder.iv_lock.setVisibility(View.VISIBLE);
            } else {
                categoryViewHolder.iv_lock.setVisibility(View.INVISIBLE);
            }
            categoryViewHolder.txtcatname.setText(String.format("%s ( %d ) ", seriesModel.getCategory_name(), seriesModel.getChannel_count_per_group()));
            categoryViewHolder.ll_catitem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (onClickAdapter != null) {
                        onClickAdapter.OnLongclick(position, baseModel, categoryViewHolder, categoryViewHolder.iv_archive, categoryViewHolder.iv_lock);
                        return true;
                    }
                    return false;
                }
            });
            // Unlike the live and VOD listeners, the callback is told only when focus is gained,
            // and only after the scale-in has started. Losing focus just plays the scale-out.
            categoryViewHolder.ll_catitem.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        if (_txtcatname != null) {
                            _txtcatname.setSelected(false);
                        }
                        _txtcatname = categoryViewHolder.txtcatname;
                        _txtcatname.setSelected(true);
                        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_in1_tv);
                        categoryViewHolder.ll_catitem.startAnimation(loadAnimation);
                        loadAnimation.setFillAfter(true);
                        if (onClickAdapter != null) {
                            onClickAdapter.OnFoucsed(position, baseModel, b);
                        }
                    } else {

                        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_out1_tv);
                        categoryViewHolder.ll_catitem.startAnimation(loadAnimation);
                        loadAnimation.setFillAfter(true);
                    }
                }
            });
            // Moves the label mark and the activated background to this row, then reports the
            // click.
            categoryViewHolder.ll_catitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (_txtcatname != null) {
                        _txtcatname.setSelected(false);
                    }
                    _txtcatname = categoryViewHolder.txtcatname;
                    _txtcatname.setSelected(true);

                    //////////////disable selected category
                    if (previousSelectedcategory != null) {
                        previousSelectedcategory.setSelected(false);
                        previousSelectedcategory.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat));
                    }
                    previousSelectedcategory = categoryViewHolder.ll_catitem;
                    previousSelectedcategory.setSelected(true);
                    previousSelectedcategory.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat_activated));
                    if (onClickAdapter != null) {
                        onClickAdapter.OnClicked(position, baseModel, categoryViewHolder.ll_catitem);
                    }
                }
            });

        }
    }

    private void setEnableselectedch(View ll_catitem) {
        Log.e(TAG, "setEnableselectedch: called");
        previousSelectedChannel = ll_catitem;
        previousSelectedChannel.setSelected(true);
        previousSelectedChannel.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat_activated));
        ll_catitem.requestFocus();
    }
    private void setdisableselectedch(){
        if (previousSelectedChannel != null) {
            previousSelectedChannel.setSelected(false);
            previousSelectedChannel.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat));
        }
    }
    private void setEnableplayanimation(LottieAnimationView lottieplaying) {
        previousSelectedChannelanimation = lottieplaying;
        previousSelectedChannelanimation.playAnimation();
        previousSelectedChannelanimation.setVisibility(View.VISIBLE);
    }
    private void setDisableplayanimation() {
        if (previousSelectedChannelanimation != null && previousSelectedChannelanimation.isAnimating()) {
            previousSelectedChannelanimation.cancelAnimation();
            previousSelectedChannelanimation.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Row count is the current list size, so the list must not be null.
     */
    @Override
    public int getItemCount() {
        return basemodels.size();
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView then reuses a holder
     * only for the same position, although onCreateViewHolder still builds the same layout for all
     * of them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Callbacks raised by the row listeners. pos is the adapter position captured when the row was
     * bound.
     */
    public interface OnClickAdapter {
        /**
         * v is the row container, already marked selected when this is called.
         */
        void OnClicked(int pos, BaseModel baseModel, View v);

        /**
         * The holder and both icon views are passed so the receiver can change the archive or lock
         * state shown on the pressed row.
         */
        void OnLongclick(int pos, BaseModel baseModel, RecyclerView.ViewHolder v, ImageView iv_archive, ImageView iv_lock);

        /**
         * b is true when the row gains focus and false when it loses it; the series rows only ever
         * pass true.
         */
        void OnFoucsed(int pos, BaseModel baseModel, boolean b);
    }

    /**
     * Looks up each row view once when the holder is created. The binding code reads only the
     * label, the container and the two icons.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView txtcatname, txtchno;
        private ImageView iv_chicon, iv_lock, iv_archive;
        private FrameLayout flchbg;
        private LinearLayout ll_catitem;
        private LottieAnimationView lottieplaying;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            txtcatname = itemView.findViewById(R.id.txtcatname);
            txtchno = itemView.findViewById(R.id.txtchno);
            ll_catitem = itemView.findViewById(R.id.ll_catitem);
            iv_lock = itemView.findViewById(R.id.iv_lock);
            iv_chicon = itemView.findViewById(R.id.iv_chicon);
            // The channel icon is hidden in every category row at creation, and nothing in the
            // binding shows it again.
            iv_chicon.setVisibility(View.GONE);
            iv_archive = itemView.findViewById(R.id.iv_archive);
            flchbg = itemView.findViewById(R.id.flchbg);
            lottieplaying = itemView.findViewById(R.id.lottieplaying);
            setIsRecyclable(true);
        }
    }

}
