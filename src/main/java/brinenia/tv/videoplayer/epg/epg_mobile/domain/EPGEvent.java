package brinenia.tv.videoplayer.epg.epg_mobile.domain;

/**
 * A programme of the mobile EPG grid. The grid reads its programmes from EPGModel through
 * EPGDataImpl, so nothing of this type is read.
 */
public class EPGEvent {
}
