/*
 * Two screens let the user edit a meeting summary's notes or action items as plain text, and save
 * the result through the view model. Each screen holds its own text state and a "changed" flag and
 * passes both to the shared text field. The text starts from the edited content, or from the
 * AI-generated content when the edited content is empty, after passing through HtmlUtils. A save
 * sends the text to the view model, asks it to reload the summary, records a metric, then
 * navigates up. In full-screen mode the Update button sits in the toolbar and is enabled only
 * after an edit. In dialog mode the toolbar has no Update button; a Cancel/Update bottom bar is
 * shown instead, on a rounded background sized to a fraction of the screen height.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.daltadex.scf.commonhead.models.MeetingSummaryActionType
import com.daltadex.teams.R
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData
import com.daltadex.teams.ui.meetingrecap.MeetingRecapContentViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.InputStyleUtils
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getDefaultTextStyle
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.util.HtmlUtils

/**
 * These values are in dp units and are turned into Dp with .dp where they are used. This one is
 * the end padding between Cancel and Update in the bottom bar; the LARGE variant pads the whole
 * bottom bar and the header's Update button.
 */
private const val BUTTON_RIGHT_PADDING = 8
private const val BUTTON_RIGHT_PADDING_LARGE = 16
/**
 * Corner radius of the dialog background drawn by updateDialogBackground.
 */
private const val ROUNDED_BOX_LARGE = 28
private const val CONTENT_HORIZONTAL_PADDING = 16
private const val CONTENT_VERTICAL_PADDING = 8
private const val BASIC_TEXT_FIELD_PADDING = 20
/**
 * Share of the screen height given to the dialog's content; for example, screenHeightDp 800 gives
 * 800 × 0.7 = 560dp.
 */
private const val HEIGHT_FRACTION = 0.7f

/**
 * Screen for editing the meeting notes. The save logic is duplicated between the toolbar (full
 * screen) and the bottom bar (dialog), and only one of the two is shown at a time.
 */
