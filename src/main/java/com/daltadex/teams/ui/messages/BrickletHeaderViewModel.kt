/*
 * Derives a group header's display state from one Bricklet: favourite and collapse controls, the
 * arrow drawable, bold title choice, a notification icon resource and its accessibility text.
 * Every member is a getter that reads the bricklet each time, so nothing is cached and results
 * follow the bricklet's current fields.
 */
package com.daltadex.teams.ui.messages

import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.GroupHeaderIcon
import com.daltadex.scf.commonhead.models.UiNotificationState
import com.daltadex.teams.palette.R

class BrickletHeaderViewModel
internal constructor(private val bricklet: Bricklet): ViewModel() {

    val isFavouriteIconVisible: Boolean get() = bricklet.groupHeaderIcon == GroupHeaderIcon.Favourites

    val isCollapseButtonVisible: Boolean get() = bricklet.isCollapsible

    val isExpanded: Boolean get() = bricklet.isExpanded

    @get:DrawableRes
    val collapseButtonDrawableId: Int
        get() {
            // Expanded shows the up arrow and collapsed shows the down arrow, so the arrow points
            // the way a tap would move the section.
            return if (bricklet.isExpanded) {
                R.drawable.ic_arrow_up_bold
            } else {
                R.drawable.ic_arrow_down_bold
            }
        }

    // Bold only while unread and collapsed: an UnreadMention header is bold when collapsed and
    // regular once expanded.
    fun useBoldHeaderTitle(): Boolean = isUnread && !bricklet.isExpanded

    @get:DrawableRes
    val notificationIconDrawableId: Int
        get() {
            // Send errors, self-added and presence-blocked states take precedence over the notification state icon
            var result =
                when {
                    bricklet.hasMessageSendError -> com.daltadex.teams.R.drawable.ic_priority_badge_filled
                    bricklet.uiNotificationState == UiNotificationState.UnreadSelfAddedToSpace -> R.drawable.ic_enter_room_bold
                    // A blocked room that is muted skips this branch and falls through to the
                    // muted icon below.
                    bricklet.isPresenceBlocked  && bricklet.uiNotificationState != UiNotificationState.MutedRoom && bricklet.uiNotificationState != UiNotificationState.MutedRoomWithUnreadMessage -> com.daltadex.teams.R.drawable.ic_blocked_regular
                    else -> 0
                }

            // Zero means no overriding state matched, so only then is the notification state
            // consulted.
            if (result != 0) return result

            // States not listed, such as UnreadMessage or Default, give 0, which callers treat as
            // no icon.
            result = when (bricklet.uiNotificationState) {
                UiNotificationState.DraftMessage -> R.drawable.ic_draft_indicator_bold
                UiNotificationState.MutedRoom, UiNotificationState.MutedRoomWithUnreadMessage -> R.drawable.ic_alert_muted_bold
                UiNotificationState.UnreadMention -> R.drawable.ic_mention_bold
                UiNotificationState.UnreadAllMention -> R.drawable.ic_announcement_bold
                UiNotificationState.AlertOnAllMessages -> R.drawable.ic_alert_bold
                UiNotificationState.ImportantUnreadMessage -> com.daltadex.teams.R.drawable.unread_dot
                else -> 0
            }
            return result
        }

    val notificationContentDescription: String
        get() = bricklet.uiNotificationAccessibility

    private val isUnread: Boolean get() =
        when (bricklet.uiNotificationState) {
            // DraftMessage, MutedRoom and AlertOnAllMessages are absent, so those states never
            // make the title bold.
            UiNotificationState.UnreadMessage,
            UiNotificationState.MutedRoomWithUnreadMessage,
            UiNotificationState.ImportantUnreadMessage,
            UiNotificationState.UnreadMention,
            UiNotificationState.UnreadAllMention,
            UiNotificationState.UnreadSelfAddedToSpace -> true
            else -> false
        }
}
