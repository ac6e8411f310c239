/*
 * Shows LanguageModel entries as radio-style rows and tracks which one is chosen. While
 * selectedPos is -1, before any click, the row whose code equals the language code in the app's
 * PrefManager is drawn as selected. After a click, the clicked position is drawn as selected
 * instead, and the whole list is rebound with notifyDataSetChanged. Focus changes restyle only the
 * row matching the stored code. Clicks update the row's views at once, report to the
 * BluetoothClickInterface, then record the position. This adapter only reads the stored code.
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

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.ui.models.LanguageModel;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; the click handler checks it before calling.
     */
    BluetoothClickInterface listener;
    /**
     * The sf_linear view last drawn or clicked as selected, so that a click can clear its selected
     * state before marking the new row.
     */
    private View previouslySelected;
    /**
     * -1 means no row has been clicked yet. After a click it holds that row's position and
     * replaces the stored-code match when drawing selection.
     */
    int selectedPos=-1;
    LayoutInflater inflater ;
    Context mContext;
    ArrayList<LanguageModel> list ;

    public LanguageAdapter(Context mContext, ArrayList<LanguageModel> list, BluetoothClickInterface listener){
        this.mContext = mContext;
        this.list = list;
        this.listener = listener;
        inflater = LayoutInflater.from(mContext);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.cardview_stream_format,parent,false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final  int position) {
        if(holder instanceof LanguageViewHolder)
        {
             final LanguageViewHolder languageHolder = (LanguageViewHolder) holder;
            final LanguageModel languageModel = list.get(position);
            // A null entry is left without text or listeners.
            if(languageModel!=null)
            {
                // getLanguageCode() must not return null, since equals is called on it. Example:
                // with selectedPos -1 and the stored code matching entry 2, row 2 is drawn
                // selected. After row 4 is clicked, selectedPos is 4, this branch no longer
                // applies, and only row 4 is drawn selected.
                if(selectedPos==-1 && (MyApplication.getInstance().getPrefManager().getLanguageCode()).equals(languageModel.getCode()))
                {
                    languageHolder.sf_linear.setSelected(true);
                    previouslySelected=languageHolder.sf_linear;
                    languageHolder.language_radio.setSelected(true);
                    languageHolder.sf_text.setTextColor(ContextCompat.getColor(mContext, R.color.text_selected_channel));
                    languageHolder.language_radio.setImageDrawable(mContext.getResources().getDrawable(R.drawable.radio_selected));

                }
                else if (selectedPos == position) {
                    languageHolder.sf_linear.setSelected(true);
                    previouslySelected=languageHolder.sf_linear;
                    languageHolder.sf_text.setTextColor(ContextCompat.getColor(mContext, R.color.text_selected_channel));
                    languageHolder.language_radio.setSelected(true);
                    languageHolder.language_radio.setImageDrawable(mContext.getResources().getDrawable(R.drawable.radio_selected));


                }else {
                    // Every other row is reset to unselected with white text, which clears the
                    // selected look left from an earlier selection when rows are rebound.
                    languageHolder.sf_linear.setSelected(false);
                    languageHolder.language_radio.setSelected(false);
                    languageHolder.sf_text.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
                    languageHolder.language_radio.setImageDrawable(mContext.getResources().getDrawable(R.drawable.radio_non_selected));
                }

                languageHolder.sf_text.setText(languageModel.getName());
                // Focus styling checks the stored language code, not selectedPos. Rows that do not
                // match get white text on focus and are left unchanged when focus leaves.
                languageHolder.sf_linear.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if(b)
                        {
                            languageHolder.sf_text.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));

                            if ((MyApplication.getInstance().getPrefManager().getLanguageCode()).equals(languageModel.getCode())) {
                                languageHolder.language_radio.setImageDrawable(mContext.getResources().getDrawable(R.drawable.radio_selected_foused));
                            }

                        }else {
                            if ((MyApplication.getInstance().getPrefManager().getLanguageCode()).equals(languageModel.getCode())) {
                               languageHolder.sf_text.setTextColor(ContextCompat.getColor(mContext, R.color.text_selected_channel));
                                languageHolder.language_radio.setImageDrawable(mContext.getResources().getDrawable(R.drawable.radio_selected));

                            }
                        }


                    }
                });
                languageHolder.sf_linear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The old row loses its selected state before the new row is marked, so
                        // only one sf_linear is selected at a time.
                        if (previouslySelected!=null){
                            previouslySelected.setSelected(false);
                        }

                        previouslySelected=languageHolder.sf_linear;
                        languageHolder.sf_linear.setSelected(true);
                        languageHolder.language_radio.setSelected(true);
                        previouslySelected.requestFocus();
                        languageHolder.language_radio.setImageDrawable(mContext.getResources().getDrawable(R.drawable.radio_selected));
                        languageHolder.sf_text.setTextColor(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));

                        if(listener!=null)
                        {
                            // The listener runs before selectedPos changes and before the rebind.
                            listener.onClick(languageHolder,position);
                        }
                        selectedPos=position;
                        // The rebind redraws every row from selectedPos, which swaps the old row's
                        // radio image back to non-selected.
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }
    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an id does not identify a language if the list changes.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder{

        private final TextView sf_text;
        private final View sf_linear;
        private final ImageView language_radio;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            sf_text = itemView.findViewById(R.id.sf_text);
            sf_linear = itemView.findViewById(R.id.sf_linear);
            language_radio = itemView.findViewById(R.id.language_radio);
            // Holders are not reused for other positions, so previouslySelected keeps pointing at
            // a view that belongs to one row.
            setIsRecyclable(false);
        }
    }
    /**
     * onClick receives the clicked holder and the position captured when the row was bound.
     */
    public interface BluetoothClickInterface{
        public void onClick(LanguageViewHolder languageViewHolder, int position);

    }
}
