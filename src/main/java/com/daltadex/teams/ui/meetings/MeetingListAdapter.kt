/*
 * Shows a meeting list made of date headers and meeting rows in a RecyclerView and opens a
 * meeting's details when a row is tapped. ListAdapter diffs each submitted list with
 * MeetingListDiffCallback, getItemViewType picks header or row, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder passes the item and its position to that holder. Headers
 * look at the next item to decide whether to show the No Events text. Rows read the injected
 * settings view model to choose the status-bar style and the details screen, and report each tap
 * to invokedMeetingDetails before navigating.
 */
package com.daltadex.teams.ui.meetings

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.databinding.ListItemMeetingBinding
import com.daltadex.teams.databinding.ListItemMeetingHeaderBinding
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.meetings.recordings.MeetingsTabsFragmentDirections
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.ViewUtils

/**
 * Takes a callback that is told about every row tap, a cobranding helper that can replace calendar
 * colors, and a settings view model whose flags are read on every bind and tap.
 */
class MeetingListAdapter(val invokedMeetingDetails: InvokedMeetingDetails,
                         private val cobrandingColorsHelper: CobrandingColorsHelper,
                         val mobileSettingsViewModel: MobileSettingsViewModel
) : ListAdapter<MeetingItemBase, MeetingListAdapter.BaseRecyclerViewHolder>(MeetingListDiffCallback()) {

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        val meetingItem = getItem(position)
        holder.bind(meetingItem, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        // Any view type other than VIEW_TYPE_HEADER gets a meeting row, so getItemViewType and
        // this branch must stay in step.
        return if (viewType == VIEW_TYPE_HEADER) {
            val meetingHubListItemHeaderBinding = ListItemMeetingHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(meetingHubListItemHeaderBinding)
        } else {
            val meetingHubListItemBinding = ListItemMeetingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemViewHolder(meetingHubListItemBinding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only MeetingItemHeader maps to the header type; every other item becomes a row and must
        // be a Meeting, or the cast in ItemViewHolder.bind fails.
        return if (getItem(position) is MeetingItemHeader){
            VIEW_TYPE_HEADER
        } else{
            VIEW_TYPE_ITEM
        }
    }

    /**
     * The list is copied into a new ArrayList so ListAdapter always gets a fresh instance; passing
     * the same list object again would skip the diff even after its contents changed. Null clears
     * the list.
     */
    override fun submitList(meetingList: List<MeetingItemBase>?) {
        if (meetingList != null) {
            super.submitList(ArrayList(meetingList))
        } else {
            super.submitList(null)
        }
    }

    /**
     * Lets onBindViewHolder bind both holder kinds through one call; the position is passed so a
     * header can look at its neighbour.
     */
    abstract inner class BaseRecyclerViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        abstract fun bind(item: MeetingItemBase, position: Int)
    }

    inner class HeaderViewHolder(private val binding: ListItemMeetingHeaderBinding) : BaseRecyclerViewHolder(binding.root) {

        /**
         * For a header at position 3, the layout shows when item 4 is another header, and it also
         * shows when there is no item 4 at all.
         */
        override fun bind(item: MeetingItemBase, position: Int) {
            try {
                binding.let {
                    // With sticky header, if the date header is the last item, show No Events text
                    it.meetingNoEventsLayout.isVisible = this@MeetingListAdapter.getItem(position + 1) == null || this@MeetingListAdapter.getItem(position + 1) is MeetingItemHeader
                }
            } catch (e: IndexOutOfBoundsException) {
                // Reached when the header is the last item, because getItem(position + 1) then
                // throws.
                binding.meetingNoEventsLayout.visibility = View.VISIBLE
            }
        }
    }

    inner class ItemViewHolder(private val binding: ListItemMeetingBinding) : BaseRecyclerViewHolder(binding.root) {

        /**
         * Read from the root view on each use, so it is the context of the view this holder
         * currently owns.
         */
        private val context: Context
            get() = binding.root.context

        override fun bind(item: MeetingItemBase, position: Int) {
            // Throws ClassCastException for any non-header item that is not a Meeting.
            val meetingItemView = item as Meeting
            binding.let {
                it.meeting = meetingItemView
                // Must run before bindColorItemView, which reads the binding's calendarColor set
                // here.
                setValidCalendarColor(meetingItemView)
                // The status-bar flag picks a tinted solid or dotted line; without it only the
                // calendar color chip is shown or hidden.
                if (mobileSettingsViewModel.isMeetingStatusBarEnabled()) {
                    bindColorItemView(meetingItemView)
                } else {
                    bindCalendarColor(meetingItemView)
                }
                bindSubject(meetingItemView)
                bindTime(meetingItemView)
                bindLocation(meetingItemView)
                // A new listener is set on each bind, so a tap always uses the meeting of the
                // latest bind.
                it.meetingItemCard.setOnClickListener { view ->
                    invokedMeetingDetails.invokedMeetingDetailsPage()
                    // A dual pane opens details in the side pane; otherwise navigation goes
                    // through the nav controller.
                    if (OSUtils.isDualPane(context)) {
                        if (mobileSettingsViewModel.isNewMdpScreenEnabled()) {
                            MeetingsTelemetry.sendMDPOpenedEvent(MeetingsTelemetry.MDPEntryPointType.MEETINGS_CALENDAR_TAB)
                            // The new screen takes five arguments, while the older details screen
                            // below takes only conversation, meeting and event ids.
                            displayMasterDetailLayout(ViewUtils.getFragmentActivity(view), R.id.meetingInformationFragment, bundleOf("meetingId" to meetingItemView.meetingId,
                                    "eventId" to meetingItemView.eventId,
                                    "callId" to meetingItemView.callId,
                                    "conversationId" to meetingItemView.conversationId,
                                    "conversationName" to meetingItemView.conversationName))
                        } else {
                            displayMasterDetailLayout(ViewUtils.getFragmentActivity(view),
                                    R.id.meetingDetailsFragment,
                                    bundleOf("conversationId" to meetingItemView.conversationId,
                                            "meetingId" to meetingItemView.meetingId,
                                            "eventId" to meetingItemView.eventId))
                        }
                    } else {
                        // If the view's activity is not a FragmentActivity, navController is null
                        // and the tap navigates nowhere, though the callback has already run.
                        val fragmentActivity = ViewUtils.getActivity(view) as? FragmentActivity
                        val navController: NavController? = fragmentActivity?.let { activity ->
                            NavUtils.getTeamsDefaultNavController(activity)
                        }
                        // Both direction objects are built on every tap, but only the one chosen
                        // by the new-screen flag is used.
                        val meetingDetailsDirections = MeetingsTabsFragmentDirections.actionMeetingsTabsFragmentToMeetingDetailsFragment(
                                meetingItemView.conversationId, meetingItemView.meetingId, meetingItemView.eventId)
                        val meetingInformationDirections = MeetingsTabsFragmentDirections.actionMeetingsTabsFragmentToMeetingInformationFragment(meetingItemView.meetingId,
                                meetingItemView.eventId,
                                meetingItemView.callId,
                                meetingItemView.conversationId,
                                meetingItemView.conversationName)

                        if (mobileSettingsViewModel.isNewMdpScreenEnabled()) {
                            MeetingsTelemetry.sendMDPOpenedEvent(MeetingsTelemetry.MDPEntryPointType.MEETINGS_CALENDAR_TAB)
                            navController?.navigateOrCatch(context, meetingInformationDirections)
                        } else {
                            navController?.navigateOrCatch(context, meetingDetailsDirections)
                        }
                    }
                }
            }
        }

        /**
         * Accepted meetings get a solid line and others a dotted one. The tint goes by the same
         * priority in both cases: calendar color when showCalendarColor is set, then green for an
         * active call, then gray.
         */
        private fun bindColorItemView(meetingItemView: Meeting) {
            binding.let {
                if (meetingItemView.isMeetingAccepted) {
                    it.meetingContentState.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.solid_line))
                    if (meetingItemView.showCalendarColor) {
                        it.meetingContentState.setColorFilter(it.calendarColor)
                    } else if (meetingItemView.hasActiveCall) {
                        it.meetingContentState.setColorFilter(ContextCompat.getColor(context, R.color.green_60))
                    } else {
                        it.meetingContentState.setColorFilter(ContextCompat.getColor(context, R.color.gray_60))
                    }
                } else {
                    it.meetingContentState.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.dotted_line))
                    if (meetingItemView.showCalendarColor) {
                        it.meetingContentState.setColorFilter(it.calendarColor)
                    } else if (meetingItemView.hasActiveCall) {
                        it.meetingContentState.setColorFilter(ContextCompat.getColor(context, R.color.green_60))
                    } else {
                        it.meetingContentState.setColorFilter(ContextCompat.getColor(context, R.color.gray_60))
                    }
                }
            }
        }

        /**
         * When the color string is not valid, calendarColor on the binding is not assigned here.
         * When it is valid, the cobranding accent color takes precedence over the meeting's own
         * color.
         */
        private fun setValidCalendarColor(meetingItemView: Meeting) {
            binding.let {
                if (ResourceUtils.isValidColor(meetingItemView.calendarColor)) {
                    it.calendarColor = if (cobrandingColorsHelper.shouldUpdateColors()) {
                        cobrandingColorsHelper.textAccentColor
                    } else {
                        Color.parseColor(meetingItemView.calendarColor)
                    }
                }
            }
        }

        /**
         * The chip shows only when the meeting's color string is valid, whether or not cobranding
         * changed the actual color.
         */
        private fun bindCalendarColor(meetingItemView: Meeting) {
            binding.let {
                val shouldShowCalendarColor = ResourceUtils.isValidColor(meetingItemView.calendarColor)
                it.calendarColorItem.isVisible = shouldShowCalendarColor
            }
        }

        /**
         * A blank subject hides the title. Past meetings use the disabled text color, and upcoming
         * ones use the primary color.
         */
        private fun bindSubject(meetingItemView: Meeting) {
            binding.let {
                it.meetingHubListItemTitle.let {
                    it.isVisible = meetingItemView.subject.isNotBlank()
                    if (meetingItemView.isPastMeeting) {
                        it.setTextColor(ResourceUtils.getAttrColor(it.context, R.attr.theme_text_primary_disabled))
                    } else {
                        it.setTextColor(ResourceUtils.getAttrColor(it.context, R.attr.theme_text_primary_normal))
                    }
                }
            }
        }

        /**
         * Past meetings use the disabled text color, and other meetings use the secondary color,
         * as the location line does.
         */
        private fun bindTime(meetingItemView: Meeting) {
            binding.let {
                it.meetingTime = getMeetingTime(meetingItemView)
                it.meetingHubListItemTime.let {
                    if (meetingItemView.isPastMeeting) {
                        it.setTextColor(ResourceUtils.getAttrColor(it.context, R.attr.theme_text_primary_disabled))
                    } else {
                        it.setTextColor(ResourceUtils.getAttrColor(it.context, R.attr.theme_text_secondary_normal))
                    }
                }
            }
        }

        /**
         * All-day meetings show a fixed label in place of a range, so their start and end times
         * are not formatted.
         */
        private fun getMeetingTime(meetingItemView: Meeting): String {
            return when {
                meetingItemView.isAllDayMeeting -> context.getString(R.string.LS_AllDay)
                else -> MeetingUtils.getTimeRangeForDisplay(context, meetingItemView.meetingStartTime,
                        meetingItemView.meetingEndTime)
            }
        }

        /**
         * A blank location hides the line completely and does not leave empty space.
         */
        private fun bindLocation(meetingItemView: Meeting) {
            binding.let {
                it.meetingHubListItemLocation.let {
                    it.isVisible = meetingItemView.location.isNotBlank()
                    if (meetingItemView.isPastMeeting) {
                        it.setTextColor(ResourceUtils.getAttrColor(it.context, R.attr.theme_text_primary_disabled))
                    } else {
                        it.setTextColor(ResourceUtils.getAttrColor(it.context, R.attr.theme_text_secondary_normal))
                    }
                }
            }
        }
    }

    /**
     * Used by ListAdapter to compute updates between the old list and each newly submitted list.
     */
    class MeetingListDiffCallback : DiffUtil.ItemCallback<MeetingItemBase>() {
        override fun areItemsTheSame(oldItem: MeetingItemBase, newItem: MeetingItemBase): Boolean {
            // Items match only when they are the same object, so an equal but newly created item
            // counts as a removal plus an insertion.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: MeetingItemBase, newItem: MeetingItemBase): Boolean {
            // Meeting views count as unchanged when id, start, end, subject and organizer all
            // match; other fields such as location are not compared.
            return if (oldItem is MeetingItemView && newItem is MeetingItemView) {
                (oldItem.meetingId == newItem.meetingId) &&
                        (oldItem.meetingStartTime == newItem.meetingStartTime) &&
                        (oldItem.meetingEndTime == newItem.meetingEndTime) &&
                        (oldItem.subject == newItem.subject) &&
                        (oldItem.organizer == newItem.organizer)
            } else if (oldItem is MeetingItemHeader && newItem is MeetingItemHeader) {
                // Headers compare only by their date.
                oldItem.date == newItem.date
            } else {
                // A header compared with a meeting, or any other mix of types, always counts as
                // changed.
                false
            }
        }
    }

    /**
     * These values are returned by getItemViewType and checked in onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }
}
