/*
 * Reuses the inherited call pages screen as the voicemail tab. On each resume it registers its own
 * back-press callback, which passes back presses to TeamsActivity for the voicemail tab. Each
 * navigation getter returns an action that starts from this fragment's own destination.
 */
package com.daltadex.teams.ui.voicemails

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavDirections
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.calls.CallPagesFragment

class VoicemailPagesFragment : CallPagesFragment() {

    override val voicemailTabInBottomNavigationBarMode: Boolean
        get() = true

    /**
     * Created enabled, so while it is registered it takes every back press before the activity's
     * default handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (activity is TeamsActivity) {
                val teamsActivity = checkNotNull(activity) { "null assertion message" } as TeamsActivity
                teamsActivity.handleTabBackPresses(NavigationTabType.Voicemail)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing first stops the same callback from being added twice across repeated resumes,
        // and tying it to viewLifecycleOwner unregisters it when the view is destroyed.
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * The empty body means the inherited back handling never runs here.
     */
    override fun handleBackPressed(callback: OnBackPressedCallback?) {

    }

    override fun getDialoutFullScreenFragmentDirection(): NavDirections =
        VoicemailPagesFragmentDirections.actionVoicemailPagesFragmentToDialoutFullScreenFragment()

    override fun getFreeCallingUserTipsFragmentDirection(): NavDirections =
        VoicemailPagesFragmentDirections.actionVoicemailPagesFragmentToFreeCallingUserTipsFragment()

    override fun getCallRetrieveFragmentDirection(): NavDirections =
        VoicemailPagesFragmentDirections.actionVoicemailPagesFragmentToCallRetrieveFragment()

    override fun getCallPickupFragmentDirection(): NavDirections =
        VoicemailPagesFragmentDirections.actionVoicemailPagesFragmentToCallPickupFragment()

}
