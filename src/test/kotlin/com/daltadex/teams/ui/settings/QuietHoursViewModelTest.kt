/*
 * Drives QuietHoursViewModel directly, with no screen. The model is created through a
 * ViewModelProvider over a fresh ViewModelStore, so clearing the store runs its cleanup. The test
 * checks four things in order: the model registers itself as the core's callback; saveOff is
 * forwarded; a failed save response leaves the live data empty while a successful one rereads the
 * core's info; and clearing the store unregisters it.
 */
package com.daltadex.teams.ui.settings

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo
import com.daltadex.scf.commonhead.viewmodels.IQuietHoursViewModel
import com.daltadex.scf.commonhead.viewmodels.IQuietHoursViewModelCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Quiet hours settings: the screen's view model follows the core's quiet-hours state. */
@RunWith(RobolectricTestRunner::class)
class QuietHoursViewModelTest {

    /** The core's quiet-hours bridge, answering from memory instead of the native core. */
    private class CoreQuietHours : IQuietHoursViewModel() {
        var listener: IQuietHoursViewModelCallback? = null
        /**
         * This is what the model reads back after a successful save; the test swaps it before
         * responding.
         */
        var info = MobileQuietHoursNotificationInfo().apply { title = "Off" }
        var offSaves = 0
        override fun register(onQuietHoursViewModelListener: IQuietHoursViewModelCallback) { listener = onQuietHoursViewModelListener }
        override fun unregister() { listener = null }
        override fun getMobileQuietHoursNotificationInfo() = info
        override fun saveOff() { offSaves++ }
    }

    @Test
    fun savesReachTheCoreAndOnlyASuccessfulSaveRefreshesTheScreen() {
        val core = CoreQuietHours()
        val store = ViewModelStore()
        // The factory ignores modelClass and always builds QuietHoursViewModel; the unchecked cast
        // holds only because that class is what the test requests.
        val vm = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = QuietHoursViewModel(core) as T
        })[QuietHoursViewModel::class.java]
        val live = vm.mobileQuietHoursNotificationInfoMutableLiveData
        // The model registers itself as the callback during creation.
        assertSame(vm, core.listener)

        vm.saveOff()
        assertEquals(1, core.offSaves)
        // The info is changed before either response, so any refresh would show "Daily".
        core.info = MobileQuietHoursNotificationInfo().apply { title = "Daily" }
        core.listener!!.onSetQuietHoursResponseNative(false)
        shadowOf(Looper.getMainLooper()).idle()
        // After a false response nothing has been posted, so the value is still null.
        assertNull(live.value)

        core.listener!!.onSetQuietHoursResponseNative(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Daily", live.value!!.title)

        // clear() calls the model's onCleared, which must unregister it, leaving listener null.
        store.clear()
        assertNull(core.listener)
    }
}
