/*
 * A plain stand-in for the Massive SDK's service (com.pelberix.sdk), which is not part of this tree and whose
 * network node can't run here. It answers the client's commands (extra "COMMAND") with the broadcasts the client
 * listens for, sent to this app only: INIT with a non-blank "TOKEN" gives INIT_SUCCESS (else INIT_FAILED with
 * "ERROR_MESSAGE"); START and STOP change the state; GET_STATE gives STATE_RESPONSE with "CURRENT_STATE" and
 * "FG_STATE". Destroying the service broadcasts DESTROY. It shares no bandwidth.
 */
package com.pelberix.sdk

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.pelberix.sdk.utils.Logger

public class MassiveService : Service() {
    public enum class Actions {
        INIT_SUCCESS,
        INIT_FAILED,
        STATE_RESPONSE,
        DESTROY
    }

    override fun onCreate() {
        super.onCreate()
        isRunning = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.getStringExtra("COMMAND")) {
            "INIT" -> {
                if (intent.getStringExtra("TOKEN").isNullOrBlank()) {
                    send(Intent(Actions.INIT_FAILED.name).putExtra("ERROR_MESSAGE", "Token should not be blank"))
                } else {
                    state = State.Initialized
                    foreground = intent.hasExtra("OPTIONS")
                    send(Intent(Actions.INIT_SUCCESS.name))
                }
            }
            "START" -> if (state == State.Initialized || state == State.Stopped) state = State.Started
            "STOP" -> if (state == State.Started) state = State.Stopped
            "GET_STATE" -> send(
                Intent(Actions.STATE_RESPONSE.name)
                    .putExtra("CURRENT_STATE", state.name)
                    .putExtra("FG_STATE", foreground)
            )
            else -> Logger.w(TAG, "Unknown command")
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        state = State.NotInitialized
        isRunning = false
        send(Intent(Actions.DESTROY.name))
        super.onDestroy()
    }

    private fun send(intent: Intent) {
        sendBroadcast(intent.setPackage(packageName))
    }

    internal companion object {
        private const val TAG = "Service"

        @Volatile
        var isRunning: Boolean = false

        @Volatile
        private var state: State = State.NotInitialized

        @Volatile
        private var foreground: Boolean = false
    }
}
