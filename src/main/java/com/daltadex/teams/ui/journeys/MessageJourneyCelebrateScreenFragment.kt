/*
 * Shows the celebration screen after the first space is created in the message journey, then opens
 * that space. The title, subtitle and illustration description come from the CreateSpaceViewModel
 * info for CreateFirstSpace. The same view model supplies the created conversation id. Both the
 * button and back go through navigateToSpace. It reports guidance completion and step telemetry,
 * then opens the space in the dual pane on larger devices or as a message fragment otherwise.
 */
package com.daltadex.teams.ui.journeys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import com.daltadex.scf.commonhead.models.CreateSpaceSteps
import com.daltadex.scf.commonhead.models.CreateSpaceType
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.commonhead.models.UserGuidanceUIAction
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentAppJourneyCelebrationScreenBinding
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.util.OSUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.sendAccessibilityEventWithDelay

class MessageJourneyCelebrateScreenFragment : AppJourneyCelebrateScreenFragment() {
    /**
     * This view model is activity-scoped, so the fragment shares the instance held by its activity
     * instead of getting a new one per screen.
     */
    private val createSpaceViewModel: CreateSpaceViewModel by activityViewModel()
    private val dualPaneViewModel: DualPaneViewModel by activityViewModel()
    
    /**
     * Back does not just leave the screen. It finishes the journey and opens the space, the same
     * way the button does.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateToSpace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentAppJourneyCelebrationScreenBinding.inflate(inflater, container, false)

        val createSpaceInfo = createSpaceViewModel.getCreateSpaceInfo(CreateSpaceType.CreateFirstSpace)

        binding.apply {
            // Ties the binding to the view lifecycle, because the fragment itself can outlive its
            // view.
            lifecycleOwner = viewLifecycleOwner

            appJourneyCelebrationScreenTitle.text = createSpaceInfo.celebrateTitle
            appJourneyCelebrationScreenSubtitle.text = createSpaceInfo.celebrateSubtitle
            appJourneyCelebrationScreenIllustration.contentDescription =
                createSpaceInfo.celebrateAnimationContentDescription

            appJourneyCelebrationScreenButton.setOnClickListener {
                navigateToSpace()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }
    
    override fun onResume() {
        super.onResume()
        // Moves accessibility focus to the title after a delay, so the screen's heading is
        // announced once the screen is showing.
        binding.appJourneyCelebrationScreenTitle.sendAccessibilityEventWithDelay(
            AccessibilityEvent.TYPE_VIEW_FOCUSED
        )
    }

    private fun navigateToSpace() {
        selfDirectedAppJourneyViewModel.finishGuidance(UserGuidanceLandingType.MessageJourney, UserGuidanceUIAction.Complete)
        selfDirectedAppJourneyViewModel.reportJourneyStepTelemetry(CreateSpaceSteps.CelebrateFirstSpace, UserGuidanceUIAction.Complete)

        val conversationId = createSpaceViewModel.createdSpaceConversationId
        // On medium or expanded layouts the space is shown in the dual pane and this screen closes
        // through dismiss. Compact layouts open the message screen instead.
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            dualPaneViewModel.updateConversationId(conversationId.toUuid())
            dismiss()
        } else {
            openMessageFragment(conversationId.toUuid())
        }
    }
}
