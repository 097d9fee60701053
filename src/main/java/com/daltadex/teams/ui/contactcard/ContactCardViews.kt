/*
 * Builds the Compose pieces of a contact card: a close button, edit, delete and add actions, a
 * cover image, a header with avatar, name and status lines, a centred row of round message, call
 * and insight buttons, and rows of contact details. Taps and long presses on a detail row go
 * through the Modifier.click extension, which picks its handlers from the callbacks it is given
 * and either copies the text to the clipboard at once or hands the long press to the caller, which
 * ContactInfoListItem uses to open CopyActionPopup. ContactInfoListItem keeps two remembered
 * flags, popup shown and row highlighted, which are set together on long press and cleared
 * together when the popup is dismissed. The call buttons come from the activity list in its own
 * order, and the previews render sample states inside the theme.
 */
package com.daltadex.teams.ui.contactcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.daltadex.scf.commonhead.models.Activity
import com.daltadex.scf.commonhead.models.ActivityType
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.utils.rememberCopyTextAction
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.wrapper.R

/**
 * Adds tap and long-press handling for a value that can be copied, choosing one of three gesture
 * setups by which callbacks are present. With onClick, a tap runs it and a long press either calls
 * onLongClick (when canCopy is true) or copies copyInfo. With no onClick but canCopy and
 * onLongClick, both gestures reach onLongClick, and only the long press adds haptic feedback.
 * Otherwise a tap copies at once and a long press copies with haptic feedback.
 */
@Composable
fun Modifier.click(
        copyInfo: CharSequence,
        onClick: (() -> Unit)? = null,
        label: String = stringResource(R.string.LS_OpenLinkMessageAction),
        canCopy: Boolean = false,
        onLongClick: (() -> Unit)? = null,
): Modifier {
    val haptic = LocalHapticFeedback.current
    val context = LocalContext.current
    // The copy action is created from copyInfo's text on this composition, so the copied value
    // follows the string passed in, not any later change to a mutable CharSequence.
    val copyToClipboardAction = rememberCopyTextAction(
        copyInfo.toString(),
        com.daltadex.teams.R.string.content_copied
    )
    // Copies and, only when hasAndroid13() returns false, also shows a short toast; both click
    // setups that copy directly share this lambda.
    val defaultLongClick: () -> Unit = {
        copyToClipboardAction()
        if (!hasAndroid13()) {
            Toaster.showShort(context, com.daltadex.teams.R.string.content_copied)
        }
    }
    // Every long press goes through here, so haptic feedback comes first and the same canCopy and
    // onLongClick test picks between the caller's handler and a direct copy.
    val finalLongClick: () -> Unit = {
        haptic.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress)
        if (canCopy && onLongClick != null) {
            // ContactInfoListItem passes a handler that opens the copy popup and highlights the
            // row.
            onLongClick()
        } else {
            // Reached when canCopy is false or no onLongClick was given, for example a row with
            // canCopy false copies straight away on long press.
            defaultLongClick()
        }
    }
    // The branches are checked in order, so an onClick wins even when canCopy and onLongClick are
    // also set.
    return when {
        onClick != null -> {
            // The click label defaults to the open-link string, while the long-click label is
            // always the copy string, so accessibility services describe the two actions
            // differently.
            this.combinedClickable(
                    onClickLabel = label,
                    onLongClickLabel = stringResource(com.daltadex.teams.R.string.copy),
                    onLongClick = finalLongClick,
                    onClick = onClick
            )
        }
        // With no onClick, a copyable row with a handler treats a plain tap the same as a long
        // press, but the tap skips the haptic feedback because it calls onLongClick directly.
        canCopy && onLongClick != null -> {
            // Both labels use the copy string because both gestures end in the copy handler here.
            this.combinedClickable(
                    onClickLabel = stringResource(com.daltadex.teams.R.string.copy),
                    onLongClickLabel = stringResource(com.daltadex.teams.R.string.copy),
                    onLongClick = finalLongClick,
                    onClick = onLongClick
            )
        }
        else -> {
            // Without a click handler a tap copies the text right away
            this.pointerInput(copyInfo) {
                // The key copyInfo restarts this gesture detector when the copied text changes, so
                // taps never copy an earlier value.
                detectTapGestures(
                        onLongPress = { finalLongClick() },
                        onTap = { defaultLongClick() }
                )
            }
        }
    }
}

