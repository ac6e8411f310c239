package brinenia.tv.videoplayer.epg.epg_mobile.domain;

/**
 * A channel of the mobile EPG grid. The grid reads its channels and programmes from the app's own
 * models (LiveChannelModel, EPGModel) through EPGDataImpl, so nothing of this type is read.
 */
public class EPGChannel {
}
