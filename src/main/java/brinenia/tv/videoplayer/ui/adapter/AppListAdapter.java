/*
 * Binds each ExternalPlayerModel to an item_app_list row. The name comes from the model, and the
 * icon is looked up through PackageManager by the model's package name on each bind. The click and
 * long-press handlers attached in onBindViewHolder report the holder with its position at the
 * moment of the touch.
 */
package brinenia.tv.videoplayer.ui.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.ui.models.ExternalPlayerModel;

import java.util.List;

/**
 * Grid of installed apps (name and icon), as listed by SettingsAppListFragment. Click and long
 * press go to the listener with the row's position in the list given here.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ExternalPlayerViewHolder> {

    adapterClick listener;
    LayoutInflater inflater;
    Context mContext;
    List<ExternalPlayerModel> list;

    /**
     * The list is kept by reference, so the caller's later changes show only after the caller
     * notifies this adapter.
     */
    public AppListAdapter(Context mContext, List<ExternalPlayerModel> list, adapterClick listener) {
        this.mContext = mContext;
        this.list = list;
        this.listener = listener;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ExternalPlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_app_list, parent, false);
        return new ExternalPlayerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ExternalPlayerViewHolder holder, final int position) {
        ExternalPlayerModel model = list.get(position);
        holder.app_name.setText(model.getPlayer_name());
        // The icon is resolved on every bind rather than stored in the model, so an app
        // reinstalled with a new icon shows it the next time its row binds.
        holder.app_image.setImageDrawable(getAppIcon(model.getPlayer_package_name()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read when the click happens, not taken from the bound
                // position, so a row that moved since binding still reports its current index; it
                // can be NO_POSITION (-1) while the row is being removed.
                if (listener != null) listener.onClick(holder, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onLongPressed(holder, holder.getAdapterPosition());
                    // Returning true consumes the long press so no click follows it; with no
                    // listener, false lets the view handle it as usual.
                    return true;
                }
                return false;
            }
        });
    }

    /** The app's own icon, or the system's default app icon when the package can't be found. */
    private Drawable getAppIcon(String packageName) {
        PackageManager pm = mContext.getPackageManager();
        if (packageName != null) {
            try {
                return pm.getApplicationIcon(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                // An uninstalled or unknown package is not treated as an error here: it falls
                // through to the default icon.
                e.printStackTrace();
            }
        }
        return pm.getDefaultActivityIcon();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the grid shows empty instead of failing.
        return list == null ? 0 : list.size();
    }

    public interface adapterClick {
        void onClick(ExternalPlayerViewHolder view, int position);

        void onLongPressed(ExternalPlayerViewHolder view, int position);
    }

    public static class ExternalPlayerViewHolder extends RecyclerView.ViewHolder {
        final ImageView app_image;
        final TextView app_name;

        public ExternalPlayerViewHolder(@NonNull View itemView) {
            super(itemView);
            app_image = itemView.findViewById(R.id.app_list_icon);
            app_name = itemView.findViewById(R.id.app_list_name);
        }
    }
}
