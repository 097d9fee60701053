/*
 * Renders the meeting overview as a RecyclerView of header and participant rows that the view
 * model derives from the details. It also shows message and join buttons whose visibility follows
 * the meeting state. Ids come from the navigation arguments in onCreate, before any view exists.
 * onCreateView wires the adapter and the button listeners, then collects the shared view model's
 * UI state while started and passes each state through updateUI. Taps lead away from the screen: a
 * message tap navigates to the space, a join tap may open the interstitial activity, and tapping
 * another participant opens their contact card.
 */
package com.daltadex.teams.ui.meetings.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsHeaderItem
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsListItem
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsPeopleItem
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentMeetingOverviewBinding
import com.daltadex.teams.databinding.ListItemMeetingDetailPeopleBinding
import com.daltadex.teams.databinding.ListItemMeetingDetailsHeaderBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragmentArgs
import com.daltadex.teams.ui.meetings.MeetingDetailHeaderViewModel
import com.daltadex.teams.ui.meetings.MeetingDetailItemViewModel
import com.daltadex.teams.util.navigateOrCatch
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.UUID

/**
 * Overview tab of the meeting details: the meeting header and its participants, with buttons to
 * message the meeting's space and to join the meeting. It reads the details that
 * MeetingDetailsFragment loads into the activity's MeetingDetailsViewModel.
 */
class MeetingOverviewFragment : Fragment() {

    private lateinit var binding: FragmentMeetingOverviewBinding
    private val meetingDetailsViewModel: MeetingDetailsViewModel by activityViewModel()
    /**
     * Resolved through Koin injection rather than scoped as a view model here; it supplies the
     * avatars and the self contact id that the participant rows use.
     */
    private val avatarViewModel: AvatarViewModel by inject()

    /**
     * Both ids are set in onCreate; reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var meetingId: UUID
    private lateinit var conversationId: UUID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalArgumentException if either id is missing or null in the arguments, so the
        // fragment cannot get past onCreate without both.
        val args = MeetingOverviewFragmentArgs.fromBundle(requireArguments())
        meetingId = args.meetingId
        conversationId = args.conversationId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMeetingOverviewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        val adapter = MeetingOverviewAdapter()
        binding.meetingDetailsRecyclerView.adapter = adapter
        // With no item animator, rows change in place without change animations when a new list is
        // submitted.
        binding.meetingDetailsRecyclerView.itemAnimator = null

        binding.messageButtonOnClickListener = View.OnClickListener { openMessages() }
        binding.joinButtonOnClickListener = View.OnClickListener { joinMeeting() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs only while the view is started; each emitted state rebuilds the list and
                // the button state in updateUI.
                meetingDetailsViewModel.meetingDetailsUiState.collect { state ->
                    updateUI(state.meetingDetails, adapter)
                }
            }
        }
        return binding.root
    }

    private fun updateUI(meetingDetails: MeetingDetails, adapter: MeetingOverviewAdapter) {
        // ListAdapter diffs the new list against the current one with MeetingOverviewDiffCallback
        // off the main thread and updates only the rows that changed.
        adapter.submitList(meetingDetailsViewModel.transformMeetingDetails(meetingDetails))
        binding.messageButton.visibility =
            if (meetingDetailsViewModel.isCollabSpaceButtonVisible(meetingDetails)) View.VISIBLE else View.GONE
        binding.joinButton.visibility =
            if (meetingDetailsViewModel.isJoinButtonVisible(meetingDetails)) View.VISIBLE else View.GONE
        // An empty label leaves the button's own text in place.
        if (meetingDetails.joinButtonText.isNotEmpty()) {
            binding.joinButton.text = meetingDetails.joinButtonText
        }
        // Flushes pending binding expressions now, so the layout does not lag behind the state
        // just applied.
        binding.executePendingBindings()
    }

    private fun openMessages() {
        // The meeting's own space wins over the one the tab was opened with.
        val spaceId = meetingDetailsViewModel.meetingDetailsUiState.value.meetingDetails.conversationId ?: conversationId
        // Example: if the details carry no space id, the argument's id is used instead; if
        // isValidUuid rejects the chosen id, the tap does nothing.
        if (isValidUuid(spaceId)) {
            // The message destination receives the id as a string under the conversationId key,
            // not as a UUID.
            findNavController().navigateOrCatch(R.id.messageFragment, bundleOf("conversationId" to spaceId.toString()))
        }
    }

    private fun joinMeeting() {
        // startCall on the view model decides how to join; its type and call id are logged before
        // the branch.
        val joinCallInfo = meetingDetailsViewModel.startCall()
        TeamsLogger.info("JoinMeeting", "JoinCallType: ${joinCallInfo.type}, callId: ${joinCallInfo.callId}")
        when (joinCallInfo.type) {
            // Only these two join types open the interstitial activity here; every other type does
            // nothing more in this fragment.
            JoinCallType.ThirdPartyMeeting,
            JoinCallType.WebexTeams -> {
                // Uses the space id from the navigation arguments, not the one in the meeting
                // details, together with the call id from startCall, and marks the origin as
                // meetings_join_early.
                val meetingInterstitialArgs = MeetingInterstitialFragmentArgs.Builder(
                    conversationId.toString(),
                    joinCallInfo.callId
                )
                    .setCallOrigin("meetings_join_early")
                    .build()
                MeetingInterstitialActivity.start(requireContext(), meetingInterstitialArgs)
            }
            else -> Unit
        }
    }

    /**
     * Called from participant rows other than the self row; the contact id is passed as a string
     * to the global contact-card action.
     */
    private fun openContactCard(contactId: UUID) {
        findNavController().navigateOrCatch(
            context,
            MainNavDirections.actionGlobalContactCardFragment(contactId.toString())
        )
    }

