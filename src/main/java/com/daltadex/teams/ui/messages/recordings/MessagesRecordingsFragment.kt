/*
 * Shows the meeting recordings of one conversation as a paged list and handles what the user picks
 * on each entry. onCreateView reads the conversation id and toolbar flag from the arguments,
 * points the conversation info view model at that conversation and initializes the recordings view
 * model. It then builds the adapter and observes the recordings result, switching the progress bar
 * and empty view per state. A scroll listener asks the view model for more meeting containers at
 * the list end. As the MeetingRecordingActions the adapter calls back into, the fragment plays
 * recordings, opens recap, content, chat, recording-list or share screens, or returns a container
 * id to the previous screen.
 */
package com.daltadex.teams.ui.messages.recordings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CreatorOrigin
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.Recording
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.telemetry.MeetingRecapTelemetry
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentMessagesRecordingsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.ui.meetingrecap.screens.MeetingRecapTab
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingsAdapter
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingsViewModel
import com.daltadex.teams.ui.messages.nativeplayer.MediaPlayerActivity
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.util.EmptyViewUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.startActivitySafely
import java.util.UUID
import unnamed.focusOnFirstResult
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that shows the list of recordings of a conversation.
 */
class MessagesRecordingsFragment : BaseSpaceballFragment(), MeetingRecordingActions {

    /**
     * Resolved lazily through Koin, so the view model is first created by the access in
     * onCreateView.
     */
    private val meetingRecordingsViewModel by viewModel<MeetingRecordingsViewModel>()
    /**
     * Starts true but is overwritten from the handleToolbar argument; it decides toolbar
     * injection, setupToolbar, the spaceball menu and which view onCreateView returns.
     */
    private var manageToolbar = true

    /**
     * Assigned in onCreateView; the observer and the scroll listener in onViewCreated read it, so
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMessagesRecordingsBinding
    /**
     * Assigned in onCreateView before the recordings observer is registered, so every submitList
     * has a target.
     */
    private lateinit var adapter: MeetingRecordingsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMessagesRecordingsBinding.inflate(inflater, container, false)

        val args = MessagesRecordingsFragmentArgs.fromBundle(requireArguments())
        conversationId = args.conversationId.toUuid()

        // Reads the same arguments again, assigning the same converted conversationId and taking
        // the toolbar flag that the spaceball menu follows.
        with(MessagesRecordingsFragmentArgs.fromBundle(requireArguments())) {
            this@MessagesRecordingsFragment.conversationId = conversationId.toUuid()
            manageToolbar = handleToolbar
            showSpaceballMenu = manageToolbar
        }

        // Point the conversation info view model at this conversation
        val conversation =
            RenderedEntity().also {
                // The id must be set before setConversationId below, which receives this entity.
                it.id = conversationId
                it.type = RenderedEntityType.Conversation
            }
        conversationInfoViewModel.setConversationId(conversation)
        // Initialize the recordings view model
        meetingRecordingsViewModel.initialize(
            conversationId,
            meetingRecordingsViewModel.getInSpaceMeetingContentActivityConfig()
        )

        // Setup adapter and base UI
        adapter =
            MeetingRecordingsAdapter(
                requireContext(),
                this,
                meetingRecordingsViewModel.getActivities(),
                meetingRecordingsViewModel,
                CobrandingColorsHelper(
                    requireContext(),
                    get(),
                    get()
                )
            )
        // The list is attached here, before any result can arrive from the observer.
        binding.messagesRecordingListView.adapter = adapter
        if (manageToolbar) {
            // Wraps binding.root in the shared toolbar; viewWithTeamsToolbar, returned at the end,
            // is only used after this call.
            injectToolbar(inflater, binding.root)
        }

