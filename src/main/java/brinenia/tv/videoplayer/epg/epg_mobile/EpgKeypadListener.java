/*
 * Callbacks that pass an event model with its channel and event indices for a first click, a click
 * and a selection.
 */
package brinenia.tv.videoplayer.epg.epg_mobile;

import brinenia.tv.videoplayer.ui.models.EPGModel;

public interface EpgKeypadListener {

    void onEpgFirstClicked(EPGModel epgModel, int channelIndex, int eventIndex);

    void onEpgClicked(EPGModel epgModel, int channelIndex, int eventIndex);

    void onEpgSelected(EPGModel epgModel, int channelIndex, int eventIndex);

}
