/*
 * Renders the issue-report form as a Compose screen built from
 * FeedbackModel.feedbackDetailsScreen: a toolbar with cancel and send, a product-area dropdown, an
 * issue-type dropdown, a description field, an optional attachment list, a sendCED switch with a
 * disclaimer link, and a footer link. Each user choice is pushed to FeedbackViewModel as it
 * happens, and the screen redraws from whatever new model the caller passes in. Local state holds
 * the description text, four dialog visibility flags, and the measured width of the product-area
 * box, which both popup menus use as their width. The dialogs are declared after the form so they
 * draw over it, and back presses open a discard confirmation instead of closing the screen.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.FeedbackItemVisibility
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.FeedbackUserAction
import com.daltadex.scf.commonhead.models.IssueAreaType
import com.daltadex.scf.commonhead.models.IssueTypeInfo
import com.daltadex.scf.commonhead.models.ProductAreaInfo
import com.daltadex.scf.commonhead.models.ProductAreaType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.onboarding.customviews.OnboardingToolbarForFeedback
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.ui.settings.FeedbackViewModel
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getHyperLinkTextStyle
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.openLinkWithBrowser

/**
 * Recomposes the whole form from feedbackModel each time. The attach button does something only
 * when activity is an OnboardingActivity or a TeamsActivity. dismissDialog is called only from the
 * discard dialog's positive button, so neither the back press nor the toolbar cancel icon closes
 * the screen directly.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SendFeedbackNativeScreen(
    feedbackModel: FeedbackModel,
    feedbackViewModel: FeedbackViewModel,
    modifier: Modifier =
        OnboardingUtils.modifier,
    activity: Activity,
    isSelected: Boolean = false,
    dismissDialog: () -> Unit
) {
    // Every section below reads from this one value. New data reaches the screen only when the
    // caller supplies a new feedbackModel, for example after a view-model update.
    val feedbackDetailsScreen = feedbackModel.feedbackDetailsScreen
    val scrollState = rememberScrollState()
    // These hold the label text returned by the two dropdown helpers and are rewritten on every
    // composition. rememberSaveable keeps them across configuration changes.
    val issueTypeText = rememberSaveable { mutableStateOf("") }
    val productAreaText = rememberSaveable { mutableStateOf("") }
    // TextFieldValue.Saver lets the description survive configuration changes with both its text
    // and its cursor or selection, which plain remember would lose.
    val descriptionText = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(
            TextFieldValue("")
        )
    }
    // The dialog flags use plain remember. A dialog that is open when the activity is recreated
    // comes back closed, unlike the saved text fields above.
    val showBackDialog = remember { mutableStateOf(false) }
    val showLogInfoDialog = remember { mutableStateOf(false) }
    val showSendErrorDialog = remember { mutableStateOf(false) }
    val showDisclaimerDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Written by the product-area box's onGloballyPositioned callback and read by both popup menus
    // for their width. It holds DpSize.Zero until that box has been laid out once.
    val dropBoxWidth = remember { mutableStateOf(DpSize.Zero) }
    // Intercepts the system back press and opens the discard dialog instead of leaving, which
    // matches the toolbar's cancel icon.
    BackHandler(onBack = {
        showBackDialog.value = true
    })

    val focusManager: FocusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // pointerInteropFilter sees every pointer event that reaches this column and hides the soft
    // keyboard. It returns false so the event is not consumed, which lets the fields, buttons and
    // scrolling below still receive it.
    val rootModifier =
        Modifier.pointerInteropFilter {
            keyboardController?.hide()
            false
        }
    // Uses the opaque theme background only when isSelected is true. Otherwise the column is
    // transparent and whatever hosts the screen shows through.
    val backColor =
        if (isSelected) WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
        else Color.Transparent
    Column(
        modifier = rootModifier
            .background(backColor)
            .testTag("report_an_issue"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Send passes only the current description text. The product area, issue type, sendCED and
        // attachments have already been pushed to the view model as they changed. Send is enabled
        // only when the send button's visibility is Show_Enabled. The last positional argument
        // passes the loading flag through to the toolbar.
        OnboardingToolbarForFeedback(
            showNavButtonStatus = feedbackDetailsScreen.headerSection.cancelButton.itemVisibility,
            navIconType = feedbackDetailsScreen.headerSection.cancelButton.iconType,
            onClickNavIcon = {
                showBackDialog.value = true
            },
            title = feedbackDetailsScreen.headerSection.title.text,
            button = feedbackDetailsScreen.headerSection.sendButton,
            onClickSend = {
                feedbackViewModel.reportAnIssue(descriptionText.value.text)
            },
            enableSend = (feedbackDetailsScreen.headerSection.sendButton.itemVisibility == FeedbackItemVisibility.Show_Enabled),
            feedbackDetailsScreen.showLoading
        )
        // The scrollable body holds the form group, the optional sendCED block and the footer
        // link. scrollState is remembered once, so the scroll position survives recomposition but
        // not recreation.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 16.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // This form group is inset by OnboardingUtils.DEFAULT_MARGIN on both sides. The
            // product-area box measured inside it therefore reports the inset width, not the full
            // screen width.
            Column(
                modifier = Modifier
                    .padding(start = OnboardingUtils.DEFAULT_MARGIN, end = OnboardingUtils.DEFAULT_MARGIN),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The helper draws the combo box and returns the label it currently shows. The
                // lambda forwards the chosen ProductAreaType to the view model and clears focus,
                // so the description field stops editing.
                productAreaText.value = dropDownBoxForProductArea(
                    listItems = feedbackDetailsScreen.productAreaSection.productAreaInfos,
                    type = feedbackDetailsScreen.productAreaSection.selectedType.type,
                    headerText = feedbackDetailsScreen.productAreaSection.productAreaHeader.text,
                    dropBoxWidth,
                    LocalDensity.current
                ) {
                    // This update is what makes a choice last. The next model's selectedType.type
                    // comes back in as the helper's type argument and overwrites the box's local
                    // selection on that composition.
                    feedbackViewModel.updateSelectedProductArea(it)
                    focusManager.clearFocus()
                }

                // The issue-type box takes no density and does not measure itself. Its popup
                // reuses the width measured by the product-area box. selectable is true only for
                // Show_Enabled visibility. Otherwise the box is drawn greyed and its text is
                // passed enabled = false.
                issueTypeText.value = dropDownBoxForIssueType(
                    list = feedbackDetailsScreen.issueTypeSection.issueTypeInfos,
                    type = feedbackDetailsScreen.issueTypeSection.selectedIssue.type,
                    headerText = feedbackDetailsScreen.issueTypeSection.issueTypeHeader.text,
                    dropBoxWidth,
                    onClick = {
                        feedbackViewModel.updateSelectedIssueType(it)
                        focusManager.clearFocus()
                    },
                    selectable = (feedbackDetailsScreen.issueTypeSection.itemVisibility == FeedbackItemVisibility.Show_Enabled)
                )

                // The description field has a fixed height of 194dp. ImeAction.Done makes the
                // keyboard show a done action. Both Done and Next clear focus instead of moving to
                // another field.
                WebexEditText.PrimaryEditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 1.dp, top = 32.dp, bottom = 8.dp)
                        .height(194.dp),
                    value = descriptionText.value,
                    onValueChange = {
                        // Ignore input that is only a line break
                        if (it.text != "\n") {
                            // Any other value is stored with its selection. For example, typing a
                            // lone line break into an empty field gives the text "\n", which is
                            // dropped, while "a" followed by a line break is kept as typed.
                            descriptionText.value = it
                        }
                    },
                    onClear = {
                        descriptionText.value =
                            TextFieldValue("")
                    },
                    hint = feedbackDetailsScreen.descriptionSection.title.text,
                    clearButtonContentDescription = stringResource(id = R.string.clear_word),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                        },
                        onNext = {
                            focusManager.clearFocus()
                        },
                    )
                )

                // Shows the description section's subtitle under the field in small text, inset
                // 16dp on each side.
                WebexText.SecondaryText(
                    feedbackDetailsScreen.descriptionSection.subTitle.text,
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    fontSize = FontSize.SMALL
                )

                // The whole attachment block, including the list, the attach button and the error
                // text, appears only when the attachment section is Show_Enabled. Any other
                // visibility hides all of it.
                if (feedbackDetailsScreen.attachmentSection.itemVisibility == FeedbackItemVisibility.Show_Enabled) {
                    // Draws one centred row per selected file, labelled with file.name, with a
                    // delete icon that removes that file.
                    for (file in feedbackDetailsScreen.attachmentSection.selectedFiles) {
                        Row(
                            Modifier
                                .fillMaxSize()
                                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 4.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            WebexText.PrimaryTitleWithTrailingIcon(
                                Modifier.fillMaxWidth(),
                                trailingIcon = R.drawable.ic_delete_12,
                                text = file.name,
                                textAlign = TextAlign.Center,
                                iconModifier = Modifier.clickable {
                                    // Removal is reported first to FeedbackHelper and then to the
                                    // view model. The row disappears only when a model without
                                    // this file is passed back in, because the list is read
                                    // straight from the model.
                                    FeedbackHelper.removeSelectedFile(file)
                                    feedbackViewModel.removeAdditionalFile(file)
                                }
                            )
                        }
                    }
                    // When no files are selected, a single centred text row with 16dp top padding
                    // is drawn in place of the list.
                    if (feedbackDetailsScreen.attachmentSection.selectedFiles.size == 0) {
                        WebexText.PrimaryText(
                            "",
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 0.dp, top = 16.dp, bottom = 4.dp),
                            textAlign = TextAlign.Center
                        )
                    }
                    // Opens the hosting activity's file chooser. The two type checks are separate,
                    // so for an activity of any other type the click does nothing. The button uses
                    // the caller's modifier, by default OnboardingUtils.modifier, plus 8dp bottom
                    // padding.
                    WebexButton.SecondaryOutlinedButton(
                        onClick = {
                            if (activity is OnboardingActivity) {
                                activity.startFileChooser()
                            }
                            if (activity is TeamsActivity) {
                                activity.startFileChooser()
                            }
                        },
                        modifier = modifier
                            .padding(bottom = 8.dp),
                        text = "",
                        enabled = true
                    )
                    // Shows the attachment error line for as long as the model's
                    // showFileAttachmentError flag is true.
                    if (feedbackDetailsScreen.showFileAttachmentError) {
                        WebexText.ErrorText(
                            "",
                            Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 8.dp),
                            fontSize = FontSize.SMALL,
                            textAlign = TextAlign.Left
                        )
                    }
                }
                // This writes the dialog flag during composition. While the model still reports
                // errorWhileSendingLogs, every composition sets the flag back to true. The
                // dialog's OK button therefore also sends FailureDismissButton to the view model,
                // and the dialog stays hidden only once a model without the error arrives.
                if (feedbackDetailsScreen.errorWhileSendingLogs) {
                    showSendErrorDialog.value = true
                }
            }
            // The sendCED block appears for every visibility except Hide. The switch is enabled
            // only for Show_Enabled, so other visible states show it disabled.
            if (feedbackDetailsScreen.sendCEDSection.itemVisibility != FeedbackItemVisibility.Hide) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 0.dp, top = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The remember block seeds the switch from the model only once, when this
                    // block enters composition. After that it changes only through the switch, so
                    // a later model with a different sendCED value does not move it. This differs
                    // from the dropdowns, which re-sync from the model on every composition.
                    val sendCEDState = remember { mutableStateOf(feedbackDetailsScreen.sendCEDSection.sendCED) }
                    // On a toggle, the view model is told first and then the local state changes.
                    // The local change makes the switch move at once instead of waiting for a new
                    // model.
                    WebexListItem.SwitchListItem(
                        headlineText = feedbackDetailsScreen.sendCEDSection.text,
                        supportingText = feedbackDetailsScreen.sendCEDSection.footerText,
                        enabled = (feedbackDetailsScreen.sendCEDSection.itemVisibility == FeedbackItemVisibility.Show_Enabled),
                        checked = sendCEDState.value,
                        onCheckedChange = {
                            feedbackViewModel.updateSendCED(it)
                            sendCEDState.value = it
                        }
                    )
                    // Builds the disclaimer as one clickable run of text. When isNotEmptyOrBlank
                    // returns false, nothing is appended and the Text below draws no visible
                    // characters.
                    val sendCEDDisclaimerText = buildAnnotatedString {
                        feedbackDetailsScreen.sendCEDSection.disclaimerSection.disclaimerText.let {
                            if (it.isNotEmptyOrBlank()) {
                                // Takes the theme's hyperlink text style at small size. It is
                                // converted to a SpanStyle because TextLinkStyles accepts span
                                // styles only.
                                val linkStyle = getHyperLinkTextStyle(
                                    WebexTeamsTheme.colors,
                                    fontSize = FontSize.SMALL
                                )
                                // LinkAnnotation.Clickable carries the tag "disclaimerText". Its
                                // listener opens the disclaimer dialog instead of following a URL.
                                withLink(
                                    LinkAnnotation.Clickable(
                                        "disclaimerText",
                                        TextLinkStyles(linkStyle.toSpanStyle())
                                    ) {
                                        showDisclaimerDialog.value = true
                                    }
                                ) {
                                    append(feedbackDetailsScreen.sendCEDSection.disclaimerSection.disclaimerText)
                                }
                            }
                        }
                    }
                    // Draws the disclaimer with the material Text, indented 32dp from the start so
                    // it lines up under the switch's text.
                    Text(
                        modifier = Modifier.padding(
                            start = 32.dp, top = 0.dp, end = 0.dp, bottom = 0.dp
                        ),
                        text = sendCEDDisclaimerText
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            // The footer column is padded 32dp on every side and holds only the disclaimer link
            // text from the footer section.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(32.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // The callback receives a string. A non-empty string is treated as a URL to open,
                // and an empty one opens the log-info dialog instead.
                FeedbackHelper.FeedbackDetailScreenDisclaimerLinkText(
                    disclaimerSection = feedbackDetailsScreen.footerSection.disclaimerSection
                ) {
                    if (it.isNotEmpty()) {
                        // buildBrowserConfig decides how the link opens. When the config's user
                        // agent is CUSTOM_TABS, the URL is launched through custom tabs with that
                        // config. Any other agent sends it to the system browser through
                        // openLinkWithBrowser.
                        val config = BrowserUtils.buildBrowserConfig(it)
                        if (config.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                            BrowserUtils.performLaunchUrlRequestViaCustomTabs(
                                it,
                                config,
                                context
                            )
                        } else {
                            context.openLinkWithBrowser(it)
                        }
                    } else {
                        showLogInfoDialog.value = true
                    }
                }
            }
        }
    }
    // The spinner is declared after the column so it draws on top of the form while showLoading is
    // true. The toolbar receives the same flag.
    if (feedbackDetailsScreen.showLoading) {
        OverlaySpinner()
    }

    // The discard (positive) callback closes the screen through dismissDialog. The keep-writing
    // callback only hides the dialog.
    WebexAlertDialog.showWebexAlertDialog(isVisible = showBackDialog.value,
        title = feedbackDetailsScreen.discardSection.discardTitle.text,
        message = feedbackDetailsScreen.discardSection.discardText.text,
        onPositiveButtonClick = {
            showBackDialog.value = false
            //dismiss dialog
            dismissDialog()
        },
        onNegativeButtonClick = {
            showBackDialog.value = false
        },
        positiveButtonLabel = feedbackDetailsScreen.discardSection.discardButton.text,
        negativeButtonLabel = feedbackDetailsScreen.discardSection.keepWritingButton.text,
        onDismissRequest = {})

    // The log-info dialog only hides itself. It tells the view model nothing, and its title, text
    // and button label come from the footer's logInfoSection.
    WebexAlertDialog.showOkOnlyInfoAlert(isVisible = showLogInfoDialog.value,
        onOkButtonClick = {
            showLogInfoDialog.value = false
        },
        title = feedbackDetailsScreen.footerSection.disclaimerSection.logInfoSection.logInfoTitle.text,
        message = feedbackDetailsScreen.footerSection.disclaimerSection.logInfoSection.logInfoText.text,
        okButtonLabel = feedbackDetailsScreen.footerSection.disclaimerSection.logInfoSection.okButton.text
    )

    // Hiding this dialog locally is not enough on its own, because the flag is forced back to true
    // during composition while the model reports the error. FailureDismissButton is the action
    // sent to the view model on OK.
    WebexAlertDialog.showOkOnlyInfoAlert(isVisible = showSendErrorDialog.value,
        onOkButtonClick = {
            showSendErrorDialog.value = false
            feedbackViewModel.handleScreenAction(FeedbackUserAction.FailureDismissButton)
        },
        title = feedbackDetailsScreen.sendReportErrorSection.errorTitle.text,
        message = feedbackDetailsScreen.sendReportErrorSection.errorDesc.text,
        okButtonLabel = feedbackDetailsScreen.sendReportErrorSection.okButton.text
    )

    // The disclaimer dialog's title and message are read as plain strings. Only the OK label is
    // read through .text, and closing the dialog does not notify the view model.
    WebexAlertDialog.showOkOnlyInfoAlert(isVisible = showDisclaimerDialog.value,
        onOkButtonClick = {
            showDisclaimerDialog.value = false
        },
        title = feedbackDetailsScreen.sendCEDSection.disclaimerSection.disclaimerDialogTitle,
        message = feedbackDetailsScreen.sendCEDSection.disclaimerSection.disclaimerDialogText,
        okButtonLabel = feedbackDetailsScreen.sendCEDSection.disclaimerSection.disclaimerDialogOkButton.text
    )
}

/**
 * Returns the primary text colour for a selected or enabled box and the secondary background
 * colour otherwise. The product-area box always passes true, while the issue-type box passes its
 * selectable flag.
 */
