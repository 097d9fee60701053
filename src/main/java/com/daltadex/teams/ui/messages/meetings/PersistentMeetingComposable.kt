/*
 * Shows a space's persistent-meeting settings and chooses its screen from the UI state held in
 * PersistentMeetingViewData. ShowPersistentMeetingContentScreen picks a loading, details,
 * fetch-error or disable-error layout. Each layout reuses ManagePersistentMeetingDetails for the
 * on/off switch. The switch is controlled: it shows the caller's isChecked and hands each change
 * to onToggleStateUpdated, which may come straight from the switch or from a dialog's OK button.
 * The details section builds rows from the model's text items and skips rows whose value is blank.
 */
package com.daltadex.teams.ui.messages.meetings

import com.daltadex.scf.commonhead.models.PersistentMeetingModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.banner.BannerType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.wrapper.R as WrapperR

/**
 * Log tag shared by every debug line in this file.
 */
private const val TAG_PERSISTENT_MEETING = "PersistentMeetingInSpace"

/**
 * Top-level entry point. It logs the current state on each composition, then delegates. Only the
 * Success branch asks for confirmation before a switch change is reported. The other branches
 * either pass the callback straight to the switch or take it from a dialog's OK button.
 */
@Composable
fun ShowPersistentMeetingContentScreen(
    isChecked: Boolean,
    persistentMeetingViewData: PersistentMeetingViewData,
    onToggleStateUpdated: (Boolean) -> Unit,
) {
    // Read before the when so the Success and fetch-error branches share it. The disable-error
    // branch declares its own value of the same name, taken from the state.
    val cancelButtonResString = stringResource(id = WrapperR.string.LS_PersistentMeetingCancelButtonText)
    when (persistentMeetingViewData.persistentMeetingUIState) {
        PersistentMeetingUIState.Loading -> {
            TeamsLogger.debug(TAG_PERSISTENT_MEETING, "is Loading")
            LoadingPersistentMeetingDetailsScreen(isChecked, persistentMeetingViewData, onToggleStateUpdated)
        }

        PersistentMeetingUIState.Success -> {
            TeamsLogger.debug(TAG_PERSISTENT_MEETING, "is Success")

            val alertTitle = stringResource(id = WrapperR.string.LS_PersistentMeetingAlertTitle)
            val alertDesc = stringResource(id = WrapperR.string.LS_PersistentMeetingAlertDesc)
            val disableMeetingText = stringResource(id = R.string.disable_permanent_meeting)
            // Both values are remembered, so they survive recomposition while the Success branch
            // stays composed. They are dropped when the state moves to another branch.
            var showAlertDialog by remember {
                mutableStateOf(false)
            }
            // Counter used as the dialog's composition key. Each request to turn the meeting off
            // bumps it, so the next dialog is a new instance.
            var alertDialogKey by remember {
                mutableStateOf(0)
            }

            // Turning the meeting off asks for confirmation first.
            PersistentMeetingDetailsScreen(isChecked, persistentMeetingViewData) {
                // Example: the user flips the switch from on to off and it reports false. The key
                // becomes 1, the flag is set, and the dialog appears; the caller hears nothing
                // yet. Flipping to on reports true at once.
                if (!it) {
                    alertDialogKey++
                    showAlertDialog = true
                } else {
                    onToggleStateUpdated(it)
                }
            }

            // This code sets the flag but never clears it. The dialog hides itself through its own
            // remembered visibility.
            if (showAlertDialog) {
                // Changing the key discards the previous dialog's remembered visibility. The new
                // dialog starts visible again, even though showAlertDialog was already true.
                // Without the key, a second off request after a cancel would show nothing.
                key(alertDialogKey) {
                    DisablePersistentMeetingToggleScreen(
                        errorTitle = alertTitle,
                        errorMessage = alertDesc,
                        positiveButtonMessage = disableMeetingText,
                        negativeButtonMessage = cancelButtonResString,
                        onToggleStateUpdated
                    )
                }
            }
        }

        // Shows the switch together with a retry dialog. The dialog's message and OK label come
        // from the model, not from string resources.
        PersistentMeetingUIState.MeetingDetailsFetchError -> {
            TeamsLogger.debug(TAG_PERSISTENT_MEETING, "is Error")
            val errorDescription = persistentMeetingViewData.persistentMeetingModel.errorDescription.text
            val errorButtonResString = persistentMeetingViewData.persistentMeetingModel.tryAgainButton.text
            val errorTitle = ""
            FetchPersistentMeetingErrorScreen(
                isChecked,
                errorTitle = errorTitle,
                errorMessage = errorDescription,
                positiveButtonMessage = errorButtonResString,
                negativeButtonMessage = cancelButtonResString,
                persistentMeetingViewData,
                onToggleStateUpdated
            )
        }
        is PersistentMeetingUIState.DisableToggleError -> {
            // The title, message and both button labels all come from the error state itself.
            TeamsLogger.debug(TAG_PERSISTENT_MEETING, "is ErrorOnToggle")
            // Reads the error state's own fields. The branch matched with is, so the cast targets
            // the same type.
            val toggleError = persistentMeetingViewData.persistentMeetingUIState as PersistentMeetingUIState.DisableToggleError
            val errorTitle = toggleError.disableToggleTitle
            val errorDescription = toggleError.disableToggleMessage
            val disableButtonResString = toggleError.disableToggleOkLabel
            val cancelButtonResString = toggleError.disableToggleCancelLabel

            // Here the switch reports changes directly, with no confirmation step.
            PersistentMeetingDetailsScreen(isChecked, persistentMeetingViewData, onToggleStateUpdated)
            // Not keyed or gated. After it is dismissed, its remembered visibility keeps it hidden
            // until this branch leaves composition and later returns.
            DisablePersistentMeetingToggleScreen(
                errorTitle,
                errorDescription,
                disableButtonResString,
                cancelButtonResString,
                onToggleStateUpdated
            )
        }
    }
}

