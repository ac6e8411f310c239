/*
 * Four touch kinds: NONE plus progress, light and volume.
 */
package com.dorvobex.player.playercontrol

enum class PlayerTouchType {
    NONE,

    TOUCH_PROGRESS,

    TOUCH_LIGHT,

    TOUCH_VOLUME,
}
