package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

private const val iconSize = 24
private val padding = 16.dp
private val clickableAreaPadding = 16.dp
private var startPaddingModifier = Modifier.padding(start = padding)
private var startAndEndPaddingModifier = Modifier.padding(horizontal = padding)

/**
 * Row showing the time zone label with the current zone text as its subtitle.
 */
@Composable
fun TimeZoneSelection(
    timeZoneText: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    SchedulingItemSubTextWithLeadingIcon(
        iconRes = com.daltadex.teams.palette.R.drawable.ic_language_regular,
        title = stringResource(R.string.meeting_scheduler_time_zone),
        subtitle = timeZoneText,
        enabled = enabled,
        modifier = Modifier
            .clickable { onClick() }
            .semantics {
                // The Button role makes accessibility services announce the row as a button rather
                // than as plain text.
                role = Role.Button
            }
            .testTag("meeting_scheduler_time_zone"),
        onClick = onClick
    )
}

@Composable
fun Password(
    passwordText: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    SchedulingItemSubTextWithLeadingIcon(
        iconRes = com.daltadex.teams.palette.R.drawable.ic_secure_lock_regular,
        title = stringResource(R.string.meeting_scheduler_password),
        subtitle = passwordText,
        enabled = enabled,
        modifier = Modifier
            .clickable { onClick() }
            .semantics {
                role = Role.Button
            }
            .testTag("meeting_scheduler_password"),
        onClick = onClick
    )
}

@Composable
fun Recurrence(
    rRuleDescription: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // An empty or whitespace-only rule description shows the localized "none" text instead, so the
    // subtitle never renders blank.
    SchedulingItemSubTextWithLeadingIcon(
        iconRes = com.daltadex.teams.palette.R.drawable.ic_recurring_bold,
        title = stringResource(R.string.meeting_scheduler_recurrence),
        subtitle = if (rRuleDescription.isNotEmptyOrBlank()) rRuleDescription else stringResource(R.string.meeting_scheduler_none),
        enabled = enabled,
        modifier = Modifier
            .clickable { onClick() }
            .semantics {
                role = Role.Button
            }
            .testTag("meeting_scheduler_reccurrence"),
        onClick = onClick
    )
}

@Composable
fun MeetingLink(
    title: String,
    subtitle: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The click modifier here takes enabled and Role.Button directly, so taps are ignored while
    // disabled.
    SchedulingItemSubTextWithLeadingIcon(
        iconRes = com.daltadex.teams.palette.R.drawable.ic_link_regular,
        title = title,
        subtitle = subtitle,
        enabled = enabled,
        modifier = Modifier
            .testTag("meeting_scheduler_meeting_link")
            .clickable(enabled = enabled, role = Role.Button, onClick = { onClick() }),
        onClick = onClick
    )
}

@Composable
fun MeetingSchedulerToolBarContent(
    modifier: Modifier = Modifier,
    titleText: String,
    secondary: Boolean = false,
    primary: Boolean = false,
    closeable: Boolean = false,
    actions: (@Composable RowScope.() -> Unit) = { },
    onNavigationClick: () -> Unit,
) {

    // Precedence is primary, then secondary. When both flags are set, the primary background wins,
    // and when neither is set it also falls back to the primary background.
    val background = when {
        primary -> WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        secondary -> WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
        else -> WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
    }

    // When closeable is true, onNavigationClick becomes the close action of CloseableToolbar.
    // Otherwise it drives the plain Toolbar's navigation button. The same actions slot goes to
    // either toolbar.
    return when {
        closeable -> CloseableToolbar(
            modifier = modifier,
            titleText = titleText,
            background = background,
            onCloseClick = onNavigationClick,
            actions = actions
        )
        else -> Toolbar(
            modifier = modifier,
            titleText = titleText,
            background = background,
            onNavigationClick = onNavigationClick,
            actions = actions
        )
    }
}