/**
 * Full-width warning banner, padded by 8 dp. The label is capped at two lines.
 */
@Composable
fun MeetingInProgressIconBanner(message: String) {
    WebexBanner.CustomizeIndicatorIconBanner(
        modifier = Modifier
            .wrapContentHeight()
            .padding(8.dp)
            .fillMaxWidth(),
        type = BannerType.WARNING,
        label = message,
        maxLines = 2
    )
}

/**
 * Loading layout: the switch, a connection banner tagged for tests, and a bottom spacer.
 */
@Composable
fun LoadingPersistentMeetingDetailsScreen(
    isChecked: Boolean,
    persistentMeetingViewData: PersistentMeetingViewData,
    onToggleStateUpdated: (Boolean) -> Unit
) {
    // SpaceBetween spreads the children across the full height. The switch section sits at the
    // top, the 16 dp spacer at the bottom, and the banner in the gap between them. If the switch
    // section is hidden, only the banner and spacer are spaced.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ManagePersistentMeetingDetails(isChecked, persistentMeetingViewData, onToggleStateUpdated)
        WebexBanner.ConnectionBanner(
            modifier = Modifier.testTag("persistentMeeting_loading_state"),
            label = stringResource(id = WrapperR.string.LS_PersistentMeetingLoadingText)
        )
        Spacer(modifier = Modifier.height(16.dp))
    }

}

/**
 * Retry dialog shown over the switch. OK hides the dialog and then reports true. Cancel and an
 * outside dismiss only hide it.
 */
