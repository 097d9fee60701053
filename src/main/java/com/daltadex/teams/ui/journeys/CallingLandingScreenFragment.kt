/*
 * Shows the calling landing screen and leads either to the call pages or back into the
 * self-directed app journey. onCreateView reads two navigation arguments to choose which landing
 * type the view model is initialized with, then wires the main and "not now" buttons to one
 * navigation lambda. onViewCreated registers the back callback. Inside the call journey, back
 * returns to the journey without recording any guidance action. Otherwise back records Dismiss,
 * sets pressedBack so that Complete is not also recorded, and goes to the call pages.
 */
package com.daltadex.teams.ui.journeys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.commonhead.models.UserGuidanceUIAction
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.databinding.FragmentAppJourneyLandingScreenBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.navigateOrCatch

class CallingLandingScreenFragment : AppJourneyLandingScreenFragment() {

    /**
     * Set by the back callback in both branches, but only the non-journey branch reaches the
     * navigation lambda that reads it.
     */
    private var pressedBack: Boolean = false

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            pressedBack = true
            // Within the call journey, back returns to the self-directed app journey;
            // otherwise the guidance is dismissed and the call pages are shown.
            val landingType = selfDirectedAppJourneyViewModel.landingDetails.landingType
            if (landingType == UserGuidanceLandingType.CallJourney) {
                TeamsLogger.debug("UserGuidance", "Navigating to self-directed app journey")
                findNavController().navigateOrCatch(
                    context,
                    CallingLandingScreenFragmentDirections.actionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment(true)
                )
            } else {
                selfDirectedAppJourneyViewModel.finishGuidance(landingType, UserGuidanceUIAction.Dismiss)
                TeamsLogger.debug("UserGuidance", "Navigating to CallPagesFragment")
                navigateToCallPagesFragment()
            }
        }
    }

    /**
     * Shared by the main button, the "not now" button and back. It records Complete unless back
     * was pressed, using the landing type currently held by the view model.
     */
    private val navigateToCallPagesFragment: () -> Unit = {
        if (!pressedBack) {
            selfDirectedAppJourneyViewModel.finishGuidance(
                selfDirectedAppJourneyViewModel.landingDetails.landingType,
                UserGuidanceUIAction.Complete
            )
        }
        TeamsLogger.debug("UserGuidance", "Navigating to CallPagesFragment")
        findNavController().navigateOrCatch(
            context,
            CallingLandingScreenFragmentDirections.actionCallingLandingScreenFragmentToCallPagesFragment()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAppJourneyLandingScreenBinding.inflate(inflater, container, false)
        illustrationBackgroundColorRes =
            requireContext().resolveAttribute(R.attr.background_secondary)

        // journeyLanding takes precedence. If both arguments are true, the landing becomes
        // CallJourney. If both are false, no landing is initialized here, and landingDetails keeps
        // whatever the view model already held.
        val hasComeFromSelfGuidedFragment =
            CallingLandingScreenFragmentArgs.fromBundle(requireArguments()).journeyLanding
        val onClickIsSoftLanding =
            CallingLandingScreenFragmentArgs.fromBundle(requireArguments()).softLanding
        if (hasComeFromSelfGuidedFragment) {
            selfDirectedAppJourneyViewModel.initializeLanding(UserGuidanceLandingType.CallJourney)
        } else if (onClickIsSoftLanding) {
            // initialize the landing details with the call landing type for a soft landing
            selfDirectedAppJourneyViewModel.initializeLanding(UserGuidanceLandingType.CallLanding)
        }
        // Both buttons use the same lambda, so choosing "not now" also records Complete and opens
        // the call pages.
        initializeUI(
            illustrationDrawable = R.raw.calling,
            screenButtonOnClick = navigateToCallPagesFragment,
            notNowOnClick = navigateToCallPagesFragment
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // Unlike the people insights screen, this sends the focus event to the title right away,
        // with no delay.
        binding.appJourneyLandingScreenTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