/**
 * Large ghost icon button for closing the contact details; the test tag lets UI tests find it.
 */
@Composable
fun NavigationAction(onClick: () -> Unit) {
    WebexButton.GhostIconButton(
            icon = com.daltadex.teams.palette.R.drawable.ic_cancel_bold,
            contentDescription =
                    stringResource(com.daltadex.teams.R.string.contact_details_close_button_accessibility),
            onClick = onClick,
            size = WebexIconButtonSize.LARGE,
            testTag = "contactDetailsCloseButton"
    )
}

/**
 * Lays out the edit, delete and add icon buttons. When both edit and delete are shown they fold
 * into a single overflow menu. isAddActionMarkedFavorite does not affect what is drawn here.
 */
@Composable
fun AdditionalActions(
        showEdit: Boolean,
        showAdd: Boolean,
        showAlternativeDeleteAction: Boolean = false,
        onEditContactClick: () -> Unit,
        onAddContactClick: () -> Unit,
        onDeleteContactClick: () -> Unit = {},
        isAddActionMarkedFavorite: Boolean = true,
) {

    // Menu open state is remembered across recompositions, so the dropdown stays open until an
    // item or an outside tap closes it.
    var menuExpanded by remember { mutableStateOf(false) }

    // Show edit/delete menu
    if (showEdit && showAlternativeDeleteAction) {
        // The Box anchors the DropdownMenu to the overflow button, so the menu opens at that
        // button's top start.
        Box(contentAlignment = Alignment.TopStart) {
            WebexButton.GhostIconButton(
                    icon = com.daltadex.teams.palette.R.drawable.ic_more_adr_bold,
                    contentDescription = stringResource(R.string.LS_More),
                    onClick = { menuExpanded = true },
                    size = WebexIconButtonSize.LARGE
            )
            // Tapping outside or pressing back calls onDismissRequest, which closes the menu
            // without running either action.
            DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
                // Each item closes the menu before it runs its callback, so the menu is already
                // closed when the callback runs, even if the callback navigates away.
                DropdownMenuItem(
                        text = {
                            Text(text = stringResource(com.daltadex.teams.R.string.edit_profile))
                        },
                        onClick = {
                            menuExpanded = false
                            onEditContactClick()
                        }
                )
                DropdownMenuItem(
                        text = {
                            Text(text = stringResource(R.string.LS_DeleteContact))
                        },
                        onClick = {
                            menuExpanded = false
                            onDeleteContactClick()
                        }
                )
            }
        }
    } else {
        // Show separate edit and delete buttons
        if (showEdit) {
            // Edit alone is a plain icon button, reached when delete is not shown alongside it.
            WebexButton.GhostIconButton(
                    icon = com.daltadex.teams.palette.R.drawable.ic_edit_bold,
                    contentDescription = stringResource(com.daltadex.teams.R.string.edit_profile),
                    onClick = onEditContactClick,
                    size = WebexIconButtonSize.LARGE
            )
        }

        if (showAlternativeDeleteAction) {
            // Delete alone shows as its own icon button only when edit is hidden, since with both
            // flags set the menu branch above handles it.
            WebexButton.GhostIconButton(
                icon = com.daltadex.teams.palette.R.drawable.ic_delete_bold,
                contentDescription = stringResource(R.string.LS_DeleteContact),
                onClick = onDeleteContactClick,
                size = WebexIconButtonSize.LARGE
            )
        }
    }

    // Show Contact addition
    if (showAdd) {
        // The add button is independent of the edit and delete logic, so it can appear next to
        // either the menu or the separate buttons.
        WebexButton.GhostIconButton(
                icon = com.daltadex.teams.palette.R.drawable.ic_participant_add_bold,
                contentDescription = stringResource(com.daltadex.teams.R.string.add_contact),
                onClick = onAddContactClick,
                size = WebexIconButtonSize.LARGE
        )
    }
}

/**
 * Shows an optional cover image in a full-width box 160 dp tall; a null image, missing raw data or
 * a failed copy leaves the box empty but still takes up space.
 */