@Composable
fun FetchPersistentMeetingErrorScreen(
    isChecked: Boolean,
    errorTitle: String,
    errorMessage: String,
    positiveButtonMessage: String,
    negativeButtonMessage: String,
    persistentMeetingViewData: PersistentMeetingViewData,
    onToggleStateUpdated: (Boolean) -> Unit
) {
    // This flag is the dialog's visibility and starts true, so the dialog shows on first
    // composition. Once cleared, it stays false while this composable remains in composition.
    var dismissDialog by remember { mutableStateOf(true) }
    val setDismissDialog = {
        dismissDialog = false
    }
    // Runs on every recomposition, so it logs each change of the flag.
    TeamsLogger.debug(TAG_PERSISTENT_MEETING, "showDialog $dismissDialog")
    ManagePersistentMeetingDetails(isChecked, persistentMeetingViewData, onToggleStateUpdated)
    // The dismiss-button callback and an outside dismiss only hide the dialog. The OK callback
    // also reports true to the caller.
    WebexAlertDialog.showWebexAlertDialog(
        isVisible = dismissDialog,
        title = errorTitle,
        message = errorMessage,
        positiveButtonLabel = positiveButtonMessage,
        negativeButtonLabel = negativeButtonMessage,
        onPositiveButtonClick = {
            setDismissDialog()
            onToggleStateUpdated(true)
        },
        onNegativeButtonClick = setDismissDialog,
        onDismissRequest = setDismissDialog
    )
}

/**
 * Confirmation dialog for turning the meeting off. Its visibility starts true and is remembered
 * per instance. Callers that need it to reappear must give it a fresh composition, as the Success
 * branch does with key.
 */
@Composable
fun DisablePersistentMeetingToggleScreen(
    errorTitle: String,
    errorMessage: String,
    positiveButtonMessage: String,
    negativeButtonMessage: String,
    onToggleStateUpdated: (Boolean) -> Unit
) {
    // Same visibility flag as in the retry dialog. It is true until any of the three callbacks
    // runs.
    var dismissDialog by remember { mutableStateOf(true) }
    val setDismissDialog = {
        dismissDialog = false
    }
    TeamsLogger.debug(TAG_PERSISTENT_MEETING, "showDialog $dismissDialog")
    // The dismiss-button callback and an outside dismiss only hide the dialog. Only the OK
    // callback reports false to the caller.
    WebexAlertDialog.showWebexAlertDialog(
        isVisible = dismissDialog,
        title = errorTitle,
        message = errorMessage,
        positiveButtonLabel = positiveButtonMessage,
        negativeButtonLabel = negativeButtonMessage,
        onPositiveButtonClick = {
            setDismissDialog()
            onToggleStateUpdated(false)
        },
        onNegativeButtonClick = setDismissDialog,
        onDismissRequest = setDismissDialog
    )
}

/**
 * Details layout, stacked top to bottom: an optional warning banner, the switch, and the detail
 * rows. Each part is controlled by its own flag on the model.
 */
@Composable
fun PersistentMeetingDetailsScreen(
    isChecked: Boolean,
    persistentMeetingViewData: PersistentMeetingViewData,
    onToggleStateUpdated: (Boolean) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The same showBanner flag also disables the switch in ManagePersistentMeetingDetails.
        // While the banner is shown, the switch cannot be changed.
        if (persistentMeetingViewData.persistentMeetingModel.showBanner) {
            MeetingInProgressIconBanner(persistentMeetingViewData.persistentMeetingModel.banner.body)
        }

        ManagePersistentMeetingDetails(isChecked, persistentMeetingViewData, onToggleStateUpdated)

        if (persistentMeetingViewData.persistentMeetingModel.showMeetingDetailSection) {
            ViewPersistentMeetingDetails(persistentMeetingViewData)
        }
    }
}

/**
 * Draws the switch row, or nothing when the model's manage-section flag is false. The visible
 * state always comes from isChecked, so the switch only moves when the caller passes a new value.
 */
