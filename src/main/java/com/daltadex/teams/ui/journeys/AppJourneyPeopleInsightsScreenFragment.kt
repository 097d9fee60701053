/*
 * Shows the people insights landing screen of the app journey and sends the user on to the space
 * list. onCreateView inflates the shared landing layout and starts the PeopleInsights landing in
 * the view model. It wires the main button to the space list navigation and the action button to a
 * browser link, and onViewCreated then registers the back callback. Back and the main button both
 * end in the same navigation lambda. The pressedBack flag lets back record Dismiss first so that
 * the lambda does not also record Complete.
 */
package com.daltadex.teams.ui.journeys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.commonhead.models.UserGuidanceUIAction
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.databinding.FragmentAppJourneyLandingScreenBinding
import com.daltadex.teams.util.navigateOrCatch
import unnamed.sendAccessibilityEventWithDelay

class AppJourneyPeopleInsightsScreenFragment : AppJourneyLandingScreenFragment() {

    /**
     * Set only by the back callback and read by the navigation lambda, so an exit through back
     * records Dismiss alone rather than Dismiss followed by Complete.
     */
    private var pressedBack: Boolean = false

    /**
     * Enabled from creation, so while the view exists it receives system back; back records
     * Dismiss and leaves to the space list, as the message landing screen does.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            pressedBack = true
            selfDirectedAppJourneyViewModel.finishGuidance(
                selfDirectedAppJourneyViewModel.landingDetails.landingType,
                UserGuidanceUIAction.Dismiss
            )
            navigateToSpaceListFragment()
        }
    }

    /**
     * Used by the main button and by back; records Complete only when back was not pressed, then
     * navigates to the space list through navigateOrCatch.
     */
    private val navigateToSpaceListFragment: () -> Unit = {
        if (!pressedBack) {
            selfDirectedAppJourneyViewModel.finishGuidance(
                selfDirectedAppJourneyViewModel.landingDetails.landingType,
                UserGuidanceUIAction.Complete
            )
        }
        findNavController().navigateOrCatch(
            context,
            AppJourneyPeopleInsightsScreenFragmentDirections.actionPeopleInsightsScreenFragmentToSpaceListFragment()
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
        // The landing is initialized before the click handlers are wired, and those handlers and
        // the back callback read landingDetails when they run, so they see the PeopleInsights
        // landing.
        selfDirectedAppJourneyViewModel.initializeLanding(UserGuidanceLandingType.PeopleInsights)
        initializeUI(
            illustrationDrawable = R.raw.space,
            screenButtonOnClick = { navigateToSpaceListFragment() },
            screenActionButtonOnClick = {
                openURLwithBrowser(selfDirectedAppJourneyViewModel.landingDetails.peopleInsightsLink)
            }
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so this
        // back handling applies only while this screen's view exists.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        binding.appJourneyLandingScreenTitle.sendAccessibilityEventWithDelay(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Consider not storing the binding instance in a field, if not needed
        // because it creates memory-leak like behavior.
        _binding = null
    }

    /**
     * Uses the colour resolved in onCreateView, so illustrationBackgroundColorRes must be assigned
     * before this runs; the animation played is fixed here and does not come from
     * illustrationDrawable.
     */
    override fun setupIllustration(illustrationDrawable: Int, lottieAnimationView: LottieAnimationView) {
        lottieAnimationView.setBackgroundColor(ContextCompat.getColor(requireContext(), illustrationBackgroundColorRes))
        lottieAnimationView.setAnimation(R.raw.personalinsight)
        lottieAnimationView.playAnimation()
    }
}
