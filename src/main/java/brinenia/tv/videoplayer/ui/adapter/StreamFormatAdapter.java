/*
 * Lists format names as selectable rows with a radio icon, highlights one row as the current
 * choice, and reports focus and clicks to a listener. Names containing "12" or "24" are matched
 * against the stored time format. The others are matched against the stored stream format until
 * the user clicks a row; after that, the clicked index decides the highlight. A click records its
 * index and rebinds every row so the highlight moves, while previous_selected holds the view last
 * marked selected so it can be cleared directly.
 */
package brinenia.tv.videoplayer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.utils.UtilMethods;

import java.util.ArrayList;

public class StreamFormatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    Context mContext;
    /**
     * -1 means no click yet, so the stored stream format picks the highlighted row; otherwise it
     * is the index of the last clicked row.
     */
    private int previous_selected_position = -1;
    View previous_focused_view;
    /**
     * View last marked selected, cleared on the next click; binding also reassigns it whenever a
     * row matches.
     */
    private View previous_selected;
    boolean staticFocusDone = false;
    LayoutInflater inflater;
    BluetoothClickInterface listener;
    ArrayList<String> list;

    public StreamFormatAdapter(Context context, ArrayList<String> list, BluetoothClickInterface listener) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View rowView = inflater.inflate(R.layout.cardview_stream_format, parent, false);
        RecyclerView.ViewHolder viewHolder = new StreamFormatViewHolder(rowView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof StreamFormatViewHolder) {
            final StreamFormatViewHolder streamHolder = (StreamFormatViewHolder) holder;

            final String format_name = list.get(i);
            if (format_name != null){
                // Chooses the label by substring, checked in this order: "m3u8" shows
                // "HLS(.m3u8)", any other name containing "ts" shows "MPEGTS(.ts)", and the rest
                // show unchanged.
                if (format_name.contains("m3u8")){
                    streamHolder.sf_text.setText("HLS(." + format_name + ")");
                }else if (format_name.contains("ts")){
                    streamHolder.sf_text.setText("MPEGTS(." + format_name + ")");
                }else {
                    streamHolder.sf_text.setText(format_name);
                }

            }

            if (format_name != null) {
                // Entries containing "12" or "24" are time formats and follow the time format preference
                if (format_name.contains("12") || format_name.contains("24")) {
                    // A matching time row is selected and its text turned white; the radio icon is
                    // left as it is for time rows.
                    if (MyApplication.getInstance().getPrefManager().getTimeFormat().equalsIgnoreCase(format_name)) {
                        streamHolder.sf_linear.setSelected(true);
                        previous_selected = streamHolder.sf_linear;
                        streamHolder.sf_text.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                    } else {
                        streamHolder.sf_linear.setSelected(false);
                    }
                }else {
                    // Example with list ["m3u8", "ts"] and stored format "ts": before any click,
                    // row 1 is highlighted; after row 0 is clicked, previous_selected_position is
                    // 0, so the rebind highlights row 0 and row 1 falls to the last branch. The
                    // match here ignores case.
                    if (previous_selected_position == -1 && MyApplication.getInstance().getPrefManager().getStreamFormat().equalsIgnoreCase(format_name)) {
                        streamHolder.sf_linear.setSelected(true);
                        previous_selected = streamHolder.sf_linear;

                        streamHolder.language_radio.setSelected(true);
                        streamHolder.sf_text.setTextColor(ContextCompat.getColor(mContext, R.color.text_selected_channel));
                        streamHolder.language_radio.setImageDrawable(mContext.getResources().getDrawable(R.drawable.radio_selected));
                    } else if (previous_selected_position == i) {
                        streamHolder.sf_linear.setSelected(true);
                        previous_selected = streamHolder.sf_linear;
                        streamHolder.sf_text.setTextColor(ContextCompat.getColor(mContext, R.color.text_selected_channel));


                        streamHolder.language_radio.setSelected(true);
                        streamHolder.language_radio.setImageDrawable(mContext.getResources().getDrawable(R.drawable.radio_selected));
                    } else {
                        streamHolder.sf_linear.setSelected(false);

                        streamHolder.language_radio.setSelected(false);
                        streamHolder.sf_text.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                        streamHolder.language_radio.setImageDrawable(mContext.getResources().getDrawable(R.drawable.radio_non_selected));
                    }
                }
            }

            streamHolder.sf_linear.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        streamHolder.sf_text.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                        // The focused radio drawable appears only while no click has been made and
                        // this row equals the stored stream format; this comparison uses exact
                        // equals.
                        if (previous_selected_position == -1 && MyApplication.getInstance().getPrefManager().getStreamFormat().equals(format_name)) {
                            streamHolder.language_radio.setImageDrawable(mContext.getResources().getDrawable(R.drawable.radio_selected_foused));
                        }
                        if (listener != null) {
                            listener.onFocused(streamHolder, i, true);
                        }
                    } else {
                        // On losing focus, that same row gets its selected colour and icon back,
                        // undoing the white text set on focus; other rows stay white.
                        if (previous_selected_position == -1 && MyApplication.getInstance().getPrefManager().getStreamFormat().equals(format_name)) {
                            streamHolder.sf_text.setTextColor(ContextCompat.getColor(mContext, R.color.text_selected_channel));
                            streamHolder.language_radio.setImageDrawable(mContext.getResources().getDrawable(R.drawable.radio_selected));
                        }
                        if (listener != null) {
                            listener.onFocused(streamHolder, i, false);
                        }
                    }
                }
            });
            streamHolder.sf_linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UtilMethods.LogMethod("click1as23_", "onClick");
                    // Clears the old highlight immediately rather than waiting for the rebind.
                    if (previous_selected != null) {
                        previous_selected.setSelected(false);
                    }
                    previous_selected = streamHolder.sf_linear;
                    streamHolder.language_radio.setSelected(true);
                    streamHolder.sf_linear.setSelected(true);
                    streamHolder.language_radio.setImageDrawable(mContext.getResources().getDrawable(R.drawable.radio_selected));
                    streamHolder.sf_text.setTextColor(ContextCompat.getColor(mContext,com.tornero.app.R.color.white));

                    // Stored before notifyDataSetChanged, so the rebind highlights this index and
                    // no longer consults the stream format preference.
                    previous_selected_position = i;
                    notifyDataSetChanged();
                    if (listener != null) {
                        // The listener gets the holder and index after the adapter state has been
                        // updated.
                        listener.onClick(streamHolder, i);
                    }
                }
            });
        }
    }

    /**
     * Owner callbacks: focus gain or loss with the row index, and clicks with the row index.
     */
    public interface BluetoothClickInterface {
        void onFocused(StreamFormatViewHolder holder, int pos, boolean isFoused);

        void onClick(StreamFormatViewHolder holder, int pos);
    }

    @Override
    public int getItemCount() {
        // One row per list entry; a null entry gets no label or selection state but still gets
        // both listeners.
        return list.size();
    }

    public class StreamFormatViewHolder extends RecyclerView.ViewHolder {
        private final TextView sf_text;
        private final ImageView language_radio;
        private final LinearLayout sf_linear;

        public StreamFormatViewHolder(@NonNull View itemView) {
            super(itemView);
            sf_text = itemView.findViewById(R.id.sf_text);
            sf_linear = itemView.findViewById(R.id.sf_linear);
            language_radio = itemView.findViewById(R.id.language_radio);
            // Holders are never recycled, so every row keeps its own views.
            this.setIsRecyclable(false);
        }
    }
}
