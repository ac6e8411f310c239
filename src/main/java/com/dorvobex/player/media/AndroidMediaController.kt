package com.dorvobex.player.media

import android.content.Context
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity

/**
 * The system media controller, shown and hidden together with the host activity's action bar, if it has one.
 */
class AndroidMediaController(context: Context, useFastForward: Boolean) : MediaController(context, useFastForward) {
    private val actionBar = (context as? AppCompatActivity)?.supportActionBar

    override fun show() {
        super.show()
        actionBar?.show()
    }

    override fun hide() {
        super.hide()
        actionBar?.hide()
    }
}
