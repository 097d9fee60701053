/*
 * Computes the display values for one Bricklet row once, at construction: header font and color,
 * subheader color and visibility, send-failure and presence-blocked indicators, and the
 * notification icon with its visibility, tint and description. All but the tint are vals fixed
 * from the bricklet and context, so a changed bricklet needs a new instance. setNotificationColors
 * recomputes only the tint. Properties initialise in declaration order, so the private flags at
 * the top must come before the values that read them.
 */
package com.daltadex.teams.ui.messages

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.UiNotificationState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.ResourceUtils

class BrickletViewModel internal constructor(
        val context: Context,
        val avatar: LiveData<Avatar>,
        val bricklet: Bricklet,
        val cobrandingColorsHelper: CobrandingColorsHelper): ViewModel() {

    private val isUnread: Boolean = isUnread(bricklet.uiNotificationState)
    /**
     * A row counts as a meeting when its callId parses as a valid UUID.
     */
    private val meetingBricklet: Boolean = isValidUuid(bricklet.callId)
    private val mutedOrAlertAll: Boolean = isMutedOrAlertAll(bricklet.uiNotificationState)
    private val overdueReminder: Boolean = hasOverdueReminder(bricklet.uiNotificationState)

    /**
     * Bold only for unread rows that are not meetings; a meeting row stays regular even when
     * unread.
     */
    val headerTextTypeface: Typeface? =
            ResourcesCompat.getFont(context,
                if (isUnread && !meetingBricklet)
                    R.font.roboto_bold
                else
                    R.font.roboto_regular)

    /**
     * Primary text color for unread or meeting rows, secondary otherwise; an already-read meeting
     * row therefore gets the primary color but a regular font.
     */
    val headerTextColor: Int =
            ContextCompat.getColor(
                context,
                context.resolveAttribute(if (isUnread || meetingBricklet)
                    com.daltadex.teams.palette.R.attr.theme_text_primary_normal
                else
                    com.daltadex.teams.palette.R.attr.theme_text_secondary_normal))

    val failedSendIndicator: Int =
            if (bricklet.hasMessageSendError) View.VISIBLE else View.GONE

    /**
     * Meeting rows always use the secondary text color. Other rows use the bricklet's own color
     * string only when there is subheader text and the string is non-blank, passing the subtitle
     * attribute as the default. Otherwise they use the subtitle attribute's color.
     */
    val subHeaderColor: Int =
            if (meetingBricklet) {
                ContextCompat.getColor(
                    context,
                    context.resolveAttribute(com.daltadex.teams.palette.R.attr.theme_text_secondary_normal)
                )
            } else if (bricklet.subHeaderText.isNotEmpty() && bricklet.subHeaderColor.isNotBlank()) {
                context.getTeamsColorOrDefault(bricklet.subHeaderColor, R.attr.space_list_space_subtitle_color)
            } else {
                ContextCompat.getColor(
                    context,
                    context.resolveAttribute(R.attr.space_list_space_subtitle_color)
                )
            }

    /**
     * The PresenceBlocking branch does not read notificationIcon, so this value is correct even
     * though it is initialised before that icon.
     */
    val presenceBlockedVisibility: Int =
            getIconVisibility(IconType.PresenceBlocking)

    val subHeaderVisibility: Int =
            if (bricklet.subHeaderText.isEmpty()) View.GONE else View.VISIBLE

    val notificationIcon: Drawable? =
            getNotificationIcon(context, bricklet.uiNotificationState)

    /**
     * Must be declared after notificationIcon, because the Notification branch tests it for null;
     * moved earlier, it would see null and always be GONE.
     */
    val notificationIconVisibility: Int =
            getIconVisibility(IconType.Notification)

    val notificationIconContentDescription: String =
            getNotificationIconContentDescription(bricklet.uiNotificationState)

    @ColorInt
    var notificationIconTintColor: Int = getNotificationIconColor(context)

    fun setNotificationColors() {
        // Uses the stored context and the current cobranding helper value, so calling it picks up
        // the latest values of both.
        notificationIconTintColor = getNotificationIconColor(context)
    }

    private fun getIconVisibility(iconType: IconType): Int {
        return when (iconType) {
            // Both icons are hidden whenever the join button is shown. isPresenceBlocked makes the
            // two icons mutually exclusive.
            IconType.PresenceBlocking -> if (isPresenceBlocked && bricklet.joinButton.isHidden) View.VISIBLE else View.GONE
            IconType.Notification -> if (!isPresenceBlocked && null != notificationIcon && bricklet.joinButton.isHidden) View.VISIBLE else View.GONE
        }
    }

    /**
     * Checks run in order: a draft gets secondary text, muted or alert-all gets the mute tint, an
     * overdue reminder gets the error color, and every other state falls back to the cobranding
     * main-list indicator.
     */
    private fun getNotificationIconColor(context: Context): Int {
        if (bricklet.uiNotificationState == UiNotificationState.DraftMessage) {
            return ContextCompat.getColor(
                context,
                context.resolveAttribute(com.daltadex.teams.palette.R.attr.theme_text_secondary_normal)
            )
        }
        if (mutedOrAlertAll) {
            return ResourceUtils.getAttrColor(context, R.attr.space_list_mute_indicator_tint)
        }
        if (overdueReminder) {
            return ResourceUtils.getAttrColor(context, com.daltadex.teams.palette.R.attr.theme_text_error_normal)
        }
        return cobrandingColorsHelper.mainListIndicator
    }

    /**
     * A getter with no backing field, so reading it during initialisation above is not affected by
     * declaration order.
     */
    private val isPresenceBlocked: Boolean get() = bricklet.isPresenceBlocked

    private fun getNotificationIcon(context: Context, notificationState: UiNotificationState): Drawable? {
        // This when is exhaustive with no else, so adding a UiNotificationState fails to compile
        // until it is mapped here; null means no icon.
        val iconResourceId = when (notificationState) {
            UiNotificationState.Default, UiNotificationState.UnreadMessage,
            UiNotificationState.NotifyMeWhenAvailable -> null
            UiNotificationState.ImportantUnreadMessage -> R.drawable.unread_dot
            UiNotificationState.OverdueReminder -> R.drawable.ic_alert_active_filled
            UiNotificationState.UnreadMention -> com.daltadex.teams.palette.R.drawable.ic_mention_bold
            UiNotificationState.UnreadAllMention -> com.daltadex.teams.palette.R.drawable.ic_announcement_bold
            UiNotificationState.UnreadSelfAddedToSpace -> com.daltadex.teams.palette.R.drawable.ic_enter_room_bold
            UiNotificationState.MutedRoomWithUnreadMessage -> com.daltadex.teams.palette.R.drawable.ic_alert_muted_bold
            UiNotificationState.MutedRoom -> com.daltadex.teams.palette.R.drawable.ic_alert_muted_bold
            UiNotificationState.AlertOnAllMessages -> com.daltadex.teams.palette.R.drawable.ic_alert_bold
            UiNotificationState.DraftMessage -> com.daltadex.teams.palette.R.drawable.ic_draft_indicator_bold
            // Send-error and presence-blocked states get no notification icon; those rows rely on
            // failedSendIndicator and presenceBlockedVisibility instead.
            UiNotificationState.MessageSendError, UiNotificationState.MessageSendErrorWithUnreadMessage,
            UiNotificationState.PresenceBlocked, UiNotificationState.PresenceBlockedWithUnreadMessage -> null
        }
        // The drawable is resolved against the context's theme, so themed attributes inside it
        // follow the current theme.
        return iconResourceId?.let { ImageUtils.getDrawable(context.getResources(), it, context.getTheme()) }
    }

    private fun getNotificationIconContentDescription(notificationState: UiNotificationState): String {
        return when (notificationState) {
            // Only these two states give an empty description. Every other state uses the
            // bricklet's accessibility text, even states such as UnreadMessage that show no icon.
            UiNotificationState.Default, UiNotificationState.NotifyMeWhenAvailable -> ""
            UiNotificationState.ImportantUnreadMessage, UiNotificationState.OverdueReminder, UiNotificationState.UnreadMention,
            UiNotificationState.UnreadAllMention, UiNotificationState.UnreadSelfAddedToSpace,
            UiNotificationState.MutedRoomWithUnreadMessage, UiNotificationState.MutedRoom, UiNotificationState.AlertOnAllMessages,
            UiNotificationState.DraftMessage, UiNotificationState.UnreadMessage, UiNotificationState.MessageSendError,
            UiNotificationState.MessageSendErrorWithUnreadMessage, UiNotificationState.PresenceBlocked,
            UiNotificationState.PresenceBlockedWithUnreadMessage -> bricklet.uiNotificationAccessibility
        }
    }

    private fun isMutedOrAlertAll(notificationState: UiNotificationState): Boolean {
        return when (notificationState) {
            UiNotificationState.MutedRoom, UiNotificationState.AlertOnAllMessages, UiNotificationState.MutedRoomWithUnreadMessage -> true
            else -> false
        }
    }

    private fun hasOverdueReminder(notificationState: UiNotificationState): Boolean {
        return notificationState == UiNotificationState.OverdueReminder
    }

    /**
     * Unlike the header model's check, this one counts the send-error and presence-blocked unread
     * variants as unread, which affects the header font and color.
     */
    private fun isUnread(notificationState: UiNotificationState): Boolean {
        return when (notificationState) {
            UiNotificationState.UnreadMessage, UiNotificationState.MutedRoomWithUnreadMessage, UiNotificationState.ImportantUnreadMessage,
            UiNotificationState.UnreadMention, UiNotificationState.UnreadAllMention,
            UiNotificationState.MessageSendErrorWithUnreadMessage, UiNotificationState.PresenceBlockedWithUnreadMessage,
            UiNotificationState.UnreadSelfAddedToSpace -> true
            else -> false
        }
    }

    companion object {

        /**
         * Selects which rule getIconVisibility applies.
         */
        private enum class IconType {
            Notification, PresenceBlocking
        }
    }

}
