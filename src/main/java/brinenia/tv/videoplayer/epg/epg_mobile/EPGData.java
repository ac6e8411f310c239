/*
 * Read access to channels and their events by index, with hooks to clear any event selection and
 * to report vertical scrolling by channel.
 */
package brinenia.tv.videoplayer.epg.epg_mobile;

import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;

import java.util.List;

public interface EPGData {

	LiveChannelModel getChannel(int position);

	EPGModel getEvent(int channelPosition, int programPosition);

	List<EPGModel> getEvents(int channelPosition);

	int getChannelCount();

	boolean hasData();

	void cleanSelection();

	void onVerticallyScroll(int lastVisibleChannel);
}