@Composable
fun MeetingSummaryEditNotesScreen(
    meetingRecapData: MeetingContentViewData,
    meetingRecapContentViewModel: MeetingRecapContentViewModel,
    navController: NavController,
    isDialog: Boolean = false,
) {
    // This is read on every composition, but the remember below has no keys, so only the first
    // composition seeds the field. Later changes to meetingRecapData do not overwrite what the
    // user typed.
    val meetingNotes =
        meetingRecapData.meetingSummaryContentData.meetingSummaryContent.meetingNotes
    // Edited content if present, otherwise the AI-generated content
    val editTextState =
        remember {
            // ifEmpty falls back only when editedContent is exactly empty; for example, "" uses
            // aiGeneratedContent, while a single space keeps the edited value.
            mutableStateOf(
                TextFieldValue(
                    HtmlUtils.extractSpaceLinkAndLists(
                        meetingNotes.editedContent.ifEmpty { meetingNotes.aiGeneratedContent },
                    ),
                ),
            )
        }
    val focusRequester = remember { FocusRequester() }
    // Starts false and is set true by the text field on the first change; it enables the header's
    // Update button and is never reset here.
    val textChanged = remember { mutableStateOf(false) }
    // Only used in dialog mode, where updateDialogBackground derives the dialog height from it.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val modifier =
        Modifier.updateDialogBackground(
            isDialog,
            WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
            screenHeight,
        )

    Scaffold(
        modifier = modifier,
        topBar = {
            EditHeader(
                stringResource(id = R.string.edit_notes),
                textChanged.value,
                { navController.navigateUp() },
                {
                    // The order is update, then a reload by container id, then the metric, then
                    // leaving the screen. The reload is only issued right after the update here;
                    // whether it sees the new text depends on the view model.
                    meetingRecapContentViewModel.updateMeetingSummaryNotes(
                        editTextState.value.text,
                        meetingRecapData.meetingSummaryContentData.meetingSummaryContent.meetingContainerId,
                        meetingRecapData.meetingSummaryContentData.meetingSummaryContent.summaryId,
                    )
                    meetingRecapContentViewModel.getMeetingSummary(
                        meetingRecapData.meetingSummaryContentData.meetingSummaryContent.meetingContainerId,
                    )
                    meetingRecapContentViewModel.sendMetricsForMeetingSummaryActionType(
                        MeetingSummaryActionType.UpdateMeetingSummaryNotes,
                    )
                    navController.navigateUp()
                },
                "edit-notes",
                isDialog,
            )
        },
        bottomBar = {
            if (isDialog) {
                // Keyed on navController so the lambda keeps its identity across recompositions
                // and EditBottomBar's own remember does not rebuild needlessly.
                val cancel: () -> Unit = remember(navController) { { navController.navigateUp() } }
                // editTextState is not a key, yet the lambda reads editTextState.value when
                // clicked, through the remembered MutableState, so the latest text is always sent.
                val update: () -> Unit =
                    remember(meetingRecapContentViewModel, meetingRecapData, navController) {
                        {
                            meetingRecapContentViewModel.updateMeetingSummaryNotes(
                                editTextState.value.text,
                                meetingRecapData.meetingSummaryContentData.meetingSummaryContent.meetingContainerId,
                                meetingRecapData.meetingSummaryContentData.meetingSummaryContent.summaryId,
                            )
                            meetingRecapContentViewModel.getMeetingSummary(
                                meetingRecapData.meetingSummaryContentData.meetingSummaryContent.meetingContainerId,
                            )
                            meetingRecapContentViewModel.sendMetricsForMeetingSummaryActionType(
                                MeetingSummaryActionType.UpdateMeetingSummaryNotes,
                            )
                            navController.navigateUp()
                        }
                    }
                // Unlike the header button, this Update is not gated on textChanged, so in a
                // dialog it can save unchanged text.
                EditBottomBar(cancel, update, "edit-notes")
            }
        },
        content = { scaffoldPaddingValues ->
            val textSelectionColors =
                TextSelectionColors(
                    handleColor = WebexTeamsTheme.colors.textInputColors.textInputBorderFocused,
                    backgroundColor = WebexTeamsTheme.colors.textInputColors.textInputTextDisabled,
                )
            CompositionLocalProvider(LocalTextSelectionColors provides textSelectionColors) {
                // The selection colours provided above apply only to this field, so handles and
                // highlight use the theme's text-input colours.
                EditSummaryTextField(
                    isDialog,
                    editTextState.value,
                    { textFieldValue ->
                        editTextState.value = textFieldValue
                    },
                    textChanged,
                    focusRequester,
                    scaffoldPaddingValues,
                    "edit-notes-text-field",
                )
            }
        },
    )
}

/**
 * Screen for editing action items. Only the first element of actionItems is loaded and saved,
 * identified by its snippetId.
 */
