/*
 * Binds each UpdateModel to an item_changelog row and attaches a click handler that hands the
 * holder and its current adapter position to the listener.
 */
package brinenia.tv.videoplayer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.ui.models.update.UpdateModel;

import java.util.ArrayList;

/**
 * The changelog of the update screen: one row per entry, its title over its description. Rows
 * are focusable so a remote can scroll the list; a click goes to the listener when one is given.
 */
public class ChangelogAdapter extends RecyclerView.Adapter<ChangelogAdapter.ChangelogViewHolder> {

    BluetoothClickInterface listener;
    LayoutInflater inflater;
    Context mContext;
    ArrayList<UpdateModel> list;

    /**
     * The listener may be null; rows then stay clickable, but a click does nothing.
     */
    public ChangelogAdapter(Context mContext, ArrayList<UpdateModel> list, BluetoothClickInterface listener) {
        this.mContext = mContext;
        this.list = list;
        this.listener = listener;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ChangelogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_changelog, parent, false);
        return new ChangelogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ChangelogViewHolder holder, int position) {
        // Only called for positions below getItemCount, so a null list, which counts as zero rows,
        // is never indexed here.
        UpdateModel model = list.get(position);
        holder.text_title.setText(model.getmChangelog_title());
        holder.text_description.setText(model.getmChangelog_Description());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it stays right if entries were inserted
                // or removed after binding; it can be NO_POSITION (-1) during a removal.
                if (listener != null) listener.onClick(holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface BluetoothClickInterface {
        void onClick(ChangelogViewHolder holder, int position);
    }

    public static class ChangelogViewHolder extends RecyclerView.ViewHolder {
        /**
         * The two text views are found once when the holder is created, so rebinding a recycled
         * row skips the view search.
         */
        final TextView text_title;
        final TextView text_description;

        public ChangelogViewHolder(@NonNull View itemView) {
            super(itemView);
            text_title = itemView.findViewById(R.id.text_changelog_title);
            text_description = itemView.findViewById(R.id.text_changelog_description);
        }
    }
}
