/*
 * A header bar that, once inflated from XML, inflates its own child layout, binds four text views
 * and fills them from the shared MyApplication.todayWeather. It reloads whenever its visibility
 * changes, so it shows whatever weather is current at that moment. Preferences choose the
 * temperature unit, whether to round it, and how rain is shown.
 */
package brinenia.tv.videoplayer.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.ui.models.Weather;
import brinenia.tv.videoplayer.utils.UnitConvertor;

import java.text.DecimalFormat;

public class PageHeaderView extends RelativeLayout {
    private static final String TAG = "PageHeaderView";
    Context mContext;
    /**
     * These are null until onFinishInflate binds them, and load() writes to them.
     */
    public TextView txt_cityname, todayIcon, todayTemperature, todaysWeather;

    public PageHeaderView(Context context) {
        super(context);
        mContext = context;
    }

    public PageHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public PageHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public PageHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_header_view, null);
        Log.e(TAG, "onFinishInflate: called" );
        txt_cityname = (TextView) view.findViewById(R.id.txt_cityname);
        todayIcon = (TextView) view.findViewById(R.id.todayIcon);
        todayTemperature = (TextView) view.findViewById(R.id.todayTemperature);
        todaysWeather = (TextView) view.findViewById(R.id.todaysWeather);
        // The icon view shows weather.getIcon() as text, so it needs this font to render as
        // weather symbols.
        Typeface weatherFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/weather.ttf");
        todayIcon.setTypeface(weatherFont);

        // The texts are filled before the child layout is attached, so the header never appears
        // unfilled.
        load();
        addView(view);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Re-reading the shared weather here makes a header that was hidden pick up newer data
        // when shown again.
        load();
    }
    public void load() {
        if (MyApplication.todayWeather != null) {
            Weather weather = MyApplication.todayWeather;
            // Without a city nothing is updated, and the views keep their earlier text.
            if (weather.getCity() != null && weather.getCity().isEmpty() == false) {
                String city = weather.getCity();
                String country = weather.getCountry();
                // City "Oslo" with country "NO" gives "Oslo, NO"; an empty country gives just
                // "Oslo".
                txt_cityname.setText(city + (country.isEmpty() ? "" : ", " + country));

                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);

                float temperature = UnitConvertor.convertTemperature(Float.parseFloat(weather.getTemperature()), sharedPref);
                if (sharedPref.getBoolean("temperatureInteger", false)) {
                    // With "temperatureInteger" set, 21.6 becomes 22.
                    temperature = Math.round(temperature);
                }

                String rainString = UnitConvertor.getRainString(Double.parseDouble(weather.getRain()), sharedPref);

                todayIcon.setText(weather.getIcon());
                // The "0.#" pattern gives "21.6" for 21.64 and "22" for 22.0, and the unit comes
                // from the "unit" preference, defaulting to "°C".
                todayTemperature.setText(new DecimalFormat("0.#").format(temperature) + " " + sharedPref.getString("unit", "°C"));
                // Only the first character is upper-cased: "light rain" becomes "Light rain",
                // followed by the rain text.
                todaysWeather.setText(weather.getDescription().substring(0, 1).toUpperCase() +
                        weather.getDescription().substring(1) + rainString);
                // A TextView must be selected for marquee scrolling to run on long text.
                todaysWeather.setSelected(true);

            }

        }
    }
}