@Composable
fun MeetingSummaryEditActionItemsScreen(
    meetingRecapData: MeetingContentViewData,
    meetingRecapContentViewModel: MeetingRecapContentViewModel,
    navController: NavController,
    isDialog: Boolean = false,
) {
    val actionItems =
        meetingRecapData.meetingSummaryContentData.meetingSummaryContent.actionItems
    // An empty list makes the screen compose nothing at all, not even the toolbar, so there is no
    // way to navigate back from within it.
    if (actionItems.isEmpty()) {
        return
    }
    // The editedContent is from the first object of actionItems
    val snippetId = actionItems[0].snippetId
    // Edited content if present, otherwise the AI-generated content
    val editTextState =
        remember {
            // The seed uses the first item's edited content, or its AI-generated content when that
            // is empty, and is kept for the life of the composition like in the notes screen.
            mutableStateOf(
                TextFieldValue(
                    HtmlUtils.extractSpaceLinkAndLists(
                        HtmlUtils.extractSpaceLinkAndLists(
                            actionItems[0].editedContent.ifEmpty {
                                actionItems[0].aiGeneratedContent
                            },
                        ),
                    ),
                ),
            )
        }
    val focusRequester = remember { FocusRequester() }
    val textChanged = remember { mutableStateOf(false) }
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val modifier =
        Modifier.updateDialogBackground(
            isDialog,
            WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
            screenHeight,
        )
    Scaffold(
        modifier = modifier,
        topBar = {
            EditHeader(
                stringResource(id = R.string.edit_action_items),
                textChanged.value,
                { navController.navigateUp() },
                {
                    // Same order as in the notes screen, with snippetId added so the update names
                    // the item being replaced.
                    meetingRecapContentViewModel.updateMeetingSummaryActionItems(
                        editTextState.value.text,
                        snippetId,
                        meetingRecapData.meetingSummaryContentData.meetingSummaryContent.meetingContainerId,
                        meetingRecapData.meetingSummaryContentData.meetingSummaryContent.summaryId,
                    )
                    meetingRecapContentViewModel.getMeetingSummary(
                        meetingRecapData.meetingSummaryContentData.meetingSummaryContent.meetingContainerId,
                    )
                    meetingRecapContentViewModel.sendMetricsForMeetingSummaryActionType(
                        MeetingSummaryActionType.UpdateMeetingSummaryActionItems,
                    )
                    navController.navigateUp()
                },
                "edit-action-items",
                isDialog,
            )
        },
        bottomBar = {
            if (isDialog) {
                val cancel: () -> Unit = remember(navController) { { navController.navigateUp() } }
                // snippetId is a key so a different first item yields a new callback; the text
                // itself is read live through editTextState.
                val update: () -> Unit =
                    remember(meetingRecapContentViewModel, snippetId, meetingRecapData, navController) {
                        {
                            meetingRecapContentViewModel.updateMeetingSummaryActionItems(
                                editTextState.value.text,
                                snippetId,
                                meetingRecapData.meetingSummaryContentData.meetingSummaryContent.meetingContainerId,
                                meetingRecapData.meetingSummaryContentData.meetingSummaryContent.summaryId,
                            )
                            meetingRecapContentViewModel.getMeetingSummary(
                                meetingRecapData.meetingSummaryContentData.meetingSummaryContent.meetingContainerId,
                            )
                            meetingRecapContentViewModel.sendMetricsForMeetingSummaryActionType(
                                MeetingSummaryActionType.UpdateMeetingSummaryActionItems,
                            )
                            navController.navigateUp()
                        }
                    }
                EditBottomBar(cancel, update, "edit-action-items")
            }
        },
        content = { scaffoldPaddingValues ->
            EditSummaryTextField(
                isDialog,
                editTextState.value,
                { textFieldValue ->
                    editTextState.value = textFieldValue
                },
                textChanged,
                focusRequester,
                scaffoldPaddingValues,
                "edit-action-items-text-field",
            )
        },
    )
}

/**
 * Right-aligned Cancel/Update row used only in dialog mode; each button clears focus before
 * running its callback.
 */
@Composable
private fun EditBottomBar(
    cancel: () -> Unit,
    update: () -> Unit,
    testTagPrefix: String,
) {
    val focusManager = LocalFocusManager.current
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(BUTTON_RIGHT_PADDING_LARGE.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WebexButton.GhostAccentButton(
            onClick =
                remember(focusManager, cancel) {
                    {
                        // Clearing focus first makes the text field let go of focus before
                        // cancel() navigates away.
                        focusManager.clearFocus()
                        cancel()
                    }
                },
            modifier =
                Modifier
                    .padding(end = BUTTON_RIGHT_PADDING.dp)
                    .testTag("$testTagPrefix-cancel"),
            text = stringResource(id = R.string.cancel),
            size = WebexButtonSize.MEDIUM,
        )
        // Shares the "-update-button" tag suffix with EditHeader's button; only one of the two is
        // shown in a given mode.
        WebexButton.GhostAccentButton(
            onClick =
                remember(focusManager, update) {
                    {
                        focusManager.clearFocus()
                        update()
                    }
                },
            modifier = Modifier.testTag("$testTagPrefix-update-button"),
            text = stringResource(id = R.string.update),
            size = WebexButtonSize.MEDIUM,
        )
    }
}

/**
 * Toolbar for both screens: its close icon calls back, and in full-screen mode it adds an Update
 * button whose enabled state comes from the caller.
 */
@Composable
internal fun EditHeader(
    text: String,
    enabled: Boolean,
    back: () -> Unit,
    update: () -> Unit,
    testTagPrefix: String,
    isDialog: Boolean,
) {
    Toolbar(
        modifier = Modifier.testTag("$testTagPrefix-header"),
        title = text,
        backgroundColor =
            if (isDialog) {
                WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
            } else {
                WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
            },
        navigationIconRes = PaletteR.drawable.ic_cancel_bold_24,
        onNavigate = back,
        content =
            {
                if (!isDialog) {
                    WebexButton.PrimaryButton(
                        onClick = update,
                        modifier =
                            Modifier
                                .padding(end = BUTTON_RIGHT_PADDING_LARGE.dp)
                                .testTag("$testTagPrefix-update-button"),
                        text = stringResource(id = R.string.update),
                        enabled = enabled,
                        size = WebexButtonSize.MEDIUM,
                    )
                }
            },
    )
}

