/*
 * Shows the recordings of one meeting container in a list and opens a tapped recording in
 * MediaPlayerActivity. The navigation arguments feed the whole screen: containerId drives the
 * ViewModel query and the player payload, meetingTitle fills the toolbar, and conversationId is
 * forwarded when moving to the meeting content screen. onViewCreated has to run its steps in
 * order: it registers back handling, fills and wires the toolbar, creates the adapter and only
 * then observes the recordings, because the observer calls submitList on that adapter. Tapping the
 * toolbar title leads to the meeting content screen.
 */
package com.daltadex.teams.ui.meetingcontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.MeetingContainerDetailsRecording
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentMeetingContainerRecordingsBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.ui.messages.nativeplayer.MediaPlayerActivity
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.wrapper.R as WrapperR
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.focusOnFirstResult

class MeetingContainerRecordingsFragment : BaseFragment() {
    private val args: MeetingContainerRecordingsFragmentArgs by navArgs()

    private val meetingContainerDetailsViewModel: MeetingContainerDetailsViewModel by viewModel()

    private lateinit var binding: FragmentMeetingContainerRecordingsBinding
    private lateinit var adapter: MeetingContainerRecordingsAdapter

    /**
     * One callback instance lives for the whole fragment and is enabled from creation. It is
     * attached in each onViewCreated and detached in onDestroyView, so a recreated view never
     * leaves an earlier registration behind.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMeetingContainerRecordingsBinding.inflate(inflater, container, false)

        // The view returned below is viewWithTeamsToolbar rather than binding.root, so this call
        // must come before that return.
        injectToolbar(inflater, binding.root)

        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding the callback to viewLifecycleOwner limits its effect to the time this fragment's
        // view exists.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.toolbarTitle).text =
            args.meetingTitle

        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.toolbarSubtitle).text =
            getString(WrapperR.string.LS_Recordings)

        toolbarBinding.root.findViewById<ConstraintLayout>(R.id.titleLayout).setOnClickListener {
            goToMeetingContentView()
        }
        setupToolbarAccessibility()

        // A new adapter is built for every view. The click handler is passed as a function
        // reference, so taps reach onRecordingClicked with the tapped item.
        adapter = MeetingContainerRecordingsAdapter(
            requireContext(),
            ::onRecordingClicked,
            CobrandingColorsHelper(
                requireContext(),
                getKoinScope().get<CobrandingViewModel>(),
                getKoinScope().get<MobileSettingsViewModel>()
            )
        )
        binding.recordings.adapter = adapter

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each
        // emission replaces the whole list and then moves focus back to the first result.
        meetingContainerDetailsViewModel.getMeetingContainerRecordings(args.containerId)
            .observe(viewLifecycleOwner) { data ->
                adapter.submitList(data)
                binding.recordings.focusOnFirstResult()
            }

        // Sent last, after the toolbar and list are set up, so accessibility services focus the
        // app bar once the screen is complete.
        toolbarBinding.appbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true).withChildLayout(R.layout.toolbar_meeting_content_information)
            .withNavigateUp(true)
            .withShowNavigationIcon(true)
            .build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
    }

    private fun setupToolbarAccessibility() {
        with(toolbarBinding) {
            val pageName = getString(
                R.string.meeting_container_accessibility_recordings_view
            )
            // The description combines the page name with the meeting title, so a screen reader
            // names both the current page and the meeting that the title tap leads to.
            toolbarBinding.root.findViewById<ConstraintLayout>(R.id.titleLayout).contentDescription =
                getString(
                    R.string.meeting_container_accessibility_go_to_meeting_content_view,
                    pageName, args.meetingTitle
                )

            // In accessibility traversal the toolbar is reached after the recordings list, not
            // before it.
            toolbar.setAccessibilityTraversalAfter(binding.recordings.id)
            toolbar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    private fun goToMeetingContentView() {
        val navController = NavHostFragment.findNavController(this)
        val previousBackStackEntry = navController.previousBackStackEntry
        // Reuse the content screen if it sits directly below this one
        if (previousBackStackEntry != null &&
            previousBackStackEntry.destination?.id == R.id.meetingContentFragment
        ) {
            navController.popBackStack()
            return
        }

        // This branch runs only when the content screen is not directly below. The arguments are
        // built by hand with string keys, so they must stay in step with what that destination
        // reads.
        val bundle = Bundle().apply {
            putSerializable("conversationId", args.conversationId)
            putSerializable("containerId", args.containerId)
            putBoolean("shouldHaveBackNavigation", true)
            putBoolean("isImcClosed", false)
        }

        findNavController().navigateOrCatch(R.id.meetingContentFragment, bundle)
    }

    private fun onRecordingClicked(
        recording: MeetingContainerDetailsRecording
    ) {
        // The payload joins the clicked recording's id and titleSection with this screen's
        // containerId. The launch goes through startActivitySafely instead of calling
        // startActivity directly.
        startActivitySafely(
            MediaPlayerActivity.getIntent(
                requireContext(),
                RecordingVideoPlayerPayload(
                    recording.recordingId,
                    args.containerId,
                    recording.titleSection
                )
            )
        )
    }
}