@Composable
fun ManagePersistentMeetingDetails(
    isChecked: Boolean,
    persistentMeetingViewData: PersistentMeetingViewData,
    onToggleStateUpdated: (Boolean) -> Unit
) {
    val persistentMeetingTitle = persistentMeetingViewData.persistentMeetingModel.persistentMeetingTitle.text
    val persistentMeetingDescription = persistentMeetingViewData.persistentMeetingModel.persistentMeetingDescription.text
    // Used below to disable the switch whenever the banner is shown.
    val showBanner = persistentMeetingViewData.persistentMeetingModel.showBanner

    if(persistentMeetingViewData.persistentMeetingModel.showManagePersistentMeetingSection) {
        WebexListItem.SwitchListItem(
            primaryText = persistentMeetingTitle,
            secondaryText = persistentMeetingDescription,
            enabled = !showBanner,
            checked = isChecked,
            onCheckedChange = onToggleStateUpdated,
            testTag = "manage_persistentMeeting"
        )
    }
}

/**
 * Reads every detail text from the model and lays out the rows in a fixed order. These are the
 * link, meeting password, meeting number, video join text, video password, phone section and audio
 * password. Rows for values that are empty or blank are skipped inside ItemView and
 * JoinByPhoneView. The link row is always drawn.
 */
@Composable
fun ViewPersistentMeetingDetails(
    persistentMeetingViewData: PersistentMeetingViewData,
) {
    val persistentMeetingLinkTitle = persistentMeetingViewData.persistentMeetingModel.persistentMeetingLinkTitle.text
    val persistentMeetingUrlText = persistentMeetingViewData.persistentMeetingModel.persistentMeetingUrl.text
    val meetingPasswordTitle = persistentMeetingViewData.persistentMeetingModel.meetingPasswordTitle.text
    val meetingPasswordSubText = persistentMeetingViewData.persistentMeetingModel.meetingPassword.text
    val persistentMeetingNumberTitle = persistentMeetingViewData.persistentMeetingModel.persistentMeetingNumberTitle.text
    val persistentMeetingNumberSubText = persistentMeetingViewData.persistentMeetingModel.persistentMeetingNumber.text
    val joinFromVideoOrAppTitle = persistentMeetingViewData.persistentMeetingModel.JoinFromVideoOrAppTitle.text
    val joinFromVideoOrAppText = persistentMeetingViewData.persistentMeetingModel.JoinFromVideoOrAppText.text
    val videoPasswordTitle = persistentMeetingViewData.persistentMeetingModel.videoPasswordTitle.text
    val videoPasswordText = persistentMeetingViewData.persistentMeetingModel.videoPassword.text
    val joinByPhoneTitleText = persistentMeetingViewData.persistentMeetingModel.joinByPhoneTitle.text
    val joinByPhoneTollText = persistentMeetingViewData.persistentMeetingModel.callInNumbers.text
    val accessCodeText = persistentMeetingViewData.persistentMeetingModel.accessCodeLabel.text
    // The global call-in title and its URL both come from the same web-link item.
    val globalCallInNumbersTitle = persistentMeetingViewData.persistentMeetingModel.globalCallinNumberWebLink.text
    val globalCallInNumbersURLText = persistentMeetingViewData.persistentMeetingModel.globalCallinNumberWebLink.url
    val meetingAudioPasswordTitle = persistentMeetingViewData.persistentMeetingModel.meetingPasswordForAudioTitle.text
    val meetingAudioPasswordSubText = persistentMeetingViewData.persistentMeetingModel.meetingPasswordForAudio.text
    // The clipboard helper needs a Context, taken from the hosting view.
    val context = LocalView.current.context

    // Tapping the link row copies the meeting URL, passing the link title along with it.
    MeetingLinkItemView(persistentMeetingLinkTitle, persistentMeetingUrlText) {
        UIUtils.copyToClipboard(context, persistentMeetingUrlText, persistentMeetingLinkTitle)
    }

    ItemView(meetingPasswordTitle, meetingPasswordSubText)
    ItemView(persistentMeetingNumberTitle, persistentMeetingNumberSubText)
    ItemView(joinFromVideoOrAppTitle, joinFromVideoOrAppText)
    ItemView(videoPasswordTitle, videoPasswordText)
    JoinByPhoneView(
        joinByPhoneTitleText,
        joinByPhoneTollText,
        accessCodeText,
        globalCallInNumbersTitle,
        globalCallInNumbersURLText
    )
    ItemView(meetingAudioPasswordTitle, meetingAudioPasswordSubText)
}

