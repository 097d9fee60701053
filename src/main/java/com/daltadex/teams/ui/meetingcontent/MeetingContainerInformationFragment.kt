/*
 * Shows one meeting container's information screen, reading the container id, conversation id and
 * title from navigation arguments. Once the view exists, it fills the custom toolbar and starts
 * observing the view model's details; each emission runs updateUI. updateUI hides the progress
 * bar, binds the details to the layout, shows or hides the phone, link and password sections, and
 * then reveals the content. Taps on the toolbar title lead to the meeting content screen, and the
 * share button copies and shares text built by the view model.
 */
package com.daltadex.teams.ui.meetingcontent

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.MeetingContainerAudioDetails
import com.daltadex.scf.commonhead.models.MeetingContainerDetails
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentMeetingContainerInformationBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.setTextUrlClickable
import com.daltadex.teams.util.startActivitySafely
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingContainerInformationFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any use before that throws because the property is lateinit.
     */
    private lateinit var binding: FragmentMeetingContainerInformationBinding

    private val meetingContainerDetailsViewModel by viewModel<MeetingContainerDetailsViewModel>()
    private val args by navArgs<MeetingContainerInformationFragmentArgs>()

    /**
     * Enabled from construction, so it takes every back press while registered and sends it to
     * handleBackNavigation instead of the default pop.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackNavigation()
                }
            }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the method returns viewWithTeamsToolbar rather than
        // binding.root.
        binding = FragmentMeetingContainerInformationBinding.inflate(inflater, container, false)

        // Runs before onViewCreated, whose toolbar lookups through toolbarBinding depend on this
        // setup.
        injectToolbar(inflater, binding.root)

        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered against viewLifecycleOwner, so the dispatcher drops it with the view; if
        // activity is null, no callback is added.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        toolbarBinding.root
                .findViewById<AppCompatTextView>(R.id.toolbarTitle)
                .apply { text = args.meetingTitle }

        // The subtitle starts as the meeting title and is replaced by meetingInformationLabel when
        // updateUI runs.
        toolbarBinding.root
                .findViewById<AppCompatTextView>(R.id.toolbarSubtitle)
                .apply { text = args.meetingTitle }

        toolbarBinding.root
                .findViewById<ConstraintLayout>(R.id.titleLayout)
                .setOnClickListener { goToMeetingContentView() }

        toolbarBinding.root.findViewById<AppCompatImageView>(R.id.shareButton).apply {
            visibility = View.VISIBLE
            setOnClickListener { shareContent() }
        }
        setupToolbarAccessibility()

        // Observing with viewLifecycleOwner stops updates after the view is destroyed; every new
        // value re-renders the whole screen.
        meetingContainerDetailsViewModel
                .getMeetingContainerDetails(args.meetingContainerId)
                .observe(
                        viewLifecycleOwner,
                        { meetingContainerDetails -> updateUI(meetingContainerDetails) }
                )

        // Copies whatever the link view shows right now and swaps the icon to a check;
        // shareContent later sets it back to the copy icon.
        binding.copyMeetingLinkButton.setOnClickListener {
            requireContext().apply {
                UIUtils.copyToClipboard(this, binding.meetingLink.text.toString())
                binding.copyMeetingLinkButton.setImageResource(R.drawable.ic_check_16)
            }
        }

        // Moves accessibility focus to the app bar so a screen reader starts at the toolbar.
        toolbarBinding.appbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
                .withChildLayout(R.layout.toolbar_meeting_content_information)
                .withNavigateUp(true)
                .withShowNavigationIcon(true)
                .build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also detaches the callback here, so back presses are no longer intercepted once the view
        // is gone.
        onBackPressedCallback.remove()
    }

    private fun goToMeetingContentView() {
        NavHostFragment.findNavController(this).apply {
            // If the content screen sits directly below this one, popping goes back to it instead
            // of stacking a second copy.
            if (previousBackStackEntry?.destination?.id == R.id.meetingContentFragment) {
                popBackStack()
            } else {
                // These keys are matched by name on the content screen's side, so renaming one
                // here breaks that hand-off.
                val bundle =
                        Bundle().apply {
                            putSerializable("conversationId", args.conversationId)
                            putSerializable("containerId", args.meetingContainerId)
                            putBoolean("shouldHaveBackNavigation", true)
                            putBoolean("isImcClosed", false)
                        }

                // navigateOrCatch is used rather than plain navigate so a failed navigation does
                // not go uncaught here.
                findNavController().navigateOrCatch(R.id.meetingContentFragment, bundle)
            }
        }
    }

    private fun setupToolbarAccessibility() {
        toolbarBinding.root
                .findViewById<ConstraintLayout>(R.id.titleLayout)
                .apply {
                    // The outer string takes the inner view name and the meeting title as its two
                    // format arguments.
                    contentDescription =
                            getString(
                                    R.string.meeting_container_accessibility_go_to_meeting_content_view,
                                    getString(
                                            R.string
                                                    .meeting_container_accessibility_meeting_information_view
                                    ),
                                    args.meetingTitle
                            )
                }

        toolbarBinding.root
                .findViewById<AppCompatImageView>(R.id.shareButton)
                .apply {
                    contentDescription =
                            getString(
                                    R.string
                                            .meeting_container_accessibility_information_share_meeting_information,
                                    args.meetingTitle
                            )
                }

        toolbarBinding.toolbar.apply {
            // Screen readers reach the toolbar after the content area, even though the toolbar
            // comes first on screen.
            setAccessibilityTraversalAfter(binding.content.id)
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    private fun updateUI(meetingContainerDetails: MeetingContainerDetails) {
        // The spinner is hidden as soon as details arrive, and the content becomes visible only at
        // the end, after every section's visibility is set.
        binding.progressBar.visibility = View.GONE
        binding.meetingContainerDetails = meetingContainerDetails

        // Reads its state from the view model rather than from the details passed into this
        // method.
        setJoinByPhoneContent()

        initializeCallingLinks(meetingContainerDetails.meetingInformation.audioDetails)

        // Link and password rows follow the view model's checks, not fields read here, so an empty
        // section is hidden instead of shown blank.
        binding.meetingLinkLayout.visibility =
                if (meetingContainerDetailsViewModel.hasMeetingLink()) View.VISIBLE else View.GONE

        binding.meetingPasswordLayout.visibility =
                if (meetingContainerDetailsViewModel.hasMeetingPassword()) View.VISIBLE
                else View.GONE

        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.toolbarSubtitle).apply {
            text = meetingContainerDetails.meetingInformationLabel
        }
        binding.content.visibility = View.VISIBLE
    }

    private fun shareContent() {
        // The container id is converted to a string before it is passed to the view model.
        val meetingInfo =
                meetingContainerDetailsViewModel.getMeetingInfoString(
                        args.meetingContainerId.toString()
                )

        // The clipboard now holds the full meeting info rather than the link, so the copy button's
        // check icon is reset.
        UIUtils.copyToClipboard(requireContext(), meetingInfo)
        binding.copyMeetingLinkButton.setImageResource(R.drawable.ic_copy)

        val newShareIntent = IntentUtils.getTextShareIntent(meetingInfo)
        // A null title gives the system chooser its default heading; startActivitySafely launches
        // it.
        val shareIntent = Intent.createChooser(newShareIntent, null)
        startActivitySafely(shareIntent)
    }

    private fun initializeCallingLinks(meetingContainerAudioDetails: MeetingContainerAudioDetails) {
        // The global numbers link opens a screen inside the app and passes the URL as its
        // argument, while the toll-free restrictions link below opens in an external browser.
        binding.globalCallInNumbers.setTextUrlClickable(
                meetingContainerAudioDetails.globalCallInNumbersUrlTagName
        ) {
            findNavController().navigateOrCatch(
                    requireContext(),
                    MeetingContainerInformationFragmentDirections
                            .actionMeetingContainerInformationFragmentToMeetingContainerGlobalCallInNumbersFragment(
                                    meetingContainerAudioDetails.globalCallInNumbersUrl
                            )
            )
        }

        binding.tollFreeCallingRestrictions.setTextUrlClickable(
                meetingContainerAudioDetails.tollFreeCallingRestrictionsUrlTagName
        ) {
            openLinkWithBrowser(
                    meetingContainerAudioDetails.tollFreeCallingRestrictionsUrl
            )
        }
    }

    private fun setJoinByPhoneContent() {
        val joinByPhoneContent = meetingContainerDetailsViewModel.getJoinByPhoneContent()
        val shouldShowJoinByPhoneContent =
                meetingContainerDetailsViewModel.shouldShowJoinByPhoneContent()

        // Text is written only when the section is shown; when hidden, the view keeps its old text
        // and only the layout is collapsed.
        if (shouldShowJoinByPhoneContent) {
            binding.meetingJoinPhone.text = joinByPhoneContent
            binding.meetingJoinPhoneLayout.visibility = View.VISIBLE
        } else {
            binding.meetingJoinPhoneLayout.visibility = View.GONE
        }
    }
}
