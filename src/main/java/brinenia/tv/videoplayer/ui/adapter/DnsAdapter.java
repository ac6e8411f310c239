/*
 * Shows a list of strings as focusable rows, each with a text label and a radio-style icon.
 * Binding sets the text and attaches focus and click listeners. These listeners swap the radio
 * icon between its focused and non-selected images and pass the holder and its bound position to
 * the BluetoothClickInterface callback. The first time the row at adapter position 0 is bound, its
 * llRoot view requests focus, and isFirstFocused stops that request from repeating on later binds.
 */
package brinenia.tv.videoplayer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import java.util.ArrayList;

public class DnsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; every callback below checks it before calling.
     */
    BluetoothClickInterface listener;
    LayoutInflater inflater;
    Context mContext;
    ArrayList<String> list;
    /**
     * Set once the first row has requested focus and never reset, so the initial focus request
     * happens at most once for each adapter instance.
     */
    boolean isFirstFocused = false;

    public DnsAdapter(Context mContext, ArrayList<String> list, BluetoothClickInterface listener) {
        this.mContext = mContext;
        this.list = list;
        this.listener = listener;
        this.inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.cardview_dns_items, parent, false);
        return new StreamFormatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StreamFormatViewHolder) {
            final StreamFormatViewHolder streamHolder = (StreamFormatViewHolder) holder;
            String streamFormat = list.get(position);
            // Appending "" turns a null entry into the text "null" rather than passing null to
            // setText.
            streamHolder.sf_text.setText(streamFormat + "");


            streamHolder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // Both branches set the same white text color; only the radio drawable
                        // depends on focus.
                        streamHolder.sf_text.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                        streamHolder.language_radio.setImageDrawable(mContext.getResources().getDrawable(R.drawable.radio_focused));
                    } else {
                        streamHolder.sf_text.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                        streamHolder.language_radio.setImageDrawable(mContext.getResources().getDrawable(R.drawable.radio_non_selected));
                    }
                    if (listener != null) {
                        listener.onFocused(streamHolder, position, hasFocus);
                    }
                }
            });
            streamHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only this row is marked selected; other rows keep whatever selected state
                    // they already had.
                    streamHolder.itemView.setSelected(true);
                    if (listener != null) {
                        listener.onClick(streamHolder, position);
                    }
                }
            });
            // With the flag, only the first bind at position 0 pulls focus; scrolling back to row
            // 0 later does not request it again.
            if (holder.getAdapterPosition() == 0 && !isFirstFocused) {
                isFirstFocused = true;
                streamHolder.llRoot.requestFocus();
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each callback receives the holder and the position captured when the row was bound.
     */
    public interface BluetoothClickInterface {
        void onClick(StreamFormatViewHolder streamFormatViewHolder, int position);

        void onFocused(StreamFormatViewHolder streamFormatViewHolder, int position, boolean hasFocus);
    }

    public class StreamFormatViewHolder extends RecyclerView.ViewHolder {

        private final View llRoot;
        private final TextView sf_text;
        private final ImageView language_radio;

        public StreamFormatViewHolder(View itemView) {
            super(itemView);
            sf_text = itemView.findViewById(R.id.sf_text);
            language_radio = itemView.findViewById(R.id.language_radio);
            llRoot = itemView.findViewById(R.id.llRoot);
            // RecyclerView will not reuse these holders for other positions, so each row keeps the
            // listeners bound for its own position.
            setIsRecyclable(false);
        }
    }
}
