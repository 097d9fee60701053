/*
 * Checks that ContactGroupViewModel registers with the core when the provider creates it, passes
 * name checks and additions on to the core, and publishes an added group in groupAddData only when
 * the core's callback confirms it. It also checks that the view model unregisters once its store
 * is cleared. The test drives the core's callbacks through the listener the view model registered,
 * and idles the main looper before reading the published value.
 */
package com.daltadex.teams.ui.contacts

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.daltadex.scf.commonhead.viewmodels.IContactGroupViewModel
import com.daltadex.scf.commonhead.viewmodels.IContactGroupViewModelCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Adding a contact group: the group view model asks the core and shows only what it confirms. */
@RunWith(RobolectricTestRunner::class)
class ContactGroupViewModelTest {

    /** The core's contact group bridge, answering from memory instead of the native core. */
    private class CoreGroups : IContactGroupViewModel() {
        /**
         * Set by the view model by the time the provider returns it; unregister sets it back to
         * null, which the last assertion checks.
         */
        var listener: IContactGroupViewModelCallback? = null
        val groups = mutableListOf<String>()
        override fun register(callback: IContactGroupViewModelCallback) { listener = callback }
        override fun unregister() { listener = null }
        /**
         * Answers from the names added so far, so the check for "Family" turns true only after the
         * view model's addGroup reaches the core.
         */
        override fun isGroupNameExist(groupName: String) = groupName in groups
        override fun addGroup(groupName: String) { groups += groupName }
    }

    @Test
    fun newGroupGoesToTheCoreAndOnlyAConfirmedOneReachesTheScreen() {
        val core = CoreGroups()
        val store = ViewModelStore()
        // A factory is needed because the view model takes the core in its constructor; creating
        // it through the store is what lets store.clear() run its cleanup.
        val vm = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ContactGroupViewModel(core) as T
        })[ContactGroupViewModel::class.java]
        assertSame(vm, core.listener)

        assertFalse(vm.isGroupNameExist("Family"))
        vm.addGroup("Family")
        assertTrue(vm.isGroupNameExist("Family"))

        // The false flag marks an add the core did not confirm; idling the looper lets any posted
        // update land before checking that nothing was published.
        core.listener!!.onGroupAdded("g1", "Family", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(vm.groupAddData.value)

        core.listener!!.onGroupAdded("g1", "Family", true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AddGroupResult("g1", "Family"), vm.groupAddData.value)

        // Clearing the store clears the view model, which must unregister from the core.
        store.clear()
        assertNull(core.listener)
    }
}
