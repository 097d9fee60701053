/*
 * Drives a DeferredActions that runs on Dispatchers.Unconfined and reports failures to a handler
 * that collects them. The tests check enqueue, trigger, dequeue, clear and signingOut against a
 * list of the actions that ran. JUnit creates a fresh instance for each test method, so every test
 * starts with empty queues and lists.
 */
package com.daltadex.scf.utils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Actions wait for their trigger, run once, and stop at sign-out (LOGOUT excepted). */
@RunWith(RobolectricTestRunner::class)
class DeferredActionsTest {

    /**
     * Receives what the handler is given when an action throws, so failures can be asserted
     * instead of crashing the test.
     */
    private val errors = mutableListOf<Throwable>()
    // Unconfined: each call runs to its end on the calling thread, so the effects are visible at once.
    private val actions = DeferredActions(Dispatchers.Unconfined, CoroutineExceptionHandler { _, e -> errors.add(e) })
    private val ran = mutableListOf<String>()

    @Test
    fun actionsRunOnTheirTriggerOnceAndAtOnceAfterIt() {
        actions.enqueue(Trigger.SERVICES_INITIALIZED) { ran.add("early") }
        // Never triggered here, so this shows that other triggers leave it queued.
        actions.enqueue(Trigger.LOGOUT) { ran.add("logout") }
        assertEquals(emptyList<String>(), ran)

        actions.trigger(Trigger.SERVICES_INITIALIZED)
        // A second trigger reruns nothing, so "early" appears once.
        actions.trigger(Trigger.SERVICES_INITIALIZED)
        // The trigger has already fired, so this action runs at once on enqueue.
        actions.enqueue(Trigger.SERVICES_INITIALIZED) { ran.add("late") }
        assertEquals(listOf("early", "late"), ran)

        // clear forgets which triggers have fired: a new action waits again until the trigger
        // fires again.
        actions.clear()
        actions.enqueue(Trigger.SERVICES_INITIALIZED) { ran.add("after clear") }
        assertEquals(listOf("early", "late"), ran)
        actions.trigger(Trigger.SERVICES_INITIALIZED)
        assertEquals(listOf("early", "late", "after clear"), ran)
    }

    @Test
    fun signingOutLetsOnlyLogoutThrough() {
        actions.enqueue(Trigger.CONFIGURATION_UPDATED) { ran.add("config") }
        actions.enqueue(Trigger.LOGOUT) { ran.add("logout") }
        // From here, pending actions and later triggers are ignored, except for LOGOUT.
        actions.signingOut()

        actions.trigger(Trigger.CONFIGURATION_UPDATED)
        // Even a trigger fired after the sign-out does not release a newly queued action.
        actions.enqueue(Trigger.USER_AUTHENTICATED) { ran.add("auth") }
        actions.trigger(Trigger.USER_AUTHENTICATED)
        actions.trigger(Trigger.LOGOUT)

        assertEquals(listOf("logout"), ran)
    }

    @Test
    fun aFailingActionIsReportedWithItsTriggerAndDropsTheRest() {
        // dequeue matches by the same lambda reference, so the action is kept in a val.
        val dequeued: Action = { ran.add("dequeued") }
        actions.enqueue(Trigger.SETTINGS_STORE_INITIALIZED, dequeued)
        actions.dequeue(Trigger.SETTINGS_STORE_INITIALIZED, dequeued)
        actions.enqueue(Trigger.SETTINGS_STORE_INITIALIZED) { error("boom") }
        actions.enqueue(Trigger.SETTINGS_STORE_INITIALIZED) { ran.add("after failure") }

        // The failing action stops its batch: the action queued after it never runs, and the
        // dequeued one was already gone.
        actions.trigger(Trigger.SETTINGS_STORE_INITIALIZED)

        assertEquals(emptyList<String>(), ran)
        // The failure arrives wrapped in a TriggerActionException that carries the trigger and the
        // original error as its cause.
        val e = errors.single() as DeferredActions.TriggerActionException
        assertEquals(Trigger.SETTINGS_STORE_INITIALIZED, e.trigger)
        assertEquals("boom", e.cause.message)
        // A failure leaves the scope running: a later action still runs.
        assertTrue(actions.isActive)
        // The trigger counts as fired despite the failure, so a later action runs at once.
        actions.enqueue(Trigger.SETTINGS_STORE_INITIALIZED) { ran.add("later") }
        assertEquals(listOf("later"), ran)
    }
}
