/*
 * Routes the user from this screen to the landing screen of the journey type already held in the
 * view model's landing details, but only when the journeyLanding argument is true. Message, call
 * and meeting types each send choose-journey telemetry for their type and then navigate with the
 * same two boolean arguments. Any other type, or a false argument, only logs a warning and leaves
 * this screen in place. The landing details must already be set on the view model before the view
 * is created.
 */
package com.daltadex.teams.ui.journeys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.teams.databinding.FragmentAppJourneyBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.navigateOrCatch

/**
 * Fragment that routes the user to the landing screen of the current app journey.
 */
class SelfDirectedAppJourneyFragment : AppJourneyFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppJourneyBinding.inflate(
            inflater, container, false
        )
        // Binding the view lifecycle lets LiveData used in the layout's binding expressions update
        // the views, and stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Check if we have landed with journeyLanding param
        val fromJourney = SelfDirectedAppJourneyFragmentArgs.fromBundle(requireArguments()).journeyLanding
        // Routing is decided in onViewCreated rather than onCreateView, so the nav controller and
        // view lifecycle already exist when navigation starts.
        if (fromJourney) {
            val landingType = selfDirectedAppJourneyViewModel.landingDetails.landingType
            TeamsLogger.info("UserGuidance", "Journey Landing screen available with type = $landingType")
            // The when covers only the three journey types; landing types such as MessageLanding
            // fall to the else branch and cause no navigation.
            when (landingType) {
                UserGuidanceLandingType.MessageJourney -> {
                    navigateToMessageJourneyLanding()
                }
                UserGuidanceLandingType.CallJourney -> {
                   navigateToCallJourneyLanding()
                }
                UserGuidanceLandingType.MeetingJourney -> {
                    navigateToMeetingJourneyLanding()
                }
                else -> {
                    TeamsLogger.warn("UserGuidance", "Unsupported Journey Landing screen found with type = $landingType")
                }
            }
        } else {
            TeamsLogger.warn("UserGuidance", "Unsupported journey - Self-directed selection screen or Journey Landing screen not present")
        }
    }

    // Navigate to Message Journey Landing Fragment
    private fun navigateToMessageJourneyLanding() {
        // Start journey
        selfDirectedAppJourneyViewModel.sendChooseJourneyPageTelemetry(UserGuidanceLandingType.MessageJourney)

        // navigateOrCatch is used so that a failed navigation does not crash the screen; the
        // telemetry above has already been sent by then.
        findNavController().navigateOrCatch(
            context,
            SelfDirectedAppJourneyFragmentDirections.actionSelfDirectedAppJourneyFragmentToMessageLandingScreenFragment(
                true, false
            )
        )
    }

    // Navigate to Meeting Journey Landing Fragment
    private fun navigateToMeetingJourneyLanding() {
        // Start journey
        selfDirectedAppJourneyViewModel.sendChooseJourneyPageTelemetry(UserGuidanceLandingType.MeetingJourney)

        findNavController().navigateOrCatch(
            context,
            SelfDirectedAppJourneyFragmentDirections.actionSelfDirectedAppJourneyFragmentToMeetingLandingScreenFragment(
                true, false
            )
        )
    }

    // Navigate to Call Journey Landing Fragment
    private fun navigateToCallJourneyLanding() {
        // Start journey
        selfDirectedAppJourneyViewModel.sendChooseJourneyPageTelemetry(UserGuidanceLandingType.CallJourney)

        findNavController().navigateOrCatch(
            context,
            SelfDirectedAppJourneyFragmentDirections.actionSelfDirectedAppJourneyFragmentToCallingLandingScreenFragment(
                true, false
            )
        )
    }

}
