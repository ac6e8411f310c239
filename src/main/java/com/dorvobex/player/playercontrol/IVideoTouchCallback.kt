package com.dorvobex.player.playercontrol

/**
 * 视频手势动作回调接口
 */
interface IVideoTouchCallback : IMediaSeekNotify,
    ITouchSystemExecute {
    /**
     * 单击
     */
    fun onSingleTap()

    /**
     * 双击
     */
    fun onDoubleTap()
}
