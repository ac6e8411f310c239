/*
 * A single callback that receives a Boolean lock flag through executeLock.
 */
package com.dorvobex.player.playercontrol

interface ILockExecute {
    fun executeLock(lock: Boolean)
}