        // Observe recordings
        meetingRecordingsViewModel.getRecordings().observe(
            viewLifecycleOwner,
            { recordingsResult ->
                when (recordingsResult) {
                    is Result.Success -> {
                        // Success hides both the spinner and the empty view, then shows the data;
                        // with accessibility on, focus moves to the first result.
                        binding.emptyRecordingsListProgressBar.visibility = View.GONE
                        binding.emptyListContent.visibility = View.GONE
                        adapter.submitList(recordingsResult.data)

                        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
                            binding.messagesRecordingListView.focusOnFirstResult()
                        }
                    }
                    is Result.Empty -> {
                        // Empty shows the empty view with its illustration and still submits the
                        // data, so any earlier items are replaced.
                        binding.emptyListContent.visibility = View.VISIBLE
                        binding.emptyRecordingsListProgressBar.visibility = View.GONE
                        EmptyViewUtils.setEmptyViewVisibility(
                            binding.emptyListContent,
                            binding.emptyMessagesRecordingsImg,
                            ImageUtils.getDrawable(
                                requireContext(),
                                R.drawable.ic_ants_content_192_cobalt_lime
                            )
                        )
                        adapter.submitList(recordingsResult.data)
                    }
                    is Result.Failure -> {
                        // Failure shows the empty view without setting its image and leaves the
                        // adapter's current list as it was.
                        binding.emptyRecordingsListProgressBar.visibility = View.GONE
                        binding.emptyListContent.visibility = View.VISIBLE
                    }
                    is Result.Loading -> {
                        // Only Success, Empty and Failure hide the progress bar again.
                        binding.emptyRecordingsListProgressBar.visibility = View.VISIBLE
                    }
                    is Result.LoadingComplete,
                    is Result.SuccessNoArgs,
                    is Result.SuccessWithParam -> {
                        // No Op
                    }
                }
            }
        )

        // Returns the toolbar-wrapped view only when this fragment manages its own toolbar.
        return if (manageToolbar) {
            viewWithTeamsToolbar
        } else {
            binding.root
        }
    }

    /**
     * When the host supplies the toolbar, the base setup is skipped entirely.
     */
    override fun setupToolbar() {
        if (manageToolbar) {
            super.setupToolbar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pages in more meeting containers once the user reaches the end of the list.
        binding.messagesRecordingListView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast requires the list to use a LinearLayoutManager; any other layout
                // manager throws ClassCastException here.
                val layoutManager = binding.messagesRecordingListView.layoutManager as
                    LinearLayoutManager
                val lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition()
                // Example: with 20 items, the check passes once position 19 is visible. For an
                // empty list both sides are -1 (NO_POSITION), so the check also passes.
                if (lastVisibleItemIndex == adapter.itemCount - 1) {
                    // Every scroll event at the end re-checks this flag, so the view model alone
                    // decides whether another page is requested.
                    if (meetingRecordingsViewModel.shouldLoadMoreMeetingContainers) {
                        meetingRecordingsViewModel.loadMoreMeetingContainers()
                    }
                }
            }
        })
    }

    /**
     * Starts the native player with the recording id plus the container's id and title.
     */
    override fun onRecordingClicked(meetingContainer: MeetingContainerInfo, recording: Recording) {
        requireContext().startActivitySafely(
            intent =
            MediaPlayerActivity.getIntent(
                requireContext(),
                RecordingVideoPlayerPayload(
                    recording.recordingId,
                    meetingContainer.containerId,
                    meetingContainer.containerTitle
                )
            )
        )
    }

    override fun openMeetingContent(
        meetingContainer: MeetingContainerInfo,
        gotoTab: MeetingRecapTab?
    ) {
        goToMeetingContentFragment(meetingContainer, gotoTab)
    }

    /**
     * gotoTab defaults to null; openMeetingContent passes its tab straight through.
     */
    private fun goToMeetingContentFragment(
        meetingContainer: MeetingContainerInfo,
        gotoTab: MeetingRecapTab? = null
    ) {
        // The summary setting picks between the meeting recap screen and the older meeting content
        // screen.
        if (mobileSettingsViewModel.isAndroidMeetingSummaryEnabled) {
            // populate the meeting recap args
            val meetingRecapFragmentBundle = Bundle().apply {
                // With no tab requested the stored value is null.
                putString("gotoTab", gotoTab?.tab)
                putSerializable("conversationId", meetingContainer.backingSpaceId)
                putSerializable("containerId", meetingContainer.containerId)
                putBoolean("isAINotes", meetingContainer.isAINotes)
                // Both branches pass isImcClosed as true.
                putBoolean("isImcClosed", true)
            }
            displayMasterDetailLayout(
                R.id.meetingRecapFragment,
                meetingRecapFragmentBundle
            )
            // report that the meeting recap was opened
            MeetingRecapTelemetry.sendMeetingRecapTabClickedMetrics()
        } else {
            // populate meeting content args
            val args = Bundle().apply {
                putSerializable("conversationId", meetingContainer.backingSpaceId)
                putSerializable("containerId", meetingContainer.containerId)
                putBoolean("isImcClosed", true)
            }
            displayMasterDetailLayout(
                R.id.meetingContentFragment,
                args
            )
        }
    }

    override fun onRecordingOptionClicked(
        option: MeetingRecordingsAdapter.MeetingContainerOptions,
        meetingContainer: MeetingContainerInfo
    ) {
        // One branch per container option; each delegates to a helper or to onRecordingClicked.
        when (option) {
            MeetingRecordingsAdapter.MeetingContainerOptions.SHARE_RECORDING -> {
                shareRecordingContainer(meetingContainer)
            }

            MeetingRecordingsAdapter.MeetingContainerOptions.SHOW_IN_CONVERSATION -> {
                showInConversation(meetingContainer.containerId)
            }

            // As in the space's message list, the first recording opens in the player.
            MeetingRecordingsAdapter.MeetingContainerOptions.OPEN_IN_BROWSER -> {
                meetingContainer.recordings.firstOrNull()?.let { onRecordingClicked(meetingContainer, it) }
            }
        }
    }

    override fun onMeetingMessagesButtonClicked(meetingContainer: MeetingContainerInfo) {
        // Outside a TeamsActivity the safe cast yields null and the click does nothing.
        val teamsActivity = activity as? TeamsActivity
        teamsActivity?.let {
            with(meetingContainer) {
                // The chat opens only when the in-meeting chat id is a valid UUID; the webinar
                // flag is true whenever the webinar label is not hidden.
                if (inMeetingChatConversationId.isValidUuid()) {
                    it.openMessageFragment(
                        inMeetingChatConversationId,
                        isIMC = true,
                        isWebinar = meetingContainer.webinarTagLabel.isHidden.not(),
                        containerId = containerId
                    )
                }
            }
        }
    }

    override fun onMeetingRecordingsButtonClicked(meetingContainer: MeetingContainerInfo) {
        // Exactly one recording plays directly; zero or several open the container's recordings
        // screen instead. Example: a container with 3 recordings goes to openMeetingRecordings.
        if (meetingContainer.recordings.size == 1) {
            onRecordingClicked(meetingContainer, meetingContainer.recordings[0])
        } else {
            openMeetingRecordings(meetingContainer)
        }
    }

    private fun openMeetingRecordings(meetingContainer: MeetingContainerInfo) {
        val meetingNameArg = meetingContainer.containerTitle
        val conversationIdArg = meetingContainer.backingSpaceId
        val containerIdArg = meetingContainer.containerId
        // These keys are the arguments the container recordings destination reads.
        val args = Bundle().apply {
            putString("meetingTitle", meetingNameArg)
            putSerializable("conversationId", conversationIdArg)
            putSerializable("containerId", containerIdArg)
        }
        displayMasterDetailLayout(
            R.id.meetingContainerRecordingsFragment,
            args
        )
    }

    private fun shareRecordingContainer(meetingContainer: MeetingContainerInfo) {
        TeamsLogger.debug(
            "Message",
            "selected share recording container with id ${meetingContainer.containerId}"
        )
        val item =
            ForwardRecordingContainerItem(
                meetingContainer.containerId,
                meetingContainer.containerTitle,
                CreatorOrigin.SpaceContent
            )

        // Under tests the nav controller navigates directly; otherwise the share screen goes
        // through the master-detail layout with the same bundle.
        if (TestUtils.isTest()) {
            Navigation.findNavController(requireView()).navigateOrCatch(
                R.id.forwardRecordingContainerFragment,
                bundleOf("forwardRecordingContainerItem" to item)
            )
        } else {
            displayMasterDetailLayout(
                R.id.forwardRecordingContainerFragment,
                bundleOf("forwardRecordingContainerItem" to item)
            )
        }
    }

    /**
     * Hands the container id as a string to the previous back stack entry's saved state, then pops
     * this screen so that entry can read it. With no previous entry nothing is stored, but the pop
     * still runs.
     */
    private fun showInConversation(containerId: UUID) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            RecordingContainerIdKey,
            containerId.toString()
        )
        findNavController().popBackStack()
    }

    companion object {
        /**
         * The saved-state key that showInConversation writes the container id under.
         */
        const val RecordingContainerIdKey = "recording_container_id_key"
    }
}
