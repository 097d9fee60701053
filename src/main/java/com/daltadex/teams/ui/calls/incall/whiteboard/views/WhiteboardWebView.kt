/*
 * Builds two Compose dialogs for whiteboard hub actions: a rename form and a generic confirm
 * alert. Both report the user's choice through the same onConfirmActionClicked callback, or close
 * through onDismiss. The callback receives the board, the confirm type taken from confirmInfo, and
 * a text value. The rename form keeps its edited text in local remembered state and moves the
 * first focus after a short delay, choosing the target by whether accessibility is on. The confirm
 * alert takes all of its labels from confirmInfo.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmInfo
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmType
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.dialog.DialogUtils
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.delay

object WhiteboardWebView {

    @Composable
    fun RenameDialogWeb(
        boardName: String,
        board: WhiteboardHubItemID,
        confirmInfo: WhiteboardHubActionConfirmInfo,
        onConfirmActionClicked: (WhiteboardHubItemID,
                                 WhiteboardHubActionConfirmType,
                                 String) -> Unit,
        onDismiss: () -> Unit
    ) {
        // The state is remembered without a key, so a later change to boardName does not reset
        // text the user is already editing. The cursor starts at the end of the name: for "Plan",
        // TextRange(4) places it after the last character, so typing appends.
        var renameText by remember {
            mutableStateOf(
                TextFieldValue(
                    boardName,
                    TextRange(boardName.length)
                )
            )
        }

        // editText Focus
        val editTextFocusRequester = remember { FocusRequester() }
        // This requester targets the title text rather than the field, so a screen reader can
        // begin reading at the dialog heading.
        val dialogTitleFocusRequester = remember { FocusRequester() }

        // Only an empty string disables Save. Whitespace counts as input, so " " enables it.
        val hasInputChars = renameText.text.isNotEmpty()

        val context = LocalView.current.context

        // Keyed on Unit, this runs once each time the dialog enters composition. It waits 200 ms,
        // then picks a single focus target. With accessibility on, the title gets focus. Otherwise
        // the text field gets focus, so typing goes straight into the name.
        LaunchedEffect(key1 = Unit) {
            delay(200)
            if (AccessibilityUtil.isAccessibilityEnabled(context)) {
                dialogTitleFocusRequester.requestFocus()
            }else{
                editTextFocusRequester.requestFocus()
            }
        }

        val dialogTitle = stringResource(id = R.string.whiteboard_hub_rename_whiteboard)
        // The pane title is the accessibility prefix string joined directly to the dialog title,
        // with no separator added here.
        val screenReaderMessage =
            stringResource(id = R.string.accessibility_whiteboard_hub_dialog) + dialogTitle

        Column(
            modifier = Modifier
                .semantics(mergeDescendants = false) { paneTitle = screenReaderMessage }
                .width(360.dp).padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = dialogTitle,
                modifier = Modifier.focusRequester(dialogTitleFocusRequester).padding(bottom = 24.dp)
                    .testTag("WhiteboardHub_Rename_Dialog_Title"),
                textAlign = TextAlign.Start,
                style = DialogUtils.getDialogTitleTextStyle(WebexTeamsTheme.colors)
            )
            // onClear replaces the value with an empty one, which also disables Save through
            // hasInputChars.
            WebexEditText.PrimaryEditText(
                modifier = Modifier.focusRequester(editTextFocusRequester).fillMaxWidth(),
                value = renameText,
                hint = stringResource(id = R.string.whiteboard_hub_whiteboard_name),
                onValueChange = {
                    renameText = it
                },
                onClear = {
                    renameText = TextFieldValue("")
                },
                testTag = "WhiteboardHub_Rename_Dialog_Text_Field"
            )

            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                WebexButton.GhostAccentButton(
                    modifier = Modifier.padding(end = 8.dp),
                    text = stringResource(id = R.string.cancel),
                    onClick = {
                        onDismiss()
                    }
                )
                // The text is sent exactly as typed, with no trimming. The dialog itself does not
                // close here; closing is left to the caller.
                WebexButton.GhostAccentButton(
                    text = stringResource(id = R.string.save),
                    enabled = hasInputChars,
                    onClick = {
                        onConfirmActionClicked(
                            board,
                            confirmInfo.type,
                            renameText.text
                        )
                    }
                )
            }
        }
    }


    @Composable
    fun WhiteboardOtherConfirmAlertView(
        board: WhiteboardHubItemID,
        confirmInfo: WhiteboardHubActionConfirmInfo,
        onConfirmActionClicked: (WhiteboardHubItemID,
                                 WhiteboardHubActionConfirmType,
                                 String) -> Unit,
        onDismiss: () -> Unit
    ) {
        // primaryButton supplies the cancel label, so when it is empty nothing is shown and
        // neither callback can fire.
        if (confirmInfo.primaryButton.isEmpty()) {
            return
        }

        val messageTitle = confirmInfo.primaryLabel
        val messageContent = confirmInfo.secondaryLabel
        // The mapping is crossed. secondaryButton confirms the action but is placed in the
        // negative slot, while primaryButton cancels and sits in the positive slot.
        val messageConfirm = confirmInfo.secondaryButton
        val messageCancel = confirmInfo.primaryButton

        // Dismissing the dialog from outside has the same effect as pressing cancel. Confirming
        // passes an empty string, because this alert has no text input.
        WebexAlertDialog.showWebexAlertDialog(
            title = messageTitle,
            message = messageContent,
            positiveButtonLabel = messageCancel,
            negativeButtonLabel = messageConfirm,
            onPositiveButtonClick = {
                onDismiss()
            },
            onNegativeButtonClick = {
                onConfirmActionClicked(
                    board,
                    confirmInfo.type,
                    ""
                )
            },
            onDismissRequest = {
                onDismiss()
            }
        )
    }
}
