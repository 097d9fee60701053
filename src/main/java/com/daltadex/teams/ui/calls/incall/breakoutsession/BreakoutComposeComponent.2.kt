package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionResult
import com.daltadex.scf.commonhead.models.HitPosition
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.blue40
import com.daltadex.teams.uitoolkit.theme.blue60
import com.daltadex.teams.util.utf8OffsetToJavaStringOffset

/**
 * Styles each HitPosition span of str with style and returns the result; str itself is never
 * changed.
 */
fun getAnnotatedString(
    str: String,
    boldContentPositions: List<HitPosition>,
    style: SpanStyle
): AnnotatedString {
    val composeStyleInfoBuilder = AnnotatedString.Builder(str)
    // A blank or empty str gets no styles, so its positions are never converted.
    if (str.isNotEmptyOrBlank()) {
        // Positions are UTF-8 offsets and are turned into Java string offsets before use as span
        // bounds.
        boldContentPositions.forEach { position ->
            val startPosition =
                str.utf8OffsetToJavaStringOffset(position.startPos.toInt())
            val endPosition =
                str.utf8OffsetToJavaStringOffset(position.endPos.toInt())
            // A negative converted start drops only that span; the remaining positions are still
            // applied.
            if (startPosition >= 0) {
                composeStyleInfoBuilder.addStyle(
                    style = style,
                    start = startPosition,
                    end = endPosition
                )
            }
        }
    }
    return composeStyleInfoBuilder.toAnnotatedString()
}

@Composable
fun CommonSelectDialog(
    commonDialogOpenStatus: CommonOpenStatus,
    countdownTimerSecondsList: List<Int>,
    currentValue: Int,
    onCountDownSelect: (Int) -> Unit,
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
) {
    // Nothing is composed while collapsed; selecting an item sets isExpanded to false, which
    // removes the dialog.
    if (commonDialogOpenStatus.isExpanded) {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            title = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each number is both the label and the value handed back; an empty list shows
                    // an empty dialog.
                    countdownTimerSecondsList.forEach { index ->

                        val selectedTitle = index.toString()
                        // Only entries equal to currentValue get the check mark.
                        val isSelected = index == currentValue

                        // The dialog is collapsed before onCountDownSelect runs, so the callback
                        // sees it already closed.
                        CountDownMenuAction(
                            text = selectedTitle,
                            isSelected = isSelected,
                            onClick = {
                                commonDialogOpenStatus.isExpanded = false
                                onCountDownSelect(index)
                            }
                        )

                    }
                }
            },
            confirmButton = {},
            backgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
            properties = properties,
        )
    }
}

@Composable
private fun CountDownMenuAction(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    WebexPopupMenuItem.PrimaryPopupMenuItem(
        onClick = onClick
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            WebexText.PrimaryText(
                text,
                modifier = Modifier.align(Alignment.CenterVertically),
                size = FontSize.LARGE,
                overflow = TextOverflow.Visible,
                maxLines = 1,
                onTextLayout = {},
                onClick = onClick
            )
            if (isSelected) {
                Icon(
                    painter = painterResource(R.drawable.ic_check_24),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(16.dp),
                    tint = if (isSystemInDarkTheme()) blue40 else blue60
                )
            }
        }
    }
}

@Composable
fun CommonBreakoutAssignActionAlertDialog(
    dialogOpenState: MutableState<Boolean>,
    actionResult: BreakoutAssignmentActionResult
) {
    val openDialogState = dialogOpenState.value
    val title = actionResult.title
    val environmentMessage = actionResult.information
    val boldContentPosition: List<HitPosition> = actionResult.boldContentPositions
    val annotatedString = getAnnotatedString(
        str = environmentMessage,
        boldContentPositions = boldContentPosition,
        style = SpanStyle(fontWeight = FontWeight.ExtraBold)
    )
    val okText = actionResult.confirmButton.title

    WebexAlertDialog.showOkOnlyInfoAlert(
        openDialog = openDialogState,
        onDismissRequest = {
            dialogOpenState.value = false
        },
        title = title,
        description = "",
        annotatedDescription = annotatedString,
        okText = okText,
    )
}

@Composable
fun CommonInputDialog(
    dialogOpenState: MutableState<Boolean>,
    initText: String,
    title: String = "",
    label: String = "",
    errorMessage: String,
    keyboardType: KeyboardType = KeyboardType.Number,
    isValidInput: (String) -> Boolean,
    onInputValueConfirm: (String) -> Unit,
    inputMaxLength: Int = Int.MAX_VALUE,
) {

    // Saved with TextFieldValue.Saver, so the typed text and selection survive configuration
    // changes.
    val editText = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(initText))
    }

    val isEditTextValid = remember { mutableStateOf(false) }
    // Held with remember only, so the error text is not restored after a configuration change.
    val errorMessageState = remember { mutableStateOf("") }

    // Re-validated on every composition so the OK button reflects the current text
    isEditTextValid.value =
        (editText.value.text.isNotEmpty() && isValidInput(editText.value.text))

    // Shared by dismiss and cancel: closes the dialog and puts text, error and validity back to
    // initText.
    val reset = {
        dialogOpenState.value = false
        errorMessageState.value = ""
        editText.value = TextFieldValue(initText)
        isEditTextValid.value = (initText.isNotEmpty() && isValidInput(initText))
    }

    val properties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        usePlatformDefaultWidth = true
    )

    WebexAlertDialog.showCustomWebexAlertDialog(
        openDialog = dialogOpenState.value,
        title = title,
        okText = stringResource(R.string.ok),
        cancelText = stringResource(R.string.cancel),
        onDismissRequest = { reset() },
        onCancelRequest = { reset() },
        onOkRequest = {
            if (isEditTextValid.value) {
                // Confirming does not reset, so the edited text stays in state for the next
                // opening.
                dialogOpenState.value = false
                onInputValueConfirm(editText.value.text)
            }
        },
        enablePositiveButton = isEditTextValid.value,
        properties = properties
    ) {
        val focusManager = LocalFocusManager.current
        WebexEditText.PrimaryEditText(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp)
                .onKeyEvent { ke ->
                    if (ke.type == KeyEventType.KeyUp && ke.key == Key.Enter) {
                        // Enter on key-up only clears focus and consumes the event; other keys
                        // pass through to the field.
                        focusManager.clearFocus()
                        return@onKeyEvent true
                    } else {
                        return@onKeyEvent false
                    }
                },
            value = editText.value,
            onValueChange = {

                if (dialogOpenState.value && inputMaxLength >= it.text.length) {
                    // Whenever Enter key is pressed in single-line text field,
                    // onValueChange receives “\n”
                    if (it.text != "\n") {
                        editText.value = it
                        // Empty text can pass isValidInput here, but the check on each composition
                        // makes it invalid again.
                        isEditTextValid.value = isValidInput(it.text)
                        if (isEditTextValid.value) {
                            errorMessageState.value = ""
                        } else {
                            // The error appears as soon as an edit fails isValidInput, not only
                            // when OK is pressed.
                            errorMessageState.value = errorMessage
                        }
                    }
                }

            },
            clearAction = {
                editText.value = TextFieldValue("")
                isEditTextValid.value = false
                errorMessageState.value = errorMessage
            },
            singleLine = true,
            isError = !isEditTextValid.value,
            label = label,
            errorMessage = errorMessageState.value,
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {

                if (isEditTextValid.value) {
                    dialogOpenState.value = false
                    onInputValueConfirm(editText.value.text)
                }

            })
        )
    }
}
