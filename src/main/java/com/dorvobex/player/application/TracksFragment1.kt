/*
 * Builds its view from the first PurpleVideoView found in the activity's window and reads the
 * track list once. Row positions equal track indices, so a tap passes its position to selectTrack.
 * Every row's check is then recomputed from the index the video view reports as selected for that
 * row's track type.
 */
package com.dorvobex.player.application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorvobex.player.media.PurpleVideoView
import com.myvpn.ijk_demo.R
import tv.danmaku.ijk.media.player.misc.ITrackInfo

/**
 * Lists the tracks of the activity's PurpleVideoView (video, audio, subtitles) with the selected ones checked;
 * tapping an audio or subtitle track selects it.
 */
class TracksFragment1 : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val videoView = findVideoView(requireActivity().window.decorView)
        // When there is no video view, or it reports no tracks, a text message is shown instead of
        // the list.
        val tracks = videoView?.trackInfo ?: emptyArray()
        if (tracks.isEmpty()) {
            return TextView(context).apply { setText(R.string.purple_player_no_tracks) }
        }
        val list = ListView(context)
        list.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        list.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_multiple_choice,
            tracks.mapIndexed { i, track -> "#$i ${typeName(track.trackType)} ${track.infoInline} (${track.language})" })
        // A row is checked when its index is the one selected for its type, so at most one row per
        // type shows checked.
        tracks.forEachIndexed { i, track -> list.setItemChecked(i, videoView?.getSelectedTrack(track.trackType) == i) }
        list.setOnItemClickListener { _, _, position, _ ->
            val type = tracks[position].trackType
            // A tap on a video or unknown track selects nothing, but the refresh below still
            // undoes the check the tap toggled.
            if (type == ITrackInfo.MEDIA_TRACK_TYPE_AUDIO || type == ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT) {
                videoView?.selectTrack(position)
            }
            tracks.forEachIndexed { i, track -> list.setItemChecked(i, videoView?.getSelectedTrack(track.trackType) == i) }
        }
        return list
    }

    private fun typeName(type: Int): String = when (type) {
        ITrackInfo.MEDIA_TRACK_TYPE_VIDEO -> "VIDEO"
        ITrackInfo.MEDIA_TRACK_TYPE_AUDIO -> "AUDIO"
        ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT -> "TIMEDTEXT"
        else -> "UNKNOWN"
    }

    private fun findVideoView(view: View): PurpleVideoView? {
        // Searches depth-first in child order, and the first match wins.
        if (view is PurpleVideoView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findVideoView(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun newInstance(): TracksFragment1 = TracksFragment1()
    }
}
