/*
 * Sets up the contacts tab on top of the shared call-pages fragment. It supplies the navigation
 * directions from this tab to the dial-out, free-calling tips, call retrieve and call pickup
 * screens. It reports that it runs in bottom-navigation-bar mode, and it sends the system back
 * button to the activity's per-tab back handling for Contacts.
 */
package com.daltadex.teams.ui.contacts

import androidx.activity.OnBackPressedCallback
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.calls.CallPagesFragment
import androidx.navigation.NavDirections

/**
 * Consolidated Contact fragment class, used to represent contact tab fragment.
 */
class ContactsTabFragment : CallPagesFragment() {

    /**
     * Created enabled. Each back press casts the host to TeamsActivity, so this fragment must be
     * hosted by that activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as TeamsActivity).handleTabBackPresses(NavigationTabType.Contacts)
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing the callback before adding it again on every resume keeps it registered only
        // once. It also places the callback last, so it handles back presses ahead of callbacks
        // added earlier. Tying it to the view lifecycle drops it together with the view.
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun handleBackPressed(callback: OnBackPressedCallback?) {
        // no need to handle it, handle it by [onBackPressedCallback]
    }

    override fun getDialoutFullScreenFragmentDirection(): NavDirections {
        return ContactsTabFragmentDirections.actionContactsTabFragmentToDialoutFullScreenFragment()
    }

    override fun getFreeCallingUserTipsFragmentDirection(): NavDirections {
        return ContactsTabFragmentDirections.actionContactsTabFragmentToFreeCallingUserTipsFragment()
    }

    override fun getCallRetrieveFragmentDirection(): NavDirections =
        ContactsTabFragmentDirections.actionContactsTabFragmentToCallRetrieveFragment()

    override fun getCallPickupFragmentDirection(): NavDirections {
        return ContactsTabFragmentDirections.actionContactsTabFragmentToCallPickupFragment()
    }

    override fun getContactTabInBottomNavigationBarMode(): Boolean {
        // Always true for this tab, so the base fragment treats contacts as shown in
        // bottom-navigation-bar mode.
        return true
    }
}
