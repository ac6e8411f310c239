// Stand-in for the app maker's config panel (launcher config, app detail, code and QR login, VPN list, speed test) and the weather API, part of the stub server.
package stubserver;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static stubserver.XtreamServer.map;

/**
 * A stand-in for the app maker's config panel, and for the weather API the app queries, built from
 * stubs/server/data/panel. "${BASE}" in the data becomes the address the request came in on, so
 * every URL handed out (IPTV server, code endpoint, VPN files, images) points back at this server.
 * <ul>
 * <li>GET /config.example/launcher/rb_v1.json: the launcher config (app_api_endpoint, content.legal_msg, vast_ads).</li>
 * <li>GET /panel.example/api/appdetail?code=C (also under /api.example/): the app config of code C
 * (the base config with that code's overrides), JSON Base64-encoded four times; a code not in the
 * data gets HTTP 404. The launcher's app_api_endpoint is this URL up to "code=", so the code login
 * uses it too.</li>
 * <li>POST /panel.example/api/qr/register: a new code and the approval URL {url, code}.
 * GET|POST /panel.example/api/qr/approve?code&amp;username&amp;password: links the code to that IPTV
 * account (the page the QR opens). POST /panel.example/api/qr/login (code): xstream {username, pwd,
 * url} once approved, xstream null before, HTTP 404 for a code never registered.</li>
 * <li>GET /panel.example/api/vpn: {files:[{country, city, file}]}; GET /panel.example/vpn/NAME.ovpn: that file.</li>
 * <li>GET /panel.example/api/speedtest?bytes=N: N bytes (capped at 100 MB) for the speed test to download.</li>
 * <li>GET /api.openweathermap.org/data/2.5/weather (id | q | lat&amp;lon), uvi (lat&amp;lon), find (q, type):
 * OpenWeatherMap-shaped answers computed from a small city table (units standard/metric/imperial).</li>
 * </ul>
 */
final class MakerPanel {
    private final Path dir;
    private final XtreamServer xtream;
    private final Map<String, Object> launcher;
    private final Map<String, Object> appBase;
    private final Map<String, Object> codes;
    private final List<Object> vpnServers;
    private final List<Object> cities;
    /** Registered QR codes: code -> approved account (empty map while pending). */
    private final Map<String, Map<String, Object>> qrCodes = new ConcurrentHashMap<>();
    private final AtomicInteger nextQrCode = new AtomicInteger(100001);
    static final long SPEEDTEST_MAX_BYTES = 100_000_000L;

    MakerPanel(Path dir, XtreamServer xtream) throws IOException {
        this.dir = dir;
        this.xtream = xtream;
        launcher = Json.obj(Json.parse(StubServer.read(dir.resolve("launcher.json"))));
        Map<String, Object> app = Json.obj(Json.parse(StubServer.read(dir.resolve("appdetail.json"))));
        appBase = Json.obj(app.get("base"));
        codes = Json.obj(app.get("codes"));
        vpnServers = Json.arr(Json.obj(Json.parse(StubServer.read(dir.resolve("vpn.json")))).get("servers"));
        cities = Json.arr(Json.obj(Json.parse(StubServer.read(dir.resolve("weather.json")))).get("cities"));
    }

    void handle(StubServer.Call c) throws IOException {
        String p = c.path;
        if (p.equals("/config.example/launcher/rb_v1.json")) {
            c.json(200, withBase(launcher, c.base));
        } else if (p.equals("/panel.example/api/appdetail") || p.equals("/api.example/api/appdetail")) {
            appDetail(c);
        } else if (p.equals("/panel.example/api/qr/register")) {
            String code = String.valueOf(nextQrCode.getAndIncrement());
            qrCodes.put(code, new ConcurrentHashMap<>());
            c.json(200, map("url", c.base + "/panel.example/api/qr/approve?code=", "code", code));
        } else if (p.equals("/panel.example/api/qr/approve")) {
            if (c.param("code") == null || !qrCodes.containsKey(c.param("code"))) {
                c.json(404, map("status", false, "message", "Unknown code"));
            } else if (approve(c.param("code"), c.param("username"), c.param("password"))) {
                c.json(200, map("status", true, "message", "Device approved"));
            } else {
                c.json(401, map("status", false, "message", "Wrong username or password"));
            }
        } else if (p.equals("/panel.example/api/qr/login")) {
            qrLogin(c);
        } else if (p.equals("/panel.example/api/vpn")) {
            List<Object> files = new ArrayList<>();
            for (Object o : vpnServers) {
                Map<String, Object> s = Json.obj(o);
                files.add(map("country", s.get("country"), "city", s.get("city"), "file", c.base + "/panel.example/vpn/" + s.get("file")));
            }
            c.json(200, map("files", files));
        } else if (p.startsWith("/panel.example/vpn/") && p.substring(19).matches("[A-Za-z0-9._-]+\\.ovpn")
                && Files.isRegularFile(dir.resolve("vpn").resolve(p.substring(19)))) {
            c.text(200, "application/x-openvpn-profile", StubServer.read(dir.resolve("vpn").resolve(p.substring(19))));
        } else if (p.equals("/panel.example/api/speedtest")) {
            speedtest(c);
        } else if (p.startsWith("/api.openweathermap.org/data/2.5/")) {
            weather(c, p.substring("/api.openweathermap.org/data/2.5/".length()));
        } else {
            c.notFound();
        }
    }

