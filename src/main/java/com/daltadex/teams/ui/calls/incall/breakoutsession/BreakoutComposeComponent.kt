/*
 * Composable building blocks for assigning breakout-session participants: a helper that bolds
 * ranges of a message, a picker dialog for countdown values, an OK-only result alert, a text-input
 * dialog that validates its input, and a search bar with a collapsible exchange list. The dialogs
 * are driven by state the caller owns, either a MutableState<Boolean> or
 * CommonOpenStatus.isExpanded, and they set that state to false themselves when they close through
 * their own buttons or rows. CustomBreakoutSearch holds no state of its own: ExchangeSearch keeps
 * the text and focus in remembered state and forwards each edit to BreakoutAssignViewModel.
 * ExchangeList renders the view model's LiveData session list. Choosing a participant there calls
 * the view model first and then the caller's hide callback.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.ui.widget.AvatarWithIndicators
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.scf.commonhead.models.ImageSize
import org.koin.compose.koinInject
import com.daltadex.scf.commonhead.models.ParticipantAvatarIndicatorType
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.window.DialogProperties
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionResult
import com.daltadex.scf.commonhead.models.HitPosition
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.theme.blue40
import com.daltadex.teams.uitoolkit.theme.blue60
import com.daltadex.teams.util.utf8OffsetToJavaStringOffset




/**
 * Builds an AnnotatedString of str with style applied to each range in boldContentPositions. Each
 * start and end is first passed through utf8OffsetToJavaStringOffset, and only the results are
 * used as Compose offsets. A range is kept only if its converted start is at least 0 and its end
 * lies between start and str.length. For example, with a 10-character string, converted 2..10 is
 * styled, but 2..12 or 5..3 is skipped.
 */
