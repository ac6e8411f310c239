/*
 * Serves guide data straight from a list of channel-with-events models that the caller supplies.
 * getEvents gives a channel placeholder events the first time it finds none and stores them back
 * on that channel's model. After that, getEvent and cleanSelection see the same list. getEvent
 * does no filling itself, so it relies on getEvents having run first for any channel that had no
 * events.
 */
package brinenia.tv.videoplayer.epg.epg_mobile.misc;

import com.google.common.collect.Lists;

import brinenia.tv.videoplayer.epg.epg_mobile.EPGData;
import brinenia.tv.videoplayer.epg.epg_mobile.domain.EPGChannel;
import brinenia.tv.videoplayer.epg.epg_mobile.domain.EPGEvent;
import brinenia.tv.videoplayer.ui.models.EPGModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelModel;
import brinenia.tv.videoplayer.ui.models.LiveChannelWithEpgModel;

import java.util.List;

public class EPGDataImpl implements EPGData {

	private List<EPGChannel> channels = Lists.newArrayList();
	private List<List<EPGEvent>> events = Lists.newArrayList();


	private List<LiveChannelWithEpgModel> channel_list = null;
	private boolean wantEpgModification = true;

	/**
	 * Keeps the caller's list itself, so placeholder lists that getEvents stores on its elements
	 * are visible to the caller too.
	 */
	public EPGDataImpl( List<LiveChannelWithEpgModel> channel_list) {
		this.channel_list = channel_list;
	}

	@Override
	public LiveChannelModel getChannel(int position) {
		return channel_list.get(position).getLiveTVModel();
	}

	@Override
	public List<EPGModel> getEvents(int channelPosition) {
		List<EPGModel> epg_list = channel_list.get(channelPosition).getEpg_list();
		// A null list and an empty list both count as missing, so either one gets replaced by
		// placeholders.
		if(epg_list==null||epg_list.size()==0)
		{
			epg_list = createEvents(channel_list.get(channelPosition).getLiveTVModel());
			// Stores the generated list on the model, so later calls return this same list and
			// keep its selection state.
			channel_list.get(channelPosition).setEpg_list(epg_list);
		}
		return epg_list;
	}

	@Override
	public EPGModel getEvent(int channelPosition, int programPosition) {
		// Reads the stored list without filling it, so a channel whose list is still null throws
		// here unless getEvents ran for it first.
		return channel_list.get(channelPosition).getEpg_list().get(programPosition);
	}

	@Override
	public int getChannelCount() {
		return channel_list.size();
	}

	@Override
	public boolean hasData() {
		return !channel_list.isEmpty();
	}

	@Override
	public void cleanSelection() {
		for (int i = 0; i < channel_list.size(); i++) {
			List<EPGModel> epg_list = channel_list.get(i).getEpg_list();
			// channels whose events were never requested have no list yet
			if (epg_list == null) {
				continue;
			}

			for (int j = 0; j < epg_list.size(); j++) {
				EPGModel model = epg_list.get(j);

				if (model.isSelected()) {
					model.setSelected(false);
				}
			}
		}
	}

	// Placeholder hourly events covering two days before and after now
	private static List<EPGModel> createEvents(LiveChannelModel epgChannel) {
		List<EPGModel> list = Lists.newArrayList();
		long start = System.currentTimeMillis();
		// 172800000 ms is 48 hours, so the window runs from two days before the current time to
		// two days after it.
		long startTime = start - 172800000L;
		long endTime = start + 172800000L;

		// Steps one hour at a time, and the <= lets an event start exactly at endTime. That gives
		// 97 events, from now minus 48h to now plus 48h, with the last one ending at now plus 49h.
		while (startTime <= endTime) {
			long endTimeNext = getEventEnd(startTime);
			EPGModel event = new EPGModel();
			event.setProgramme_title("No Programme Found.");
			event.setStart_time(startTime);
			event.setEnd_time(endTimeNext);
			// Each placeholder takes the epg channel id of the model passed in.
			event.setEpg_channel_id(epgChannel.getEpg_channel_id());

			list.add(event);

			startTime = endTimeNext;
		}

		return list;
	}

	private static long getEventEnd(long eventStart) {
		// 3600000 ms is one hour, so every placeholder event lasts exactly one hour.
		return eventStart + 3600000L;
	}

	@Override
	public void onVerticallyScroll(int firstVisibleChannel) {
	}

}
