/*
 * Shows a meeting container's agenda text on a screen whose toolbar carries the title from the
 * navigation arguments and a description subtitle. onCreateView inflates the binding and hands its
 * root to the base class's toolbar injection, using the layout from buildToolbar, then returns
 * viewWithTeamsToolbar. onViewCreated registers back handling, fills and wires the toolbar, sets
 * accessibility, and observes the shared details LiveData from MeetingContainerDetailsViewModel.
 * Each emission goes through setContent, which swaps the progress bar for the agenda.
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
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentMeetingContainerDescriptionBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.wrapper.R.string
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingContainerDescriptionFragment : BaseFragment() {

    private lateinit var binding: FragmentMeetingContainerDescriptionBinding
    private val meetingContainerDetailsViewModel: MeetingContainerDetailsViewModel by viewModel()
    private val args: MeetingContainerDescriptionFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMeetingContainerDescriptionBinding.inflate(inflater, container, false)
        injectToolbar(inflater, binding.root)
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registering with viewLifecycleOwner ties the callback to this view's lifetime, so a
        // recreated view registers the same callback object again.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.toolbarTitle).text = args.title
        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.toolbarSubtitle).text = getString(string.LS_Description)

        toolbarBinding.root.findViewById<ConstraintLayout>(R.id.titleLayout).setOnClickListener { goToMeetingContentView() }

        setupToolbarAccessibility()

        // The observer is bound to the view lifecycle and fires for the snapshot posted by
        // getMeetingContainerDetails and for every later onContainerDetailsUpdated post.
        meetingContainerDetailsViewModel.getMeetingContainerDetails(args.containerId).observe(viewLifecycleOwner, { containerDetails ->
            containerDetails.agenda.let { setContent(it) }
        })

        // Sent after the toolbar texts and content description are set, so the focused toolbar
        // already has them to announce.
        toolbarBinding.appbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_meeting_content_information)
            .withNavigateUp(true)
            .withShowNavigationIcon(true)
            .build()
    }

    /**
     * Enabled from construction, so every back press is routed to handleBackNavigation while it is
     * registered; one instance lives for the whole fragment.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the callback explicitly as well as through the lifecycle owner, so a stale view
        // never keeps receiving back presses.
        onBackPressedCallback.remove()
    }

    private fun setupToolbarAccessibility() {
        toolbarBinding.root.findViewById<ConstraintLayout>(R.id.titleLayout).contentDescription =
            getString(R.string.meeting_container_accessibility_go_to_meeting_content_view, getString(R.string.meeting_container_accessibility_description_view), args.title)

        // The toolbar is visited after the content layout in accessibility traversal.
        toolbarBinding.toolbar.accessibilityTraversalAfter = binding.contentLayout.id
        // Marks the toolbar as important for accessibility so it is kept in traversal and the
        // ordering set above can take effect.
        toolbarBinding.toolbar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    private fun goToMeetingContentView() {
        val navController = findNavController()
        val previousBackStackEntry = navController.previousBackStackEntry
        // If the screen below is already the meeting content screen, popping returns to it instead
        // of stacking a second copy. Otherwise it navigates there with this container's ids and
        // back navigation enabled.
        if (previousBackStackEntry?.destination?.id == R.id.meetingContentFragment) {
            navController.popBackStack()
        } else {
            findNavController().navigateOrCatch(
                R.id.meetingContentFragment,
                bundleOf(
                    "conversationId" to args.conversationId,
                    "containerId" to args.containerId,
                    "shouldHaveBackNavigation" to true,
                    "isImcClosed" to false
                )
            )
        }
    }

    /**
     * An empty agenda still hides the progress bar but sets the missing-content flag, e.g. ""
     * gives true and "Review" gives false.
     */
    private fun setContent(content: String) {
        binding.progressBar.visibility = View.GONE
        binding.setMeetingDescription(content)
        binding.setMissingContent(content.isEmpty())
    }
}
