/*
 * Compose UI for a pinned-messages panel: a bold title, a scrolling list of pinned messages and an
 * optional footer that moves between viewing and an edit mode where messages are picked for
 * unpinning. The first MessagePins keeps the mode in saved state and hands it to the second
 * overload, which keeps the saved selection and clears it whenever the mode is Viewing. Each row
 * comes from PinnedMessageItem, which is a navigation button in Viewing and a checkbox toggle in
 * Editing, and shows MessagePreview and AttachmentPreview. Separate helpers draw an empty state
 * and an error dialog that is visible only while an alert is present.
 */
package com.daltadex.teams.ui.messages.pins

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.DialogProperties
import com.daltadex.scf.commonhead.models.FileType
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.dialog.WebexDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R as WrapperR
import java.util.UUID

/**
 * Full-screen centred placeholder: a fixed illustration above the caller's text, where the image's
 * description is the no-results string and not emptyText.
 */
@Composable
fun EmptyPinsList(
    emptyText: String
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("empty_pins"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_message_activity_192_cobalt_lime),
            contentDescription = stringResource(WrapperR.string.LS_NoResultsFound)
        )
        WebexText.SecondaryText(
            text = emptyText,
            fontSize = FontSize.MEDIUM,
        )
    }
}

/**
 * Stateful entry point: the mode lives in rememberSaveable, so Viewing or Editing survives
 * configuration changes, and the unpin callback is wrapped so that a request also returns to
 * Viewing.
 */
@Composable
fun MessagePins(
    title: String,
    unpinText: String,
    showFooter: Boolean,
    pinnedItems: List<PinnedMessage>,
    onUnpinMessages: (List<UUID>) -> Unit,
    onMessageClicked: (UUID, UUID) -> Unit,
) {
    val mode = rememberSaveable { mutableStateOf(Mode.Viewing) }

    MessagePins(
        mode = mode.value,
        title = title,
        unpinText = unpinText,
        showFooter = showFooter,
        itemList = pinnedItems,
        onEdit = { mode.value = Mode.Editing },
        onCancelEdit = { mode.value = Mode.Viewing },
        onUnpinMessages = {
            mode.value = Mode.Viewing
            onUnpinMessages(it)
        },
        onMessageClicked = onMessageClicked
    )
}

/**
 * Takes the mode from the caller and reports edit, cancel and unpin through callbacks; it keeps
 * only the selection itself.
 */