/**
 * Clickable full-width row with a title and subtitle on the left and a copy icon on the right.
 * Tapping anywhere in the row runs onMeetingLinkCopied.
 */
@Composable
fun MeetingLinkItemView(
    headerText: String,
    subHeaderText: String,
    onMeetingLinkCopied: () -> Unit
) {
    Row(
        modifier = Modifier
            .testTag("persistentMeeting_success_state")
            .fillMaxWidth()
            .clickable { onMeetingLinkCopied() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets the text column take all the width left over after the icon. Long text
        // wraps instead of pushing the icon out of view.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            WebexText.PrimaryText(
                text = headerText,
                fontSize = FontSize.LARGE,
                overflow = TextOverflow.Visible
            )

            Spacer(modifier = Modifier.height(4.dp))

            WebexText.SecondarySubTitleText(
                text = subHeaderText,
                fontSize = FontSize.MEDIUM
            )
        }

        val iconTint = webexColors.themeTextColors.themeTextSecondaryNormal
        // The icon has no content description. The row's text is its only accessible label.
        Icon(
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .padding(16.dp)
                .size(20.dp),
            painter = painterResource(id = PaletteR.drawable.ic_copy_bold),
            tint = iconTint,
            contentDescription = null,
        )
    }
}

/**
 * Title and value row that draws nothing when the value is empty or blank. Example: a model with
 * no video password makes the video password row disappear entirely, including its title.
 */
@Composable
fun ItemView(headerText: String, subHeaderText: String) {
    if (subHeaderText.isNotEmptyOrBlank()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { }
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(
                text = headerText,
                fontSize = FontSize.LARGE,
                overflow = TextOverflow.Visible
            )

            Spacer(modifier = Modifier.height(4.dp))

            WebexText.SecondarySubTitleText(
                text = subHeaderText,
                fontSize = FontSize.MEDIUM
            )
        }
    }
}

/**
 * Phone-join section, drawn only when the toll-number text is not empty or blank. Once shown, the
 * access code and the global call-in link are drawn even if they are empty.
 */
@Composable
fun JoinByPhoneView(
    titleText: String,
    subTitleTollText: String,
    accessCodeText: String,
    globalCallInNumbersTitle: String,
    globalCallInNumbersURLText: String
) {
    if (subTitleTollText.isNotEmptyOrBlank()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { }
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(
                text = titleText,
                fontSize = FontSize.LARGE,
                overflow = TextOverflow.Visible
            )

            Spacer(modifier = Modifier.height(4.dp))

            // Trimmed so leading or trailing whitespace in the toll text does not shift or pad the
            // line.
            WebexText.SecondarySubTitleText(
                text = subTitleTollText.trim(),
                fontSize = FontSize.MEDIUM
            )

            Spacer(modifier = Modifier.height(4.dp))

            WebexText.SecondarySubTitleText(
                text = accessCodeText,
                fontSize = FontSize.MEDIUM
            )

            // The link spans the title at the start of the text.
            WebexText.HyperlinkText(
                text = "$globalCallInNumbersTitle ",
                start = 0,
                end = globalCallInNumbersTitle.length,
                placeHolderValue = globalCallInNumbersTitle,
                placeHolderURLValue = globalCallInNumbersURLText,
                decoration = TextDecoration.None,
                maxLines = 2
            )
        }
    }
}

/**
 * Preview built on a default-constructed view data, showing whatever state and model that default
 * holds.
 */
