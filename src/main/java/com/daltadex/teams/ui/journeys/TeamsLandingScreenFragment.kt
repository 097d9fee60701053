/*
 * Shows the Teams landing screen of the guidance flow on top of the shared landing fragment, and
 * closes it through a single navigation lambda. Creating the view requests TeamLanding guidance
 * and passes the lambda to initializeUI; the lambda reports Complete and pops the back stack. A
 * back press reports Dismiss instead and then runs the same lambda, with pressedBack keeping
 * Complete from also being reported.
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

class TeamsLandingScreenFragment : AppJourneyLandingScreenFragment() {
    private var pressedBack = false
    private val navigateToTeamsFragment: () -> Unit = {
        if (!pressedBack) {
            selfDirectedAppJourneyViewModel.finishGuidance(UserGuidanceLandingType.TeamLanding, UserGuidanceUIAction.Complete)
        }
        findNavController().popBackStack()
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            pressedBack = true
            selfDirectedAppJourneyViewModel.finishGuidance(UserGuidanceLandingType.TeamLanding, UserGuidanceUIAction.Dismiss)
            navigateToTeamsFragment.invoke()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Replaces the binding and ignores the view returned by super.onCreateView; the root
        // returned below comes from this inflation.
        _binding = FragmentAppJourneyLandingScreenBinding.inflate(inflater, container, false)

        // Resolved against the current context's theme, so the illustration background follows the
        // active theme.
        illustrationBackgroundColorRes = requireContext().resolveAttribute(R.attr.background_secondary)
        selfDirectedAppJourneyViewModel.initializeLanding(UserGuidanceLandingType.TeamLanding)
        initializeUI(R.raw.teams, navigateToTeamsFragment)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again for each new view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }
}
