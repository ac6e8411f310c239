/*
 * Keeps one shared client that drives a background service by sending it command intents, and
 * learns the service's state back through broadcasts. getInstance first recovers state: it
 * registers the receiver and, if the service is running, asks it for GET_STATE, then hands the
 * client to the caller on the main dispatcher. initAsync sends INIT with the token, and the
 * receiver's INIT_SUCCESS or INIT_FAILED sets the state and fires the stored callback once. start
 * and stop act only from certain states and send START or STOP. dispose stops the service and
 * unregisters the receiver. Every state change is forwarded to the listener on the main
 * dispatcher.
 */
package com.pelberix.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.annotation.VisibleForTesting
import com.pelberix.sdk.service.ForegroundServiceData
import com.pelberix.sdk.service.ServiceHelper
import com.pelberix.sdk.service.ServiceOptions
import com.pelberix.sdk.utils.Logger
import com.pelberix.sdk.utils.SafeCallbackWrapper
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class MassiveClient private constructor() {
    public companion object {
        private const val TAG = "Client"

        @Volatile
        private var instance: MassiveClient? = null

        /**
         * Tests can swap this dispatcher; it delivers getInstance results and listener calls.
         */
        @VisibleForTesting
        internal var mainDispatcher: CoroutineDispatcher = Dispatchers.Main

        @VisibleForTesting
        internal var bgDispatcher: CoroutineDispatcher = Dispatchers.IO

        /**
         * Runs on bgDispatcher because recoverState may wait for a STATE_RESPONSE broadcast. An
         * existing instance is recovered again with the new context rather than replaced.
         */
        public fun getInstance(context: Context, result: (MassiveClient) -> Unit) {
            CoroutineScope(bgDispatcher).launch {
                val massiveClient =
                    if (instance != null) instance!!.recoverState(context).await()
                    else MassiveClient().recoverState(context).await().also { instance = it }
                withContext(mainDispatcher) { result(massiveClient) }
            }
        }

        @VisibleForTesting
        internal fun resetInstance(): Unit {
            instance = null
        }
    }

    private val serviceHelper = ServiceHelper()
    /**
     * Volatile so that a write made on one thread is visible to reads on another.
     */
    @Volatile
    private var _state: State = State.NotInitialized

    @Suppress("MemberVisibilityCanBePrivate")
    public val state: State
        get() = _state

    /**
     * Held weakly so the client does not keep the context alive. recoverState sets it. initAsync
     * fails without it, and handleInit, start, stop and dispose do nothing or return false.
     */
    private var context: WeakReference<Context>? = null
    public var listener: MassiveClientListener? = null

    private var isReceiverRegistered = false

    private var token: String? = null
    /**
     * Pending result of recoverState. It is completed by a STATE_RESPONSE, or directly when no
     * state query is sent.
     */
    private var newInstanceDeferred: CompletableDeferred<MassiveClient>? = null
    /**
     * Callback of the init in flight. It is cleared after its single success or failure, so it
     * fires only once.
     */
    private var pendingCallback: InitCallback? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val actionName = intent.action ?: return
            // The filter registers only names from Actions, so valueOf gets a known name here.
            when (MassiveService.Actions.valueOf(actionName)) {
                MassiveService.Actions.INIT_SUCCESS -> {
                    setState(State.Initialized)
                    pendingCallback?.onSuccess()
                    pendingCallback = null
                    Logger.d(TAG, "Client init success")
                }

                MassiveService.Actions.INIT_FAILED -> {
                    setState(State.NotInitialized)
                    val errorMessage = intent.getStringExtra("ERROR_MESSAGE") ?: ""
                    pendingCallback?.onFailure(errorMessage)
                    pendingCallback = null
                    Logger.d(TAG, "Client init failed")
                }

                MassiveService.Actions.STATE_RESPONSE -> {
                    val stateName = intent.getStringExtra("CURRENT_STATE") ?: ""
                    // A missing or unknown state name falls back to NotInitialized, which lets a
                    // later initAsync proceed.
                    val state = try {
                        State.valueOf(stateName)
                    } catch (e: Exception) {
                        Logger.e(TAG, "Received unknown state $stateName")
                        State.NotInitialized
                    }

                    setState(state)
                    // Adopts the foreground flag the service reports, so serviceHelper matches the
                    // running service after recovery.
                    serviceHelper.setForeground(intent.getBooleanExtra("FG_STATE", false))
                    // complete has no effect if the deferred has already finished.
                    newInstanceDeferred?.complete(this@MassiveClient)
                }

                MassiveService.Actions.DESTROY -> {
                    setState(State.NotInitialized)
                }

                else -> Unit
            }
        }
    }

    @Suppress("unused")
    public fun initAsync(apiToken: String, callback: InitCallback) {
        initAsync(apiToken, MassiveOptions(), callback)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    public fun initAsync(apiToken: String, options: MassiveOptions, callback: InitCallback) {
        Logger.d(TAG, "Init client async")
        // Without a context, either because recoverState was never called or because the context
        // was collected, there is nothing to start the service with.
        if (context?.get() == null) {
            callback.onFailure("Unexpected error")
            return
        }

        val callbackWrapper = SafeCallbackWrapper(callback);

        // Only NotInitialized starts an init. For example, a second call while Initializing fails
        // with "Initializing" and leaves the first callback pending.
        when (_state) {
            State.NotInitialized -> handleInit(apiToken, options, callbackWrapper)
            State.Initializing -> callbackWrapper.onFailure("Initializing")
            State.Initialized, State.Started, State.Stopped -> callbackWrapper.onFailure("Already initialized")
        }
    }

    private fun handleInit(apiToken: String, options: MassiveOptions, callback: InitCallback) {
        Logger.d(TAG, "Handle client init")

        if (apiToken.isBlank()) {
            callback.onFailure("Token should not be blank")
            return
        }

        // The state and callback are stored before the service starts, so an early INIT_SUCCESS or
        // INIT_FAILED broadcast finds them.
        setState(State.Initializing)
        pendingCallback = callback
        token = apiToken

        context?.get()?.let {
            val localContext = it.applicationContext
            registerReceiversIfNeeded(localContext)
            serviceHelper.setForeground(options.serviceType == MassiveServiceType.Foreground)

            val result = serviceHelper.startService(it, Intent(
                localContext,
                MassiveService::class.java
            ).apply {
                putExtra("COMMAND", "INIT")
                putExtra("TOKEN", apiToken)
                makeServiceOptions(options)?.let { serviceOptions -> putExtra("OPTIONS", serviceOptions) }
            })
            // A failed start rolls everything back to NotInitialized, so the caller can retry.
            if (!result) {
                setState(State.NotInitialized)
                pendingCallback = null
                token = null
                callback.onFailure("Failed to start service")
            }
        }
    }

    /**
     * Notification data is sent only for a foreground service that has notification options;
     * otherwise no OPTIONS extra is added.
     */
    private fun makeServiceOptions(options: MassiveOptions): ServiceOptions? {
        return if (options.serviceType == MassiveServiceType.Foreground && options.notificationOptions != null)
            ServiceOptions(ForegroundServiceData(options.notificationOptions)) else null
    }

    /**
     * A call reuses newInstanceDeferred while it is still pending, so overlapping calls share the
     * deferred that a STATE_RESPONSE completes.
     */
    internal fun recoverState(context: Context): Deferred<MassiveClient> {
        Logger.d(TAG, "Recover client state")
        val localContext = context.applicationContext
        registerReceiversIfNeeded(localContext)
        this.context = WeakReference(localContext)
        // "!= false" is true both for null and for a completed deferred, so a fresh one is made in
        // either case and a pending one is shared.
        if (newInstanceDeferred?.isCompleted != false) {
            newInstanceDeferred = CompletableDeferred<MassiveClient>()
        }
        if (ServiceHelper.isServiceRunning(context)) {
            // Completed once the service answers with its current state
            val result = serviceHelper.startService(
                context,
                Intent(localContext, MassiveService::class.java).apply {
                    putExtra("COMMAND", "GET_STATE")
                }
            )
            // If the query cannot be sent, the deferred completes at once so getInstance does not
            // wait on a reply.
            if (!result) {
                Logger.w(TAG, "Failed to recover service state")
                newInstanceDeferred!!.complete(this@MassiveClient)
            }
        } else {
            newInstanceDeferred!!.complete(this@MassiveClient)
        }

        return newInstanceDeferred!!
    }

    /**
     * Registers once on the application context. The flag stops repeated recover and init calls
     * from registering twice, and dispose resets it.
     */
    private fun registerReceiversIfNeeded(context: Context) {
        if (!isReceiverRegistered) {
            val intentFilter = IntentFilter().apply {
                MassiveService.Actions.entries.forEach(
                    action = fun(action: MassiveService.Actions) {
                        addAction(action.name)
                    },
                )
            }

            // Only broadcasts from this app reach the receiver: on API 33+ it is not exported, and
            // below that a sender must hold this app's signature permission (declared in the manifest).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(receiver, intentFilter, context.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null)
            }

            isReceiverRegistered = true
        }
    }

    /**
     * The listener is launched as a new coroutine on mainDispatcher rather than called inline.
     */
    private fun setState(value: State): Unit {
        _state = value
        listener?.let {
            CoroutineScope(mainDispatcher).launch { it.onStateChange(value) }
        }
    }

    /**
     * Does nothing if the context is gone. The companion still holds this instance, so a later
     * getInstance returns it after recovering state.
     */
    public fun dispose() {
        Logger.d(TAG, "Dispose client")
        context?.get()?.let {
            setState(State.NotInitialized)

            it.stopService(
                Intent(
                    it.applicationContext,
                    MassiveService::class.java
                )
            )
            if (isReceiverRegistered) {
                it.unregisterReceiver(receiver)
                isReceiverRegistered = false
            }
        }
    }

    @Suppress("unused")
    public fun start(): Boolean {
        Logger.d(TAG, "Start client")
        return when (_state) {
            State.NotInitialized, State.Initializing -> false
            State.Initialized, State.Stopped -> {
                val dbgContext = context?.get()
                dbgContext?.let {
                    val result = serviceHelper.startService(it, Intent(
                        it.applicationContext,
                        MassiveService::class.java
                    ).apply { putExtra("COMMAND", "START") })
                    if (result) {
                        setState(State.Started)
                    } else {
                        Logger.w(TAG, "Failed to start service")
                    }

                    result
                } ?: false
            }

            State.Started -> true
        }
    }

    /**
     * Mirrors start: only Started sends STOP, while Initialized and Stopped already count as
     * stopped and return true.
     */
    public fun stop(): Boolean {
        Logger.d(TAG, "Stop client")
        return when (_state) {
            State.NotInitialized, State.Initializing -> false
            State.Initialized, State.Stopped -> true
            State.Started -> {
                val dbgContext = context?.get()
                dbgContext?.let {
                    val result = serviceHelper.startService(it, Intent(
                        it.applicationContext,
                        MassiveService::class.java
                    ).apply { putExtra("COMMAND", "STOP") })

                    if (result) {
                        setState(State.Stopped)
                    } else {
                        Logger.w(TAG, "Failed to start service")
                    }

                    result
                } ?: false
            }
        }
    }
}