@Composable
@Preview(name = "ManagePersistentMeetingSection")
fun ManagePersistentMeetingPreview() {
    WebexTeamsTheme {
        ShowPersistentMeetingContentScreen(
            isChecked = true,
            persistentMeetingViewData = PersistentMeetingViewData(),
            {}
        )
    }
}

/**
 * Preview of the Success state with every section enabled. Because showBanner is true, it shows
 * the warning banner with the switch disabled. Every detail value is non-blank, so all rows
 * render.
 */
@Composable
@Preview(name = "ViewPersistentMeetingLinkSectionPreview")
fun ViewPersistentMeetingPreview() {
    WebexTeamsTheme {
        ShowPersistentMeetingContentScreen(
            isChecked = true,
            persistentMeetingViewData = PersistentMeetingViewData(
                PersistentMeetingUIState.Success,
                PersistentMeetingModel(
                    showBanner = true,
                    banner = ZeroStateBannerUITO(
                        body = "persistent meeting"
                    ),
                    showManagePersistentMeetingSection = true,
                    showMeetingDetailSection = true,
                    persistentMeetingTitle = PersistentMeetingTitleUITO(text = "AppTeamsPersistentMeeting.Title"),
                    persistentMeetingDescription = PersistentMeetingDescriptionUITO(text = "AppTeamsSpace.TeamsPersistentMeeting.Description"),
                    persistentMeetingLinkTitle = PersistentMeetingLinkTitleUITO(text = "AppTeamsPersistentMeeting.LinkTitle"),
                    persistentMeetingNumberTitle = PersistentMeetingNumberTitleUITO(text = "AppTeamsPersistentMeeting.NumberTitle"),
                    persistentMeetingUrl = PersistentMeetingLinkSubTextUITO(text = "https://meetings.example/room?name=sampleroom"),
                    persistentMeetingNumber = PersistentMeetingNumberDescriptionUITO(
                        text = "1234567890"
                    ),
                    tryAgainButton = PersistentMeetingErrorButtonTextUITO(text = "AppTeamsPersistentMeeting.ErrorButtonText"),
                    errorDescription = PersistentMeetingErrorDescriptionTextUITO(text = "AppTeamsPersistentMeeting.ErrorDescription"),
                    meetingPasswordTitle = PersistentSpaceMeetingPasswordTitleUITO(text = "AppTeamsPersistentMeeting.MeetingPasswordTitle"),
                    meetingPassword = PersistentSpaceMeetingPasswordUITO(text = "9988"),
                    JoinFromVideoOrAppTitle = PersistentMeetingJoinFromVideoOrAppTitleUITO(
                        text = "Join from the video system or the Webex app"
                    ),
                    JoinFromVideoOrAppText = PersistentMeetingJoinFromVideoOrAppUITO(
                        text = "Enter the meeting number (1234567890)"
                    ),
                    videoPasswordTitle = PersistentMeetingVideoPasswordTitleUITO(
                        text = "If asked, enter the video system password"
                    ),
                    videoPassword = PersistentMeetingVideoPasswordUITO(text = "7788"),
                    joinByPhoneTitle = PersistentMeetingJoinByPhoneTitleUITO(
                        text = "Join by phone"
                    ),
                    callInNumbers = PersistentMeetingCallInNumbersUITO(text = "+1 555 0100 Sample Toll"),
                    accessCodeLabel = PersistentMeetingAccessCodeUITO(text = "Access code: 2222 2222"),
                    globalCallinNumberWebLink = PersistentMeetingGlobalCallinNumberWebLinkUITO(
                        text = "Global call-in numbers",
                        url = "https://meetings.example/globalcallin?tollFree=1"
                    ),
                    meetingPasswordForAudioTitle = PersistentSpaceMeetingPasswordForAudioTitleUITO(
                        text = "If asked for a password, enter"
                    ),
                    meetingPasswordForAudio = PersistentSpaceMeetingPasswordForAudioUITO(text = "5566")
                )
            ),
            {}
        )
    }
}
