/*
 * Callback contract for a programme guide: receivers get channel taps, programme taps and
 * selections by channel and programme index, and reset-button presses.
 */
package brinenia.tv.videoplayer.epg.epg_mobile;

import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;

public interface EPGClickListener {

	void onChannelClicked(int channelPosition, LiveChannelModel channel);

	void onEventClicked(int channelPosition, int programPosition, EPGModel event);

	void onEventSelected(int channelPosition, int programPosition, EPGModel event);

	void onResetButtonClicked();
}
