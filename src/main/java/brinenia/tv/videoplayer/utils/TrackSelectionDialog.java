/*
 * Shows a dialog for choosing tracks and writes the choice back to an ExoPlayer
 * DefaultTrackSelector. createForTrackSelector stores the selector and a dismiss listener.
 * onCreateDialog then builds one titled TrackSelectionView for each type in TRACK_TYPES that the
 * current media has, and records each shown type and its view in two parallel lists. On OK,
 * applySelection walks those lists in step and rebuilds the selector's parameters. willHaveContent
 * lets a caller skip the dialog when there is nothing to pick.
 */
package brinenia.tv.videoplayer.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.ui.TrackSelectionView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the video, audio and subtitle tracks of the player's DefaultTrackSelector: one track list
 * per type that the current media has (with "None" to switch the type off and "Auto" to let the
 * selector choose). OK writes the choices into the selector's parameters; Cancel keeps them.
 */
public final class TrackSelectionDialog extends DialogFragment {

    /**
     * Sections appear in this order: video, audio, then text.
     */
    private static final int[] TRACK_TYPES = {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};

    /**
     * These two fields are set only by createForTrackSelector; they are plain fields, not fragment
     * arguments, so a recreated instance has neither.
     */
    private DefaultTrackSelector trackSelector;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Parallel lists: index i of shownTypes is the type shown by trackViews at index i, and
     * applySelection depends on that pairing.
     */
    private final List<Integer> shownTypes = new ArrayList<>();
    private final List<TrackSelectionView> trackViews = new ArrayList<>();

    public TrackSelectionDialog() {
        // Required empty public constructor
    }

    /** Whether the current media has any video, audio or text track to choose from. */
    public static boolean willHaveContent(DefaultTrackSelector trackSelector) {
        // Null means the selector is missing or has not mapped any tracks yet, and then there is
        // no content.
        Tracks tracks = currentTracks(trackSelector);
        if (tracks == null) return false;
        for (int type : TRACK_TYPES) {
            if (!groupsOfType(tracks, type).isEmpty()) return true;
        }
        return false;
    }

    /**
     * Use this instead of the public constructor, which leaves the selector and listener null.
     */
    public static TrackSelectionDialog createForTrackSelector(DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.trackSelector = trackSelector;
        dialog.onDismissListener = onDismissListener;
        return dialog;
    }

    @Nullable
    private static Tracks currentTracks(DefaultTrackSelector trackSelector) {
        // getCurrentMappedTrackInfo gives null until the selector has mapped tracks for the
        // current media.
        MappingTrackSelector.MappedTrackInfo info = trackSelector == null ? null : trackSelector.getCurrentMappedTrackInfo();
        // The selection array is all nulls, one per renderer, so the Tracks are built without
        // selection marks; only their groups are used here.
        return info == null ? null : TrackSelectionUtil.buildTracks(info, new TrackSelection[info.getRendererCount()]);
    }

    private static List<Tracks.Group> groupsOfType(Tracks tracks, int type) {
        List<Tracks.Group> groups = new ArrayList<>();
        for (Tracks.Group group : tracks.getGroups()) {
            if (group.getType() == type) groups.add(group);
        }
        return groups;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system after a configuration change: the selector is gone with the
        // old instance, so there is nothing to show.
        if (trackSelector == null) dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // Turns 16 dp into pixels; at a density of 2.0 that is 32, and any fraction is cut off by
        // the cast.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        // No bottom padding, because the dialog's buttons follow the content.
        content.setPadding(padding, padding, padding, 0);

        Tracks tracks = currentTracks(trackSelector);
        // With no tracks the dialog shows only its buttons; shownTypes stays empty, so OK writes
        // back unchanged parameters.
        if (tracks != null) {
            DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
            for (int type : TRACK_TYPES) {
                List<Tracks.Group> groups = groupsOfType(tracks, type);
                if (groups.isEmpty()) continue;
                TextView title = new TextView(requireContext());
                title.setText(titleOf(type));
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                content.addView(title);

                TrackSelectionView view = new TrackSelectionView(requireContext());
                view.setShowDisableOption(true);
                // The view starts from the selector's state: whether the type is switched off, and
                // the existing overrides narrowed to these groups. It gets no comparator and no
                // listener, so choices are read only when OK is pressed.
                view.init(groups, parameters.disabledTrackTypes.contains(type),
                        TrackSelectionView.filterOverrides(parameters.overrides, groups, false), null, null);
                content.addView(view);
                // Added together with the view below to keep both lists at the same index.
                shownTypes.add(type);
                trackViews.add(view);
            }
        }
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(content);
        return new AlertDialog.Builder(requireContext())
                .setView(scrollView)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> applySelection())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private int titleOf(int type) {
        if (type == C.TRACK_TYPE_VIDEO) return com.google.android.exoplayer2.ui.R.string.exo_track_selection_title_video;
        if (type == C.TRACK_TYPE_AUDIO) return com.google.android.exoplayer2.ui.R.string.exo_track_selection_title_audio;
        // Any type other than video or audio gets the text title; only the three types of
        // TRACK_TYPES reach here.
        return com.google.android.exoplayer2.ui.R.string.exo_track_selection_title_text;
    }

    private void applySelection() {
        // Starts from the current parameters so that settings this dialog does not touch are kept.
        DefaultTrackSelector.Parameters.Builder builder = trackSelector.getParameters().buildUpon();
        for (int i = 0; i < shownTypes.size(); i++) {
            int type = shownTypes.get(i);
            TrackSelectionView view = trackViews.get(i);
            builder.setTrackTypeDisabled(type, view.getIsDisabled());
            // Clears this type's old overrides first; otherwise a track the user deselected would
            // stay forced.
            builder.clearOverridesOfType(type);
            for (TrackSelectionOverride override : view.getOverrides().values()) {
                builder.addOverride(override);
            }
        }
        // The rebuilt parameters take effect only once they are set back on the selector.
        trackSelector.setParameters(builder);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The caller's listener is told after every close, whether by OK, Cancel or back.
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
    }
}
