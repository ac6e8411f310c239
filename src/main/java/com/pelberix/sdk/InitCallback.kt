/*
 * Receives the outcome of an initialization: either onSuccess, or onFailure with a message.
 */
package com.pelberix.sdk

interface InitCallback {
    fun onSuccess()
    fun onFailure(message : String)
}