@Composable
fun CoverImage(image: Image?) {
    Box(
            modifier = Modifier.fillMaxWidth().height(160.dp).testTag("coverImage"),
            contentAlignment = Alignment.TopStart
    ) {
        // Nothing is drawn inside the box when image is null.
        image?.let { img ->
            val imageBytes = remember(img) {
                // The copy is remembered per image object, so the bytes are read once, not on
                // every recomposition.
                img.rawImageData?.let { byteBuffer ->
                    try {
                        // remaining() is the count from position to limit, so a buffer at position
                        // 0 with limit 2048 yields a 2048-byte array.
                        val byteArray = ByteArray(byteBuffer.remaining())
                        // Reading from a duplicate, which shares the bytes but has its own
                        // position, leaves the source buffer's position where it was; reading the
                        // original directly would move it to the limit, and a later copy would see
                        // zero remaining bytes.
                        byteBuffer.duplicate().get(byteArray)
                        byteArray
                    } catch (e: Exception) {
                        // A failed copy is logged and turned into null, so the card still renders
                        // without the cover.
                        TeamsLogger.error("CoverImage", e, "Failed to copy image data")
                        null
                    }
                }
            }
            imageBytes?.let { bytes ->
                val context = LocalContext.current
                // Coil can load an image from a raw ByteArray, so the request is built straight
                // from the copied bytes.
                val imageRequest = ImageRequest.Builder(context).data(bytes).build()
                // FillHeight scales the image to the 160 dp height, and the width may be cropped
                // or padded; the image is decorative, so it has no content description.
                AsyncImage(
                        model = imageRequest,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillHeight,
                        contentDescription = null
                )
            }
        }
    }
}

/**
 * Centred header showing the avatar, the display name, an optional pronoun line, and either a
 * guest status with description or the presence line, all as a single clickable unit.
 */
