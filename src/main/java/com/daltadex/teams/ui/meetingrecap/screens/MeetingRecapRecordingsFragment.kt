/*
 * Shows a paged list of meeting containers and sends each click to the screen it belongs to.
 * onCreateView first initializes the recordings view model, with the space's conversation id and
 * the in-space config or with NULL_UUID and the calendar config. It then builds the adapter from
 * that view model's activities and observes its recordings result to switch the progress bar and
 * the empty message. onViewCreated adds a scroll listener that asks the view model for the next
 * page once the last row is visible, and onPause marks every container read. Clicks go to
 * openMeetingRecap, except messages, which open the in-meeting chat, and sharing, which opens the
 * forwarding screen.
 */
package com.daltadex.teams.ui.meetingrecap.screens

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
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentMeetingRecordingsBinding
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingsAdapter
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingsViewModel
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.toUuid
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The recordings page when meeting recap is on: the meeting containers of the calendar, or of one
 * space when "isSpaceMeeting" is set with its "conversationId". Every container opens the recap
 * screen, on the tab that the click asks for.
 */
class MeetingRecapRecordingsFragment : BaseFragment(), MeetingRecordingActions {

    private lateinit var binding: FragmentMeetingRecordingsBinding
    private lateinit var adapter: MeetingRecordingsAdapter
    private val meetingRecordingsViewModel: MeetingRecordingsViewModel by viewModel()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMeetingRecordingsBinding.inflate(inflater)
        // Only an explicit true counts as a space meeting. Missing arguments or a missing flag
        // fall through to the calendar branch.
        if (arguments?.getBoolean("isSpaceMeeting") == true) {
            // initialize runs before getActivities and getRecordings are called below, so both
            // read a view model that already holds its id and config.
            meetingRecordingsViewModel.initialize(
                arguments?.getString("conversationId").toUuid(),
                meetingRecordingsViewModel.getInSpaceMeetingContentActivityConfig()
            )
        } else {
            meetingRecordingsViewModel.initialize(NULL_UUID, meetingRecordingsViewModel.getCalendarMeetingContentActivityConfig())
        }
        // The adapter gets this fragment as its action handler, so every row click comes back
        // through the MeetingRecordingActions overrides further down.
        adapter = MeetingRecordingsAdapter(
            context = requireContext(),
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
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Any
        // other Result type leaves the views as they are.
        meetingRecordingsViewModel.getRecordings().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> binding.meetingRecordingsProgressBar.visibility = View.VISIBLE
                is Result.Success -> {
                    binding.meetingRecordingsProgressBar.visibility = View.GONE
                    // Success hides the empty message that an earlier Empty result may have shown.
                    binding.emptyListContent.visibility = View.GONE
                    adapter.submitList(it.data)
                }
                is Result.Empty -> {
                    binding.meetingRecordingsProgressBar.visibility = View.GONE
                    // An Empty result shows the empty message but submits nothing, so rows from an
                    // earlier success stay in the adapter.
                    binding.emptyListContent.visibility = View.VISIBLE
                }
                else -> Unit
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.meetingRecordingList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast throws if the list uses any layout manager other than a
                // LinearLayoutManager.
                val layoutManager = binding.meetingRecordingList.layoutManager as LinearLayoutManager
                // With 20 rows this fires when position 19 is visible. With an empty list,
                // findLastVisibleItemPosition returns RecyclerView.NO_POSITION (-1), which equals
                // itemCount - 1, so only the view model's flag decides.
                if (layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1 &&
                    meetingRecordingsViewModel.shouldLoadMoreMeetingContainers
                ) {
                    meetingRecordingsViewModel.loadMoreMeetingContainers()
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Containers are marked read on every pause rather than row by row, so everything the view
        // model holds is marked once the user leaves the page.
        meetingRecordingsViewModel.markAllMeetingContainersRead()
    }

    private fun openMeetingRecap(meetingContainer: MeetingContainerInfo, gotoTab: MeetingRecapTab?) {
        // The bundle carries the tab's value, or null when no tab is asked for, and sets
        // isImcClosed to true in every case.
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
    }

    override fun onMeetingRecordingsButtonClicked(meetingContainer: MeetingContainerInfo) {
        openMeetingRecap(meetingContainer, MeetingRecapTab.RecordingTab)
    }

    override fun onMeetingMessagesButtonClicked(meetingContainer: MeetingContainerInfo) {
        // Does nothing when the host activity is not a TeamsActivity.
        with(activity as? TeamsActivity ?: return) {
            val imcConversationId = meetingContainer.inMeetingChatConversationId
            // Containers without a valid in-meeting chat id open nothing.
            if (!imcConversationId.isValidUuid()) return
            openMessageFragment(
                conversationId = imcConversationId,
                isIMC = true,
                containerId = meetingContainer.containerId
            )
        }
    }

    /**
     * The clicked recording is not passed on. The recap opens on its recordings tab, the same as
     * for the recordings button.
     */
    override fun onRecordingClicked(meetingContainer: MeetingContainerInfo, recording: Recording) {
        openMeetingRecap(meetingContainer, MeetingRecapTab.RecordingTab)
    }

    override fun openMeetingContent(meetingContainer: MeetingContainerInfo, gotoTab: MeetingRecapTab?) {
        openMeetingRecap(meetingContainer, gotoTab)
    }

    override fun onRecordingOptionClicked(
        option: MeetingRecordingsAdapter.MeetingContainerOptions,
        meetingContainer: MeetingContainerInfo
    ) {
        // Every option other than SHARE_RECORDING is ignored here.
        if (option == MeetingRecordingsAdapter.MeetingContainerOptions.SHARE_RECORDING) {
            // The forwarded item names the container by its id and title and gives Calendar as its
            // origin, including when the list belongs to a space.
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
    }
}
