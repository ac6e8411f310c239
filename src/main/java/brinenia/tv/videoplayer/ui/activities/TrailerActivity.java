package brinenia.tv.videoplayer.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.epic.tv.player.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Plays the trailer named by the "youtube_id" extra. The panel's youtube_trailer field is usually
 * a YouTube video id (or a YouTube link), which no media player can stream directly, so those are
 * handed to whatever app opens YouTube links and this screen closes. Any other http(s) address is
 * taken as a direct media URL and played here full screen with ExoPlayer.
 */
public class TrailerActivity extends BaseActivityForLocale {

    private StyledPlayerView playerView;
    private ExoPlayer player;
    private String trailerUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("youtube_id");
        if (id == null || id.trim().isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.str_can_not_play), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        id = id.trim();
        if (!isDirectMediaUrl(id)) {
            openOnYoutube(id);
            finish();
            return;
        }
        trailerUrl = id;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_trailer);
        playerView = findViewById(R.id.trailer_player_view);
    }

    /** An http(s) address that is not a YouTube page. */
    static boolean isDirectMediaUrl(String value) {
        String lower = value.toLowerCase();
        if (!lower.startsWith("http://") && !lower.startsWith("https://")) return false;
        String host = Uri.parse(value).getHost();
        return host == null || !(host.endsWith("youtube.com") || host.endsWith("youtu.be"));
    }

    private void openOnYoutube(String idOrLink) {
        String link = idOrLink.toLowerCase().startsWith("http") ? idOrLink
                : "https://www.youtube.com/watch?v=" + Uri.encode(idOrLink);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getResources().getString(R.string.str_can_not_play), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (trailerUrl != null && player == null) {
            player = new ExoPlayer.Builder(this).build();
            player.addListener(new Player.Listener() {
                @Override
                public void onPlayerError(PlaybackException error) {
                    Toast.makeText(TrailerActivity.this, getResources().getString(R.string.str_can_not_play), Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    // The screen closes once the trailer has played to the end.
                    if (playbackState == Player.STATE_ENDED) finish();
                }
            });
            playerView.setPlayer(player);
            player.setMediaItem(MediaItem.fromUri(trailerUrl));
            player.setPlayWhenReady(true);
            player.prepare();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }
}