/**
 * Shared editor. In dialog mode it is an outlined Material field working on plain text; otherwise
 * it is a bare BasicTextField working on the full TextFieldValue. Both set textChanged on every
 * edit.
 */
@Composable
internal fun EditSummaryTextField(
    isDialog: Boolean,
    editTextState: TextFieldValue,
    onValueChanged: (TextFieldValue) -> Unit,
    textChanged: MutableState<Boolean>,
    focusRequester: FocusRequester,
    scaffoldPaddingValues: PaddingValues,
    testTag: String,
) {
    Box(
        modifier =
            Modifier
                .padding(scaffoldPaddingValues),
    ) {
        if (isDialog) {
            // This overload takes a String, so selection and composition are not held here. Each
            // edit is merged into the stored TextFieldValue with copy, which keeps the previous
            // selection and composition.
            OutlinedTextField(
                value = editTextState.text,
                onValueChange = remember(textChanged, onValueChanged, editTextState) { {
                    // Any change sets the flag, even one that restores the original text.
                    textChanged.value = true
                    onValueChanged(editTextState.copy(text = it))
                } },
                textStyle =
                    getDefaultTextStyle(WebexTeamsTheme.colors, FontSize.LARGE, fontWeight = FontWeight.Normal)
                        .copy(lineHeight = getLineHeight(LineHeight.LARGE)),
                modifier =
                    Modifier
                        .focusRequester(focusRequester)
                        .fillMaxSize()
                        .padding(start = CONTENT_VERTICAL_PADDING.dp, top = CONTENT_HORIZONTAL_PADDING.dp, end = CONTENT_HORIZONTAL_PADDING.dp, bottom = CONTENT_VERTICAL_PADDING.dp)
                        .testTag("$testTag-dialog"),
                colors = InputStyleUtils.getTextFieldColors(WebexTeamsTheme.colors),
            )
        } else {
            // Takes the TextFieldValue directly, so the field keeps its own selection and cursor.
            // It has no border or label, only the cursor brush and padding.
            BasicTextField(
                value = editTextState,
                onValueChange = remember(textChanged, onValueChanged) { {
                    textChanged.value = true
                    onValueChanged(it)
                } },
                textStyle =
                    getDefaultTextStyle(WebexTeamsTheme.colors, FontSize.MEDIUM, fontWeight = FontWeight.Normal)
                        .copy(lineHeight = getLineHeight(LineHeight.LARGE)),
                cursorBrush = SolidColor(WebexTeamsTheme.colors.textInputColors.textInputText),
                modifier =
                    Modifier
                        .focusRequester(focusRequester)
                        .fillMaxSize()
                        .padding(BASIC_TEXT_FIELD_PADDING.dp)
                        .testTag("$testTag-basic"),
            )
        }
    }
}

/**
 * Styles the Scaffold as a dialog card when isDialog is true; otherwise it returns the receiver
 * unchanged. The order matters: the background is drawn first, so the padding area is coloured
 * too. The height is applied inside the padding, so the outer size grows by the padding. For
 * example, with an 800dp screen the content is 560dp and the card is 560 + 16 + 8 = 584dp tall, if
 * the parent allows it.
 */
fun Modifier.updateDialogBackground(
    isDialog: Boolean,
    backgroundColor: Color,
    screenHeight: Dp,
): Modifier {
    if (isDialog) {
        return this.background(
            color = backgroundColor,
            shape =
                RoundedCornerShape(
                    ROUNDED_BOX_LARGE.dp,
                ),
        ).padding(
            start = CONTENT_HORIZONTAL_PADDING.dp,
            top = CONTENT_HORIZONTAL_PADDING.dp,
            end = CONTENT_VERTICAL_PADDING.dp,
            bottom = CONTENT_VERTICAL_PADDING.dp,
        ).height(screenHeight * HEIGHT_FRACTION)
    }
    // Non-dialog callers get their modifier chain back untouched.
    return this
}