    private void appDetail(StubServer.Call c) throws IOException {
        String code = c.param("code");
        Object overrides = code == null ? null : codes.get(code);
        if (overrides == null) {
            c.json(404, map("status", false, "message", "Invalid code"));
            return;
        }
        Map<String, Object> config = Json.obj(withBase(appBase, c.base));
        config.putAll(Json.obj(withBase(overrides, c.base)));
        String encoded = Json.write(config);
        for (int i = 0; i < 4; i++) {
            encoded = Base64.getEncoder().encodeToString(encoded.getBytes(StandardCharsets.UTF_8));
        }
        c.text(200, "text/plain; charset=utf-8", encoded);
    }

    /** Streams the requested number of zero bytes (at most SPEEDTEST_MAX_BYTES) for the app's speed test. */
    private static void speedtest(StubServer.Call c) throws IOException {
        long bytes;
        try {
            bytes = Long.parseLong(c.param("bytes"));
        } catch (NumberFormatException e) {
            c.json(400, map("status", false, "message", "bytes must be a number"));
            return;
        }
        bytes = Math.max(0, Math.min(bytes, SPEEDTEST_MAX_BYTES));
        c.ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        c.ex.sendResponseHeaders(200, bytes == 0 ? -1 : bytes);
        byte[] chunk = new byte[64 * 1024];
        try (OutputStream out = c.ex.getResponseBody()) {
            for (long left = bytes; left > 0; left -= chunk.length) {
                out.write(chunk, 0, (int) Math.min(left, chunk.length));
            }
        }
    }

    /** Marks a registered code as approved for the IPTV account with these credentials. */
    private boolean approve(String code, String username, String password) {
        Map<String, Object> entry = code == null ? null : qrCodes.get(code);
        Map<String, Object> account = xtream.account(username, password);
        if (entry == null || account == null) {
            return false;
        }
        entry.put("username", account.get("username"));
        entry.put("pwd", account.get("password"));
        return true;
    }

    private void qrLogin(StubServer.Call c) throws IOException {
        String code = c.param("code");
        Map<String, Object> entry = code == null ? null : qrCodes.get(code);
        if (entry == null) {
            c.json(404, map("status", false, "message", "Unknown code"));
            return;
        }
        Object xstream = null;
        if (entry.containsKey("username")) {
            xstream = map("username", entry.get("username"), "pwd", entry.get("pwd"), "url", c.base);
        }
        c.json(200, map("code", code, "xstream", xstream, "m3u", null));
    }

    private void weather(StubServer.Call c, String api) throws IOException {
        String units = c.param("units") == null ? "standard" : c.param("units");
        long now = System.currentTimeMillis() / 1000;
        if (api.equals("find")) {
            String q = c.param("q");
            if (q == null || q.isEmpty()) {
                c.json(400, map("cod", "400", "message", "Nothing to geocode"));
                return;
            }
            boolean accurate = "accurate".equals(c.param("type"));
            List<Object> list = new ArrayList<>();
            for (Object o : cities) {
                Map<String, Object> city = Json.obj(o);
                if (matches(city, q, accurate)) {
                    Map<String, Object> m = current(city, units, now);
                    m.remove("base");
                    m.remove("visibility");
                    m.remove("timezone");
                    m.remove("cod");
                    list.add(m);
                }
            }
            c.json(200, map("message", accurate ? "accurate" : "like", "cod", "200", "count", (long) list.size(), "list", list));
            return;
        }
        Map<String, Object> city = null;
        if (c.param("lat") != null && c.param("lon") != null) {
            try {
                city = nearest(Double.parseDouble(c.param("lat")), Double.parseDouble(c.param("lon")));
            } catch (NumberFormatException e) {
                c.json(400, map("cod", "400", "message", "wrong latitude or longitude"));
                return;
            }
        } else if (api.equals("weather") && c.param("id") != null) {
            for (Object o : cities) {
                if (String.valueOf(Json.obj(o).get("id")).equals(c.param("id"))) {
                    city = Json.obj(o);
                }
            }
        } else if (api.equals("weather") && c.param("q") != null) {
            for (Object o : cities) {
                if (city == null && matches(Json.obj(o), c.param("q"), true)) {
                    city = Json.obj(o);
                }
            }
        }
        if (api.equals("weather")) {
            if (city == null) {
                c.json(404, map("cod", "404", "message", "city not found"));
            } else {
                c.json(200, current(city, units, now));
            }
        } else if (api.equals("uvi")) {
            if (city == null) {
                c.json(400, map("cod", "400", "message", "Nothing to geocode"));
                return;
            }
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            c.json(200, map("lat", Double.valueOf(c.param("lat")), "lon", Double.valueOf(c.param("lon")),
                    "date_iso", iso.format(new Date(now / 86400 * 86400 * 1000)), "date", now / 86400 * 86400, "value", city.get("uvi")));
        } else {
            c.notFound();
        }
    }

