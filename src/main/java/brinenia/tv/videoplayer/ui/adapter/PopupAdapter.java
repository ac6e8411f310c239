package brinenia.tv.videoplayer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import java.util.List;

/**
 * The rows of the long-press / settings popups: one text entry per menu string. A click hands the
 * row and its position to the listener, which matches the action by the string at that position.
 */
public class PopupAdapter extends RecyclerView.Adapter<PopupAdapter.PopupViewHolder> {

    BluetoothClickInterface listener;
    LayoutInflater inflater;
    Context mContext;
    List<String> list;

    public PopupAdapter(Context mContext, List<String> list, BluetoothClickInterface listener) {
        this.mContext = mContext;
        this.list = list;
        this.listener = listener;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public PopupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_popup_menu, parent, false);
        return new PopupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PopupViewHolder holder, int position) {
        holder.text_popup.setText(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it stays right if rows moved since bind.
                int pos = holder.getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onClick(holder, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface BluetoothClickInterface {
        void onClick(PopupViewHolder holder, int position);
    }

    public static class PopupViewHolder extends RecyclerView.ViewHolder {
        public final TextView text_popup;

        public PopupViewHolder(@NonNull View itemView) {
            super(itemView);
            text_popup = itemView.findViewById(R.id.text_popup_item);
        }
    }
}