@Composable
private fun getDropBoxBorderColor(selected: Boolean): Color {
    return if(selected){
        WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
    }else{
        WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal
    }
}
/**
 * Draws the product-area combo box and its popup menu, records the box's size in mutableState, and
 * returns the label being shown. That label is the selected item's stringValue, or headerText when
 * nothing other than NA is selected.
 */
@Composable
private fun dropDownBoxForProductArea(
    listItems: List<ProductAreaInfo>,
    type:ProductAreaType,
    headerText: String,
    mutableState: MutableState<DpSize>,
    density: Density,
    onClick: (ProductAreaType) -> Unit
): String {
    // The menu's open state is local to this box, so closing the screen or recreating the activity
    // leaves it closed.
    val expanded = remember { mutableStateOf(false) }
    val selectedType = remember { mutableStateOf(type) }
    // Overwriting selectedType on every composition makes the model's type the source of truth. A
    // menu click sets it locally so the label changes at once, and the next model then confirms or
    // replaces that value.
    selectedType.value = type
    // The box's pixel size is converted to dp with the caller's density and written into the
    // shared state. For example, a box 1080 px wide at density 2.625 gives a width of about
    // 411.4dp, which both popups then use.
    Box(modifier = Modifier
        .fillMaxSize()
        .onGloballyPositioned { layoutCoordinates ->
            mutableState.value = with(density) {
                DpSize(
                    layoutCoordinates.size.width.toDp(),
                    layoutCoordinates.size.height.toDp()
                )
            }
        }) {
        Row(
            Modifier
                .fillMaxWidth()
                .border(
                    BorderStroke(1.dp, getDropBoxBorderColor(true)),
                    RoundedCornerShape(8.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With an empty list, only the bordered row is drawn. There is no label and no click
            // target, so the menu cannot be opened.
            if (listItems.isNotEmpty()) {
                val selectedItem = listItems.find {
                    // An item of type NA is never treated as selected, so NA shows headerText
                    // instead of a list entry.
                    it.type == selectedType.value && it.type != ProductAreaType.NA
                }
                // Falls back to headerText when the find returns null. This happens when the
                // selected type is NA or is not in listItems.
                val text = selectedItem?.stringValue ?: headerText
                // The spoken description joins the shown label with the localized combo_box word,
                // so it changes with the selection. The issue-type box builds its description from
                // headerText instead.
                val comboBoxDescription = "$text ${stringResource(id = R.string.combo_box)}"
                // Both the clickable modifier and the onClick parameter only open the menu.
                // Choosing happens in the popup items.
                WebexText.PrimaryTitleWithTrailingIcon(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .clickable {
                            expanded.value = true
                        },
                    trailingIcon = R.drawable.ic_phone_type_dropdown_12,
                    text = text,
                    contentDescription = comboBoxDescription,
                    enabled = true,
                    onClick = { expanded.value = true }
                )
            }
        }

        // The popup is as wide as the measured box. Dismissing it by tapping outside only closes
        // it and leaves the selection unchanged.
        WebexPopupMenu.PrimaryPopupMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.width(mutableState.value.width)
        ) {
            // Each item's contentDescription is set to its position, so the first item gets "0". A
            // click first calls the caller's onClick, then sets the local selection, and then
            // closes the menu.
            listItems.forEachIndexed { index, item ->
                WebexPopupMenuItem.PrimaryPopupMenuItem(
                    onClick = {
                        onClick(item.type)
                        selectedType.value = item.type
                        expanded.value = false
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics
                        {
                            contentDescription = index.toString()
                        }
                ) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Column(
                            modifier = Modifier,
                        ) {
                            Text(
                                text = item.stringValue,
                                color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                            )
                        }
                    }
                }
            }
        }
    }
    val selectedItem = listItems.find {
        it.type == selectedType.value && it.type != ProductAreaType.NA
    }
    // This repeats the lookup after the menu, so the caller gets headerText when nothing
    // non-NA is selected.
    return selectedItem?.stringValue ?: headerText
}