    /** "q" is a name, optionally followed by ",country"; "like" matches a part of the name. */
    private static boolean matches(Map<String, Object> city, String q, boolean accurate) {
        String[] parts = q.split(",");
        String name = parts[0].trim().toLowerCase(Locale.ROOT);
        String cityName = ((String) city.get("name")).toLowerCase(Locale.ROOT);
        if (parts.length > 1 && !parts[1].trim().equalsIgnoreCase((String) city.get("country"))) {
            return false;
        }
        return accurate ? cityName.equals(name) : cityName.contains(name);
    }

    private Map<String, Object> nearest(double lat, double lon) {
        Map<String, Object> best = null;
        double bestD = Double.MAX_VALUE;
        for (Object o : cities) {
            Map<String, Object> city = Json.obj(o);
            double dLat = ((Number) city.get("lat")).doubleValue() - lat;
            double dLon = ((Number) city.get("lon")).doubleValue() - lon;
            double d = dLat * dLat + dLon * dLon;
            if (d < bestD) {
                bestD = d;
                best = city;
            }
        }
        return best;
    }

    /** The current weather of a city as /weather answers it. */
    private static Map<String, Object> current(Map<String, Object> city, String units, long now) {
        long tz = (Long) city.get("timezone");
        long localMidnight = Math.floorDiv(now + tz, 86400) * 86400 - tz;
        long sunrise = localMidnight + minutes((String) city.get("sunrise")) * 60;
        long sunset = localMidnight + minutes((String) city.get("sunset")) * 60;
        boolean day = now >= sunrise && now < sunset;
        long id = (Long) city.get("weather_id");
        double celsius = ((Number) city.get("temp_c")).doubleValue();
        double temp = units.equals("metric") ? celsius : units.equals("imperial") ? celsius * 9 / 5 + 32 : celsius + 273.15;
        temp = Math.round(temp * 100) / 100.0;
        double wind = ((Number) city.get("wind_speed")).doubleValue();
        if (units.equals("imperial")) {
            wind = Math.round(wind * 2.237 * 100) / 100.0;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("coord", map("lon", city.get("lon"), "lat", city.get("lat")));
        m.put("weather", List.of(map("id", id, "main", group(id), "description", city.get("description"), "icon", icon(id) + (day ? "d" : "n"))));
        m.put("base", "stations");
        m.put("main", map("temp", temp, "feels_like", temp, "temp_min", temp, "temp_max", temp,
                "pressure", city.get("pressure"), "humidity", city.get("humidity")));
        m.put("visibility", 10000L);
        m.put("wind", map("speed", wind, "deg", city.get("wind_deg")));
        if (city.get("rain_1h") != null) {
            m.put("rain", map("1h", city.get("rain_1h")));
        }
        if (city.get("snow_1h") != null) {
            m.put("snow", map("1h", city.get("snow_1h")));
        }
        m.put("dt", now);
        m.put("sys", map("country", city.get("country"), "sunrise", sunrise, "sunset", sunset));
        m.put("timezone", tz);
        m.put("id", city.get("id"));
        m.put("name", city.get("name"));
        m.put("cod", 200L);
        return m;
    }

    private static long minutes(String hhmm) {
        return Long.parseLong(hhmm.substring(0, 2)) * 60 + Long.parseLong(hhmm.substring(3, 5));
    }

    private static String group(long id) {
        if (id < 300) {
            return "Thunderstorm";
        } else if (id < 400) {
            return "Drizzle";
        } else if (id < 600) {
            return "Rain";
        } else if (id < 700) {
            return "Snow";
        } else if (id < 800) {
            return "Mist";
        }
        return id == 800 ? "Clear" : "Clouds";
    }

    private static String icon(long id) {
        if (id < 300) {
            return "11";
        } else if (id < 600) {
            return id >= 500 && id <= 504 ? "10" : id == 511 ? "13" : "09";
        } else if (id < 700) {
            return "13";
        } else if (id < 800) {
            return "50";
        }
        return id == 800 ? "01" : id == 801 ? "02" : id == 802 ? "03" : "04";
    }

    /** A copy of value with "${BASE}" in every string replaced by base. */
    private static Object withBase(Object value, String base) {
        if (value instanceof String) {
            return ((String) value).replace("${BASE}", base);
        }
        if (value instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : Json.obj(value).entrySet()) {
                m.put(e.getKey(), withBase(e.getValue(), base));
            }
            return m;
        }
        if (value instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : Json.arr(value)) {
                l.add(withBase(o, base));
            }
            return l;
        }
        return value;
    }
}
