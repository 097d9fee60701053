/*
 * Shows meeting containers as cards in a RecyclerView and sends every user action to
 * meetingRecordingActions. The ListAdapter diffs each new list with MeetingRecordingsDiffCallback,
 * and each RecordingItemViewHolder fills its card from the item's MeetingContainerInfo. Each card
 * also gets a nested adapter that draws one Compose button per container action. A tap opens the
 * summaries tab. A long press opens a popup built from the enabled recordingsActivity entries and
 * highlights the card. The adapter-wide currentlySelectedContainer field tracks the highlight, and
 * it is cleared when the popup is dismissed or before the next popup opens.
 */
package com.daltadex.teams.ui.meetings.recordings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.MeetingContainerInfoButtonAction
import com.daltadex.scf.commonhead.models.MeetingContainerInfoButtonActionType
import com.daltadex.scf.commonhead.models.RecordingActivity
import com.daltadex.scf.commonhead.models.RecordingActivityType
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.ListItemMeetingRecordingBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.meetingrecap.screens.MeetingRecapTab
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.util.ResourceUtils

/**
 * recordingsActivity is fixed when the adapter is built, so every card's long-press popup offers
 * the same options in the same order.
 */
class MeetingRecordingsAdapter(
    val context: Context,
    val meetingRecordingActions: MeetingRecordingActions,
    val recordingsActivity: List<RecordingActivity>,
    val meetingRecordingsViewModel: MeetingRecordingsViewModel,
    val cobrandingColorsHelper: CobrandingColorsHelper
) : ListAdapter<MeetingRecordingItem, MeetingRecordingsAdapter.RecordingItemViewHolder>(MeetingRecordingsDiffCallback()) {

    /**
     * Holds the card highlighted while its popup is open, or null. At most one card is
     * highlighted, because showOptionPopup clears the previous card before it highlights a new
     * one.
     */
    private var currentlySelectedContainer: CardView? = null
    /**
     * Values handed to onRecordingOptionClicked. Each one is mapped from a RecordingActivityType
     * in getActionForActivityType.
     */
    enum class MeetingContainerOptions {
        SHARE_RECORDING,
        OPEN_IN_BROWSER,
        SHOW_IN_CONVERSATION
    }

    class MeetingRecordingsDiffCallback : DiffUtil.ItemCallback<MeetingRecordingItem>() {
        /**
         * Items match only when they compare equal with equals. DiffUtil calls areContentsTheSame
         * only after this returns true.
         */
        override fun areItemsTheSame(oldItem: MeetingRecordingItem, newItem: MeetingRecordingItem): Boolean {
            return oldItem == newItem
        }

        /**
         * Compares times, recording count, total duration, the three titles, whether a shared item
         * is present and the sharer's name. Other fields are not checked. For example, two
         * recordings lists of equal size but with different entries count as the same content.
         */
        override fun areContentsTheSame(oldItem: MeetingRecordingItem, newItem: MeetingRecordingItem): Boolean {
            return (
                    oldItem.meetingContainerInfo.publishedTime == newItem.meetingContainerInfo.publishedTime &&
                            oldItem.meetingContainerInfo.startTime == newItem.meetingContainerInfo.startTime &&
                            oldItem.meetingContainerInfo.endTime == newItem.meetingContainerInfo.endTime &&
                            oldItem.meetingContainerInfo.recordings.size == newItem.meetingContainerInfo.recordings.size &&
                            oldItem.meetingContainerInfo.totalRecordingsDurationMinutes == newItem.meetingContainerInfo.totalRecordingsDurationMinutes &&
                            oldItem.meetingContainerInfo.containerTitle contentEquals newItem.meetingContainerInfo.containerTitle &&
                            oldItem.meetingContainerInfo.longDateTimeIntervalTitle contentEquals newItem.meetingContainerInfo.longDateTimeIntervalTitle &&
                            oldItem.meetingContainerInfo.longDateTimeDurationTitle contentEquals newItem.meetingContainerInfo.longDateTimeDurationTitle &&
                            (oldItem.sharedRecordingItem == null) == (newItem.sharedRecordingItem == null) &&
                            oldItem.sharedRecordingItem?.sharerName contentEquals newItem.sharedRecordingItem?.sharerName
                    )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordingItemViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = ListItemMeetingRecordingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecordingItemViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: RecordingItemViewHolder, position: Int, ) {
        val spaceInfoItem = getItem(position)
        holder.bind(spaceInfoItem)
    }

    /**
     * Keeps only enabled activities, in their list order, and makes one menu option from each. If
     * none are enabled the list is empty and showOptionPopup shows nothing.
     */
    private fun getOptionsList(meetingContainerItem: MeetingContainerInfo, popupMenu: WebexPopupMenu): List<WebexPopupMenuOption> =
        recordingsActivity.filter { it.isEnabled }.map {
            WebexPopupMenuOption(
                title = it.title,
                icon = it.type.getDrawableForActivityType(),
                clickAction = it.type.getActionForActivityType(meetingContainerItem) { popupMenu.close() }
            )
        }

    /**
     * Any other type, such as OpenInBrowser, gets 0, which is not a valid Android resource id.
     */
    private fun RecordingActivityType.getDrawableForActivityType(): Int = when(this) {
        RecordingActivityType.Share -> R.drawable.ic_share_c_native_adr_bold
        RecordingActivityType.ShowInConversation -> R.drawable.ic_chat_bold
        else -> 0
    }

    /**
     * Returns a click lambda rather than running the action now. Because the when is used as a
     * value with no else, it must cover every RecordingActivityType. After reporting the choice,
     * the lambda runs callback, which closes the popup.
     */
    private fun RecordingActivityType.getActionForActivityType(meetingContainer: MeetingContainerInfo, callback: () -> Unit): (View) -> Unit = {
        val optionClicked = when(this) {
            RecordingActivityType.Share -> MeetingContainerOptions.SHARE_RECORDING
            RecordingActivityType.ShowInConversation -> MeetingContainerOptions.SHOW_IN_CONVERSATION
            RecordingActivityType.OpenInBrowser -> MeetingContainerOptions.OPEN_IN_BROWSER
        }
        meetingRecordingActions.onRecordingOptionClicked(optionClicked, meetingContainer)
        callback()
    }

    /**
     * Clears any earlier highlight first. A new WebexPopupMenu is built on each long press, and
     * the card is highlighted only when the menu actually has options to show.
     */
    private fun showOptionPopup(anchorView: CardView, meetingContainer: MeetingContainerInfo) {
        setUnselectedBackgroundColor()
        val popupMenu = WebexPopupMenu(context)
        val options = getOptionsList(meetingContainer, popupMenu)
        if (options.isNotEmpty()) {
            popupMenu.showAtView(options, anchorView)
            // The dismiss listener restores the card's normal colour, however the popup was
            // closed.
            popupMenu.setOnDismissListener { setUnselectedBackgroundColor() }
            setSelectedBackgroundColor(anchorView)
        }
    }

    /**
     * Saves the reference before tinting so that setUnselectedBackgroundColor can undo this card
     * later.
     */
    private fun setSelectedBackgroundColor(newSelectedContainer: CardView?) {
        currentlySelectedContainer = newSelectedContainer
        newSelectedContainer?.apply {
            setCardBackgroundColor(ResourceUtils.getAttrColor(this@MeetingRecordingsAdapter.context, R.attr.theme_background_secondary_active))
        }
    }

    /**
     * Does nothing to any card when none is selected. The field is nulled afterwards so the same
     * card is not reset twice.
     */
    private fun setUnselectedBackgroundColor() {
        currentlySelectedContainer?.apply {
            setCardBackgroundColor(ResourceUtils.getAttrColor(this@MeetingRecordingsAdapter.context, R.attr.theme_background_secondary_normal))
        }
        currentlySelectedContainer = null
    }

    /**
     * Inner class so bind can reach meetingRecordingActions and showOptionPopup on the adapter.
     */
    inner class RecordingItemViewHolder(private val binding: ListItemMeetingRecordingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MeetingRecordingItem) =
            binding.run {
            meetingContainerCard.meetingContainerTitle.text = item.meetingContainerInfo.containerTitle
            if (item.showHeader) {
                // Uses endTime, but falls back to publishedTime when endTime is 0. For example,
                // endTime 0 and publishedTime 1700000000000 gives a header formatted from
                // 1700000000000.
                val dateMillis = if (item.meetingContainerInfo.endTime != 0L) item.meetingContainerInfo.endTime else item.meetingContainerInfo.publishedTime
                meetingContainerDate.text = MeetingUtils.getDateInFormat(dateMillis, "EEEE, MMMM dd, yyyy")
            }
            // Visibility is set on every bind because views are recycled. The text is only updated
            // when the header is shown.
            meetingContainerDate.isVisible = item.showHeader
            // Shows the time range only when both times are non-zero. For example, startTime set
            // with endTime 0 hides the time row.
            if (item.meetingContainerInfo.startTime != 0L && item.meetingContainerInfo.endTime != 0L) {
                meetingContainerCard.meetingContainerTime.text = item.meetingContainerInfo.startDateEndDateString
                meetingContainerCard.meetingContainerTime.isVisible = true
            } else {
                meetingContainerCard.meetingContainerTime.isVisible = false
            }
            meetingContainerCard.meetingContainerBackingSpace.apply {
                // An empty or blank backing space name hides the row, so a recycled view does not
                // keep the last card's name.
                if (item.meetingContainerInfo.backingSpaceName.isNotEmptyOrBlank()) {
                    text = item.meetingContainerInfo.backingSpaceName
                    isVisible = true
                } else {
                    isVisible = false
                }
            }

            // A fresh tag adapter is built on every bind, so the buttons always match this item's
            // actions.
            meetingContainerCard.meetingContentTags.adapter = MeetingContainerTagAdapter(item.meetingContainerInfo)

            root.setOnClickListener {
                meetingRecordingActions.openMeetingContent(item.meetingContainerInfo, MeetingRecapTab.SummariesTab)
            }

            // Returns true to consume the long press, so the click listener does not also fire.
            // The popup is anchored to the inner card view, which is the view that gets the
            // highlight.
            root.setOnLongClickListener {
                showOptionPopup(meetingContainerCard.meetingContainerCard, item.meetingContainerInfo)
                true
            }
        }

        private fun isSingleRecordingContainer(meetingContainer: MeetingContainerInfo) =
            meetingContainer.recordings.size == 1

        /**
         * Reads meetingContainerInfo.actions both for the item count and for each position, one
         * button per action.
         */
        inner class MeetingContainerTagAdapter(private val meetingContainerInfo: MeetingContainerInfo) :
            RecyclerView.Adapter<MeetingContainerTagAdapter.MeetingContentTagViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingContentTagViewHolder {
                val composeView = ComposeView(parent.context)
                return MeetingContentTagViewHolder(composeView)
            }

            override fun onBindViewHolder(holder: MeetingContentTagViewHolder, position: Int) {
                holder.bind(meetingContainerInfo.actions[position])
            }

            override fun getItemCount(): Int {
                return meetingContainerInfo.actions.size
            }

            inner class MeetingContentTagViewHolder(val composeView: ComposeView): RecyclerView.ViewHolder(composeView) {

                /**
                 * The composition is disposed only when the view tree's lifecycle is destroyed,
                 * not when the view detaches. This lets recycled holders keep their composition
                 * across scrolling.
                 */
                init {
                    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                }

                /**
                 * setContent replaces whatever an earlier bind composed into this recycled view.
                 */
                fun bind(item: MeetingContainerInfoButtonAction) {
                    composeView.setContent {
                        ButtonInfo(item)
                    }
                }

                /**
                 * Draws the action's outlined button followed by an 8dp spacer, which separates it
                 * from the next tag in the list.
                 */
                @Composable
                fun ButtonInfo(action: MeetingContainerInfoButtonAction) {
                    WebexButton.SecondaryOutlinedButton(
                        onClick = remember(this, action) { { onActionButtonClick(action) } },
                        text = action.buttonInfo.text
                    )
                    Spacer(Modifier.size(8.dp))
                }

                private fun onActionButtonClick(meetingContainerButton: MeetingContainerInfoButtonAction) {
                   // Summaries and Transcript both open the meeting content, each on its own tab.
                   // Recordings and Messages go to their own callbacks.
                   when(meetingContainerButton.actionType) {
                       MeetingContainerInfoButtonActionType.Summaries -> meetingRecordingActions.openMeetingContent(meetingContainerInfo, MeetingRecapTab.SummariesTab)
                       MeetingContainerInfoButtonActionType.Transcript -> meetingRecordingActions.openMeetingContent(meetingContainerInfo, MeetingRecapTab.TranscriptTab)
                       MeetingContainerInfoButtonActionType.Recordings -> meetingRecordingActions.onMeetingRecordingsButtonClicked(meetingContainerInfo)
                       MeetingContainerInfoButtonActionType.Messages -> meetingRecordingActions.onMeetingMessagesButtonClicked(meetingContainerInfo)
                       // These action types trigger nothing. They are only written to the debug
                       // log under the MeetingContainer tag.
                       MeetingContainerInfoButtonActionType.Undefined,
                       MeetingContainerInfoButtonActionType.Join,
                       MeetingContainerInfoButtonActionType.Message,
                       MeetingContainerInfoButtonActionType.Start,
                       MeetingContainerInfoButtonActionType.ContinueTheConversation -> TeamsLogger.debug("MeetingContainer", "Undefined action: ${meetingContainerButton.actionType}")
                   }
                }
            }
        }
    }
}
