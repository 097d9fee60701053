/*
 * Drives a CoreFramework on Robolectric's main looper without loading its native library. The
 * tests call its start-up and native callback methods directly, then read the readiness checks,
 * lifecycle state, LiveData and upgrade observers that those calls update. Each callback is
 * followed by idle() before its effect is read. The last test checks that a bridge view model
 * refuses calls once its destructor has run.
 */
package com.daltadex.scf

import android.os.Looper
import com.daltadex.scf.commonhead.models.UCBrowserLoginSSONavResult
import com.daltadex.scf.commonhead.viewmodels.IUCBrowserViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The core's start-up stages, its lifecycle states and the bridges' guards, short of native calls. */
@RunWith(RobolectricTestRunner::class)
class CoreFrameworkTest {

    /**
     * Runs every task queued on the paused main looper, so that work the core posts there reaches
     * getAppLifecycleState and LiveData observers before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun assertsNameTheFirstStageNotReached() {
        val cf = CoreFramework()
        // Nothing has run yet, so the check fails on the earliest stage, the start, and not on
        // initialization.
        assertThrows(CoreFramework.FrameworkNotStartedException::class.java) { cf.assertServicesReady() }

        cf.coreFrameworkStarted()
        idle()
        // Starting alone moves the state from UNINITIALIZED to INITIALIZING.
        assertEquals(AppLifecycleState.INITIALIZING, cf.getAppLifecycleState())
        // Services ready, but init() never ran: initialization is checked first.
        cf.onAppReady()
        assertTrue(cf.servicesReady())
        assertThrows(CoreFramework.FrameworkNotInitializedException::class.java) { cf.assertServicesReady() }
    }

    @Test
    fun nativeCallbacksMoveTheLifecycleState() {
        val cf = CoreFramework()
        val seen = mutableListOf<AppLifecycleState>()
        // observeForever needs no lifecycle owner and is handed the current value at once, which
        // is why UNINITIALIZED leads the expected list.
        cf.getScfLifecycleLiveData().observeForever { seen.add(it) }

        // Draining after each callback lets the observer record every intermediate state, in the
        // order the callbacks were made.
        cf.onDataWarehouseInitialized(); idle()
        cf.onApplicationStartupCompleted(); idle()
        cf.onWdmProcessingCompleted(); idle()
        cf.onServicesInitCompleted(); idle()
        cf.onReAuthRequired(); idle()

        assertEquals(
            listOf(
                AppLifecycleState.UNINITIALIZED, AppLifecycleState.DATABASE_READY, AppLifecycleState.SCF_STARTED,
                AppLifecycleState.USER_REGISTERED, AppLifecycleState.SERVICES_INIT_COMPLETED,
                AppLifecycleState.REAUTH_REQUIRED
            ),
            seen
        )
    }

    @Test
    fun upgradeHintsReachObserversAndTheState() {
        val cf = CoreFramework()
        val calls = mutableListOf<String>()
        val observer = object : WDMClientUpdateLifecycleObserver {
            override fun onWDMClientUpgradeShould() { calls.add("should") }
            override fun onWDMClientUpgradeMust() { calls.add("must") }
        }
        cf.registerForWDMClientUpdates(observer)

        cf.onClientUpgradeHint(ClientUpgradeHint.ShouldUpgrade)
        // The state holds the latest hint, so MustUpgrade replaces ShouldUpgrade.
        assertEquals(WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_SHOULD, cf.wdmClientUpdateLifecycleState)
        cf.onClientUpgradeHint(ClientUpgradeHint.MustUpgrade)
        assertEquals(WDMClientUpdateLifecycleState.WDM_CLIENT_UPGRADE_MUST, cf.wdmClientUpdateLifecycleState)

        cf.unregisterForWDMClientUpdates(observer)
        cf.onClientUpgradeHint(ClientUpgradeHint.ShouldUpgrade)
        // The hint sent after unregistering adds nothing, so only the two earlier calls appear.
        assertEquals(listOf("should", "must"), calls)
    }

    @Test
    fun bridgeRefusesCallsOnceDestroyed() {
        val vm = IUCBrowserViewModel()
        // With no native object (handle 0) the destructor only leaves the registry.
        vm.destructor()
        val e = assertThrows(IllegalStateException::class.java) {
            vm.ucProcessSSOLoginResult(UCBrowserLoginSSONavResult.Success, "", "")
        }
        // The message names the bridge class, which tells which destroyed view model was called.
        assertEquals("The viewmodel IUCBrowserViewModel is destroyed", e.message)
        assertThrows(IllegalStateException::class.java) { vm.ucCancelSSOLogin() }
    }
}
