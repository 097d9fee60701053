/*
 * Checks the registry in UcfViewModels. Constructing a UcfViewModelBase subclass adds the model,
 * removeViewModel takes it out, and after the first registry sign-out a second call reaches none
 * of them.
 */
package com.daltadex.scf

import org.junit.Assert.assertEquals
import org.junit.Test

/** Sign-out reaches every view model that registered itself on construction, once. */
class UcfViewModelsTest {

    private class Probe : UcfViewModelBase() {
        var signOuts = 0
        override fun ucfSignOut() {
            signOuts++
        }
    }

    @Test
    fun signOutReachesEachRegisteredModelOnce() {
        val a = Probe()
        val b = Probe()
        val removed = Probe()
        // Removed before any sign-out, so its count must stay 0.
        UcfViewModels.removeViewModel(removed)

        UcfViewModels.ucfSignOut()
        // The second call leaves every count at 1.
        UcfViewModels.ucfSignOut()

        assertEquals(listOf(1, 1, 0), listOf(a.signOuts, b.signOuts, removed.signOuts))
    }
}
