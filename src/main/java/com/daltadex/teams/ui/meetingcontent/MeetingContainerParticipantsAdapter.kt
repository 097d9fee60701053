/*
 * Turns grouped participant data into a flat, mixed-row RecyclerView list of headers, participant
 * rows, placeholder rows and group-control rows. setData flattens each group into rows and hands
 * them to ListAdapter, whose DiffUtil callback decides which rows need rebinding. getItemViewType
 * maps each row's sealed subtype to an integer, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder casts the row back to that subtype. Participant and control rows read the
 * adapter's shared avatar view model, lifecycle owner, cobranding helper and start listener. Those
 * two holders are inner classes for that reason.
 */
package com.daltadex.teams.ui.meetingcontent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.ParticipantListGroupHeader
import com.daltadex.scf.commonhead.models.ParticipantListInGroupControl
import com.daltadex.scf.commonhead.models.ParticipantListItem
import com.daltadex.scf.commonhead.models.ParticipantListItemElementType
import com.daltadex.scf.commonhead.models.ParticipantListItemType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.MeetingContainerParticipantBinding
import com.daltadex.teams.databinding.MeetingContainerParticipantGroupControlBinding
import com.daltadex.teams.databinding.MeetingContainerParticipantHeaderBinding
import com.daltadex.teams.databinding.MeetingContainerParticipantPlaceholderBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

