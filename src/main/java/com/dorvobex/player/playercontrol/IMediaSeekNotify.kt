/*
 * Seek callbacks for before a drag seek, during it with a progress value, and after it.
 */
package com.dorvobex.player.playercontrol

interface IMediaSeekNotify {
    fun onBeforeDropSeek()

    fun onDroppingSeek(progress: Long)

    fun onAfterDropSeek()
}
