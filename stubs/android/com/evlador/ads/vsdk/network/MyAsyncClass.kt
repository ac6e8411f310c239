/*
 * A plain stand-in for the HTTP request task of the ad SDK (com.evlador.ads.vsdk.network), which is not part of this
 * tree. It runs one OkHttp request on NetworkCoroutine: POST (11111) with the callback's body, anything else as GET,
 * with the callback's headers. A 2xx body goes to onResponse (on the background thread) and then onSuccess; another
 * status to onFailure with its message and code; a failed request to onError.
 */
package com.evlador.ads.vsdk.network

import android.content.Context
import android.view.View
import callback.AdCallback
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class MyAsyncClass(
    private val context: Context,
    private val requestType: Int,
    private val requestUrl: String,
    private val progressBar: View?,
    private val callback: AdCallback
) : NetworkCoroutine<Unit, MyAsyncClass.Outcome>() {

    sealed class Outcome {
        object Success : Outcome()
        class Failure(val message: String?, val code: Int) : Outcome()
        object Error : Outcome()
    }

    fun execute() {
        execute<Unit>()
    }

    override fun onPreExecute() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun doInBackground(vararg params: Unit): Outcome {
        return try {
            val builder = Request.Builder().url(requestUrl)
            if (requestType == POST) builder.post(callback.body() ?: ByteArray(0).toRequestBody())
            else builder.get()
            callback.headers()?.forEach { (key, value) -> builder.header(key, value) }
            client.newCall(builder.build()).execute().use { response ->
                if (response.isSuccessful) {
                    callback.onResponse(response.body?.string())
                    Outcome.Success
                } else {
                    Outcome.Failure(response.message, response.code)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Outcome.Error
        }
    }

    override fun onPostExecute(result: Outcome?) {
        progressBar?.visibility = View.GONE
        when (result) {
            is Outcome.Success -> callback.onSuccess()
            is Outcome.Failure -> callback.onFailure(result.message, result.code)
            else -> callback.onError()
        }
    }

    companion object {
        const val POST = 11111
        const val GET = 11011
        private val client = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }
}