class MeetingContainerParticipantsAdapter(private val avatarViewModel: AvatarViewModel,
                                          private val viewLifecycleOwner: LifecycleOwner,
                                          private val cobrandingColorsHelper: CobrandingColorsHelper,
                                          private val startMeetingListener: () -> Unit) :
    ListAdapter<MeetingContainerParticipantsAdapter.MeetingContentParticipantItem, RecyclerView.ViewHolder>(
        ParticipantDiffCallback()) {

    /**
     * View-type ids link getItemViewType to onCreateViewHolder, so each id must appear in both.
     */
    companion object {
        private const val ITEM_TYPE_HEADER = 0
        private const val ITEM_TYPE_PARTICIPANT = 1
        private const val ITEM_TYPE_GROUP_CONTROL = 2
        private const val ITEM_TYPE_PLACE_HOLDER = 3
    }

    /**
     * The four row kinds the flattened list can hold; being sealed lets getItemViewType cover them
     * without an else branch.
     */
    sealed class MeetingContentParticipantItem {
        data class HeaderItem(val header: ParticipantListGroupHeader) :
            MeetingContentParticipantItem()

        data class ParticipantItem(val participant: ParticipantListItem) :
            MeetingContentParticipantItem()

        data class PlaceHolderItem(val participant: ParticipantListItem) :
            MeetingContentParticipantItem()

        data class GroupControlItem(val control: ParticipantListInGroupControl) :
            MeetingContentParticipantItem()
    }

    /**
     * Replaces the whole list; ListAdapter diffs it against the current one on a background thread
     * before updating rows.
     */
    fun setData(list: List<ParticipantListGroup>) {
        submitList(list.flatMap { group ->
            val items = mutableListOf<MeetingContentParticipantItem>()
            with(group) {
                // Every group always starts with its header row, even when it contributes no other
                // rows.
                items.add(MeetingContentParticipantItem.HeaderItem(groupHeader))
                // A hidden in-group control means the participants are listed; otherwise the
                // control row stands in for them all. For example, a group of three participants
                // gives header plus three rows (4) when hidden, and header plus control (2) when
                // shown.
                if (inGroupControl.isHidden) {
                    // Item types other than Participant and Placeholder map to null and are
                    // dropped, so they never reach the adapter.
                    participants.mapNotNull { participant ->
                        when (participant.itemType) {
                            ParticipantListItemType.Participant -> {
                                MeetingContentParticipantItem.ParticipantItem(participant)
                            }
                            ParticipantListItemType.Placeholder -> {
                                MeetingContentParticipantItem.PlaceHolderItem(participant)
                            }
                            else -> null
                        }
                    }.forEach {
                        items.add(it)
                    }
                } else {
                    items.add(MeetingContentParticipantItem.GroupControlItem(inGroupControl))
                }
            }
            return@flatMap items
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch only triggers if a view type is returned that this table lacks.
        return when (viewType) {
            ITEM_TYPE_HEADER ->
                HeaderItemViewHolder(MeetingContainerParticipantHeaderBinding.inflate(inflater,
                    parent,
                    false))
            ITEM_TYPE_PARTICIPANT ->
                ParticipantItemViewHolder(MeetingContainerParticipantBinding.inflate(inflater,
                    parent,
                    false))
            ITEM_TYPE_GROUP_CONTROL ->
                GroupControlItemViewHolder(
                    MeetingContainerParticipantGroupControlBinding.inflate(inflater, parent, false))
            ITEM_TYPE_PLACE_HOLDER ->
                PlaceHolderItemViewHolder(MeetingContainerParticipantPlaceholderBinding.inflate(
                    inflater,
                    parent,
                    false))
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only because getItemViewType assigned this holder's type from the same
        // item subtype; a mismatch would throw ClassCastException.
        when (holder) {
            is HeaderItemViewHolder ->
                holder.bind(getItem(position) as MeetingContentParticipantItem.HeaderItem)
            is ParticipantItemViewHolder ->
                holder.bind(getItem(position) as MeetingContentParticipantItem.ParticipantItem)
            is GroupControlItemViewHolder ->
                holder.bind(getItem(position) as MeetingContentParticipantItem.GroupControlItem)
            is PlaceHolderItemViewHolder ->
                holder.bind(getItem(position) as MeetingContentParticipantItem.PlaceHolderItem)
        }
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is MeetingContentParticipantItem.HeaderItem -> ITEM_TYPE_HEADER
        is MeetingContentParticipantItem.ParticipantItem -> ITEM_TYPE_PARTICIPANT
        is MeetingContentParticipantItem.GroupControlItem -> ITEM_TYPE_GROUP_CONTROL
        is MeetingContentParticipantItem.PlaceHolderItem -> ITEM_TYPE_PLACE_HOLDER
    }

    class ParticipantDiffCallback :
        DiffUtil.ItemCallback<MeetingContentParticipantItem>() {

        override fun areItemsTheSame(
            oldItem: MeetingContentParticipantItem,
            newItem: MeetingContentParticipantItem): Boolean = oldItem == newItem

        /**
         * Decides whether an item already on screen needs rebinding, comparing only the fields the
         * holders show.
         */
        override fun areContentsTheSame(
            oldItem: MeetingContentParticipantItem,
            newItem: MeetingContentParticipantItem): Boolean = when {
            // Headers are compared by group name alone, the only field HeaderItemViewHolder
            // displays.
            oldItem is MeetingContentParticipantItem.HeaderItem &&
                    newItem is MeetingContentParticipantItem.HeaderItem -> oldItem.header.groupName.contentEquals(
                newItem.header.groupName)

            // Participants match when every main display element agrees in type, display type and text
            oldItem is MeetingContentParticipantItem.ParticipantItem &&
                    newItem is MeetingContentParticipantItem.ParticipantItem -> {
                // Lists of different length differ at once; this also keeps the indexed lookups
                // below within bounds.
                if (oldItem.participant.mainDisplayElements.size == newItem.participant.mainDisplayElements.size) {
                    // Pairs elements by position, so the same elements in a new order count as
                    // changed. For example, [name, role] against [role, name] yields [false,
                    // false], and all() returns false.
                    oldItem.participant.mainDisplayElements.mapIndexed { index, mainElement ->
                        mainElement.elementType == newItem.participant.mainDisplayElements[index].elementType
                                && mainElement.displayType == newItem.participant.mainDisplayElements[index].displayType
                                && mainElement.text.contentEquals(newItem.participant.mainDisplayElements[index].text)
                    }.all {
                        it
                    }
                } else {
                    false
                }
            }

            // Control rows match when both the label text and the button text agree, which are the
            // two strings the holder shows.
            oldItem is MeetingContentParticipantItem.GroupControlItem &&
                    newItem is MeetingContentParticipantItem.GroupControlItem -> {
                oldItem.control.label.text.contentEquals(
                    newItem.control.label.text) && oldItem.control.button.text.contentEquals(
                    newItem.control.button.text)
            }

            else -> false
        }
    }

    inner class ParticipantItemViewHolder(private val binding: MeetingContainerParticipantBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills the data-binding variables and views for one participant row.
         */
        fun bind(item: MeetingContentParticipantItem.ParticipantItem) {
            with(binding) {
                // The binding needs a lifecycle owner so the avatar it observes can update the
                // view.
                lifecycleOwner = viewLifecycleOwner
                avatar = avatarViewModel.getContactAvatarByUuid(item.participant.contactId.toUuid(),
                    ImageSize.Small)
                // The flags are reset on every bind because holders are recycled; without this, a
                // row could keep the role or domain shown for an earlier participant.
                showNotSignedIn = false
                showRole = false
                showDomain = false
                // Only the first DisplayName element is used; if none exists, the name view keeps
                // whatever text it already had.
                item.participant.mainDisplayElements.firstOrNull { mainElement ->
                    mainElement.elementType == ParticipantListItemElementType.DisplayName
                }?.let { nameElement ->
                    participantNameView.text = nameElement.text
                }
                // Each matching sub-element turns its label on. If two elements share a type, the
                // later one's text wins.
                item.participant.subDisplayElements.forEach { subElement ->
                    when (subElement.elementType) {
                        ParticipantListItemElementType.RoleDescription -> {
                            showRole = true
                            participantRole.text = subElement.text
                        }
                        ParticipantListItemElementType.InternalDomain -> {
                            // Internal and external domains share one view and differ only in text
                            // color, so the color must be set on each bind.
                            domain.setTextColor(itemView.context.getColor(R.color.theme_text_secondary_normal_ldt))
                            showDomain = true
                            domain.text = subElement.text
                        }
                        ParticipantListItemElementType.ExternalDomain -> {
                            domain.setTextColor(itemView.context.getColor(R.color.roster_domain_text_color))
                            showDomain = true
                            domain.text = subElement.text
                        }
                        // Unverified elements show the not-signed-in label with the element's own
                        // text.
                        ParticipantListItemElementType.Unverified -> {
                            showNotSignedIn = true
                            participantNotSignedInLabel.text = subElement.text
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    inner class HeaderItemViewHolder(private val binding: MeetingContainerParticipantHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MeetingContentParticipantItem.HeaderItem) {
            binding.headerTitle.text = item.header.groupName
        }
    }

    /**
     * Not an inner class, since it uses no adapter fields; it shows the participant's placeholder
     * string in the header-styled view.
     */
    class PlaceHolderItemViewHolder(private val binding: MeetingContainerParticipantPlaceholderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MeetingContentParticipantItem.PlaceHolderItem) {
            with(binding) {
                headerTitle.text = item.participant.placeholderString
            }
        }
    }

    inner class GroupControlItemViewHolder(private val binding: MeetingContainerParticipantGroupControlBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the label text and hosts a Compose button inside the XML row.
         */
        fun bind(item: MeetingContentParticipantItem.GroupControlItem) {
            binding.startMeetingLabel.text = item.control.label.text
            binding.startMeetingButton.apply {
                // Ties disposal of the composition to the given lifecycle's destruction instead of
                // to the view's detach, so the composition can outlive a recycle.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
                // Calling setContent on each bind replaces the earlier content, so a reused holder
                // shows the current item's button text.
                setContent {
                    WebexTeamsTheme(themeType = toolkitThemeType) {
                        // The visible text comes from the control, while the localized start
                        // string is used only for accessibility.
                        StartMeetingButton(item.control.button.text,
                            itemView.context.getString(com.daltadex.teams.wrapper.R.string.LS_Start))
                    }
                }
            }
        }

        /**
         * Clicking calls the adapter's startMeetingListener. The button colors come from the
         * cobranding helper, which is given the theme's default join-button colors as input.
         */
        @Composable
        fun StartMeetingButton(
            text: String,
            startLabel: String): Unit =
            WebexButton.JoinButton(onClick = { startMeetingListener() },
                text = text,
                contentDescription = startLabel,
                colors = cobrandingColorsHelper.getJoinButtonColors(WebexTeamsTheme.colors.buttonJoinColors))
    }
}