@Composable
fun ContactCardHeader(
        liveAvatar: Avatar,
        displayName: String,
        showPronoun: Boolean,
        pronounLabel: String,
        showGuestStatus: Boolean,
        guestContactStatusLabel: String,
        guestContactDescriptionLabel: String,
        combinedPresenceString: String,
        onClick: () -> Unit
) {
    // Because the column is merged for accessibility and made clickable, one tap or one
    // screen-reader focus covers the whole header, not each line on its own.
    Column(
            // Merge the header into one accessibility node
            modifier = Modifier.fillMaxWidth()
                    .semantics(true){}
                    .clickable(onClick = onClick)
                    .testTag("contact_card_header"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // clearAndSetSemantics with an empty block removes the avatar's own semantics, so the
        // merged header node is described by its text only.
        AvatarImage(
                avatar = liveAvatar,
                modifier = Modifier.size(95.dp).clearAndSetSemantics {},
        )
        Spacer(modifier = Modifier.height(10.dp))
        WebexText.PrimaryText(
                displayName,
                Modifier.testTag("displayName"),
                fontSize = FontSize.LARGE,
                lineHeight = getLineHeight(LineHeight.LARGE)
        )
        // The pronoun line is added only when showPronoun is true; pronounLabel is ignored
        // otherwise.
        if (showPronoun) {
            WebexText.PrimaryText(
                    pronounLabel,
                    Modifier.testTag("pronounLabel"),
                    fontSize = FontSize.SMALL,
                    lineHeight = getLineHeight(LineHeight.SMALL)
            )
        }
        // Guest status and the presence line are mutually exclusive: a guest contact never shows
        // combinedPresenceString.
        if (showGuestStatus) {
            // The guest status uses the theme's warning text colour so it stands out from the name
            // above it.
            WebexText.PrimaryText(
                    guestContactStatusLabel,
                    Modifier.testTag("guestContactStatusLabel"),
                    fontSize = FontSize.LARGE,
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextWarningNormal
            )
            Spacer(modifier = Modifier.height(8.dp))
            WebexText.SecondaryText(
                    guestContactDescriptionLabel,
                    Modifier.testTag("guestContactDescriptionLabel"),
                    fontSize = FontSize.MEDIUM
            )
        } else {
            // The non-guest branch uses a 4 dp gap, smaller than the 8 dp gap inside the guest
            // branch.
            Spacer(modifier = Modifier.height(4.dp))
            WebexText.SecondaryText(
                    combinedPresenceString,
                    Modifier.testTag("combinedPresenceString"),
                    fontSize = FontSize.MEDIUM,
                    lineHeight = getLineHeight(LineHeight.MEDIUM)
            )
        }
    }
}

/**
 * Renders a guest contact with a pronoun and a non-guest contact with presence one after another,
 * covering both branches of the header.
 */
@Preview
@Composable
private fun ContactCardHeaderPreview() {
    WebexTeamsTheme {
        Column {
            ContactCardHeader(
                liveAvatar =
                    Avatar().apply { displayName = "User" },
                displayName = "User One",
                showPronoun = true,
                pronounLabel = "She/ Her",
                showGuestStatus = true,
                combinedPresenceString = "Online",
                guestContactDescriptionLabel = "This contact is outside your organization",
                guestContactStatusLabel = stringResource(com.daltadex.teams.appshared.R.string.guest_user_status),
                onClick = {}
            )
            ContactCardHeader(
                liveAvatar =
                    Avatar().apply { displayName = "User" },
                displayName = "Full user name",
                showPronoun = false,
                pronounLabel = "",
                showGuestStatus = false,
                combinedPresenceString = "Away",
                guestContactDescriptionLabel = "This contact is outside your organization",
                guestContactStatusLabel = stringResource(com.daltadex.teams.appshared.R.string.guest_user_status),
                onClick = {}
            )
        }
    }
}

/**
 * One round action with a caption below it, 56 dp wide and centred. The button slot is drawn first
 * and the caption second, with 8 dp between them.
 */
@Composable
fun SingleClickBall(text: String, button: @Composable () -> Unit) {
    // The caption text doubles as the test tag, so each ball is found by its visible label.
    Column(
            modifier = Modifier.width(56.dp).testTag(text),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        button()
        // The caption is hidden from accessibility because the button itself carries a content
        // description, which avoids a duplicate announcement.
        WebexText.PrimaryText(
                text = text,
                Modifier.semantics { hideFromAccessibility() },
                fontSize = FontSize.SMALL,
                textAlign = TextAlign.Center,
        )
    }
}

/**
 * Row of round quick actions: message or SMS, audio and video calls taken from the activity list,
 * and the people-insight link. Balls appear in that fixed order, with the calls in list order.
 * showCall does not affect what is drawn here.
 */
@Composable
fun SingleClickBallsLayout(
        isSmsEnabled: Boolean,
        showMessage: Boolean,
        showCall: Boolean,
        showActivities: Boolean,
        showPeopleInsight: Boolean,
        activities: List<Activity>?,
        sendMessageClick: () -> Unit,
        callActions: (Boolean) -> Unit,
        openLinkWithBrowser: () -> Unit,
        colors: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors
) {
    // spacedBy with CenterHorizontally puts 24 dp between balls and centres the whole group, so
    // two balls or four stay centred.
    Row(
        modifier = Modifier.padding(vertical = 12.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        if (showMessage) {
            // isSmsEnabled changes the caption, the icon and the content description together, so
            // all three always match.
            SingleClickBall(
                text =
                    if (isSmsEnabled) {
                        stringResource(R.string.LS_SMS)
                    } else {
                        stringResource(R.string.LS_Message)
                    }
            ) {
                WebexButton.MessageIconButton(
                    onClick = sendMessageClick,
                    icon =
                        if (isSmsEnabled) {
                            com.daltadex.teams.palette.R.drawable.ic_sms_message_regular
                        } else {
                            com.daltadex.teams.palette.R.drawable.ic_chat_regular
                        },
                    contentDescription =
                        stringResource(
                            if (isSmsEnabled) R.string.LS_SMS else R.string.LS_Message
                        ),
                    testTag = "sendMessageButton",
                    size = WebexIconButtonSize.XX_LARGE,
                    colors = colors
                )
            }
        }
        // Call balls need both showActivities and a non-null list; a null list adds nothing.
        if (showActivities) {
            activities?.let { items ->
                TeamsLogger.debug("Calling", "items size: ${items.size}")
                // Each activity is tested on its own, so a list with two enabled AudioCall entries
                // draws two audio balls.
                items.forEach {
                    TeamsLogger.debug("Calling", "type: ${it.type}")
                    // Only AudioCall and Call activities draw a ball; every other type is skipped.
                    when (it.type) {
                        ActivityType.AudioCall -> {
                            TeamsLogger.debug(
                                    "Calling",
                                    "Audio button isEnabled: ${it.isEnabled}"
                            )
                            // A disabled activity draws nothing at all, not a greyed-out ball.
                            if (it.isEnabled) {
                                SingleClickBall(
                                    text = stringResource(R.string.LS_AudioCall)
                                ) {
                                    // callActions gets true for an audio call; the content
                                    // description comes from the activity's tooltip, not from the
                                    // caption.
                                    WebexButton.JoinIconButton(
                                        onClick = { callActions(true) },
                                        iconRes =
                                            com.daltadex.teams.palette.R.drawable
                                                .ic_handset_regular,
                                        contentDescription = it.tooltip,
                                        tag = "audioCallButton",
                                        size = WebexIconButtonSize.XX_LARGE
                                    )
                                }
                            }
                        }
                        // Call covers both one-to-one video and group meetings; isOneToOne picks
                        // the caption and icon, and the click always sends false.
                        ActivityType.Call -> {
                            TeamsLogger.debug(
                                    "Calling",
                                    "Video button isEnabled: ${it.isEnabled}, isOne2One: ${it.isOneToOne}, isDeviceConnected: ${it.callActivityDetails.isDeviceConnected}",
                            )
                            if (it.isEnabled) {
                                SingleClickBall(
                                        text =
                                                if (it.isOneToOne) {
                                                    // One-to-one calls are captioned as video calls, and
                                                    // any other call as a meeting.
                                                    stringResource(R.string.LS_VideoCall)
                                                } else {
                                                    stringResource(R.string.LS_Meet)
                                                }
                                ) {
                                    WebexButton.JoinIconButton(
                                        onClick = { callActions(false) },
                                        iconRes =
                                            if (it.isOneToOne) {
                                                // For one-to-one calls, a connected device swaps the
                                                // camera icon for the device-video icon; a group
                                                // call shows the meeting icon whatever the device
                                                // state.
                                                if (it.callActivityDetails.isDeviceConnected) {
                                                    com.daltadex.teams.palette.R.drawable
                                                            .ic_generic_device_video_regular
                                                } else {
                                                    com.daltadex.teams.palette.R.drawable
                                                            .ic_camera_regular
                                                }
                                            } else {
                                                com.daltadex.teams.palette.R.drawable.ic_meet_regular
                                            },
                                        contentDescription = it.tooltip,
                                        tag = "videoCallButton",
                                        size = WebexIconButtonSize.XX_LARGE
                                    )
                                }
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
        // The people-insight ball opens a link through openLinkWithBrowser and uses an outlined
        // style with a tooltip in place of the filled style.
        if (showPeopleInsight) {
            SingleClickBall(text = stringResource(com.daltadex.teams.R.string.people_insight)) {
                WebexButton.SecondaryOutlinedIconButton(
                        icon = com.daltadex.teams.palette.R.drawable.ic_contact_card_regular,
                        toolTipTitle = stringResource(com.daltadex.teams.R.string.people_insight),
                        onClick = openLinkWithBrowser,
                        testTag = "peopleInsightsProfile",
                        size = WebexIconButtonSize.XX_LARGE
                )
            }
        }
    }
}

/**
 * Shows message, audio, video and insight balls together using default activities with only type
 * and isEnabled set.
 */
@Preview
@Composable
fun SingleClickBallsLayoutPreview() {
    WebexTeamsTheme {
        Column {
            SingleClickBallsLayout(
                    isSmsEnabled = false,
                    showMessage = true,
                    showCall = true,
                    showActivities = true,
                    showPeopleInsight = true,
                    activities =
                            listOf(
                                    Activity().apply { type = ActivityType.AudioCall; isEnabled = true },
                                    Activity().apply { type = ActivityType.Call; isEnabled = true }
                            ),
                    sendMessageClick = {},
                    callActions = {},
                    openLinkWithBrowser = {}
            )
        }
    }
}

/**
 * A titled info row whose value can be tapped, copied at once or copied through a popup. When
 * visible is false it composes nothing and returns before any state is remembered.
 */
@Composable
fun ContactInfoListItem(
        modifier: Modifier = Modifier,
        visible: Boolean,
        title: String,
        info: String,
        isEmphasized: Boolean = false,
        isSecondary: Boolean = false,
        trailingContent: @Composable (() -> Unit) = {},
        subtitle: String = "",
        onClick: (() -> Unit)? = null,
        canCopy: Boolean = false
) {
    if (!visible) return
    // The test tag is the subtitle when it has visible text, else the title: title "Email" with an
    // empty subtitle gives the tag "Email".
    val subscription =
            when {
                subtitle.isNotEmptyOrBlank() -> subtitle
                else -> title
            }
    // Popup and highlight are separate flags but always change together: both turn on in
    // openDialogOnLongClick and both turn off in the popup's dismiss callback.
    var showCopyPopup by remember { mutableStateOf(false) }
    var isHighlighted by remember { mutableStateOf(false) }
    // Passed as onLongClick to click; it takes effect only when canCopy is true, since otherwise
    // click copies directly.
    val openDialogOnLongClick: () -> Unit = {
        showCopyPopup = true
        isHighlighted = true
    }
    // The outer Box uses a fresh Modifier while the caller's modifier goes to the ListItem, so the
    // gestures and test tag sit on the row and the popup is placed relative to this box.
    Box(modifier = Modifier.fillMaxWidth()) {
        // The value string info is what gets copied, not the title.
        ListItem(
                headlineContent = { WebexText.SecondaryText(title) },
                modifier =
                        modifier
                                .click(info, onClick, canCopy = canCopy, onLongClick = openDialogOnLongClick)
                                .testTag(subscription),
                supportingContent = { ContactInfoListItemSupporting(info, isEmphasized, isSecondary) },
                trailingContent = trailingContent,
                colors =
                        ListItemDefaults.colors(
                                containerColor =
                                        if (isHighlighted)
                                                WebexTeamsTheme.colors.themeBackgroundColors
                                                        .themeBackgroundPrimaryHover
                                        else Color.Transparent
                        )
        )
        // The popup is composed only for copyable rows; other rows never show it, because their
        // long press copies directly.
        if (canCopy) {
            CopyActionPopup(show = showCopyPopup, valueToCopy = info) {
                // Dismissal clears both flags, so closing the popup by copying, by back press or
                // by tapping outside also removes the highlight.
                showCopyPopup = false
                isHighlighted = false
            }
        }
    }
}

/**
 * The value line of a contact info row: secondary text when isSecondary, else primary text, bold
 * when isEmphasized.
 */
@Composable
private fun ContactInfoListItemSupporting(info: String, isEmphasized: Boolean, isSecondary: Boolean) {
    // isSecondary takes precedence: a secondary value is never bold, even when isEmphasized is
    // true.
    if (isSecondary) {
        WebexText.SecondaryText(info)
    } else {
        WebexText.PrimaryText(info, isBold = isEmphasized)
    }
}

/**
 * Popup menu with one copy entry for valueToCopy, shown while show is true; copying or dismissing
 * ends in onDismiss, and the caller must set show back to false.
 */
@Composable
fun CopyActionPopup(
    show: Boolean,
    valueToCopy: CharSequence,
    onDismiss: () -> Unit
) {
    // All state and the popup exist only while show is true, so hiding the popup also drops the
    // remembered copy action.
    if (show) {
        val context = LocalContext.current
        val haptic = LocalHapticFeedback.current
        val copyToClipboardAction = rememberCopyTextAction(
            valueToCopy.toString(),
            com.daltadex.teams.R.string.content_copied
        )
        val positionProvider = WebexPopupMenu.makePopupPosition()
        // The popup must be focusable to receive the back press, and dismissOnBackPress then
        // routes it to onDismissRequest.
        val properties = PopupProperties(
            focusable = true,
            dismissOnBackPress = true
        )
        // The order is haptic feedback, clipboard copy, toast only when hasAndroid13() returns
        // false, then onDismiss, so the popup closes only after the value is copied.
        val onCopyAction = {
            haptic.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress)
            copyToClipboardAction()
            if (!hasAndroid13()) {
                Toaster.showShort(context, com.daltadex.teams.R.string.content_copied)
            }
            onDismiss()
        }
        // Both an outside tap and a back press call onDismiss without copying.
        WebexPopupMenu.CopyPopup(
            popupPositionProvider = positionProvider,
            onDismissRequest = onDismiss,
            properties = properties,
            copyIcon = com.daltadex.teams.palette.R.drawable.ic_copy_bold,
            copyLabel = com.daltadex.teams.R.string.copy,
            onCopyAction = onCopyAction
        )
    }
}

/**
 * Renders two email rows with the defaults, which means no click handler and no copy popup, so a
 * tap on either row copies its value.
 */
@Preview
@Composable
fun SelfContactInfoListItemPreview() {
    WebexTeamsTheme {
        Column {
            ContactInfoListItem(visible = true, title = "Email", info = "jane.doe@company.example")
            ContactInfoListItem(visible = true, title = "Email", info = "<EMAIL>")
        }
    }
}
