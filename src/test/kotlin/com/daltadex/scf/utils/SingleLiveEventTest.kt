package com.daltadex.scf.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An event is delivered once: an observer that subscribes again does not get it a second time. */
@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun eachValueIsDeliveredOnce() {
        val event = SingleLiveEvent<String?>()
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val first = mutableListOf<String?>()
        event.observe(owner) { first.add(it) }

        event.value = "show dialog"
        // A screen re-created after a configuration change observes again.
        val second = mutableListOf<String?>()
        event.observe(owner) { second.add(it) }
        event.call()

        assertEquals(listOf("show dialog", null), first + second)
    }
}
