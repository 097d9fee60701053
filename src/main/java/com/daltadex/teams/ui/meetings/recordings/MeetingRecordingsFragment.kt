/*
 * Shows the user's meeting containers that have recordings, and sends each tap to a matching
 * screen. onCreateView initializes the view model, builds the adapter with this fragment as its
 * action handler and observes the recordings Result stream. onViewCreated adds a scroll listener
 * that loads the next page, and onPause marks every container read. Most actions check
 * isAndroidMeetingSummaryEnabled: when it is true they go to the meeting recap screen, and
 * otherwise to an older screen for recordings, content or playback.
 */
package com.daltadex.teams.ui.meetings.recordings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CreatorOrigin
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.Recording
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentMeetingRecordingsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.ui.meetingrecap.screens.MeetingRecapTab
import com.daltadex.teams.ui.messages.nativeplayer.MediaPlayerActivity
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.focusOnFirstResult

/**
 * The adapter calls back into this fragment through MeetingRecordingActions for taps on a
 * recording, a button or an option.
 */
class MeetingRecordingsFragment : BaseFragment(), MeetingRecordingActions {

    /**
     * Assigned in onCreateView, so the observer and the scroll listener can only use it after that
     * has run.
     */
    private lateinit var binding: FragmentMeetingRecordingsBinding
    /**
     * Also set in onCreateView. The scroll listener reads its itemCount to tell when the last row
     * is on screen.
     */
    private lateinit var adapter: MeetingRecordingsAdapter
    private val meetingRecordingsViewModel: MeetingRecordingsViewModel by viewModel()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMeetingRecordingsBinding.inflate(inflater)
        // The view model must be initialized before getActivities and getRecordings are read
        // below. Here NULL_UUID is passed as the first argument, together with the calendar
        // meeting content config.
        meetingRecordingsViewModel.initialize(NULL_UUID, meetingRecordingsViewModel.getCalendarMeetingContentActivityConfig())
        val activity = requireContext()
        adapter = MeetingRecordingsAdapter(
            context = activity,
            meetingRecordingActions = this,
            recordingsActivity = meetingRecordingsViewModel.getActivities(),
            meetingRecordingsViewModel = meetingRecordingsViewModel,
            cobrandingColorsHelper = CobrandingColorsHelper(
                context = requireContext(),
                cobrandingViewModel = get(),
                mobileSettingsViewModel = mobileSettingsViewModel
            )
        )
        binding.meetingRecordingList.adapter = adapter
        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        // Loading shows the progress bar. Success hides both the progress bar and the empty view,
        // then submits the list. Empty hides the progress bar and shows the empty view. Every
        // other state is ignored, so after a Failure the progress bar stays as it was.
        meetingRecordingsViewModel.getRecordings().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    binding.meetingRecordingsProgressBar.visibility = View.VISIBLE
                }
                is Result.Success -> {
                    binding.meetingRecordingsProgressBar.visibility = View.GONE
                    binding.emptyListContent.visibility = View.GONE
                    adapter.submitList(it.data)
                    // Focus moves to the first row only when accessibility is on, so screen reader
                    // users land on the new results.
                    if (AccessibilityUtil.isAccessibilityEnabled(context)) {
                        binding.meetingRecordingList.focusOnFirstResult()
                    }
                }
                is Result.Empty -> {
                    binding.meetingRecordingsProgressBar.visibility = View.GONE
                    binding.emptyListContent.visibility = View.VISIBLE
                }
                is Result.SuccessNoArgs, is Result.SuccessWithParam, is Result.Failure, is Result.LoadingComplete -> Unit
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.meetingRecordingList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This cast needs the list's layout manager to be a LinearLayoutManager. With any
                // other type it throws.
                val layoutManager = binding.meetingRecordingList.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                // Example: with 20 rows, more containers are requested once row 19 is visible and
                // the view model's flag is true. Every scroll event that happens while the last
                // row is visible calls loadMore again, for as long as that flag stays true.
                if (lastVisibleItem == adapter.itemCount - 1 && meetingRecordingsViewModel.shouldLoadMoreMeetingContainers) {
                    meetingRecordingsViewModel.loadMoreMeetingContainers()
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // This runs on every pause, including when the user leaves for a detail screen or the
        // player.
        meetingRecordingsViewModel.markAllMeetingContainersRead()
    }

    /**
     * Forwards a whole container, not a single recording. The container id and title go into a
     * ForwardRecordingContainerItem with a Calendar origin, and it is passed under the
     * "forwardRecordingContainerItem" key.
     */
    private fun shareRecordingContainer(meetingContainer: MeetingContainerInfo) {
        TeamsLogger.debug(
            "Meetings",
            "selected share recording container with id ${meetingContainer.containerId}"
        )
        findNavController().navigateOrCatch(
            R.id.forwardRecordingContainerFragment,
            bundleOf(
                "forwardRecordingContainerItem" to ForwardRecordingContainerItem(
                    recordingContainerId = meetingContainer.containerId,
                    recordingName = meetingContainer.containerTitle,
                    origin = CreatorOrigin.Calendar
                )
            )
        )
    }

    /**
     * Used when a container does not have exactly one recording. With the flag on it opens the
     * recap on its recording tab. With the flag off it opens the container recordings list, titled
     * with the container title.
     */
    private fun openMeetingRecordings(meetingContainer: MeetingContainerInfo) {
        if (mobileSettingsViewModel.isAndroidMeetingSummaryEnabled) {
            displayMasterDetailLayout(
                destId = R.id.meetingRecapFragment,
                bundle = bundleOf(
                    "gotoTab" to MeetingRecapTab.RecordingTab.tab,
                    "conversationId" to meetingContainer.backingSpaceId,
                    "containerId" to meetingContainer.containerId,
                    "isAINotes" to meetingContainer.isAINotes,
                    "isImcClosed" to true
                )
            )
        } else {
            displayMasterDetailLayout(
                destId = R.id.meetingContainerRecordingsFragment,
                bundle = bundleOf(
                    "meetingTitle" to meetingContainer.containerTitle,
                    "conversationId" to meetingContainer.backingSpaceId,
                    "containerId" to meetingContainer.containerId,
                    "isImcClosed" to true
                )
            )
        }
    }

    /**
     * With the flag on, the recap opens on its recording tab, and the chosen recording is not
     * passed. With the flag off, the recording plays in MediaPlayerActivity. The payload takes the
     * recording id, the container id and the container's title, not the recording's title.
     */
    override fun onRecordingClicked(meetingContainer: MeetingContainerInfo, recording: Recording) {
        if (mobileSettingsViewModel.isAndroidMeetingSummaryEnabled) {
            displayMasterDetailLayout(
                destId = R.id.meetingRecapFragment,
                bundle = bundleOf(
                    "gotoTab" to MeetingRecapTab.RecordingTab.tab,
                    "conversationId" to meetingContainer.backingSpaceId,
                    "containerId" to meetingContainer.containerId,
                    "isAINotes" to meetingContainer.isAINotes,
                    "isImcClosed" to true
                )
            )
        } else {
            requireContext().startActivitySafely(
                MediaPlayerActivity.getIntent(
                    context = requireContext(),
                    payload = RecordingVideoPlayerPayload(
                        recordingId = recording.recordingId,
                        containerId = meetingContainer.containerId,
                        recordingTitle = meetingContainer.containerTitle
                    )
                )
            )
        }
    }

    /**
     * gotoTab defaults to null. In that case the "gotoTab" entry is put in the bundle with a null
     * value, and the recap picks its own starting tab.
     */
    private fun goToMeetingContentFragment(
        meetingContainer: MeetingContainerInfo,
        gotoTab: MeetingRecapTab? = null
    ) {
        if (mobileSettingsViewModel.isAndroidMeetingSummaryEnabled) {
            displayMasterDetailLayout(
                destId = R.id.meetingRecapFragment,
                bundle = bundleOf(
                    "gotoTab" to gotoTab?.tab,
                    "conversationId" to meetingContainer.backingSpaceId,
                    "containerId" to meetingContainer.containerId,
                    "isAINotes" to meetingContainer.isAINotes,
                    "isImcClosed" to true
                )
            )
        } else {
            displayMasterDetailLayout(
                destId = R.id.meetingContentFragment,
                bundle = bundleOf(
                    "conversationId" to meetingContainer.backingSpaceId,
                    "containerId" to meetingContainer.containerId,
                    "isImcClosed" to true
                )
            )
        }
    }

    override fun onMeetingMessagesButtonClicked(meetingContainer: MeetingContainerInfo) {
        // The method returns at once if the host activity is not a TeamsActivity, because
        // openMessageFragment is called on that activity.
        with(activity as? TeamsActivity ?: return) {
            val imcConversationId = meetingContainer.inMeetingChatConversationId
            val containerId = meetingContainer.containerId
            // The in-meeting chat opens only when its conversation id passes isValidUuid.
            // Otherwise the tap does nothing.
            if (!imcConversationId.isValidUuid()) return
            openMessageFragment(
                conversationId = imcConversationId,
                isIMC = true,
                containerId = containerId
            )
        }
    }

    override fun onMeetingRecordingsButtonClicked(meetingContainer: MeetingContainerInfo) {
        // Example: a container with exactly 1 recording goes straight to that recording.
        // Containers with 0, 2 or more recordings open the recordings screen instead.
        if (meetingContainer.recordings.size == 1) {
            onRecordingClicked(meetingContainer, meetingContainer.recordings[0])
        } else {
            openMeetingRecordings(meetingContainer)
        }
    }

    override fun openMeetingContent(meetingContainer: MeetingContainerInfo, gotoTab: MeetingRecapTab?) {
        goToMeetingContentFragment(meetingContainer, gotoTab)
    }

    /**
     * Only SHARE_RECORDING is handled here. Any other option from the adapter's menu is ignored.
     */
    override fun onRecordingOptionClicked(
        option: MeetingRecordingsAdapter.MeetingContainerOptions,
        meetingContainer: MeetingContainerInfo
    ) {
        when (option) {
            MeetingRecordingsAdapter.MeetingContainerOptions.SHARE_RECORDING -> {
                shareRecordingContainer(meetingContainer)
            }
            else -> Unit
        }
    }
}
