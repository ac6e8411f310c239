/*
 * Shows a list of Weather entries as RecyclerView rows, each filled with the city and optional
 * country, a description, a temperature and an icon string drawn in a font loaded from the app's
 * assets. The list reference from the constructor is kept as is, and getItemCount and
 * onBindViewHolder read it each time. Text colour and the black row background come from the two
 * theme flags, which stay fixed for the adapter's lifetime. A tap goes from the holder to the
 * single listener set through setClickListener, together with the row's current adapter position.
 */
package brinenia.tv.videoplayer.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.ui.models.Weather;

import java.util.ArrayList;

/**
 * The cities found by the weather-location search: weather icon, "City, CC", description and
 * temperature per row. The row root has the id rowCardView, which TimezoneFragment checks to tell a
 * row from the search field. darkTheme gives light text; blackTheme also puts the rows on black.
 */
public class LocationsRecyclerAdapter extends RecyclerView.Adapter<LocationsRecyclerAdapter.LocationsViewHolder> {

    private final LayoutInflater inflater;
    private final ArrayList<Weather> weatherArrayList;
    private final boolean darkTheme;
    private final boolean blackTheme;
    /**
     * Loaded once per adapter in the constructor and applied by every holder, so rows never read
     * the asset file themselves.
     */
    private final Typeface weatherFont;
    private ItemClickListener itemClickListener;

    public LocationsRecyclerAdapter(Context context, ArrayList<Weather> weatherArrayList, boolean darkTheme, boolean blackTheme) {
        this.inflater = LayoutInflater.from(context);
        this.weatherArrayList = weatherArrayList;
        this.darkTheme = darkTheme;
        this.blackTheme = blackTheme;
        // The icon strings are glyphs of the weather font, as in the page header.
        this.weatherFont = Typeface.createFromAsset(context.getAssets(), "fonts/weather.ttf");
    }

    @NonNull
    @Override
    public LocationsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row root's layout params are applied.
        View view = inflater.inflate(R.layout.item_location, parent, false);
        return new LocationsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationsViewHolder holder, int position) {
        Weather weather = weatherArrayList.get(position);
        String country = weather.getCountry();
        // Example: city "Oslo" with country "NO" gives "Oslo, NO"; a null or empty country gives
        // just "Oslo", with no trailing comma.
        holder.cityTextView.setText(weather.getCity() + (country == null || country.isEmpty() ? "" : ", " + country));
        holder.descriptionTextView.setText(weather.getDescription());
        holder.temperatureTextView.setText(weather.getTemperature());
        holder.iconTextView.setText(weather.getIcon());

        // Either dark flag gives white text; the text is black only when both flags are false.
        int textColor = (darkTheme || blackTheme) ? Color.WHITE : Color.BLACK;
        holder.cityTextView.setTextColor(textColor);
        holder.descriptionTextView.setTextColor(textColor);
        holder.temperatureTextView.setTextColor(textColor);
        holder.iconTextView.setTextColor(textColor);
        // Only the black theme overrides the layout's background. The flag is final, so a recycled
        // row never needs its background reset.
        if (blackTheme) {
            holder.itemView.setBackgroundColor(Color.BLACK);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView shows nothing instead of throwing.
        return weatherArrayList == null ? 0 : weatherArrayList.size();
    }

    /**
     * The position is not range-checked; it must lie between 0 and getItemCount() - 1, as the
     * positions passed to the click listener do.
     */
    public Weather getItem(int position) {
        return weatherArrayList.get(position);
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClickListener(View view, int position);
    }

    /**
     * An inner, non-static class, so each holder can reach its adapter's weatherFont and
     * itemClickListener.
     */
    public class LocationsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView cityTextView;
        final TextView descriptionTextView;
        final TextView temperatureTextView;
        final TextView iconTextView;

        LocationsViewHolder(@NonNull View itemView) {
            super(itemView);
            cityTextView = itemView.findViewById(R.id.text_location_city);
            descriptionTextView = itemView.findViewById(R.id.text_location_description);
            temperatureTextView = itemView.findViewById(R.id.text_location_temperature);
            iconTextView = itemView.findViewById(R.id.text_location_icon);
            iconTextView.setTypeface(weatherFont);
            // The holder registers itself as the row's click handler once, at creation, so binding
            // does not create a new listener per row.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION is returned while a row is being removed or a layout is pending; such
            // taps are dropped, and so are taps made before any listener is set.
            int position = getAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClickListener(view, position);
            }
        }
    }
}
