package brinenia.tv.videoplayer.ui.ytplayer;

/**
 * The format of a YtFile. Nothing reads it: YtFile has no user in the app.
 */
public class Format {
}