/**
 * Draws the issue-type combo box and popup, much like the product-area box, with three
 * differences. It is offset 23dp from the top, it can be shown disabled, and it does not measure
 * itself. It returns the selected item's stringValue, or an empty string when nothing other than
 * NA is selected.
 */
@Composable
private fun dropDownBoxForIssueType(
    list: List<IssueTypeInfo>,
    type: IssueAreaType,
    headerText: String,
    mutableState: MutableState<DpSize>,
    onClick: (IssueAreaType) -> Unit,
    selectable: Boolean = true
): String {
    val expanded = remember { mutableStateOf(false) }
    val selectedType = remember { mutableStateOf(type) }
    // The model's type replaces the local selection on every composition. A menu click changes it
    // only until the next model arrives.
    selectedType.value = type
    // This box records no size. Its popup takes its width from the product-area box's measurement
    // in mutableState.
    Box(modifier = Modifier.fillMaxSize()) {
        // When selectable is false, the row gets the secondary background fill, and its border
        // uses that same colour through getDropBoxBorderColor(false).
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 23.dp)
                .border(
                    BorderStroke(1.dp, getDropBoxBorderColor(selectable)),
                    RoundedCornerShape(8.dp)
                )
                .background(
                    if (selectable) Color.Transparent
                    else WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal,
                    RoundedCornerShape(8.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // An item whose type is NA never counts as selected, so an NA selection shows
            // headerText.
            val selectedItem = list.find { it.type == selectedType.value && it.type != IssueAreaType.NA }
            val text = selectedItem?.stringValue ?: headerText
            // The spoken description is built from headerText, whatever item is currently
            // shown.
            val comboBoxDescription = "$headerText ${stringResource(id = R.string.combo_box)}"
            // When selectable is false, the text is passed enabled = false. The clickable modifier
            // on it is still attached.
            WebexText.PrimaryTitleWithTrailingIcon(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .clickable {
                        expanded.value = true
                    },
                trailingIcon = R.drawable.ic_phone_type_dropdown_12,
                text = text,
                contentDescription = comboBoxDescription,
                enabled = selectable,
                onClick = { expanded.value = true }
            )
        }
        // The width is borrowed from the product-area box, so both menus open at the same width.
        WebexPopupMenu.PrimaryPopupMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.width(mutableState.value.width)
        ) {
            // As in the product-area menu, each item's description is its index as text. A click
            // notifies the caller, updates the local selection, and then closes the menu.
            list.forEachIndexed { index, item ->
                WebexPopupMenuItem.PrimaryPopupMenuItem(
                    onClick = {
                        onClick(item.type)
                        selectedType.value = item.type
                        expanded.value = false
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            contentDescription = index.toString()
                        }
                ) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Column(
                            modifier = Modifier,
                        ) {
                            Text(
                                text = item.stringValue,
                                color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                            )
                        }
                    }
                }
            }
        }
    }
    val selectedItem = list.find { it.type == selectedType.value && it.type != IssueAreaType.NA }
    // Unlike the product-area helper, this one returns an empty string rather than headerText when
    // nothing is selected. For example, a type of NA makes find return null, and the result is
    // empty.
    return selectedItem?.stringValue ?: ""
}
