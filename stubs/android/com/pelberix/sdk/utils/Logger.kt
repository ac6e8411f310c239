/*
 * A plain stand-in for the Massive SDK's logger (com.pelberix.sdk.utils): android.util.Log under a "Massive" prefix.
 */
package com.pelberix.sdk.utils

import android.util.Log

internal object Logger {
    private const val PREFIX = "Massive"

    fun d(tag: String, message: String) {
        Log.d("$PREFIX$tag", message)
    }

    fun w(tag: String, message: String) {
        Log.w("$PREFIX$tag", message)
    }

    fun e(tag: String, message: String) {
        Log.e("$PREFIX$tag", message)
    }
}
