/*
 * Shows a horizontal row of announcement banners on a focus-driven (D-pad) screen, and opens an
 * announcement's link when its banner is clicked. Each bound item loads its banner with Glide and
 * gets a focus listener that scales the item up to 1.05 and marks it selected, then undoes this
 * when focus leaves. All items share the field previous_focused_view, which holds the view that
 * most recently gained focus. A click passes the item's URL to openinten, which starts an
 * ACTION_VIEW intent or shows a toast when the URL is missing or no app can open it.
 */
package brinenia.tv.videoplayer.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.epic.tv.player.R;

import brinenia.tv.videoplayer.ui.models.update.AnnaouncementModel;
import brinenia.tv.videoplayer.utils.FocusAnimation;
import brinenia.tv.videoplayer.utils.SkyRoundCornerLayout;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.util.ArrayList;

public class AnnoucementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    LayoutInflater inflater;
    BluetoothClickInterface listener;
    Context mContext;
    ArrayList<AnnaouncementModel> list;
    /**
     * Shared by every bound item. It is set when an item gains focus, and the focus-loss branch
     * resets this view rather than the v argument.
     */
    View previous_focused_view;
    private View previous_selected;
    private int previous_selected_position;
    boolean staticFocusDone = false;

    public AnnoucementAdapter(Context context, ArrayList<AnnaouncementModel> list, BluetoothClickInterface listener) {
        this.mContext = context;
        this.list = list;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.home_cat_itemhorizontal, parent, false);
        return new StreamFormatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Captured at bind time, so the click listener below opens the URL of the model this
        // holder was last bound to.
        final AnnaouncementModel updateModel = list.get(position);

        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus grows the item by 5% on both axes and sets it selected, so
                // selector drawables in the item layout can react.
                if (hasFocus) {
                    previous_focused_view = holder.itemView;
                    FocusAnimation.scaleXAnim(previous_focused_view, 1.05f);
                    FocusAnimation.scaleYAnim(previous_focused_view, 1.05f);
                    previous_focused_view.setSelected(true);
                } else {
                    // Guarded because focus can be lost before any item in this adapter has gained
                    // it, which leaves the field null.
                    if (previous_focused_view != null) {
                        FocusAnimation.scaleXAnim(previous_focused_view, 1.0f);
                        FocusAnimation.scaleYAnim(previous_focused_view, 1.0f);
                        previous_focused_view.setSelected(false);
                    }
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every failure case is handled inside openinten with a toast, so a click never
                // throws here.
                openinten(updateModel.getAnnounce_url());
            }
        });

        // The same drawable is used while loading and on failure, so a broken banner URL looks the
        // same as one still loading.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.new_placeholder)
                .error(R.drawable.new_placeholder);
        // The cast always holds because onCreateViewHolder only creates StreamFormatViewHolder.
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so
        // rebinding during scrolling can reload from disk.
        Glide.with(mContext)
                .load(updateModel.getAnnounce_banner())
                .diskCacheStrategy(DiskCacheStrategy.ALL).apply(options).into(((StreamFormatViewHolder) holder).image);
    }

    /**
     * A null URL and an empty URL both show the generic error toast. Only a non-empty URL reaches
     * startActivity.
     */
    private void openinten(String announce_url) {
        if (announce_url != null) {
            if (!TextUtils.isEmpty(announce_url)) {
                try {
                    // Uri.parse does not validate. A string that no installed app can handle
                    // reaches startActivity and lands in the ActivityNotFoundException catch,
                    // which shows the check-the-URL message.
                    Uri webpage = Uri.parse(announce_url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when mContext is not an
                    // Activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    UtilMethods.ToastE(mContext, mContext.getResources().getString(R.string.str_msg_for_annoncement_check_url));
                    exception.printStackTrace();
                }
            } else {
                UtilMethods.ToastE(mContext, mContext.getResources().getString(R.string.str_something_went_wrong));

            }
        } else {
            UtilMethods.ToastE(mContext, mContext.getResources().getString(R.string.str_something_went_wrong));

        }
    }

    @Override
    public int getItemCount() {
        // The adapter holds the caller's list rather than a copy, so the caller must notify the
        // adapter after changing it.
        return list.size();
    }

    /**
     * Callback contract that receives the holder and adapter position for focus changes and
     * clicks.
     */
    public interface BluetoothClickInterface {
        void onFocused(StreamFormatViewHolder channelHolder, int position, boolean hasFocus);

        void onClick(StreamFormatViewHolder channelHolder, int position);
    }

    public static class StreamFormatViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linear;
        TextView type;
        ImageView image;
        TextView txtmore;
        SkyRoundCornerLayout flimg;

        public StreamFormatViewHolder(@NonNull View itemView) {
            super(itemView);
            // The values are raw pixels, not dp, and are applied to every item view when its
            // holder is created.
            itemView.setPadding(3, 3, 3, 3);
            image = itemView.findViewById(R.id.cat_image);
            flimg = itemView.findViewById(R.id.flimg);
            txtmore = itemView.findViewById(R.id.txtmore);
        }
    }
}
