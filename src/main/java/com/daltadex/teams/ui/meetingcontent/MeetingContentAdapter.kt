/*
 * Shows one meeting header row followed by a row for each content tab in a RecyclerView. setData
 * rebuilds the list with the header at position 0 and the tabs after it in their given order, and
 * takes the in-progress flag from the header info; each item kind maps to its own view type and
 * inner view holder. The header holder mixes data binding, plain views and ComposeViews for the
 * labels and action buttons, while the tab holder sets a title that may include the recordings
 * count. Every click is passed to MeetingContentActions, and any change to recordingsCount rebinds
 * all rows.
 */
package com.daltadex.teams.ui.meetingcontent

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.SpaceHeaderInfo
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.ListItemMeetingContentHeaderBinding
import com.daltadex.teams.databinding.ListItemMeetingContentTabBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.button.LabelItem
import com.daltadex.teams.uitoolkit.components.button.LabelTag
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.text.DateFormat

/**
 * isMeetingInProgress begins as the constructor value, and each setData call overwrites it; both
 * holders read it when they bind, so it decides the header time text and which buttons appear.
 */
class MeetingContentAdapter(
    val meetingContentActions: MeetingContentActions,
    private val cobrandingColorsHelper: CobrandingColorsHelper,
    private var isMeetingInProgress: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type ids are produced by getItemViewType and matched in onCreateViewHolder, so
     * the two values must stay distinct.
     */
    companion object {
        private const val ITEM_TYPE_HEADER = 0
        private const val ITEM_TYPE_TAB = 1
    }

    /**
     * Marker type for rows; only the two data classes below are handled, and any other
     * implementation makes getItemViewType throw.
     */
    interface MeetingContentItem

    data class MeetingContentHeader(val spaceHeaderInfo: SpaceHeaderInfo) : MeetingContentItem

    data class MeetingContentTab(val tab: SpaceTabActivity) : MeetingContentItem

    /**
     * Stays empty until the first setData, so getItemCount is 0 until then; after setData, index 0
     * is the header.
     */
    private val items = mutableListOf<MeetingContentItem>()

    /**
     * The setter rebinds every row even when the value does not change; only the tab holder reads
     * it, to put the count in the recordings tab title.
     */
    var recordingsCount = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setData(
        spaceHeaderInfo: SpaceHeaderInfo,
        tabs: List<SpaceTabActivity>,
    ) {
        // The flag is set before notifyDataSetChanged so that the rebound header and buttons use
        // the new state.
        isMeetingInProgress = spaceHeaderInfo.showIsMeetingInProgress
        items.clear()

        items.add(MeetingContentHeader(spaceHeaderInfo))
        tabs.forEach { tab ->
            items.add(MeetingContentTab(tab))
        }

        notifyDataSetChanged()
    }

    /**
     * The header maps to null so list indices match adapter positions; for example, with header,
     * Recordings, Whiteboard, asking for the Whiteboard type returns 2, and a type that is not
     * present returns -1. Only the first matching tab counts.
     */
    fun getTabPosition(activityType: SpaceTabActivityType): Int {
        return items.map { item ->
            when (item) {
                is MeetingContentHeader -> null
                is MeetingContentTab -> item.tab.type
                else -> null
            }
        }.indexOf(activityType)
    }

    override fun getItemCount() = items.size

    /**
     * Each position yields the same type that onCreateViewHolder and onBindViewHolder expect for
     * it.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is MeetingContentHeader -> ITEM_TYPE_HEADER
            is MeetingContentTab -> ITEM_TYPE_TAB
            else -> throw IllegalArgumentException("Unsupported item type")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ITEM_TYPE_HEADER -> {
                // attachToParent is false because RecyclerView attaches the item view itself.
                val binding = ListItemMeetingContentHeaderBinding.inflate(inflater, parent, false)
                MeetingContentHeaderViewHolder(binding)
            }
            ITEM_TYPE_TAB -> {
                val binding = ListItemMeetingContentTabBinding.inflate(inflater, parent, false)
                MeetingContentTabViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The casts are sound only because a holder made for a position's view type is bound to an
        // item of the matching class.
        when (holder) {
            is MeetingContentHeaderViewHolder -> holder.bind(items[position] as MeetingContentHeader)
            is MeetingContentTabViewHolder -> holder.bind(items[position] as MeetingContentTab)
        }
    }

    inner class MeetingContentHeaderViewHolder(val binding: ListItemMeetingContentHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(meetingContentHeader: MeetingContentHeader) {
            // Passes the whole header info to the layout's binding variable; the fields set below
            // are assigned by hand.
            binding.spaceInfo = meetingContentHeader.spaceHeaderInfo

            val webinarLabel = meetingContentHeader.spaceHeaderInfo.webinarTagLabel.text
            val isWebinarLabelHidden = meetingContentHeader.spaceHeaderInfo.webinarTagLabel.isHidden

            // The webinar ComposeView gets content only when the label is not hidden.
            if (!isWebinarLabelHidden) {
                binding.meetingContentWebinarLabel.apply {
                    // The composition is disposed when the view tree's lifecycle owner is
                    // destroyed, not when the view detaches.
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                    )
                    setContent {
                        WebexTheme {
                            LabelItem(
                                webinarLabel,
                                modifier = Modifier.padding(vertical = 4.dp),
                                tag = LabelTag.COBALT,
                                onClick = {},
                            )
                        }
                    }
                }
            }

            val classificationLabel = meetingContentHeader.spaceHeaderInfo.meetingClassificationLabel
            val isClassificationLabelExists = !classificationLabel.isHidden
            val classificationLevel = classificationLabel.level
            TeamsLogger.debug(
                "MeetingRecap",
                "Classification label exists: $isClassificationLabelExists level: $classificationLevel",
            )

            val icon: Int
            val labelTag: LabelTag

            // Both branches call getLabelTagForLevel with the same level; only the icon differs, a
            // people icon for level 0 and a shield for any other level.
            if (classificationLevel == 0) {
                icon = R.drawable.ic_people_bold
                labelTag = MeetingUtils.getLabelTagForLevel(classificationLevel)
            } else {
                icon = R.drawable.ic_shield_bold
                labelTag = MeetingUtils.getLabelTagForLevel(classificationLevel)
            }

            binding.meetingClassificationLabel.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                // Content is set on every bind, but nothing is emitted when the label is hidden,
                // which leaves this ComposeView empty.
                setContent {
                    WebexTheme {
                        if (isClassificationLabelExists) {
                            LabelItem(
                                icon,
                                name = classificationLabel.text,
                                modifier = Modifier.padding(vertical = 4.dp),
                                tag = labelTag,
                                onClick = {},
                            )
                        }
                    }
                }
            }

            // A positive startDate is passed to DateFormat.format, which reads a Number as epoch
            // milliseconds, and is shown in FULL style for the default locale; zero or a negative
            // value falls back to the ready-made meetingDate string.
            binding.meetingDate.text =
                if (meetingContentHeader.spaceHeaderInfo.startDate > 0) {
                    val format = java.text.DateFormat.getDateInstance(DateFormat.FULL)
                    format.format(meetingContentHeader.spaceHeaderInfo.startDate)
                } else {
                    meetingContentHeader.spaceHeaderInfo.meetingDate
                }

            // The in-progress state takes priority over meetingTime; each branch sets its own
            // color, so a recycled view does not keep the color from an earlier bind.
            if (isMeetingInProgress) {
                binding.meetingTime.text =
                    binding.root.resources.getString(com.daltadex.teams.wrapper.R.string.LS_InProgress)
                binding.meetingTime.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        com.daltadex.teams.R.color.theme_text_success_normal_ldt,
                    ),
                )
                binding.meetingTime.visibility = View.VISIBLE
            } else if (meetingContentHeader.spaceHeaderInfo.meetingTime.isNotEmptyOrBlank()) {
                binding.meetingTime.text = meetingContentHeader.spaceHeaderInfo.meetingTime
                binding.meetingTime.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        com.daltadex.teams.R.color.theme_text_secondary_normal_ldt,
                    ),
                )
                binding.meetingTime.visibility = View.VISIBLE
            } else {
                binding.meetingTime.visibility = View.GONE
            }

            // The OR adds underlining and keeps any paint flags already set.
            binding.meetingSpace.paintFlags = binding.meetingSpace.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.meetingSpace.setOnClickListener {
                meetingContentActions.openBackingSpace()
            }

            // The action buttons are composed only when TestUtils.isTest() returns false.
            if (!TestUtils.isTest()) {
                setButtonsLayout(meetingContentHeader)
            }

            // Runs after the visible texts are set, and sets content descriptions from the header
            // info itself.
            setupAccessibility(meetingContentHeader.spaceHeaderInfo)
        }

        /**
         * Composes one of three outcomes: Message plus Join while in progress, a single
         * continue-the-conversation button when not in progress and that option is enabled, or
         * nothing.
         */
        private fun setButtonsLayout(meetingContentHeader: MeetingContentHeader) {
            binding.buttonsComposeView.setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    if (isMeetingInProgress) {
                        Row(
                            modifier = Modifier.absolutePadding(top = 12.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            WebexButton.SecondaryOutlinedButtonWithIcon(
                                onClick = { meetingContentActions.openMeetingMessages() },
                                text = binding.root.resources.getString(com.daltadex.teams.R.string.message),
                                icon = com.daltadex.teams.R.drawable.ic_chat,
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            WebexButton.JoinButton(
                                onClick = { meetingContentActions.join() },
                                text = binding.root.resources.getString(com.daltadex.teams.wrapper.R.string.LS_Join),
                                colors = cobrandingColorsHelper.getJoinButtonColors(
                                    WebexTeamsTheme.colors.buttonJoinColors,
                                ),
                            )
                        }
                    }
                    // This is false whenever the first row was composed, so the two rows never
                    // appear together.
                    if (isMeetingInProgress.not() && meetingContentHeader.spaceHeaderInfo.continueTheConversation.isEnabled) {
                        Row(
                            modifier = Modifier.absolutePadding(top = 12.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            WebexButton.PrimaryButton(
                                onClick = { meetingContentActions.openMeetingMessages() },
                                text = meetingContentHeader.spaceHeaderInfo.continueTheConversation.text,
                                contentDescription = binding.root.context.getString(
                                    com.daltadex.teams.R.string.meeting_container_accessibility_continue_the_conversation,
                                    meetingContentHeader.spaceHeaderInfo.continueTheConversation.text,
                                ),
                                colors = cobrandingColorsHelper.getPrimaryButtonColors(
                                    WebexTeamsTheme.colors.buttonPrimaryColors,
                                ),
                            )
                        }
                    }
                }
            }
        }

        private fun setupAccessibility(spaceHeaderInfo: SpaceHeaderInfo) {
            with(binding.root.context) {
                binding.meetingName.contentDescription = getString(
                    com.daltadex.teams.R.string.meeting_container_accessibility_heading_content_description,
                    spaceHeaderInfo.title.text,
                )

                // Uses the same heading template as the name but fills it with meetingDate, not
                // the time text shown in this view.
                binding.meetingTime.contentDescription = getString(
                    com.daltadex.teams.R.string.meeting_container_accessibility_heading_content_description,
                    spaceHeaderInfo.meetingDate,
                )

                binding.meetingSpace.contentDescription = getString(
                    com.daltadex.teams.R.string.meeting_container_accessibility_go_to_space,
                    spaceHeaderInfo.backingSpace.text,
                )
            }
        }
    }

    inner class MeetingContentTabViewHolder(val binding: ListItemMeetingContentTabBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(meetingContentTab: MeetingContentTab) {
            // For example, a recordings tab with recordingsCount 3 gets the formatted label with
            // text and count, while a count of 0 or any other tab type keeps tab.text unchanged.
            val tabTextTitle =
                if (shouldShowRecordingsTabWithCount(meetingContentTab)) {
                    binding.root.context.getString(
                        com.daltadex.teams.R.string.meeting_container_recordings_tab_label,
                        meetingContentTab.tab.text,
                        recordingsCount,
                    )
                } else {
                    meetingContentTab.tab.text
                }
            // When no count is added, tab.text must be non-null, or the assertion throws while
            // binding.
            binding.meetingContentTabTitle.text = tabTextTitle!!
            binding.root.contentDescription = binding.root.context.getString(
                com.daltadex.teams.R.string.meeting_container_accessibility_meeting_content_tab,
                tabTextTitle,
            )
            binding.root.setOnClickListener {
                meetingContentActions.openTab(meetingContentTab.tab)
            }
            // The coachmark is requested on every bind while the flag is set, including rebinds
            // caused by recordingsCount or setData.
            if (meetingContentTab.tab.showCoachmark) {
                meetingContentActions.showCoachmark(meetingContentTab.tab.type)
            }
        }

        /**
         * The count is shown only for MeetingRecordings tabs and only when it is non-zero.
         */
        private fun shouldShowRecordingsTabWithCount(meetingContentTab: MeetingContentTab): Boolean {
            return meetingContentTab.tab.type == SpaceTabActivityType.MeetingRecordings && recordingsCount != 0
        }
    }
}
