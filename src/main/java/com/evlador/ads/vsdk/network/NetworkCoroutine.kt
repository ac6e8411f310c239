/*
 * Runs a subclass's work in the style of a task: onPreExecute on the main dispatcher, then
 * doInBackground on the IO dispatcher, which stores its value in the result field, then
 * onPostExecute on the main dispatcher, which reads that field.
 */
package com.evlador.ads.vsdk.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class NetworkCoroutine<I, O> {
    private var result: O? = null

    open fun onPreExecute(){}

    abstract fun doInBackground(vararg params: I): O

    // Runs the work on the IO dispatcher, then delivers the result on the main thread.
    private suspend fun callAsync(vararg input: I) {
        val result = GlobalScope.async(Dispatchers.IO) {
            setResult(doInBackground(*input))
        }
        try {
            result.await()
        } catch (e: Exception) {
            // If doInBackground throws, await rethrows the exception here and onPostExecute is
            // never called.
            return
        }

        GlobalScope.launch(Dispatchers.Main) {
            onPostExecute(getResult())
        }
    }

    open fun onPostExecute(result:O?) = Unit

    fun <T> execute(vararg input: I) {
        GlobalScope.launch(Dispatchers.Main) {
            onPreExecute()
            callAsync(*input)
        }
    }

    fun getResult(): O? = result

    fun setResult(result: O){
        this.result = result
    }
}
