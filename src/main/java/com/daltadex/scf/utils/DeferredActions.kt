package com.daltadex.scf.utils

import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * This class allows users to enqueue custom suspend actions that run based on custom
 * [Triggers][Trigger]. The class handles some common boilerplate when waiting for user data to be
 * initialized, also providing a shortcut to run actions if the trigger has already run.
 *
 * ## Sample
 *
 * This sample showcases the use of DeferredActions inside a ViewModel:
 *
 * ```kotlin
 * class SampleViewModel(
 *     private val deferredActions: DeferredActions
 * ) : ViewModel() {
 *
 *     private val userHandleFlow = MutableStateFlow<String?>(null)
 *
 *     init {
 *         deferredActions.enqueue(UserAuthenticated) {
 *             authStore.userHandle()?.let { userHandle ->
 *                 // Post the authenticated userHandle
 *                 userHandleFlow.value = userHandle
 *
 *                 // Return the flow of users' status, to support keeping the action open
 *                 // inside the context of the Koin enqueue, so it will be removed from
 *                 // the DeferredActions if this ViewModel is cleaned up before it completes.
 *                 statusRepository.retrieveAllStatus(interval = 10.minutes)
 *             }
 *         }
 *     }
 * }
 * ```
 *
 * @param dispatcher [CoroutineDispatcher] to run on
 * @param exceptionHandler [CoroutineExceptionHandler] that wraps any errors in
 * [DeferredActionsException]
 *
 * @see [Trigger]
 */
