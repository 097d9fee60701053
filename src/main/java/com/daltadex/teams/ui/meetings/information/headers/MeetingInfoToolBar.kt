/*
 * Builds the toolbars at the top of the meeting information screen: one for attendees, a host
 * variant with a single options button, and a host variant with its own dropdown menu. Each one
 * picks a background from `secondaryBackground`, hands the title, back icon and actions to
 * `CloseableToolbar`, and shows the back icon only when `hideNavigationIcon` is false. The menu
 * variants keep a remembered `displayMenu` flag. The dots button toggles it, and a dismiss or any
 * item click clears it. Each menu item clears the flag, sends its `MeetingsTelemetry` event and
 * only then invokes the caller's callback.
 */
package com.daltadex.teams.ui.meetings.information.headers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Attendee toolbar whose action area depends on `deleteSelfButton`. If that button is both visible
 * and enabled, the dots button opens a menu with Share and Delete. Otherwise a single share icon
 * calls `actionClick` directly. The title switches to the webinar string whenever the webinar tag
 * is visible.
 */
@Composable
fun MeetingInfoAttendeeToolbar(secondaryBackground: Boolean = false, hideNavigationIcon: Boolean = false, meetingDetails: MeetingDetails, navigateUp: () -> Unit, actionClick: () -> Unit, deleteOptionClicked: () -> Unit = {}) {
    // The menu starts closed. Because this is `remember` rather than `rememberSaveable`, the open
    // state survives recomposition but resets if the composable leaves the composition.
    var displayMenu by remember { mutableStateOf(false) }
    // Both conditions must hold. For example, `isHidden = false` with `isEnabled = false` gives
    // false, so the plain share icon is shown instead of the menu.
    val hasDeleteSelf = meetingDetails.deleteSelfButton.isHidden.not() && meetingDetails.deleteSelfButton.isEnabled
    // The same two grouped-background colours are chosen this way in each toolbar, so a screen can
    // match the toolbar to a primary or secondary grouped surface.
    val backgroundColor = if (secondaryBackground) webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal else webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
    // When `isHidden` is true the generic meeting-information title is used. When it is false,
    // meaning the webinar tag is visible, the webinar-specific title is used.
    val toolbarTitle = when (meetingDetails.webinarTag.isHidden) {
        true -> stringResource(id = com.daltadex.teams.wrapper.R.string.LS_MeetingContentMeetingInformation)
        false -> stringResource(id = R.string.webinar_information_title)
    }
    WebexTheme {
        CloseableToolbar(
            title = toolbarTitle,
            color = backgroundColor,
            descriptionRes = R.string.meeting_info_toolbar_accessibility,
            onNavigate = { navigateUp() },
            iconRes = R.drawable.ic_back_arrow_thin,
            showNavigation = !hideNavigationIcon,
            content = {
                // An attendee who may remove the meeting gets an options menu instead of the plain share button
                if (hasDeleteSelf) {
                    // The click toggles rather than sets the flag, so a second tap on the dots
                    // closes an open menu.
                    AppBarButton(
                        iconId = R.drawable.ic_settings_dots,
                        contentDescription = stringResource(id = R.string.option_menu),
                        onClick = { displayMenu = !displayMenu }
                    )

                    // `wrapContentSize(Alignment.TopEnd)` sizes the box to its content and aligns
                    // it to the end of the toolbar row. This gives the dropdown that spot as its
                    // anchor.
                    Box(
                        modifier = Modifier.wrapContentSize(Alignment.TopEnd),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Visibility is driven only by `displayMenu`. A tap outside the menu or
                        // the system back action reaches `onDismissRequest` and resets the flag.
                        DropdownMenu(
                            expanded = displayMenu,
                            modifier = Modifier.background(webexColors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal),
                            onDismissRequest = { displayMenu = false }
                        ) {
                            // The menu is closed before the callback runs, so it is already shut
                            // if the callback navigates or opens another screen. The share
                            // telemetry is sent on selection, before the caller does any sharing.
                            DropdownMenuItem(
                                onClick = {
                                    displayMenu = false
                                    MeetingsTelemetry.sendMeetingInfoSharedEvent()
                                    actionClick.invoke()
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .semantics(mergeDescendants = true) { role = Role.Button }
                                    .padding(end = 6.dp)
                            ) {
                                Text(text = stringResource(id = R.string.share))
                            }
                            // The delete event is recorded as soon as the item is chosen. Any
                            // confirmation or the actual removal happens inside
                            // `deleteOptionClicked`, after the telemetry has been sent.
                            DropdownMenuItem(
                                onClick = {
                                    displayMenu = false
                                    MeetingsTelemetry.sendMeetingDeletedEvent()
                                    deleteOptionClicked.invoke()
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .semantics(mergeDescendants = true) { role = Role.Button }
                                    .padding(end = 6.dp)
                            ) {
                                Text(text = stringResource(id = R.string.delete))
                            }
                        }
                    }
                } else {
                    // Single share action used when the attendee has no delete option. The width
                    // is fixed at 20dp with 14dp of padding on each side, and the test tag lets UI
                    // tests find this button. It sends the same share telemetry as the menu's
                    // Share item.
                    AppBarButton(
                        iconId = R.drawable.ic_share_c_native_adr_regular,
                        modifier = Modifier
                            .testTag("meeting_information_toolbar")
                            .padding(horizontal = 14.dp)
                            .width(20.dp),
                        contentDescription = stringResource(id = R.string.share),
                        onClick = {
                            MeetingsTelemetry.sendMeetingInfoSharedEvent()
                            actionClick.invoke()
                        }
                    )
                }
            }
        )
    }
}

/**
 * Simpler host overload with no menu state. The dots button forwards straight to `actionClick`
 * without sending any telemetry. The title is always the generic meeting-information string, since
 * there are no meeting details to check for a webinar tag.
 */
@Composable
fun MeetingInfoHostToolbar(secondaryBackground: Boolean = false, hideNavigationIcon: Boolean = false, navigateUp: () -> Unit, actionClick: () -> Unit) {
    val backgroundColor = if (secondaryBackground) webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal else webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
    val toolbarTitle = stringResource(id = com.daltadex.teams.wrapper.R.string.LS_MeetingContentMeetingInformation)
    CloseableToolbar(
        title = toolbarTitle,
        color = backgroundColor,
        descriptionRes = R.string.meeting_info_toolbar_accessibility,
        onNavigate = { navigateUp() },
        iconRes = R.drawable.ic_back_arrow_thin,
        showNavigation = !hideNavigationIcon,
        content = {
            AppBarButton(
                iconId = R.drawable.ic_settings_dots,
                modifier = Modifier
                    .padding(horizontal = 14.dp)
                    .width(20.dp),
                contentDescription = stringResource(id = R.string.option_menu),
                onClick = { actionClick.invoke() }
            )
        }
    )
}

/**
 * Host overload with its own dropdown. Share is always offered, Edit only when `canEdit` is true,
 * and Delete only when `canDelete` is true. With both flags false, the menu opens with Share as
 * its only item.
 */
@Composable
fun MeetingInfoHostToolbar(secondaryBackground: Boolean = false, hideNavigationIcon: Boolean = false, meetingDetails: MeetingDetails, navigateUp: () -> Unit, shareOptionClicked: () -> Unit, editOptionClicked: () -> Unit, deleteOptionClicked: () -> Unit) {
    var displayMenu by remember { mutableStateOf(false) }
    val backgroundColor = if (secondaryBackground) webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal else webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
    val toolbarTitle = when (meetingDetails.webinarTag.isHidden) {
        true -> stringResource(id = com.daltadex.teams.wrapper.R.string.LS_MeetingContentMeetingInformation)
        false -> stringResource(id = R.string.webinar_information_title)
    }
    WebexTheme {
        CloseableToolbar(
            title = toolbarTitle,
            color = backgroundColor,
            descriptionRes = R.string.meeting_info_toolbar_accessibility,
            onNavigate = { navigateUp() },
            iconRes = R.drawable.ic_back_arrow_thin,
            showNavigation = !hideNavigationIcon,
            content = {
                AppBarButton(
                    iconId = R.drawable.ic_settings_dots,
                    contentDescription = stringResource(id = R.string.option_menu),
                    onClick = { displayMenu = !displayMenu }
                )

                Box(
                    modifier = Modifier.wrapContentSize(Alignment.TopEnd),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // This works the same way as the attendee menu: `displayMenu` controls
                    // visibility, and dismissing the menu clears the flag.
                    DropdownMenu(
                        expanded = displayMenu,
                        modifier = Modifier.background(webexColors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal),
                        onDismissRequest = { displayMenu = false }
                    ) {
                        // Share has no permission check and is always the first item.
                        DropdownMenuItem(
                            onClick = {
                                displayMenu = false
                                MeetingsTelemetry.sendMeetingInfoSharedEvent()
                                shareOptionClicked.invoke()
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .semantics(mergeDescendants = true) { role = Role.Button }
                                .padding(end = 6.dp)
                        ) {
                            Text(text = stringResource(id = R.string.share))
                        }

                        // `canEdit` is read on each composition, so the Edit item appears or
                        // disappears on the next recomposition that sees a new value.
                        if (meetingDetails.canEdit) {
                            DropdownMenuItem(
                                onClick = {
                                    displayMenu = false
                                    MeetingsTelemetry.sendMeetingEditedEvent()
                                    editOptionClicked.invoke()
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .semantics(mergeDescendants = true) { role = Role.Button }
                                    .padding(end = 6.dp)
                            ) {
                                Text(text = stringResource(id = R.string.edit))
                            }
                        }

                        // This check is independent of the attendee `deleteSelfButton` logic. For
                        // hosts, only `canDelete` decides whether Delete appears.
                        if (meetingDetails.canDelete) {
                            DropdownMenuItem(
                                onClick = {
                                    displayMenu = false
                                    MeetingsTelemetry.sendMeetingDeletedEvent()
                                    deleteOptionClicked.invoke()
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .semantics(mergeDescendants = true) { role = Role.Button }
                                    .padding(end = 6.dp)
                            ) {
                                Text(text = stringResource(id = R.string.delete))
                            }
                        }
                    }
                }
            }
        )
    }
}

/**
 * Stacks four toolbars in a full-size column under the dark theme so the variants can be compared
 * side by side. Every menu starts closed, so the menu toolbars show only their dots button until
 * the menu is opened in interactive preview.
 */
@Preview
@Composable
private fun MeetingInfoToolbarsPreview(type: ThemeType = ThemeType.DARK) {
    WebexTeamsTheme(type) {
        Column(Modifier.fillMaxSize()) {
            MeetingInfoAttendeeToolbar(
                meetingDetails = MeetingDetails().apply {
                    // Tracing `hasDeleteSelf`: `isHidden = false` makes the first check true, but
                    // `isEnabled = false` makes the result false. This toolbar therefore renders
                    // the single share icon.
                    deleteSelfButton = Button().apply { isHidden = false; isEnabled = false }
                },
                navigateUp = { },
                actionClick = { }
            )

            MeetingInfoAttendeeToolbar(
                meetingDetails = MeetingDetails(),
                navigateUp = { },
                actionClick = { }
            )

            MeetingInfoHostToolbar(
                meetingDetails = MeetingDetails().apply {
                    // With both flags set, opening this toolbar's menu lists Share, Edit and
                    // Delete in that order.
                    canEdit = true
                    canDelete = true
                },
                navigateUp = { },
                shareOptionClicked = { },
                editOptionClicked = { },
                deleteOptionClicked = { }
            )

            MeetingInfoHostToolbar(
                navigateUp = { },
                actionClick = { }
            )
        }
    }
}