@Composable
fun MessagePins(
    mode: Mode,
    title: String,
    unpinText: String,
    showFooter: Boolean,
    itemList: List<PinnedMessage>,
    onEdit: () -> Unit,
    onCancelEdit: () -> Unit,
    onUnpinMessages: (List<UUID>) -> Unit,
    onMessageClicked: (UUID, UUID) -> Unit,
) {
    val paddingS = 16.dp
    // The selection holds message IDs and is saved across recreation; because it is a Set,
    // checking the same message twice never adds it twice.
    val selectedList: MutableState<Set<UUID>> = rememberSaveable { mutableStateOf(emptySet()) }
    // Leaving edit mode drops any selection
    if (mode == Mode.Viewing) selectedList.value = emptySet()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is wrapped in a bold span so it can go through the annotated-text component.
        val text = buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(title)
            }
        }
        WebexText.SecondaryAnnotatedText(
            text = text,
            modifier = Modifier
                .padding(horizontal = paddingS)
                .padding(vertical = paddingS / 2)
                .testTag("pin_list_title"),
            fontSize = FontSize.LARGE,
        )
        HorizontalDivider(color = WebexTeamsTheme.colors.separatorColors.separatorPrimary)
        // weight(1f, true) makes the list take all height left over by the title and footer, so
        // the footer stays at the bottom even when the list is short.
        LazyColumn(
            modifier = Modifier
                .weight(1f, true)
                .testTag("pin_list")
        ) {
            // messageId as the key keeps each row's identity stable as items are unpinned and
            // removed; messageIds must be unique in itemList, since LazyColumn rejects duplicate
            // keys.
            itemsIndexed(
                items = itemList,
                key = { _, item -> item.messageId }
            ) { index, message ->
                val isChecked = message.messageId in selectedList.value
                PinnedMessageItem(
                    modifier = Modifier
                        .padding(horizontal = paddingS)
                        .padding(vertical = paddingS),
                    padding = paddingS,
                    index = index,
                    item = message,
                    mode = mode,
                    isChecked = isChecked,
                    onCheckedChange = { msgId, checked ->
                        selectedList.value = selectedList.value
                            .toMutableSet()
                            .apply { if (!checked) remove(msgId) else add(msgId) }
                    },
                    onMessageClicked = onMessageClicked
                )
                // Dividers go only between rows: with 3 items, indexes 0 and 1 get one and index 2
                // does not.
                if (index < itemList.size - 1) {
                    HorizontalDivider(color = WebexTeamsTheme.colors.separatorColors.separatorPrimary, thickness = 0.dp)
                }
            }
        }
        if (showFooter) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Bottom
            ) {
                val buttonModifier = Modifier.padding(vertical = paddingS)
                // The count comes from the selection at composition time, so when Unpin is tapped
                // it matches the messages about to be unpinned; 3 selected picks the plural form
                // for 3.
                val unpinAnnouncement = pluralStringResource(
                    R.plurals.accessibility_text_unpinned_number_announcement,
                    selectedList.value.size,
                    selectedList.value.size
                )
                // Starts as unpinText and is overwritten only by the Unpin click; it is plain
                // remember, so it is lost if the footer leaves composition.
                val unpinAccessibilityText = remember { mutableStateOf(unpinText) }
                when (mode) {
                    Mode.Viewing -> {
                        WebexButton.PrimaryButton(
                            onClick = onEdit,
                            modifier = buttonModifier
                                .semantics(mergeDescendants = true) {
                                    // An assertive live region makes screen readers speak the
                                    // description as soon as it changes, interrupting other
                                    // speech; this is how the unpin count is announced once the
                                    // Edit button returns.
                                    liveRegion = LiveRegionMode.Assertive
                                    contentDescription = unpinAccessibilityText.value
                                }
                                .testTag("pin_edit_button"),
                            text = stringResource(R.string.edit)
                        )
                    }

                    Mode.Editing -> {
                        // Cancel only changes the mode; the selection is then emptied by the
                        // Viewing check at the top of this function.
                        WebexButton.SecondaryOutlinedButton(
                            onClick = { onCancelEdit() },
                            modifier = buttonModifier.testTag("pin_cancel_button"),
                            text = stringResource(R.string.cancel)
                        )
                        // Enabled only with at least one selection, so this button never sends an
                        // empty list to onUnpinMessages.
                        WebexButton.PrimaryButton(
                            onClick = {
                                unpinAccessibilityText.value = unpinAnnouncement
                                onUnpinMessages(selectedList.value.toList())
                            },
                            modifier = buttonModifier.testTag("pin_unpin_button"),
                            text = unpinText,
                            enabled = selectedList.value.isNotEmpty()
                        )
                    }
                }
            }
        }
    }
}

/**
 * One pinned-message row whose click behaviour, semantics and trailing checkbox all depend on
 * mode.
 */
@Composable
fun PinnedMessageItem(
    modifier: Modifier = Modifier,
    padding: Dp,
    index: Int,
    item: PinnedMessage,
    mode: Mode,
    isChecked: Boolean,
    onCheckedChange: (UUID, Boolean) -> Unit,
    onMessageClicked: (UUID, UUID) -> Unit,
) {
    val messageString = stringResource(id = R.string.message)
    // Merged semantics make the row one accessibility node read as the message string, the 1-based
    // position and the item's accessibility text, so index 0 reads as position 1; the child texts
    // clear their own semantics so nothing is read twice.
    modifier.semantics(mergeDescendants = true) {
        if (mode == Mode.Editing) role = Role.Checkbox
        contentDescription = "$messageString ${index + 1}, ${item.accessibilityText}"
    }.fillMaxWidth().let { itemModifier ->
        when (mode) {
            // In Viewing, the whole row acts as a button that passes the conversation and message
            // IDs to the caller.
            Mode.Viewing -> itemModifier.clickable(
                onClickLabel = "Navigate to pinned message",
                role = Role.Button
            ) {
                onMessageClicked(item.conversationId, item.messageId)
            }
            // In Editing, the whole row toggles; toggleable passes the inverted current value,
            // which goes to the caller along with the message ID.
            Mode.Editing -> itemModifier.toggleable(
                value = isChecked,
                role = Role.Checkbox
            ) {
                onCheckedChange(item.messageId, it)
            }
        }
    }.also { modifier ->
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AvatarImage(
                avatar = item.messageAvatar,
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.CenterVertically),
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = padding),
                verticalArrangement = Arrangement.spacedBy(padding / 4),
                horizontalAlignment = Alignment.Start
            ) {
                WebexText.SecondaryText(
                    text = "${item.senderDisplayName}, ${item.publishedDisplayTime}",
                    fontSize = FontSize.MEDIUM,
                    modifier = Modifier.clearAndSetSemantics {},
                )
                MessagePreview(item)
                AttachmentPreview(item)
                WebexText.SecondaryText(
                    text = item.pinnedByDisplayText,
                    fontSize = FontSize.MEDIUM,
                    modifier = Modifier.clearAndSetSemantics {},
                )
            }
            if (mode == Mode.Editing) {
                // With onCheckedChange null the checkbox only shows state, so a tap is handled
                // once by the row's toggleable.
                WebexCheckbox.PrimaryCheckbox(
                    checked = isChecked,
                    modifier = Modifier
                        .weight(0.1f, false)
                        .align(Alignment.CenterVertically),
                    onCheckedChange = null
                )
            }
        }
    }
}

