/*
 * A single callback that reports a downward scroll with an integer argument.
 */
package brinenia.tv.videoplayer.epg.epg_mobile;

public interface EpgPagination {
    void onScrollDown(int updatePagerToBottom);
}