fun getAnnotatedString(
    str: String,
    boldContentPositions: List<HitPosition>,
    style: SpanStyle
): AnnotatedString {
    // The builder starts with the full text, so the result always carries str even when no span is
    // added.
    val composeStyleInfoBuilder = AnnotatedString.Builder(str)
    // An empty or blank string gets no spans at all, and every position is ignored.
    if (str.isNotEmptyOrBlank()) {
        // Positions are applied independently. Overlapping ranges simply get the same style twice.
        boldContentPositions.forEach { position ->
            val startPosition =
                str.utf8OffsetToJavaStringOffset(position.startPos.toInt())
            val endPosition =
                str.utf8OffsetToJavaStringOffset(position.endPos.toInt())
            // A negative converted start or an end outside start..str.length drops only that span;
            // the remaining positions are still applied.
            if (startPosition >= 0 && endPosition in startPosition..str.length) {
                // addStyle treats end as exclusive, so an end equal to str.length covers the last
                // character, and end equal to start adds an empty span.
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

/**
 * Shows an AlertDialog that lists every value of countdownTimerSecondsList as a row and puts a
 * check mark on the row equal to currentValue. Nothing is composed while isExpanded is false.
 * Tapping a row sets isExpanded to false before calling onCountDownSelect. A dismiss only calls
 * onDismissRequest and leaves isExpanded as it is, so closing on dismiss is up to that callback.
 */
@Composable
fun CommonSelectDialog(
    commonDialogOpenStatus: CommonOpenStatus,
    countdownTimerSecondsList: List<Int>,
    currentValue: Int,
    onCountDownSelect: (Int) -> Unit,
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
) {
    // The whole dialog is gated on this flag. When it is false, neither the dialog nor its rows
    // are composed.
    if (commonDialogOpenStatus.isExpanded) {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            title = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The rows are placed in the title slot, and confirmButton is empty, so the
                    // list is the only content. The lambda parameter named index holds the list
                    // value itself, not a position.
                    countdownTimerSecondsList.forEach { index ->

                        val selectedTitle = index.toString()
                        // This is an equality test on values, so if the list contains currentValue
                        // twice, both rows show the check.
                        val isSelected = index == currentValue

                        // Each row captures its own value, which is the number passed to
                        // onCountDownSelect when that row is chosen.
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

/**
 * One picker row: the value's text on the left and, when selected, a check icon pushed to the
 * right by SpaceBetween. The same onClick is given to both the popup item and the text, so tapping
 * either one triggers the selection.
 */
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
                fontSize = FontSize.LARGE,
                overflow = TextOverflow.Visible,
                maxLines = 1,
                onTextLayout = {},
                onClick = onClick
            )
            // Unselected rows draw no icon, and the text stays at the start of the row.
            if (isSelected) {
                // The icon is decorative, with no content description. Its tint is blue40 in dark
                // theme and blue60 otherwise.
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

/**
 * Shows an OK-only alert built from actionResult. The title comes from title, the body is
 * information with its boldContentPositions rendered ExtraBold, and the button label is
 * confirmButton.title. Visibility follows dialogOpenState, and the OK button sets it to false.
 */
@Composable
fun CommonBreakoutAssignActionAlertDialog(
    dialogOpenState: MutableState<Boolean>,
    actionResult: BreakoutAssignmentActionResult
) {
    // Reading the state's value during composition makes this composable recompose when the caller
    // opens or closes the alert.
    val openDialogState = dialogOpenState.value
    val title = actionResult.title
    val environmentMessage = actionResult.information
    val boldContentPosition: List<HitPosition> = actionResult.boldContentPositions
    // The styled message is rebuilt on every composition from the current actionResult.
    val annotatedString = getAnnotatedString(
        str = environmentMessage,
        boldContentPositions = boldContentPosition,
        style = SpanStyle(fontWeight = FontWeight.ExtraBold)
    )
    val okText = actionResult.confirmButton.title

    // The body text is supplied only through annotatedMessage, and the plain message is left
    // empty.
    WebexAlertDialog.showOkOnlyInfoAlert(
        isVisible = openDialogState,
        onOkButtonClick = {
            dialogOpenState.value = false
        },
        title = title,
        message = "",
        annotatedMessage = annotatedString,
        okButtonLabel = okText,
    )
}

/**
 * A text-input dialog with OK and Cancel. OK is enabled only while the text is non-empty and
 * isValidInput accepts it. Pressing OK or the IME Done action closes the dialog and hands the text
 * to onInputValueConfirm. Cancel, a back press or a tap outside all run reset. Edits longer than
 * inputMaxLength characters are refused.
 */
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

    // rememberSaveable with TextFieldValue.Saver keeps the text and selection across recreation.
    // initText seeds the field only on first composition, or later through reset.
    val editText = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(initText))
    }

    // The starting false value is overwritten on every composition by the check below.
    val isEditTextValid = remember { mutableStateOf(false) }
    // The error text stays empty until an edit fails validation or the field is cleared. So with
    // an empty initText, the field is marked as an error but shows no message at first.
    val errorMessageState = remember { mutableStateOf("") }

    // Re-validated on every composition so the OK button reflects the current text
    isEditTextValid.value =
        (editText.value.text.isNotEmpty() && isValidInput(editText.value.text))

    // Closes the dialog and puts the field back to initText, with no error and validity recomputed
    // from initText. Only the cancel and dismiss paths call it. A confirmed text stays in the
    // field for the next time the dialog is shown, as long as this composable stays in the
    // composition.
    val reset = {
        dialogOpenState.value = false
        errorMessageState.value = ""
        editText.value = TextFieldValue(initText)
        isEditTextValid.value = (initText.isNotEmpty() && isValidInput(initText))
    }

    // Back press and outside tap are both allowed, and both reach onDismissRequest, which runs
    // reset.
    val properties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        usePlatformDefaultWidth = true
    )

    // The positive button is enabled from the same flag that the click handler checks again.
    // Confirm therefore needs the text to be valid at the moment of the click.
    WebexAlertDialog.showCustomWebexAlertDialog(
        isVisible = dialogOpenState.value,
        title = title,
        positiveButtonLabel = stringResource(R.string.ok),
        negativeButtonLabel = stringResource(R.string.cancel),
        onDismissRequest = { reset() },
        onNegativeButtonClick = { reset() },
        onPositiveButtonClick = {
            if (isEditTextValid.value) {
                // The dialog is closed before the callback, so the callback sees dialogOpenState
                // already false.
                dialogOpenState.value = false
                onInputValueConfirm(editText.value.text)
            }
        },
        isPositiveButtonEnabled = isEditTextValid.value,
        properties = properties
    ) {
        // The focus manager is read inside the dialog's content, which is where the text field
        // lives.
        val focusManager = LocalFocusManager.current
        WebexEditText.PrimaryEditText(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp)
                .onKeyEvent { ke ->
                    if (ke.type == KeyEventType.KeyUp && ke.key == Key.Enter) {
                        // On Enter key-up the focus is cleared and the event is consumed. Every
                        // other key event returns false and continues to the field.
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
                        // This is reached only while the dialog is open, the new text is no longer
                        // than inputMaxLength, and the text is not a lone newline. For example,
                        // with inputMaxLength 4, a fifth character gives length 5, which is over
                        // 4, so the edit is dropped and the field keeps its old value.
                        editText.value = it
                        // This check calls only isValidInput. The emptiness test is added on the
                        // next composition, so an emptied field ends up invalid even if
                        // isValidInput("") is true.
                        isEditTextValid.value = isValidInput(it.text)
                        if (isEditTextValid.value) {
                            errorMessageState.value = ""
                        } else {
                            // An invalid edit shows the caller's errorMessage. A valid one clears
                            // it.
                            errorMessageState.value = errorMessage
                        }
                    }
                }

            },
            onClear = {
                editText.value = TextFieldValue("")
                isEditTextValid.value = false
                errorMessageState.value = errorMessage
            },
            singleLine = true,
            isError = !isEditTextValid.value,
            label = label,
            errorText = errorMessageState.value,
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {

                if (isEditTextValid.value) {
                    // This mirrors the OK button. Done is ignored while the text is invalid, so
                    // the dialog stays open.
                    dialogOpenState.value = false
                    onInputValueConfirm(editText.value.text)
                }

            })
        )
    }
}