@Composable
fun MessagePreview(
    item: PinnedMessage
) {
    // The theme colour is turned into an ARGB int because messageText builds a platform spannable,
    // which takes integer colours.
    val themeTextAccentNormalArgb = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal.toArgb()
    val context = LocalContext.current
    val spannableString = item.messageText(context = context, textColor = themeTextAccentNormalArgb)
    // A platform TextView hosts the spannable text: factory runs once to apply the style, two-line
    // limit and end ellipsis, and update reassigns the text on recomposition so new content
    // appears without recreating the view.
    AndroidView(
        modifier = Modifier.testTag("pin_message_preview"),
        factory = {
            AppCompatTextView(it).apply {
                text = spannableString
                setTextAppearance(R.style.MessagePinningText_MessageText)
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
            }
        },
        update = { it.text = spannableString }
    )
}

@Composable
fun AttachmentPreview(
    item: PinnedMessage,
    iconSize: Dp = 18.dp,
) {
    // With no attachments nothing is drawn; otherwise only the first attachment is shown.
    if (item.attachments.isEmpty()) return

    val attachment = item.attachments.first()
    // The when has no else branch, so it covers every FileType and a new type will not compile
    // until it is mapped here; Graph, Unknown and Folder share the generic icon.
    val fileIconRes = when (attachment.fileType) {
        FileType.Pdf -> R.drawable.ic_file_pdf
        FileType.Audio -> R.drawable.ic_file_audio
        FileType.Presentation -> R.drawable.ic_file_ppt
        FileType.Image -> R.drawable.ic_file_image
        FileType.Compressed -> R.drawable.ic_file_zip
        FileType.Spreadsheet -> R.drawable.ic_file_spreadsheet
        FileType.Text -> R.drawable.ic_file_text
        FileType.Video -> R.drawable.ic_file_video
        FileType.Graph,
        FileType.Unknown,
        FileType.Folder -> R.drawable.ic_file_unknown
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(iconSize / 3),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = fileIconRes),
            contentDescription = "${stringResource(id = R.string.attachment_button)}${attachment.name}",
            modifier = Modifier
                .width(iconSize)
                .height(iconSize),
            colorFilter = ColorFilter.tint(
                WebexTeamsTheme.colors.themeButtonColors.themeButtonPrimaryNormal,
                BlendMode.SrcIn
            )
        )
        WebexText.PrimaryText(
            text = attachment.name,
            fontSize = FontSize.MEDIUM,
            maxLines = 1,
        )
    }
}

/**
 * The dialog shows only while errorAlert is non-null; back press and an outside tap both call
 * onDismiss, and turning off the platform default width lets the surface use 90% of the width.
 */
@Composable
fun ErrorDialog(
    modifier: Modifier = Modifier,
    errorAlert: MessageAlert?,
    onDismiss: () -> Unit,
) {
    WebexDialog.showCustomWebexDialog(
        visible = errorAlert != null,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        ),
        content = {
            Surface(
                modifier = modifier
                    .fillMaxWidth(0.9f)
                    .fillMaxHeight(0.2f)
                    .testTag("pin_error_dialog"),
                shape = RoundedCornerShape(28.dp),
                color = webexColors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
            ) {
                // The alert is passed on unchanged, so the content also receives null while the
                // dialog is hidden.
                ErrorDialogContent(
                    errorAlert = errorAlert,
                    onDismiss = onDismiss
                )
            }
        },
        onDismiss = onDismiss
    )
}