open class DeferredActions(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val exceptionHandler: CoroutineExceptionHandler = defaultExceptionHandler
) {
    companion object {
        private const val TAG = "DeferredActions"
    }

    /**
     * Container for DeferredAction-specific exceptions (keeps handling separated from other types
     * of errors users may actually want to catch)
     *
     * @param cause cause of the error
     * @param info log lines to pass into the message describing this error
     */
    open class DeferredActionsException(
        override val cause: Throwable,
        val info: List<String> = listOf()
    ) : Exception(info.joinToString("\n"), cause)

    /**
     * Exception for when an action for a [Trigger] errors out
     *
     * @param cause Initial error
     * @param trigger [Trigger] the action was associated to
     */
    data class TriggerActionException(
        override val cause: Throwable,
        val trigger: Trigger,
    ) : DeferredActionsException(cause, listOf("trigger: $trigger"))

    // Scope management
    private val baseJob = SupervisorJob()
    /**
     * baseJob is a SupervisorJob, so a failing child does not cancel it or the scope. Later
     * launches still run, and the error goes to exceptionHandler.
     */
    private val internalScope = CoroutineScope(baseJob + exceptionHandler + dispatcher)

    /**
     * Returns scope active status
     */
    val isActive get() = internalScope.isActive

    /**
     * Mutex to restrict difference threads from modifying [triggers] and [actions]
     */
    private val mutex: Mutex = Mutex()

    /**
     * Returns mutex locked status
     */
    val isActionRunning get() = mutex.isLocked

    /**
     * Set of user-provided [triggers][Trigger] that were already sent; used for determining if the
     * provided [action] should be run immediately, as well as preventing users from triggering
     * it twice
     *
     * @see enqueue
     */
    private var triggers: MutableSet<Trigger> = mutableSetOf()

    /**
     * User-provided [actions][Action] that wait for their [Trigger]
     *
     * @see enqueue
     */
    private var actions: MutableMap<Trigger, MutableList<Action>> = mutableMapOf()

    /**
     * Returns the amount of actions assigned to the provided [trigger]
     *
     * @param trigger [Trigger] being checked
     * @return amount of actions assigned to trigger
     */
    open fun checkTriggerActionCount(trigger: Trigger): Int = actions.getOrDefault(trigger, emptyList()).size

    /** Flag needed to notify it's not safe to run anymore processes (this is necessary since
     * DeferredActions is not always disposed of in embedded SDKs, and thus cannot depend only
     * on scope changes to be notified of if its safe to trigger actions)
     *
     * @see signingOut
     */
    private var signOutStarted = false

    /**
     * Flags that the current user is signing out, stopping any running triggers after the current
     * [Trigger] and all enqueues during the sign out process
     *
     * @see signOutStarted
     */
    open fun signingOut() {
        TeamsLogger.info(TAG, "Signing out")
        // Nothing here resets this flag, and clear() leaves it set. From now on only LOGOUT can be
        // enqueued or triggered.
        signOutStarted = true
    }

    /**
     * Associates the [action] to the [Trigger]
     *
     * @param trigger [Trigger] that runs the [action]
     * @param action User-provided action that will be run after the [trigger] is sent
     */
    open fun enqueue(trigger: Trigger, action: Action) {
        // No actions should be run if the user is logging out, except for the LOGOUT trigger
        if (signOutStarted && trigger != Trigger.LOGOUT) {
            // This check runs on the calling thread before launching. Only LOGOUT passes once sign
            // out has started.
            TeamsLogger.info(TAG, "Ignoring enqueue for $trigger because sign out has started")
            return
        }

        // This runs asynchronously, so enqueue returns before the action is stored or run. An
        // already-seen trigger runs the action while holding the mutex.
        launchWithBlock {
            if (trigger in triggers) {
                // If a trigger has already happened, just run the action
                TeamsLogger.info(TAG, "$trigger already seen, running")
                action()
            } else {
                // Otherwise just add it to the queue
                TeamsLogger.info(TAG, "Enqueueing for $trigger")
                // getOrDefault does not store the new list, so it is put back below.
                val array = actions.getOrDefault(trigger, mutableListOf())
                array.add(action)
                actions[trigger] = array
            }
        }
    }

    /**
     * Inverse method to dequeue a previously enqueued [Action]
     *
     * @param trigger [Trigger] associated to the [action]
     * @param action [Action] to dequeue
     */
    open fun dequeue(trigger: Trigger, action: Action) {
        launchWithBlock {
            // remove needs the same Action instance that was enqueued. The fallback log fires only
            // when no list exists for the trigger.
            actions[trigger]?.remove(action)?.also {
                TeamsLogger.info(TAG, "Action dequeued for $trigger")
            } ?: TeamsLogger.info(TAG, "Cannot dequeue action, not registered for $trigger")
        }
    }

    /**
     * Watches given [trigger], running any attached [Actions][Action] if they
     * weren't run already.
     *
     * @param trigger [Trigger] associated to the [Actions][Action] that will be run
     */
    open fun trigger(trigger: Trigger) {
        // No actions should be run if the user is logging out, except for the LOGOUT trigger
        if (signOutStarted && trigger != Trigger.LOGOUT) {
            TeamsLogger.info(TAG, "Ignoring $trigger because sign out has started")
            return
        }

        // triggers.add returns false for a repeat, so each trigger fires at most once until
        // clear().
        launchWithBlock {
            // Stop if the trigger was already run
            if (!triggers.add(trigger)) return@launchWithBlock

            // Make a copy of the actions to run and then clear the list
            val toExecute = actions[trigger]
            // The list is emptied before running. Any enqueue that waits on the mutex then sees
            // the trigger as seen and runs its action directly, so no action runs twice.
            actions[trigger] = mutableListOf()

            // Execute the actions
            TeamsLogger.info(TAG, "Executing for $trigger")
            // toExecute is null when nothing was ever enqueued for this trigger.
            toExecute?.forEach {
                // If somehow sign out was started in the middle of execution, stop
                if (signOutStarted && trigger != Trigger.LOGOUT) {
                    TeamsLogger.info(TAG, "Stopping $trigger because sign out has started")
                    // Remaining actions were already removed from the map, so they are dropped,
                    // not kept for later.
                    return@launchWithBlock
                }
                try {
                    it()
                } catch (e: Throwable) {
                    // Throwing here skips the remaining actions, which are lost, and passes the
                    // wrapped error to exceptionHandler.
                    throw TriggerActionException(e, trigger)
                }
            }
        }
    }

    /**
     * Clears all saved triggers and actions in the system.
     */
    open fun clear() {
        // After clearing, every trigger can fire again and earlier pending actions are discarded.
        launchWithBlock {
            triggers.clear()
            actions.clear()
        }
    }

    /**
     * Wraps the given [func] in scope, while protecting [triggers] and [actions] through a mutex
     * (which guarantees that the given function will run sequentially if called multiple times)
     *
     * @param func Function to run in scope
     *
     * @see [mutex]
     */
    private fun launchWithBlock(func: suspend () -> Unit) {
        internalScope.launch {
            // Actions run while the mutex is held, so a long action delays every other enqueue,
            // dequeue, trigger and clear. Nested calls only launch new coroutines, so they do not
            // deadlock.
            mutex.withLock {
                func()
            }
        }
    }
}
