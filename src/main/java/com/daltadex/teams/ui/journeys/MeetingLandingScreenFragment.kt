/*
 * Shows the meeting landing screen of the guided app journey and sends the user on to the meetings
 * tabs. onCreateView picks the landing type from the navigation arguments and passes three actions
 * to initializeUI. onViewCreated installs a back handler. Every path ends in
 * navigateToMeetingsTabsFragment except back on a cross-launch landing, which returns to the
 * journey screen. The shared pressedBack flag keeps Complete from being reported after Dismiss.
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
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.navigateOrCatch

class MeetingLandingScreenFragment : AppJourneyLandingScreenFragment() {

    /**
     * This is the primary button action. On a cross-launch landing it goes on only if the view
     * model finds the meetings app installed. Otherwise it opens the store page for that client
     * and the user stays on this screen, and onResume later redraws the journey.
     */
    private val getScreenbuttonDestination = {
        val landingType =
            selfDirectedAppJourneyViewModel.landingDetails.landingType
        if (landingType == UserGuidanceLandingType.MeetingJourneyCrossLaunch) {
            if(selfDirectedAppJourneyViewModel.checkForWebexMeetingsApp(requireContext())) {
                navigateToMeetingsTabsFragment()
            } else {
                IntentUtils.openPlayStoreForMeetingClient(this.requireActivity())
            }
        } else {
            navigateToMeetingsTabsFragment()
        }
    }

    /**
     * The back and not-now paths set this flag once they have reported Dismiss.
     * navigateToMeetingsTabsFragment then does not also report Complete for the same landing.
     */
    private var pressedBack = false

    /**
     * The callback is enabled from construction. It is registered against viewLifecycleOwner in
     * onViewCreated, so it is removed when the view is destroyed.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            pressedBack = true
            val landingType =
                selfDirectedAppJourneyViewModel.landingDetails.landingType
            // On a cross-launch landing, back opens the journey screen with the argument true and
            // reports no guidance result here.
            if (landingType == UserGuidanceLandingType.MeetingJourneyCrossLaunch) {
                TeamsLogger.debug("UserGuidance",  "Navigating to self-directed app journey")
                findNavController().navigateOrCatch(
                    context,
                    MeetingLandingScreenFragmentDirections.actionMeetingLandingScreenFragmentToSelfDirectedAppJourneyFragment(
                        true
                    )
                )
            } else {
                selfDirectedAppJourneyViewModel.finishGuidance(landingType, UserGuidanceUIAction.Dismiss)
                TeamsLogger.debug("UserGuidance",  "Navigating to MeetingsTabsFragment")
                navigateToMeetingsTabsFragment()
            }
        }
    }

    private val navigateViaNotNow = {
        pressedBack = true
        val landingType =
            selfDirectedAppJourneyViewModel.landingDetails.landingType
        selfDirectedAppJourneyViewModel.finishGuidance(landingType, UserGuidanceUIAction.Dismiss)
        navigateToMeetingsTabsFragment()
    }

    /**
     * Complete is reported only when neither back nor not-now has run. For example, a primary tap
     * reports Complete, while not-now reports Dismiss and then skips this step.
     */
    private val navigateToMeetingsTabsFragment = {
        if (!pressedBack) {
            val landingType =
                selfDirectedAppJourneyViewModel.landingDetails.landingType
            selfDirectedAppJourneyViewModel.finishGuidance(landingType, UserGuidanceUIAction.Complete)
        }
        TeamsLogger.debug("UserGuidance", "Navigating to MeetingsFragment")
        findNavController().navigateOrCatch(
            context,
            MeetingLandingScreenFragmentDirections.actionMeetingLandingScreenFragmentToMeetingsTabsFragment()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentAppJourneyLandingScreenBinding.inflate(inflater, container, false)
        illustrationBackgroundColorRes =
            requireContext().resolveAttribute(R.attr.background_secondary)
        // journeyLanding takes precedence over softLanding. When both are false, no landing is
        // initialized and landingDetails keeps whatever the view model already holds.
        val isFromJourneyCrossLaunch =
            MeetingLandingScreenFragmentArgs.fromBundle(requireArguments()).journeyLanding
        val softLanding= MeetingLandingScreenFragmentArgs.fromBundle(requireArguments()).softLanding
        if(isFromJourneyCrossLaunch) {
            selfDirectedAppJourneyViewModel.initializeLanding(UserGuidanceLandingType.MeetingJourneyCrossLaunch)
        }else if(softLanding) {
            selfDirectedAppJourneyViewModel.initializeLanding(UserGuidanceLandingType.MeetingLanding)
        }

        initializeUI(
            R.raw.meeting,
            getScreenbuttonDestination,
            navigateViaNotNow,
            {
                TeamsLogger.info("UserGuidance", "Landing screen not applicable")
                navigateToMeetingsTabsFragment()
            }
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }
    
    override fun onResume() {
        // The check runs on every resume, so coming back from the store page after installing the
        // app redraws the meeting journey before the base class resumes.
        val shouldReload: Boolean  = selfDirectedAppJourneyViewModel.checkForWebexMeetingsApp(requireContext())
        selfDirectedAppJourneyViewModel.redrawMeetingJourney(shouldReload)
        super.onResume()
    }
}
