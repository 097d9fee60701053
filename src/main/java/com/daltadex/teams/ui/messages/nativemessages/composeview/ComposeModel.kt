/*
 * Sample data and shared values for the compose area: a list of space indicators, a list of
 * compose options, the width that separates compact from regular option layout, and two theme
 * colours for option icons. The colour getters are composable, so they can only be read during
 * composition.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.widget.webexColors

/**
 * Seven sample indicators, one for each type listed. Tint holds a theme attribute id, not a
 * colour, so it must be resolved against a theme before drawing. The peek-mode icon is the only
 * one taken from the app's own resources instead of the palette's.
 */
val fakeSpaceIndicators =
    listOf(
        SpaceIndicator(
            type = SpaceIndicatorType.Blocked,
            iconResId = R.drawable.ic_blocked_bold,
            contentDescription = com.daltadex.teams.R.string.accessibility_block_contact,
            tint = R.attr.theme_text_secondary_normal,
        ),
        SpaceIndicator(
            type = SpaceIndicatorType.DataClassification,
            iconResId = R.drawable.ic_shield_bold,
            contentDescription = com.daltadex.teams.R.string.space_policy_classification,
            tint = R.attr.theme_text_error_normal,
        ),
        SpaceIndicator(
            type = SpaceIndicatorType.AnnouncementIcon,
            iconResId = R.drawable.ic_announcement_bold,
            contentDescription = com.daltadex.teams.R.string.announcement_mode,
            tint = R.attr.theme_text_secondary_normal,
        ),
        SpaceIndicator(
            type = SpaceIndicatorType.InPeekMode,
            iconResId = com.daltadex.teams.R.drawable.ic_hide,
            contentDescription = com.daltadex.teams.R.string.accessibility_peek_mode_icon,
            tint = R.attr.theme_text_secondary_normal,
        ),
        SpaceIndicator(
            type = SpaceIndicatorType.Sms,
            iconResId = R.drawable.ic_sms_message_bold,
            contentDescription = com.daltadex.teams.R.string.accessibility_sms_icon,
            tint = R.attr.theme_text_secondary_normal,
        ),
        SpaceIndicator(
            type = SpaceIndicatorType.ExternalParticipant,
            iconResId = R.drawable.ic_external_user_bold,
            contentDescription = com.daltadex.teams.R.string.external_user_present_direct_chat,
            tint = R.attr.theme_text_warning_normal,
        ),
        SpaceIndicator(
            type = SpaceIndicatorType.PublicSpace,
            iconResId = R.drawable.ic_contact_group_bold,
            contentDescription = com.daltadex.teams.R.string.accessibility_public_space_input_icon,
            tint = R.attr.theme_text_accent_normal,
        ),
    )

/**
 * Eight options in display order. The bottom sheet preview passes this list in, and its four fixed
 * columns lay it out as two full rows.
 */
val fakeComposeOptions =
    listOf(
        ComposeViewOption.Photos,
        ComposeViewOption.Camera,
        ComposeViewOption.GIFs,
        ComposeViewOption.Files,
        ComposeViewOption.Mention,
        ComposeViewOption.ScheduleSend,
        ComposeViewOption.Bitmoji,
        ComposeViewOption.AiAction,
    )
/**
 * A panel width strictly below this value selects compact mode. A width of exactly 388.dp, as the
 * preview uses, is not compact.
 */
val optionPanelCompactModeMaxWidth = 388.dp
/**
 * The getter is composable because webexColors is read inside it, so the value is looked up on
 * each read rather than stored.
 */
val composeOptionIconBackgroundColor
    @Composable
    get() = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal

val composeOptionIconTintColor
    @Composable
    get() = webexColors.themeTextColors.themeTextSecondaryNormal
