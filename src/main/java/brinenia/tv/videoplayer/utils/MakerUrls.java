package brinenia.tv.videoplayer.utils;

/**
 * The one place that decides where the maker's web addresses (launcher config, panel, API) and the
 * weather API go. Call sites keep their literal URL and pass it through {@link #of(String)}.
 * Without the system property {@code maker.base.url} the literal is returned unchanged. With it set,
 * e.g. to http://127.0.0.1:8089 (the stub server in stubs/server), the scheme and host are replaced
 * by it and the host stays as the first path segment, so
 * "https://panel.example/api/appdetail?code=X" becomes "http://127.0.0.1:8089/panel.example/api/appdetail?code=X".
 */
public class MakerUrls {

    public static final String PROPERTY = "maker.base.url";

    private static final String[] HOSTS = {"config.example", "panel.example", "api.example", "api.openweathermap.org"};

    public static String of(String url) {
        String base = System.getProperty(PROPERTY);
        if (url == null || base == null || base.isEmpty()) {
            return url;
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        for (String host : HOSTS) {
            for (String scheme : new String[]{"https://", "http://"}) {
                String prefix = scheme + host;
                if (url.startsWith(prefix) && (url.length() == prefix.length() || "/?".indexOf(url.charAt(prefix.length())) >= 0)) {
                    return base + "/" + host + url.substring(prefix.length());
                }
            }
        }
        return url;
    }
}
