/*
 * Applies new Float volume and brightness values and returns their AdjustInfo, either of which may
 * be null.
 */
package com.dorvobex.player.playercontrol

interface ITouchSystemExecute {
    fun changeSystemVolumeImpl(newVolume: Float)

    fun changeBrightnessImpl(newBrightness: Float)

    fun getVolumeInfo(): AdjustInfo?

    fun getBrightnessInfo(): AdjustInfo?
}
