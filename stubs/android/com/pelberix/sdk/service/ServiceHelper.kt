/*
 * A plain stand-in for the Massive SDK's service starter (com.pelberix.sdk.service). Commands reach MassiveService as
 * start intents; the foreground flag is what the client last set (the stand-in service is never a foreground one).
 */
package com.pelberix.sdk.service

import android.content.Context
import android.content.Intent
import com.pelberix.sdk.MassiveService
import com.pelberix.sdk.utils.Logger

internal class ServiceHelper {
    @Volatile
    var isForeground: Boolean = false
        private set

    fun setForeground(foreground: Boolean) {
        isForeground = foreground
    }

    /** False when the service could not be started (for example from the background). */
    fun startService(context: Context, intent: Intent): Boolean {
        return try {
            context.startService(intent) != null
        } catch (e: Exception) {
            Logger.e("ServiceHelper", "startService failed: ${e.message}")
            false
        }
    }

    companion object {
        fun isServiceRunning(context: Context): Boolean = MassiveService.isRunning
    }
}
