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
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.navigateOrCatch

/**
 * The fragment that allows users to start the journey of a message.
 */
class MessageLandingScreenFragment: AppJourneyLandingScreenFragment() {
    /**
     * Set by the Not-now and back paths before they reach navigateToSpaceListFragment, so that
     * path records no Complete on top of the Dismiss. It is never reset, so it holds for the rest
     * of this fragment instance.
     */
    private var pressedBack = false

    // Handles the event if the user presses the Not-now button.
    private val navigateViaNotNow: () -> Unit = {
        pressedBack = true
        // Mark the current loop as dismissed
        selfDirectedAppJourneyViewModel.finishGuidance(
            selfDirectedAppJourneyViewModel.landingDetails.landingType,
            UserGuidanceUIAction.Dismiss)
        // Navigate to Space List
        navigateToSpaceListFragment()
    }

    // Sets the UserActionType to Complete and navigates to spaces list fragment
    private val navigateToSpaceListFragment: () -> Unit = {
        if (!pressedBack) {
            // This runs only when leaving by the main button or because the landing screen is not
            // applicable, so Complete and Dismiss are never both recorded for one exit.
            selfDirectedAppJourneyViewModel.finishGuidance(
                selfDirectedAppJourneyViewModel.landingDetails.landingType,
                UserGuidanceUIAction.Complete
            )
        }
        TeamsLogger.debug("UserGuidance", "Navigating to Space List Fragment")
        findNavController().navigateOrCatch(
            context,
            MessageLandingScreenFragmentDirections.actionMessageLandingScreenFragmentToSpaceListFragment()
        )
    }

    /**
     * Action taken when user clicks on messaging button.
     */
    private val screenButtonOnClick: () -> Unit = {
        when(selfDirectedAppJourneyViewModel.landingDetails.landingType) {
            // The message journey continues to its category screen without finishing guidance
            // here. Every other landing type counts as Complete and goes to the space list.
            UserGuidanceLandingType.MessageJourney -> {
                navigateToMessageJourneyCategoryFragment()
            }
            else -> {
                navigateToSpaceListFragment()
            }
        }

    }

    // Handles the event if landing screen not applicable
    private val whenLandingTypeNotApplicable: () -> Unit = {
        TeamsLogger.info("UserGuidance", "Landing screen not applicable")
        navigateToSpaceListFragment()
    }

    // Navigates to the category screen for message journey
    private val navigateToMessageJourneyCategoryFragment: () -> Unit = {
        TeamsLogger.debug("UserGuidance", "Navigating to Message Journey Category Fragment")
        findNavController().navigateOrCatch(
            context,
            MessageLandingScreenFragmentDirections.actionMessageLandingScreenFragmentToMessageJourneyCategoryFragment()
        )
    }

    // Handler for back pressed
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            pressedBack = true
            // The flag is set before branching. The journey branch records nothing, and in the
            // other branch it stops navigateToSpaceListFragment from adding Complete after
            // Dismiss.
            if (selfDirectedAppJourneyViewModel.landingDetails.landingType == UserGuidanceLandingType.MessageJourney) {
                // If it is message journey then navigate to the self-directed app journey screen
                TeamsLogger.debug("UserGuidance", "Navigating to self-directed app journey")
                findNavController().navigateOrCatch(
                    context,
                    MessageLandingScreenFragmentDirections.actionMessageLandingScreenFragmentToSelfDirectedAppJourneyFragment(true)
                )
            } else {
                // If it is message landing then finish guidance and navigate back to space list fragment
                // Mark the current loop as dismissed
                selfDirectedAppJourneyViewModel.finishGuidance(
                    selfDirectedAppJourneyViewModel.landingDetails.landingType,
                    UserGuidanceUIAction.Dismiss
                )
                // Dismiss is recorded above before navigating, and pressedBack is already true.
                TeamsLogger.debug("UserGuidance", "Navigating to space list fragment")
                navigateToSpaceListFragment()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentAppJourneyLandingScreenBinding.inflate(inflater, container, false)
        illustrationBackgroundColorRes = requireContext().resolveAttribute(R.attr.background_secondary)

        // journeyLanding is checked first, so if both flags are set the type becomes
        // MessageJourney. If neither is set, the landing type already held by the view model is
        // used unchanged.
        val fromJourney = MessageLandingScreenFragmentArgs.fromBundle(requireArguments()).journeyLanding
        val fromLoop = MessageLandingScreenFragmentArgs.fromBundle(requireArguments()).softLanding
        if (fromJourney) {
            selfDirectedAppJourneyViewModel.initializeLanding(
                UserGuidanceLandingType.MessageJourney
            )
        } else if (fromLoop) {
            selfDirectedAppJourneyViewModel.initializeLanding(
                UserGuidanceLandingType.MessageLanding
            )
        }

        // This runs after initializeLanding, so the handlers and the applicability check see the
        // type chosen above.
        initializeUI(
            R.raw.space,
            screenButtonOnClick,
            {},
            navigateViaNotNow,
            whenLandingTypeNotApplicable
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, the callback is removed when the view is destroyed and added
        // again each time the view is created.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
    }
}
