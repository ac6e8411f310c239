// Stand-in for the IPTV provider's Xtream-Codes-style server (player_api.php, xmltv.php, stream URLs), part of the stub server.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * A stand-in for the IPTV provider's Xtream-Codes-style server. Accounts, categories, channels,
 * movies and series come from stubs/server/data/iptv; every answer is computed from them, the
 * request and the current time:
 * <ul>
 * <li>/player_api.php (GET query or POST multipart/url-encoded form) with username and password:
 * no action gives user_info + server_info; actions get_live_categories, get_live_streams,
 * get_vod_categories, get_vod_streams, get_vod_info (vod_id), get_series_categories, get_series,
 * get_series_info (series_id), get_simple_data_table (stream_id). Unknown user or wrong password:
 * HTTP 401 with {"user_info":{"auth":0}}; an account that is not Active gets its status on login and
 * the same 401 reply for actions.</li>
 * <li>/xmltv.php: an XMLTV guide ("yyyyMMddHHmmss Z" times) with programmes in fixed slots around
 * now; archive channels reach back tv_archive_duration days.</li>
 * <li>/live|movie|series/U/P/ID.ext, /streaming/timeshift.php?username&amp;password&amp;stream&amp;start&amp;duration,
 * /timeshift/U/P/duration/start/ID.ts (start "yyyy-MM-dd:HH-mm" in the server's time zone): a small
 * stream of three seconds of silence, a WAV file that players sniff whatever the extension; for .m3u8
 * a live HLS playlist of the last three two-second segments (ID-N.m4s, fragmented MP4 holding silence
 * as 16-bit PCM, with the init segment ID-init.m4s); 401 for bad credentials, 403 for an account that is
 * not Active, 404 for an unknown stream or a time outside the archive, 400 for a malformed start.</li>
 * </ul>
 */
final class XtreamServer {
    private static final Map<String, Object> NOT_AUTHORISED = map("user_info", map("auth", 0L));

    private final TimeZone zone;
    private final long pastHours;
    private final long futureHours;
    private final List<Object> accounts;
    private final List<Object> liveCategories;
    private final List<Object> channels;
    private final List<Object> vodCategories;
    private final List<Object> movies;
    private final List<Object> seriesCategories;
    private final List<Object> series;

    XtreamServer(Path dir) throws IOException {
        Map<String, Object> server = Json.obj(Json.parse(StubServer.read(dir.resolve("server.json"))));
        zone = TimeZone.getTimeZone((String) server.get("timezone"));
        pastHours = (Long) server.get("epg_past_hours");
        futureHours = (Long) server.get("epg_future_hours");
        accounts = Json.arr(Json.obj(Json.parse(StubServer.read(dir.resolve("accounts.json")))).get("accounts"));
        Map<String, Object> live = Json.obj(Json.parse(StubServer.read(dir.resolve("live.json"))));
        liveCategories = Json.arr(live.get("categories"));
        channels = Json.arr(live.get("channels"));
        Map<String, Object> vod = Json.obj(Json.parse(StubServer.read(dir.resolve("vod.json"))));
        vodCategories = Json.arr(vod.get("categories"));
        movies = Json.arr(vod.get("movies"));
        Map<String, Object> ser = Json.obj(Json.parse(StubServer.read(dir.resolve("series.json"))));
        seriesCategories = Json.arr(ser.get("categories"));
        series = Json.arr(ser.get("series"));
    }

    void handle(StubServer.Call c) throws IOException {
        String p = c.path;
        if (p.equals("/player_api.php")) {
            playerApi(c);
        } else if (p.equals("/xmltv.php")) {
            xmltv(c);
        } else if (p.equals("/streaming/timeshift.php")) {
            timeshift(c, c.param("username"), c.param("password"), c.param("stream"), c.param("start"), c.param("duration"));
        } else if (p.startsWith("/timeshift/")) {
            String[] s = p.split("/");
            if (s.length != 7 || !s[6].endsWith(".ts")) {
                c.notFound();
                return;
            }
            timeshift(c, s[2], s[3], s[6].substring(0, s[6].length() - 3), s[5], s[4]);
        } else if (p.startsWith("/live/") || p.startsWith("/movie/") || p.startsWith("/series/")) {
            stream(c);
        } else {
            c.notFound();
        }
    }

    /** The account with this user name and password, or null. */
    Map<String, Object> account(String username, String password) {
        for (Object o : accounts) {
            Map<String, Object> a = Json.obj(o);
            if (a.get("username").equals(username) && a.get("password").equals(password)) {
                return a;
            }
        }
        return null;
    }

    /** The account's status; an Active account whose exp_date has passed is Expired. */
    static String status(Map<String, Object> account) {
        String status = (String) account.get("status");
        Object exp = account.get("exp_date");
        if ("Active".equals(status) && exp != null && Long.parseLong((String) exp) * 1000L < System.currentTimeMillis()) {
            return "Expired";
        }
        return status;
    }

    private void playerApi(StubServer.Call c) throws IOException {
        Map<String, Object> acc = account(c.param("username"), c.param("password"));
        if (acc == null) {
            c.json(401, NOT_AUTHORISED);
            return;
        }
        String status = status(acc);
        String action = c.param("action");
        if (action == null || action.isEmpty()) {
            c.json(200, loginInfo(c, acc, status));
            return;
        }
        if (!"Active".equals(status)) {
            c.json(401, NOT_AUTHORISED);
            return;
        }
        switch (action) {
            case "get_live_categories":
                c.json(200, categories(liveCategories));
                break;
            case "get_live_streams":
                c.json(200, liveStreams(c));
                break;
            case "get_vod_categories":
                c.json(200, categories(vodCategories));
                break;
            case "get_vod_streams":
                c.json(200, vodStreams(c));
                break;
            case "get_vod_info":
                c.json(200, vodInfo(c, c.param("vod_id")));
                break;
            case "get_series_categories":
                c.json(200, categories(seriesCategories));
                break;
            case "get_series":
                c.json(200, seriesList(c));
                break;
            case "get_series_info":
                c.json(200, seriesInfo(c, c.param("series_id")));
                break;
            case "get_simple_data_table":
                c.json(200, simpleDataTable(c.param("stream_id")));
                break;
            default:
                c.json(200, new ArrayList<>());
        }
    }

    private Map<String, Object> loginInfo(StubServer.Call c, Map<String, Object> acc, String status) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("username", acc.get("username"));
        user.put("password", acc.get("password"));
        user.put("message", "");
        user.put("auth", 1L);
        user.put("status", status);
        user.put("exp_date", acc.get("exp_date"));
        user.put("is_trial", acc.get("is_trial"));
        user.put("active_cons", acc.get("active_cons"));
        user.put("created_at", acc.get("created_at"));
        user.put("max_connections", acc.get("max_connections"));
        // allowed_output_formats is the same fixed list for every account in this stub, whereas
        // the provider's server reports the output formats that each account is allowed.
        user.put("allowed_output_formats", Arrays.asList("m3u8", "ts", "rtmp"));
        String hostPort = c.base.substring("http://".length());
        int colon = hostPort.lastIndexOf(':');
        long now = System.currentTimeMillis();
        Map<String, Object> server = new LinkedHashMap<>();
        server.put("url", colon < 0 ? hostPort : hostPort.substring(0, colon));
        server.put("port", colon < 0 ? "80" : hostPort.substring(colon + 1));
        server.put("https_port", "");
        server.put("server_protocol", "http");
        server.put("rtmp_port", "");
        server.put("timezone", zone.getID());
        server.put("timestamp_now", now / 1000);
        server.put("time_now", format("yyyy-MM-dd HH:mm:ss", now));
        return map("user_info", user, "server_info", server);
    }

    private static List<Object> categories(List<Object> source) {
        List<Object> out = new ArrayList<>();
        for (Object o : source) {
            Map<String, Object> cat = Json.obj(o);
            out.add(map("category_id", cat.get("category_id"), "category_name", cat.get("category_name"), "parent_id", 0L));
        }
        return out;
    }

    private List<Object> liveStreams(StubServer.Call c) {
        List<Object> out = new ArrayList<>();
        long num = 1;
        for (Object o : channels) {
            Map<String, Object> ch = Json.obj(o);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("num", num++);
            m.put("name", ch.get("name"));
            m.put("stream_type", ch.get("stream_type"));
            m.put("stream_id", ch.get("stream_id"));
            m.put("stream_icon", c.base + "/images/live/" + ch.get("stream_id") + ".png");
            m.put("epg_channel_id", ch.get("epg_channel_id"));
            m.put("added", ch.get("added"));
            // is_adult is always "0" here, whatever the channel data holds, while the provider's
            // server reports each stream's own adult flag.
            m.put("is_adult", "0");
            m.put("category_id", ch.get("category_id"));
            m.put("custom_sid", "");
            m.put("tv_archive", ch.get("tv_archive"));
            m.put("direct_source", "");
            m.put("tv_archive_duration", ch.get("tv_archive_duration"));
            out.add(m);
        }
        return out;
    }

    private List<Object> vodStreams(StubServer.Call c) {
        List<Object> out = new ArrayList<>();
        long num = 1;
        for (Object o : movies) {
            Map<String, Object> mv = Json.obj(o);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("num", num++);
            m.put("name", mv.get("name"));
            m.put("stream_type", "movie");
            m.put("stream_id", mv.get("stream_id"));
            m.put("stream_icon", c.base + "/images/movie/" + mv.get("stream_id") + ".png");
            m.put("rating", mv.get("rating"));
            m.put("rating_5based", fiveBased(mv.get("rating")));
            m.put("added", mv.get("added"));
            m.put("is_adult", "0");
            m.put("category_id", mv.get("category_id"));
            m.put("container_extension", mv.get("container_extension"));
            m.put("custom_sid", "");
            m.put("direct_source", "");
            out.add(m);
        }
        return out;
    }

    private Object vodInfo(StubServer.Call c, String vodId) {
        Map<String, Object> mv = find(movies, "stream_id", vodId);
        if (mv == null) {
            return map("info", new ArrayList<>(), "movie_data", new ArrayList<>());
        }
        Object id = mv.get("stream_id");
        long secs = (Long) mv.get("duration_secs");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("movie_image", c.base + "/images/movie/" + id + ".png");
        info.put("backdrop_path", Arrays.asList(c.base + "/images/backdrop/movie" + id + ".png"));
        info.put("tmdb_id", mv.get("tmdb_id"));
        info.put("youtube_trailer", mv.get("youtube_trailer"));
        info.put("genre", mv.get("genre"));
        info.put("plot", mv.get("plot"));
        info.put("cast", mv.get("cast"));
        info.put("rating", mv.get("rating"));
        info.put("director", mv.get("director"));
        info.put("releasedate", mv.get("releasedate"));
        info.put("duration_secs", secs);
        info.put("duration", hms(secs));
        // bitrate is always 0 in this stub, while the provider's server reports a bitrate for the
        // movie file.
        info.put("bitrate", 0L);
        info.put("name", mv.get("name"));
        info.put("o_name", mv.get("name"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("stream_id", id);
        data.put("name", mv.get("name"));
        data.put("added", mv.get("added"));
        data.put("category_id", mv.get("category_id"));
        data.put("container_extension", mv.get("container_extension"));
        data.put("custom_sid", "");
        data.put("direct_source", "");
        return map("info", info, "movie_data", data);
    }

    private List<Object> seriesList(StubServer.Call c) {
        List<Object> out = new ArrayList<>();
        long num = 1;
        for (Object o : series) {
            Map<String, Object> s = Json.obj(o);
            Map<String, Object> m = seriesFields(c, s);
            m.put("num", num++);
            m.put("category_id", s.get("category_id"));
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> seriesFields(StubServer.Call c, Map<String, Object> s) {
        Object id = s.get("series_id");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", s.get("name"));
        m.put("series_id", id);
        m.put("cover", c.base + "/images/series/" + id + ".png");
        m.put("plot", s.get("plot"));
        m.put("cast", s.get("cast"));
        m.put("director", s.get("director"));
        m.put("genre", s.get("genre"));
        m.put("releaseDate", s.get("releaseDate"));
        m.put("last_modified", s.get("last_modified"));
        m.put("rating", s.get("rating"));
        m.put("rating_5based", fiveBased(s.get("rating")));
        m.put("backdrop_path", Arrays.asList(c.base + "/images/backdrop/series" + id + ".png"));
        m.put("youtube_trailer", s.get("youtube_trailer"));
        m.put("episode_run_time", s.get("episode_run_time"));
        return m;
    }

    private Object seriesInfo(StubServer.Call c, String seriesId) {
        Map<String, Object> s = find(series, "series_id", seriesId);
        if (s == null) {
            return map("seasons", new ArrayList<>(), "info", new ArrayList<>(), "episodes", new ArrayList<>());
        }
        Object id = s.get("series_id");
        List<Object> seasons = new ArrayList<>();
        Map<String, Object> episodes = new LinkedHashMap<>();
        for (Object so : Json.arr(s.get("seasons"))) {
            Map<String, Object> season = Json.obj(so);
            long number = (Long) season.get("season_number");
            List<Object> eps = Json.arr(season.get("episodes"));
            Map<String, Object> sm = new LinkedHashMap<>();
            sm.put("air_date", season.get("air_date"));
            sm.put("episode_count", (long) eps.size());
            sm.put("id", ((Long) id) * 100 + number);
            sm.put("name", season.get("name"));
            sm.put("overview", season.get("overview"));
            sm.put("season_number", number);
            sm.put("cover", c.base + "/images/season/" + id + "_" + number + ".png");
            sm.put("cover_big", c.base + "/images/season/" + id + "_" + number + ".png");
            seasons.add(sm);
            List<Object> list = new ArrayList<>();
            long episodeNum = 1;
            for (Object eo : eps) {
                Map<String, Object> e = Json.obj(eo);
                long secs = (Long) e.get("duration_secs");
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("movie_image", c.base + "/images/episode/" + e.get("id") + ".png");
                info.put("plot", e.get("plot"));
                info.put("releasedate", e.get("releasedate"));
                info.put("rating", s.get("rating"));
                info.put("name", e.get("title"));
                info.put("duration_secs", secs);
                info.put("duration", hms(secs));
                info.put("bitrate", 0L);
                Map<String, Object> em = new LinkedHashMap<>();
                em.put("id", String.valueOf(e.get("id")));
                em.put("episode_num", episodeNum);
                em.put("title", String.format(Locale.US, "%s - S%02dE%02d - %s", s.get("name"), number, episodeNum, e.get("title")));
                em.put("container_extension", e.get("container_extension"));
                em.put("info", info);
                em.put("custom_sid", "");
                em.put("added", e.get("added"));
                em.put("season", number);
                em.put("direct_source", "");
                list.add(em);
                episodeNum++;
            }
            episodes.put(String.valueOf(number), list);
        }
        Map<String, Object> info = seriesFields(c, s);
        info.put("category_id", s.get("category_id"));
        return map("seasons", seasons, "info", info, "episodes", episodes);
    }

    private Object simpleDataTable(String streamId) {
        Map<String, Object> ch = find(channels, "stream_id", streamId);
        List<Object> listings = new ArrayList<>();
        if (ch != null && ch.get("programmes") != null) {
            long now = System.currentTimeMillis() / 1000;
            boolean archive = Long.valueOf(1).equals(ch.get("tv_archive"));
            long archiveFrom = now - (Long) ch.get("tv_archive_duration") * 86400;
            for (long[] slot : slots(ch, now)) {
                Map<String, Object> prog = programme(ch, slot[0]);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", ch.get("stream_id") + "" + slot[0] / 60);
                m.put("epg_id", "1");
                m.put("title", b64((String) prog.get("title")));
                m.put("lang", "en");
                m.put("start", format("yyyy-MM-dd HH:mm:ss", slot[0] * 1000));
                m.put("end", format("yyyy-MM-dd HH:mm:ss", slot[1] * 1000));
                m.put("description", b64((String) prog.get("desc")));
                m.put("channel_id", ch.get("epg_channel_id"));
                m.put("start_timestamp", String.valueOf(slot[0]));
                m.put("stop_timestamp", String.valueOf(slot[1]));
                m.put("now_playing", slot[0] <= now && now < slot[1] ? 1L : 0L);
                m.put("has_archive", archive && slot[1] <= now && slot[0] >= archiveFrom ? 1L : 0L);
                listings.add(m);
            }
        }
        return map("epg_listings", listings);
    }

    private void xmltv(StubServer.Call c) throws IOException {
        Map<String, Object> acc = account(c.param("username"), c.param("password"));
        if (acc == null) {
            c.send(401, "text/plain", new byte[0]);
            return;
        }
        if (!"Active".equals(status(acc))) {
            c.send(403, "text/plain", new byte[0]);
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"stub\">\n");
        for (Object o : channels) {
            Map<String, Object> ch = Json.obj(o);
            if (ch.get("programmes") == null) {
                continue;
            }
            x.append("<channel id=\"").append(esc(ch.get("epg_channel_id"))).append("\"><display-name>")
                    .append(esc(ch.get("name"))).append("</display-name><icon src=\"")
                    .append(esc(c.base + "/images/live/" + ch.get("stream_id") + ".png")).append("\"/></channel>\n");
        }
        for (Object o : channels) {
            Map<String, Object> ch = Json.obj(o);
            if (ch.get("programmes") == null) {
                continue;
            }
            for (long[] slot : slots(ch, now)) {
                Map<String, Object> prog = programme(ch, slot[0]);
                x.append("<programme start=\"").append(format("yyyyMMddHHmmss Z", slot[0] * 1000))
                        .append("\" stop=\"").append(format("yyyyMMddHHmmss Z", slot[1] * 1000))
                        .append("\" channel=\"").append(esc(ch.get("epg_channel_id"))).append("\"><title>")
                        .append(esc(prog.get("title"))).append("</title><desc>")
                        .append(esc(prog.get("desc"))).append("</desc></programme>\n");
            }
        }
        x.append("</tv>\n");
        c.text(200, "application/xml; charset=utf-8", x.toString());
    }

    /**
     * The channel's programme slots (start, stop in epoch seconds), aligned to slot_minutes, from
     * tv_archive_duration days back (archive channels) or epg_past_hours back, to epg_future_hours ahead.
     */
    private List<long[]> slots(Map<String, Object> ch, long now) {
        long slot = (Long) ch.get("slot_minutes") * 60;
        long past = Long.valueOf(1).equals(ch.get("tv_archive")) ? (Long) ch.get("tv_archive_duration") * 86400 : pastHours * 3600;
        long from = (now - past) / slot * slot;
        long to = now + futureHours * 3600;
        List<long[]> out = new ArrayList<>();
        for (long t = from; t < to; t += slot) {
            out.add(new long[]{t, t + slot});
        }
        return out;
    }

    /** The programme in the slot starting at start: the channel's list repeats slot after slot. */
    private static Map<String, Object> programme(Map<String, Object> ch, long start) {
        List<Object> progs = Json.arr(ch.get("programmes"));
        long slot = (Long) ch.get("slot_minutes") * 60;
        return Json.obj(progs.get((int) ((start / slot) % progs.size())));
    }

    private void stream(StubServer.Call c) throws IOException {
        String[] s = c.path.split("/");
        if (s.length != 5 || s[4].lastIndexOf('.') <= 0) {
            c.notFound();
            return;
        }
        Map<String, Object> acc = account(s[2], s[3]);
        if (acc == null) {
            c.text(401, "text/plain", "invalid credentials");
            return;
        }
        if (!"Active".equals(status(acc))) {
            c.text(403, "text/plain", "account " + status(acc));
            return;
        }
        String id = s[4].substring(0, s[4].lastIndexOf('.'));
        String ext = s[4].substring(s[4].lastIndexOf('.') + 1);
        String segment = null;
        if (ext.equals("m4s") && id.indexOf('-') > 0) {
            segment = id.substring(id.indexOf('-') + 1);
            id = id.substring(0, id.indexOf('-'));
        }
        boolean known;
        if (s[1].equals("live")) {
            known = find(channels, "stream_id", id) != null;
        } else if (s[1].equals("movie")) {
            known = find(movies, "stream_id", id) != null;
        } else {
            known = episodeExists(id);
        }
        if (!known) {
            c.notFound();
            return;
        }
        if (ext.equals("m3u8")) {
            long last = System.currentTimeMillis() / 1000 / SEGMENT_SECONDS;
            StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:7\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS
                    + "\n#EXT-X-MEDIA-SEQUENCE:" + (last - 2) + "\n#EXT-X-MAP:URI=\"" + id + "-init.m4s\"\n");
            for (long n = last - 2; n <= last; n++) {
                playlist.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\n").append(id).append('-').append(n).append(".m4s\n");
            }
            c.text(200, "application/vnd.apple.mpegurl", playlist.toString());
            return;
        }
        if (ext.equals("m4s")) {
            if ("init".equals(segment)) {
                c.send(200, "audio/mp4", initSegment());
            } else if (segment != null && segment.matches("\\d{1,15}")) {
                c.send(200, "audio/mp4", mediaSegment(Long.parseLong(segment)));
            } else {
                c.notFound();
            }
            return;
        }
        c.send(200, "audio/wav", media());
    }

    private void timeshift(StubServer.Call c, String username, String password, String streamId, String start, String duration) throws IOException {
        Map<String, Object> acc = account(username, password);
        if (acc == null) {
            c.text(401, "text/plain", "invalid credentials");
            return;
        }
        if (!"Active".equals(status(acc))) {
            c.text(403, "text/plain", "account " + status(acc));
            return;
        }
        Map<String, Object> ch = find(channels, "stream_id", streamId);
        if (ch == null || !Long.valueOf(1).equals(ch.get("tv_archive"))) {
            c.notFound();
            return;
        }
        long startSec;
        long minutes;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
            f.setTimeZone(zone);
            f.setLenient(false);
            startSec = f.parse(start).getTime() / 1000;
            minutes = Long.parseLong(duration);
        } catch (ParseException | NumberFormatException | NullPointerException e) {
            c.text(400, "text/plain", "bad start or duration");
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        long archiveFrom = now - (Long) ch.get("tv_archive_duration") * 86400 - 3600;
        if (minutes <= 0 || startSec < archiveFrom || startSec > now) {
            c.notFound();
            return;
        }
        c.send(200, "audio/wav", media());
    }

    private boolean episodeExists(String id) {
        for (Object o : series) {
            for (Object so : Json.arr(Json.obj(o).get("seasons"))) {
                if (find(Json.arr(Json.obj(so).get("episodes")), "id", id) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Map<String, Object> find(List<Object> list, String key, String value) {
        if (value == null) {
            return null;
        }
        for (Object o : list) {
            Map<String, Object> m = Json.obj(o);
            if (value.equals(String.valueOf(m.get(key)))) {
                return m;
            }
        }
        return null;
    }

    /** Three seconds of silence as a WAV file: 8 kHz, mono, 16-bit PCM. */
    private static byte[] media() {
        int rate = 8000, dataBytes = rate * 2 * 3;
        ByteBuffer b = ByteBuffer.allocate(44 + dataBytes).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataBytes).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataBytes);
        return b.array();
    }

    private static final int SEGMENT_SECONDS = 2;
    private static final int RATE = 8000;
    private static final int SAMPLE_FRAMES = RATE / 10;

    /** The init segment of the HLS stream: one audio track, mono 16-bit little-endian PCM ('sowt') at 8 kHz. */
    private static byte[] initSegment() {
        ByteBuffer sowt = ByteBuffer.allocate(28).putShort(6, (short) 1).putShort(16, (short) 1).putShort(18, (short) 16).putInt(24, RATE << 16);
        byte[] stbl = box("stbl", full("stsd", 0, ByteBuffer.allocate(4).putInt(1).array(), box("sowt", sowt.array())),
                full("stts", 0, new byte[4]), full("stsc", 0, new byte[4]), full("stsz", 0, new byte[8]), full("stco", 0, new byte[4]));
        byte[] minf = box("minf", full("smhd", 0, new byte[4]),
                box("dinf", full("dref", 0, ByteBuffer.allocate(4).putInt(1).array(), full("url ", 1))), stbl);
        byte[] mdia = box("mdia", full("mdhd", 0, ByteBuffer.allocate(20).putInt(8, RATE).putShort(16, (short) 0x55c4).array()),
                full("hdlr", 0, ByteBuffer.allocate(21).put(4, "soun".getBytes(StandardCharsets.US_ASCII)).array()), minf);
        byte[] tkhd = full("tkhd", 3, matrix(ByteBuffer.allocate(80).putInt(8, 1).putShort(32, (short) 0x0100), 36).array());
        byte[] mvhd = full("mvhd", 0, matrix(ByteBuffer.allocate(96).putInt(8, 1000).putInt(16, 0x00010000).putShort(20, (short) 0x0100), 32)
                .putInt(92, 2).array());
        byte[] trex = full("trex", 0, ByteBuffer.allocate(20).putInt(0, 1).putInt(4, 1).array());
        return concat(box("ftyp", "iso6".getBytes(StandardCharsets.US_ASCII), new byte[4], "iso6mp41".getBytes(StandardCharsets.US_ASCII)),
                box("moov", mvhd, box("trak", tkhd, mdia), box("mvex", trex)));
    }

    /** Media segment n of the HLS stream: two seconds of silence from n * 2 s, in samples of a tenth of a second. */
    private static byte[] mediaSegment(long n) {
        int samples = SEGMENT_SECONDS * RATE / SAMPLE_FRAMES;
        byte[] tfhd = full("tfhd", 0x020018, ByteBuffer.allocate(12).putInt(0, 1).putInt(4, SAMPLE_FRAMES).putInt(8, SAMPLE_FRAMES * 2).array());
        byte[] tfdt = full("tfdt", 1 << 24, ByteBuffer.allocate(8).putLong(n * SEGMENT_SECONDS * RATE).array());
        int moofSize = 8 + 16 + 8 + tfhd.length + tfdt.length + 20;
        byte[] trun = full("trun", 1, ByteBuffer.allocate(8).putInt(samples).putInt(moofSize + 8).array());
        byte[] moof = box("moof", full("mfhd", 0, ByteBuffer.allocate(4).putInt((int) n).array()), box("traf", tfhd, tfdt, trun));
        return concat(moof, box("mdat", new byte[samples * SAMPLE_FRAMES * 2]));
    }

    /** Writes the identity matrix of ISO/IEC 14496-12 at the given offset of a box's payload. */
    private static ByteBuffer matrix(ByteBuffer payload, int at) {
        return payload.putInt(at, 0x00010000).putInt(at + 16, 0x00010000).putInt(at + 32, 0x40000000);
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] payload = concat(parts);
        return ByteBuffer.allocate(8 + payload.length).putInt(8 + payload.length).put(type.getBytes(StandardCharsets.US_ASCII)).put(payload).array();
    }

    /** A full box: version (top byte of versionAndFlags) and flags, then the payload. */
    private static byte[] full(String type, int versionAndFlags, byte[]... parts) {
        return box(type, ByteBuffer.allocate(4).putInt(versionAndFlags).array(), concat(parts));
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    private static Object fiveBased(Object rating) {
        return rating instanceof Number ? Math.round(((Number) rating).doubleValue() * 5) / 10.0 : 0L;
    }

    private static String hms(long secs) {
        return String.format(Locale.US, "%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60);
    }

    private String format(String pattern, long millis) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(zone);
        return f.format(new Date(millis));
    }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(Object o) {
        return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) {
            m.put((String) kv[k], kv[k + 1]);
        }
        return m;
    }
}