    inner class MeetingOverviewAdapter :
        ListAdapter<MeetingDetailsListItem, RecyclerView.ViewHolder>(MeetingOverviewDiffCallback()) {

        /**
         * Only header items get the header type; any other list item is treated as a participant
         * row.
         */
        override fun getItemViewType(position: Int): Int =
            if (getItem(position) is MeetingDetailsHeaderItem) VIEW_TYPE_HEADER else VIEW_TYPE_PEOPLE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == VIEW_TYPE_HEADER) {
                HeaderHolder(ListItemMeetingDetailsHeaderBinding.inflate(inflater, parent, false))
            } else {
                PeopleHolder(ListItemMeetingDetailPeopleBinding.inflate(inflater, parent, false))
            }
        }

        /**
         * The casts rely on getItemViewType: each holder was created for the view type of the item
         * at its position, so its kind matches that item.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is HeaderHolder -> holder.bind(getItem(position) as MeetingDetailsHeaderItem)
                is PeopleHolder -> holder.bind(getItem(position) as MeetingDetailsPeopleItem)
            }
        }
    }

    inner class HeaderHolder(private val itemBinding: ListItemMeetingDetailsHeaderBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: MeetingDetailsHeaderItem) {
            // A new header view model is built on every bind from the current details and the
            // fragment's context.
            itemBinding.vm = MeetingDetailHeaderViewModel(requireContext(), item.meetingDetails)
            if (item.meetingDetails.isRecurring) {
                // Puts the recurring icon at the right end of the date text. The else branch
                // clears it, because recycled holders may still show an icon from an earlier row.
                itemBinding.meetingDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_recurring_meetings, 0)
            } else {
                itemBinding.meetingDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            itemBinding.executePendingBindings()
        }
    }

    inner class PeopleHolder(private val itemBinding: ListItemMeetingDetailPeopleBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: MeetingDetailsPeopleItem) {
            val participant = item.meetingDetailsParticipant
            // Fetches a small avatar by the participant's contact id on each bind.
            val avatar = avatarViewModel.getContactAvatarByUuid(participant.contactId, ImageSize.Small)
            itemBinding.vm = MeetingDetailItemViewModel(avatar, participant)
            // Recycled holders clear the listener on the self row.
            if (participant.contactId == avatarViewModel.selfContactId) {
                itemBinding.participantWrapper.setOnClickListener(null)
            } else {
                itemBinding.participantWrapper.setOnClickListener { openContactCard(participant.contactId) }
            }
            itemBinding.executePendingBindings()
        }
    }

    class MeetingOverviewDiffCallback : DiffUtil.ItemCallback<MeetingDetailsListItem>() {
        /**
         * Any two headers count as the same item and participants match by contact id. Mixed kinds
         * never match, so a header row is never reused for a participant.
         */
        override fun areItemsTheSame(oldItem: MeetingDetailsListItem, newItem: MeetingDetailsListItem): Boolean =
            when {
                oldItem is MeetingDetailsHeaderItem && newItem is MeetingDetailsHeaderItem -> true
                oldItem is MeetingDetailsPeopleItem && newItem is MeetingDetailsPeopleItem ->
                    oldItem.meetingDetailsParticipant.contactId == newItem.meetingDetailsParticipant.contactId
                else -> false
            }

        /**
         * Contents are compared with equals on the whole details or participant object; a mismatch
         * makes the adapter rebind that row.
         */
        override fun areContentsTheSame(oldItem: MeetingDetailsListItem, newItem: MeetingDetailsListItem): Boolean =
            when {
                oldItem is MeetingDetailsHeaderItem && newItem is MeetingDetailsHeaderItem ->
                    oldItem.meetingDetails == newItem.meetingDetails
                oldItem is MeetingDetailsPeopleItem && newItem is MeetingDetailsPeopleItem ->
                    oldItem.meetingDetailsParticipant == newItem.meetingDetailsParticipant
                else -> false
            }
    }

    companion object {
        /**
         * View-type ids returned by getItemViewType and checked in onCreateViewHolder.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_PEOPLE = 1
    }
}