/**
 * Groups the breakout search bar, its icon helpers and the composables of the participant exchange
 * list.
 */
object BreakoutComposeComponent {

    /**
     * A single-line search field whose text and focus flag are owned by the caller. The background
     * changes with hasFocusValue, and every focus change is reported through onFocusUpdate. The
     * decoration row holds the leading icon, the text, and then either the onClear slot, when one
     * is given, or a clear icon that appears while there is text. When enabled is false the field
     * becomes read-only but stays focusable. The IME Search action calls onActionByKeyboard.
     */
    @Composable
    fun CustomBreakoutSearch(
        modifier: Modifier = Modifier,
        focusRequester: FocusRequester,
        hasFocusValue: Boolean = false,
        onFocusUpdate: (Boolean) -> Unit,
        textFieldValue: TextFieldValue,
        onTextChange: (TextFieldValue) -> Unit,
        onClear: (@Composable () -> Unit)? = null,
        onLeadingIconClicked: () -> Unit,
        onTrailingIconClicked: () -> Unit,
        enabled: Boolean = true,
        leadingIconDescription: String? = null,
        trailingIconDescription: String? = null,
        keyboardOptions: KeyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Search
        ),
        onActionByKeyboard: () -> Unit = {}
    ) {
        val textColor: TextStyle = getWebexInputTextStyle(
            colors = WebexTeamsTheme.colors
        )
        // The colour follows the hasFocusValue the caller passes in, not the field's own focus. It
        // only tracks real focus when the caller feeds back the value from onFocusUpdate.
        val searchBackground = if (hasFocusValue) {
            WebexTeamsTheme.colors.searchColors.searchBackgroundActive
        } else {
            WebexTeamsTheme.colors.searchColors.searchBackground
        }

        // Only onSearch is mapped. If keyboardOptions sets a different imeAction,
        // onActionByKeyboard is never called.
        val keyboardActions = KeyboardActions(
            onSearch = {
                onActionByKeyboard()
            }
        )

        // The cursor is drawn in the same colour as the search text.
        val cursorColor = SolidColor(WebexTeamsTheme.colors.searchColors.searchText)

        BasicTextField(
            modifier = modifier
                .testTag("webex_breakout_search_bar")
                .background(
                    color = searchBackground,
                    shape = roundedCornerFiftyPercentShape,
                )
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // Both branches amount to onFocusUpdate(it.isFocused), so the caller gets true
                    // on focus gain and false on loss.
                    if (it.isFocused) {
                        onFocusUpdate(it.isFocused)
                    } else {
                        onFocusUpdate(false)
                    }
                },
            value = textFieldValue,
            onValueChange = onTextChange,
            readOnly = !enabled,
            textStyle = textColor,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            maxLines = 1,
            cursorBrush = cursorColor,
            // Leading icon, the text input and the clear or trailing icon laid out in one row
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ShowLeadingIcon(
                        value = textFieldValue,
                        hasFocusValue = hasFocusValue,
                        leadingIconDescription = leadingIconDescription,
                        onLeadingIconClicked = onLeadingIconClicked
                    )
                    // Weight 1f gives the text the remaining width and pushes the trailing element
                    // to the end of the row.
                    Box(modifier = Modifier.weight(1f)) {
                        innerTextField()
                    }
                    // Any non-null slot, even an empty lambda, replaces the trailing clear icon
                    // completely.
                    if (onClear != null) {
                        onClear()
                    } else {
                        ShowTrailingIcon(
                            value = textFieldValue,
                            trailingIconDescription = trailingIconDescription,
                            onTrailingIconClicked = onTrailingIconClicked
                        )
                    }
                }
            }
        )
    }

    /**
     * Shows TrailingIconButton with an enter and exit animation, visible exactly while the text is
     * non-empty.
     */
    @Composable
    internal fun ShowTrailingIcon(
        value: TextFieldValue,
        trailingIconDescription: String?,
        onTrailingIconClicked: () -> Unit
    ) {
        val context = LocalContext.current
        AnimatedVisibility(visible = value.text.isNotEmpty()) {
            TrailingIconButton(
                context = context,
                onTrailingIconClicked = onTrailingIconClicked,
                cancelIconContentDescription = trailingIconDescription
            )
        }
    }

    /**
     * While the field is focused or has text, shows the clickable LeadingIconButton. Otherwise it
     * shows a static search icon with no click handler and no content description.
     */
    @Composable
    internal fun ShowLeadingIcon(
        value: TextFieldValue,
        hasFocusValue: Boolean,
        leadingIconDescription: String?,
        onLeadingIconClicked: () -> Unit
    ) {
        val context = LocalContext.current

        // AnimatedVisibility is only composed while this same condition holds. When focus and text
        // are both gone, the view switches straight to the static icon.
        if (hasFocusValue || value.text.isNotEmpty()) {
            AnimatedVisibility(visible = hasFocusValue || value.text.isNotEmpty()) {
                LeadingIconButton(
                    context = context,
                    onLeadingIconClicked = onLeadingIconClicked,
                    searchIconContentDescription = leadingIconDescription
                )
            }
        } else {
            if (value.text.isEmpty()) {
                // Decorative search icon for the idle, empty field, tinted with the active search
                // text colour.
                Icon(
                    painter = painterResource(R.drawable.search_bold),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .size(18.dp),
                    tint = WebexTeamsTheme.colors.searchColors.searchTextActive
                )
            }
        }
    }

    /**
     * Connects CustomBreakoutSearch to the view model. Every edit is stored locally and passed to
     * searchExchangeList with its text. The trailing icon empties the field and calls
     * searchExchangeList() with no arguments. The leading icon does the same and also force-clears
     * focus.
     */
    @Composable
    fun ExchangeSearch(breakoutAssignViewModel: BreakoutAssignViewModel) {
        // remember keeps the same FocusRequester across recompositions, so the modifier stays
        // attached to one requester.
        val assignSearchFocusRequester = remember { FocusRequester() }
        var assignSearchHasFocus by remember { mutableStateOf(value = false) }
        val localFocusManager: FocusManager = LocalFocusManager.current
        // exchangeSearchText is read only on first composition. Later changes to it in the view
        // model do not update the field.
        var sessionSearchValue by remember {
            mutableStateOf(TextFieldValue(text = breakoutAssignViewModel.exchangeSearchText))
        }

        // 36dp high with 16dp side padding, and the field's focus state is kept in
        // assignSearchHasFocus.
        CustomBreakoutSearch(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 36.dp)
                .padding(start = 16.dp, end = 16.dp),
            hasFocusValue = assignSearchHasFocus,
            focusRequester = assignSearchFocusRequester,
            onFocusUpdate = { assignSearchHasFocus = it },
            textFieldValue = sessionSearchValue,
            onTextChange = {
                sessionSearchValue = it
                breakoutAssignViewModel.searchExchangeList(it.text)
            },
            onClear = {},
            leadingIconDescription = stringResource(id = com.daltadex.teams.R.string.back_button_accessibility),
            trailingIconDescription = stringResource(id = R.string.accessibility_clear_search_input_button),
            onTrailingIconClicked = {
                sessionSearchValue = TextFieldValue(text = "")
                breakoutAssignViewModel.searchExchangeList()
            },
            onLeadingIconClicked = {
                sessionSearchValue = TextFieldValue(text = "")
                breakoutAssignViewModel.searchExchangeList()
                localFocusManager.clearFocus(force = true)
            }
        )
    }

    /**
     * A LazyColumn over the sessions in exchangeListData. Each session gets one header item.
     * Unless its sessionId string is in exchangeCollapsedIdsList, it also gets one item per
     * participant. While the LiveData has no value, the column is empty.
     */
    @Composable
    fun ExchangeList(breakoutAssignViewModel: BreakoutAssignViewModel, hideExchangeView: () -> Unit) {
        // observeAsState without an initial value yields null until the first emission, and the
        // list recomposes on each later one.
        val listData = breakoutAssignViewModel.exchangeListData.observeAsState().value
        val exchangeCollapsedIdsList = breakoutAssignViewModel.exchangeCollapsedIdsList
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            content = {
                listData?.forEachIndexed { participantindex, participantItem ->
                    val headerText = participantItem
                    // Collapsed ids are compared as strings from sessionId.toString(), the same
                    // form the header's click passes to onExchangeHeaderItemClick.
                    val itemIsCollapsed = exchangeCollapsedIdsList
                        .contains(participantItem.sessionId.toString())
                    // Items are added without keys, so they are identified only by their position
                    // in the list.
                    item {
                        ExchangeListItem(
                            itemIsCollapsed = itemIsCollapsed,
                            headerText = headerText,
                            index = participantindex,
                            listData = listData,
                            model = breakoutAssignViewModel
                        )
                    }
                    // A collapsed session shows only its header row.
                    if (!itemIsCollapsed) {
                        val itemList = headerText.participants
                        items(
                            items = itemList,
                            itemContent = {
                                ExchangeListParticipants(
                                    participants = it,
                                    model = breakoutAssignViewModel,
                                    hideExchangeView = hideExchangeView
                                )
                            }
                        )
                    }
                }
            }
        )
    }

    /**
     * A wrapper whose row is clickable only when onClick is non-null, in which case a tap passes
     * the participant to it.
     */
    @Composable
    internal fun AssignedNormalItem(
        modifier: Modifier,
        participant: BreakoutSessionParticipant,
        dataForBreakoutAvatar: LiveData<Avatar>,
        onClick: ((BreakoutSessionContact) -> Unit)? = null,
    ) {
        AssignedDetailItem(
            participant = participant,
            dataForBreakoutAvatar = dataForBreakoutAvatar,
            onClick = onClick != null,
            onClickCallback = onClick,
            modifier = modifier
        )
    }

    /**
     * A session header row: a right arrow when collapsed, a down arrow when expanded, then the
     * session's information text. A tap sends the sessionId string to changeAssignViewState. Here
     * index is the one-based position and listData the number of sessions, so the third of five
     * sessions gets 3 and 5.
     */
    @Composable
    internal fun ExchangeAssignedHeaderItem(
        itemIsCollapsed: Boolean,
        headerText: BreakoutSessionItem,
        index: Int = 0,
        listData: Int = 0,
        changeAssignViewState: (String) -> Unit
    ) {
        // Formats the accessibility text from the session name, the position and the count.
        val exchangeContentDescription = stringResource(
            com.daltadex.teams.R.string.breakout_session_list_item_exchange_accessibility,
            headerText.information,
            index,
            listData
        )
        // The wording depends on itemIsCollapsed, so screen readers hear whether the section is
        // collapsed or expanded, along with its name.
        val exchangeAccessibilityStateDescription = if (itemIsCollapsed) {
            stringResource(
                com.daltadex.teams.R.string.accessibility_list_collapsed_with_label,
                headerText.information
            )
        } else {
            stringResource(
                com.daltadex.teams.R.string.accessibility_list_expanded_with_label,
                headerText.information
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 44.dp)
                .padding(
                    start = 16.dp,
                    end = 16.dp
                )
                .clickable(
                    onClick = { changeAssignViewState(headerText.sessionId.toString()) }
                )
                .semantics(mergeDescendants = true) {}
                .clearAndSetSemantics {
                    // clearAndSetSemantics removes the children's semantics, so the whole row is
                    // read out as this one state description.
                    this.contentDescription = exchangeAccessibilityStateDescription
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Decorative arrow whose direction shows the collapsed or expanded state.
            Icon(
                painter = painterResource(
                    id = if (itemIsCollapsed) {
                        com.daltadex.teams.palette.R.drawable.ic_arrow_right_regular
                    } else {
                        com.daltadex.teams.palette.R.drawable.ic_arrow_down_regular
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        end = 8.dp
                    )
                    .size(24.dp),
                tint = webexColors.themeTextColors.themeTextPrimaryNormal,
            )
            // Takes the remaining width and shows the session name on one line, cut off with an
            // ellipsis.
            WebexText.PrimaryText(
                text = headerText.information,
                fontSize = FontSize.MEDIUM,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .weight(weight = 1f)
                    .semantics {
                        contentDescription = exchangeContentDescription
                    }

            )
        }
    }

    /**
     * The header row of one session in the exchange list; a tap collapses or expands the session.
     * The position is one-based, out of all the sessions listed.
     */
    @Composable
    internal fun ExchangeListItem(
        itemIsCollapsed: Boolean,
        headerText: BreakoutSessionItem,
        index: Int,
        listData: List<BreakoutSessionItem>,
        model: BreakoutAssignViewModel
    ) {
        // Turns the zero-based index into a one-based position and passes the list size as the
        // count, so the first of 4 sessions gets 1 and 4. The click handler is the view model's
        // onExchangeHeaderItemClick.
        ExchangeAssignedHeaderItem(
            itemIsCollapsed = itemIsCollapsed,
            headerText = headerText,
            index = index + 1,
            listData = listData.size,
            changeAssignViewState = model.onExchangeHeaderItemClick
        )
    }

    /**
     * A participant of the exchange list: choosing it exchanges it with the participant the
     * exchange was started for, then the exchange view closes.
     */
    @Composable
    internal fun ExchangeListParticipants(
        participants: BreakoutSessionParticipant,
        model: BreakoutAssignViewModel,
        hideExchangeView: () -> Unit
    ) {
        // The avatar LiveData is requested from the Koin-provided AvatarViewModel by contactId at
        // small size. The call is made during composition, each time this row recomposes. On a
        // tap, onExchangeItemSelected runs before hideExchangeView.
        AssignedDetailItem(
            participant = participants,
            dataForBreakoutAvatar = koinInject<AvatarViewModel>().getContactAvatarByUuid(participants.contactId, ImageSize.Small),
            onClick = true,
            onClickCallback = {
                model.onExchangeItemSelected(it)
                hideExchangeView()
            },
            modifier = Modifier.padding(start = 16.dp, end = 16.dp)
        )
    }

    /**
     * One participant row: avatar and name. The row is a click target only when [onClick] is
     * true; a tap reports the participant to [onClickCallback].
     */
    @Composable
    internal fun AssignedDetailItem(
        participant: BreakoutSessionParticipant,
        dataForBreakoutAvatar: LiveData<Avatar>,
        onClick: Boolean,
        onClickCallback: ((BreakoutSessionContact) -> Unit)?,
        modifier: Modifier = Modifier
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 44.dp)
                .then(
                    if (onClick) {
                        // With onClick true but a null callback, the row is clickable yet a tap
                        // does nothing.
                        Modifier.clickable { onClickCallback?.invoke(participant) }
                    } else {
                        // The plain Modifier adds nothing, so the row gets no click handling.
                        Modifier
                    }
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A fixed 28dp avatar with presence and indicators turned off.
            AvatarWithIndicators(
                modifier = Modifier.size(28.dp),
                liveAvatar = dataForBreakoutAvatar,
                isStepAway = false,
                avatarIndicatorType = ParticipantAvatarIndicatorType.None,
                showPresence = false
            )
            // A null displayName shows as empty text. The name fills the rest of the row and is
            // cut off with an ellipsis.
            WebexText.PrimaryText(
                text = participant.displayName ?: "",
                fontSize = FontSize.MEDIUM,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .weight(weight = 1f)
            )
        }
    }
}
