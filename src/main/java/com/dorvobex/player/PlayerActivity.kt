/*
 * Hosts one video view. onCreate inflates the layout, finds the view, sets a fixed remote path and
 * starts it. Each later lifecycle callback passes on to the view: pause, resume, stop playback and
 * release. A back press goes to the view's controller first.
 */
package com.dorvobex.player

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.myvpn.ijk_demo.R
import com.dorvobex.player.media.PurpleVideoView

class PlayerActivity : AppCompatActivity() {
    /**
     * Holds this activity once onCreate has run and is null before that.
     */
    var mContext: PlayerActivity? = null
    private var purplePlayer: PurpleVideoView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        setContentView(R.layout.purple_activity_player2)

        purplePlayer = findViewById(R.id.purplePlayer)
        purplePlayer?.let {
            it.setVideoPath("https://video.example/movie/demo/clip/497422.mp4")
            it.start()
        }
    }

    override fun onPause() {
        super.onPause()
        purplePlayer?.pause()
    }


    override fun onDestroy() {
        super.onDestroy()
        purplePlayer?.release(true)
    }

    override fun onStop() {
        super.onStop()
        purplePlayer?.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        purplePlayer?.resume()
    }

    override fun onBackPressed() {
        if (purplePlayer != null) {
            // If the controller is visible, the press only hides it and is consumed. The activity
            // closes only when no controller is shown.
            if (purplePlayer!!.isControllerShown) {
                purplePlayer!!.hideControl()
                return
            }
        }
        super.onBackPressed()
    }
}
