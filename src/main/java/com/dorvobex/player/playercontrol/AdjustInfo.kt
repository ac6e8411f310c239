package com.dorvobex.player.playercontrol

/**
 * A level that a touch gesture adjusts (brightness or volume): its range and its current value.
 */
class AdjustInfo(val minAdjust: Float, val maxAdjust: Float, val currentAdjust: Float)
