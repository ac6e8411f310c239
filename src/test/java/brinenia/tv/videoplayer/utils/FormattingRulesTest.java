/*
 * Robolectric tests that pin down the behaviour of shared helpers: building stream URLs, the guide
 * clock pattern, day or night detection, weather icon choice and guide placeholder filling. Each
 * test builds its own models and reads resources and preferences through the running application
 * from context(). The weather test looks up the expected icon strings from the app's resources
 * rather than writing them out.
 */
package brinenia.tv.videoplayer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.epic.tv.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import brinenia.tv.videoplayer.MyApplication;
import brinenia.tv.videoplayer.common.CommonMethods;
import brinenia.tv.videoplayer.epg.epg_mobile.misc.EPGDataImpl;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;
import brinenia.tv.videoplayer.ui.models.Weather;

/** Rules of the plain utility code that the settings, players and guide screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class FormattingRulesTest {

    /**
     * Every helper under test takes a Context, and this is the Robolectric application so
     * resources and preferences resolve.
     */
    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void mediaUrlOfLiveWithDefaultFormatIsTsAndVodKeepsItsContainer() {
        ConnectionInfoModel server = new ConnectionInfoModel();
        server.setDomain_url("http://iptv.test");
        server.setUsername("u");
        server.setPassword("p");

        // Live streams come out with a .ts extension even when "m3u8" is passed, while the movie
        // URL keeps "mkv" as given.
        assertEquals("Default means ts", "http://iptv.test/live/u/p/7.ts", CommonMethods.makeMediaUrl(context(), server, "live", "7", "m3u8"));
        assertEquals("a movie keeps its own container", "http://iptv.test/movie/u/p/42.mkv", CommonMethods.makeMediaUrl(context(), server, "movie", "42", "mkv"));
        // A null stream id yields a null URL instead of a string with "null" in it.
        assertNull(CommonMethods.makeMediaUrl(context(), server, "live", null, "ts"));
    }

    @Test
    public void epgClockIs24HourByDefaultAndForAnyLabelContaining24() {
        assertEquals("24-hour by default", "HH:mm", CommonMethods.getEPGTimeFormat(context()).toPattern());
        // The label is not the English wording; any label containing "24" must still give the
        // HH:mm pattern.
        MyApplication.getInstance().getPrefManager().setTimeFormat("24 Stunden");
        assertEquals("HH:mm", CommonMethods.getEPGTimeFormat(context()).toPattern());
    }

    @Test
    public void dayTimeUsesSunTimesElseTheHourSevenToTwenty() {
        // Sun times are stored as epoch seconds, so now is divided by 1000; sunrise one hour ago
        // and sunset in one hour put now inside the daylight window.
        long now = System.currentTimeMillis() / 1000;
        Weather weather = new Weather();
        weather.setSunrise(String.valueOf(now - 3600));
        weather.setSunset(String.valueOf(now + 3600));
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        assertTrue("sun times win over the calendar", TimeUtils.isDayTime(weather, midnight));
        // With sunset 60 s in the past, now lies after sunset, so it is night.
        weather.setSunset(String.valueOf(now - 60));
        assertFalse(TimeUtils.isDayTime(weather, midnight));

        // Without sun times the hour decides: 7 and 19 count as day, 20 and 6 as night, so day
        // runs from 7 up to but not including 20.
        Weather noSun = new Weather();
        Calendar hour = Calendar.getInstance();
        hour.set(Calendar.HOUR_OF_DAY, 7);
        assertTrue(TimeUtils.isDayTime(noSun, hour));
        hour.set(Calendar.HOUR_OF_DAY, 19);
        assertTrue(TimeUtils.isDayTime(noSun, hour));
        hour.set(Calendar.HOUR_OF_DAY, 20);
        assertFalse(TimeUtils.isDayTime(noSun, hour));
        hour.set(Calendar.HOUR_OF_DAY, 6);
        assertFalse(TimeUtils.isDayTime(noSun, hour));
    }

    @Test
    public void weatherIconByGroupWithSpecificIdsAndDayNightOnlyForClearAndFewClouds() {
        Formatting f = new Formatting(context());
        assertEquals(context().getString(R.string.weather_day_sunny), f.setWeatherIcon(800, true));
        assertEquals(context().getString(R.string.weather_night_clear), f.setWeatherIcon(800, false));
        assertEquals(context().getString(R.string.weather_night_alt_cloudy), f.setWeatherIcon(801, false));
        // 803 gets the same icon by day and by night; only 800 and 801 differ.
        assertEquals(f.setWeatherIcon(803, true), f.setWeatherIcon(803, false));
        assertEquals(context().getString(R.string.weather_cloudy), f.setWeatherIcon(804, false));
        assertEquals(context().getString(R.string.weather_lightning), f.setWeatherIcon(211, true));
        assertEquals(context().getString(R.string.weather_thunderstorm), f.setWeatherIcon(201, true));
        assertEquals(context().getString(R.string.weather_sprinkle), f.setWeatherIcon(500, true));
        assertEquals("other 5xx is rain", context().getString(R.string.weather_rain), f.setWeatherIcon(502, true));
        assertEquals(context().getString(R.string.weather_day_haze), f.setWeatherIcon(721, true));
        // An id in the 400s matches no group and gives an empty string.
        assertEquals("group 4 is not a weather group", "", f.setWeatherIcon(450, true));
    }

    @Test
    public void epgDataFillsChannelsWithoutGuideWithHourlyPlaceholdersAndKeepsRealOnes() {
        LiveChannelModel noGuide = new LiveChannelModel();
        noGuide.setEpg_channel_id("none.tv");
        LiveChannelWithEpgModel first = new LiveChannelWithEpgModel();
        first.setLiveTVModel(noGuide);
        EPGModel show = new EPGModel();
        show.setProgramme_title("News");
        show.setSelected(true);
        List<EPGModel> guide = new ArrayList<>();
        guide.add(show);
        LiveChannelWithEpgModel second = new LiveChannelWithEpgModel();
        second.setLiveTVModel(new LiveChannelModel());
        second.setEpg_list(guide);
        List<LiveChannelWithEpgModel> channels = new ArrayList<>();
        channels.add(first);
        channels.add(second);
        // The first channel has no guide list and the second has one real event, so index 0 gets
        // placeholders and index 1 keeps its list.
        EPGDataImpl data = new EPGDataImpl(channels);

        long before = System.currentTimeMillis();
        List<EPGModel> placeholders = data.getEvents(0);
        // 48 hours either side is 96 hourly steps, and counting both ends gives 97 events.
        assertEquals("hourly from 48 h before to 48 h after now", 97, placeholders.size());
        // 172800000 ms is 48 hours, and the extra 1000 ms allows for time passing while the
        // placeholders are built.
        assertTrue(placeholders.get(0).getStart_time() <= before - 172800000L + 1000);
        assertEquals(3600000L, placeholders.get(5).getEnd_time() - placeholders.get(5).getStart_time());
        assertEquals(placeholders.get(5).getEnd_time(), placeholders.get(6).getStart_time());
        assertEquals("none.tv", placeholders.get(0).getEpg_channel_id());
        // The placeholders are kept, so getEvent returns the very same object instead of a new
        // one.
        assertSame("stored for getEvent", placeholders.get(3), data.getEvent(0, 3));

        assertSame(guide, data.getEvents(1));
        // cleanSelection must also clear the selected flag on real guide events, not just on
        // placeholders.
        data.cleanSelection();
        assertFalse(show.isSelected());
    }
}
