package brinenia.tv.videoplayer.utils;

/**
 * Values shared between screens for the life of the process.
 */
public class UtilConstant {

    /** The background image URL picked from the remote config (null: none). */
    public static String currently_selected_background_image;

    /** The key ("country ( city )") of the VPN server that was connected from the VPN screen, or null. */
    public static String connectedServerKey;

    /** The cast device while one is connected, else null; the play-with-cast entries depend on it. */
    public static Object connected_device;

    /** The MX Player plugin that plays catch-up shows when it is installed. */
    public static String PKGFORMXPLUGIN = Config.PKGFORMXPLUGIN;
}
