/*
 * A plain stand-in for the Massive SDK's callback guard (com.pelberix.sdk.utils): it passes on the first outcome
 * only, and an exception thrown by the app's callback is logged instead of reaching the SDK.
 */
package com.pelberix.sdk.utils

import com.pelberix.sdk.InitCallback

internal class SafeCallbackWrapper(private val callback: InitCallback) : InitCallback {
    private var done = false

    override fun onSuccess() {
        deliver { callback.onSuccess() }
    }

    override fun onFailure(message: String) {
        deliver { callback.onFailure(message) }
    }

    private fun deliver(call: () -> Unit) {
        if (done) return
        done = true
        try {
            call()
        } catch (e: Exception) {
            Logger.e("Callback", "Callback threw: ${e.message}")
        }
    }
}
