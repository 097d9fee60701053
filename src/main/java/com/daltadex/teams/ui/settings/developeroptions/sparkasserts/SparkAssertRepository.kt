/*
 * Collects assertion reports from the core framework when developer options are enabled at
 * registration, and exposes them to observers. Deferred actions drive the lifecycle: a
 * configuration update calls register, and logout calls unregister. A boolean flag makes repeated
 * calls to either one do nothing. Each callback launches a coroutine that emits a SparkAssert into
 * a replaying shared flow, and a running fold of that flow keeps the full list in an eagerly
 * started state flow.
 */
package com.daltadex.teams.ui.settings.developeroptions.sparkasserts

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.ISparkAssertCallback
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn

/**
 * Settings key read by register; when its value is false, no callback is registered.
 */
const val DEV_OPTION_TOGGLE = "android-developer-options-enabled"

private const val TAG = "SparkAsserts"

/**
 * This repository is responsible for registering and unregistering the
 * [ISparkAssertCallback] with the core framework. It also provides a [SharedFlow]
 * to observe the spark asserts and a [StateFlow] holding all asserts received so far.
 */
open class SparkAssertRepository(
    private val coreFramework: CoreFramework,
    private val mobileSettings: MobileSettingsViewModel,
    deferredActions: DeferredActions,
    parentCoroutineScope: CoroutineScope = TeamsApplication.get(),
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    private val coroutineScope = parentCoroutineScope + dispatcher

    /**
     * Replay and extra buffer are both Int.MAX_VALUE, so every assert is kept and replayed to late
     * collectors, and memory grows with each assert.
     */
    private val _assertFlow = MutableSharedFlow<SparkAssert>(
        replay = Int.MAX_VALUE,
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    open val assertFlow: SharedFlow<SparkAssert> = _assertFlow

    /**
     * Starts from an empty list and appends each assert; after asserts A then B it holds [A, B].
     * Eager start means the log fills even with no subscribers.
     */
    private val assertLogFlow: StateFlow<List<SparkAssert>> = _assertFlow
        .runningFold(listOf<SparkAssert>()) { accumulator, value -> accumulator + value }
        .onEach { list -> TeamsLogger.debug(TAG, "assert log updated: size = ${list.size}") }
        .flowOn(dispatcher)
        .stateIn(scope = coroutineScope, SharingStarted.Eagerly, emptyList())

    open fun getAssertLogFlow(): StateFlow<List<SparkAssert>> = assertLogFlow

    private var registered = false

    /**
     * Launching keeps the framework's calling thread from waiting on emission; the order of
     * asserts follows how the dispatcher schedules these coroutines.
     */
    private val callback =
        ISparkAssertCallback { file, lineNo, func, expr, msg ->
            coroutineScope.launch {
                SparkAssert(
                    file,
                    lineNo,
                    func,
                    expr,
                    msg
                ).let {
                    _assertFlow.emit(it)
                    TeamsLogger.debug(TAG, "callback emitted: $it")
                }
            }
        }

    init {
        deferredActions.enqueue(Trigger.CONFIGURATION_UPDATED, ::register)
        deferredActions.enqueue(Trigger.LOGOUT, ::unregister)
    }

    fun register() {
        if (registered) {
            TeamsLogger.info(TAG, "already registered, skipping callback registration")
            return
        }
        // Read on each call, so a toggle turned on later takes effect at the next configuration
        // update.
        val isDeveloperOptionsEnabled =
            mobileSettings.getBooleanValue(DEV_OPTION_TOGGLE)

        if (!isDeveloperOptionsEnabled) {
            TeamsLogger.info(TAG, "developer options are not enabled, skipping callback registration")
            return
        }
        coreFramework.registerForSparkAssert(
            callback
        )
        // Set only after registration, so a disabled toggle leaves a later attempt open.
        registered = true
        TeamsLogger.info(TAG, "registered spark assert callback with coreFramework")
    }

    fun unregister() {
        if (!registered) {
            TeamsLogger.info(TAG, "already unregistered, skipping callback unregistration")
            return
        }
        coreFramework.unregisterForSparkAssert()
        registered = false
        TeamsLogger.info(TAG, "unregistered spark assert callback from coreFramework")
    }
}
