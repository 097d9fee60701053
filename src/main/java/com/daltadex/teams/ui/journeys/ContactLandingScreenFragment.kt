/*
 * Shows the contact landing screen and leaves it by popping the back stack. The landing type is
 * fixed to ContactLanding both when initializing and when finishing; it is never read from
 * landingDetails. The main button records Complete and pops the stack. Back records Dismiss, sets
 * pressedBack so the shared lambda skips Complete, and then pops the stack.
 */
package com.daltadex.teams.ui.journeys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.commonhead.models.UserGuidanceUIAction
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.databinding.FragmentAppJourneyLandingScreenBinding

class ContactLandingScreenFragment : AppJourneyLandingScreenFragment() {

    private var pressedBack: Boolean = false

    private val navigateToContactListFragment: () -> Unit = {
        if (!pressedBack) {
            selfDirectedAppJourneyViewModel.finishGuidance(
                UserGuidanceLandingType.ContactLanding,
                UserGuidanceUIAction.Complete
            )
        }
        findNavController().popBackStack()
    }

    /**
     * The callback calls navigateToContactListFragment only when back is pressed, so the order in
     * which the two properties are declared does not matter.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                pressedBack = true
                selfDirectedAppJourneyViewModel.finishGuidance(
                    UserGuidanceLandingType.ContactLanding,
                    UserGuidanceUIAction.Dismiss
                )
                navigateToContactListFragment()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentAppJourneyLandingScreenBinding.inflate(inflater, container, false)
        selfDirectedAppJourneyViewModel.initializeLanding(UserGuidanceLandingType.ContactLanding)
        illustrationBackgroundColorRes =
            requireContext().resolveAttribute(R.attr.background_secondary)
        // Only the main button is wired, with no other click handlers passed to initializeUI.
        initializeUI(
            R.raw.contacts,
            screenButtonOnClick = navigateToContactListFragment
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }
}
