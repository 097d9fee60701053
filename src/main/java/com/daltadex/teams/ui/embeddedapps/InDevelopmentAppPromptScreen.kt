package com.daltadex.teams.ui.embeddedapps

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Displays a UI asking for user's confirmation that they acknowledge that they are
 * going to use an app that is still in development. The UI is specific to the application
 * and shows the app's name and information.
 *
 * @param isInMeeting Indicates whether the app is launched in a meeting or not
 * @param appExtension The client model containing specific information about the app
 * @param appImage The image of the app mapped to [Image] model
 * @param actionClick Function to call when the user wants to proceed with launching the app. The parameter indicates
 *                    whether to allow app to share in meeting or not
 * @param navigationClick Handler for when navigation component is clicked
 */
@Composable
fun InDevelopmentAppPromptScreen(
    isInMeeting: Boolean,
    appExtension: AppExtension,
    appImage: Image?,
    actionClick: (Boolean) -> Unit,
    navigationClick: () -> Unit
) {
    // Holds the user's choice and starts at PENDING, so "Open" stays disabled until one of the two
    // radio options is picked. Being saveable, the choice survives configuration changes.
    val actionEnabled = rememberSaveable { mutableStateOf(SharingOption.PENDING) }
    Scaffold(
        modifier = Modifier.testTag(EAFUtils.TEST_TAG_IN_DEV_PROMPT),
        topBar = {
            if (isInMeeting) {
                InMeetingHeader(navigationClick)
            } else {
                // Outside a meeting the confirm button sits in the top bar. In a meeting the
                // header has no action, and the button is drawn in the body instead.
                PromptHeader(actionEnabled = actionEnabled.value != SharingOption.PENDING, onNavigationClick = navigationClick) {
                    // PENDING never reaches here because the button is disabled until a choice is
                    // made. DISALLOW_SHARE therefore yields false and ALLOW_SHARE yields true.
                    actionClick.invoke(actionEnabled.value == SharingOption.ALLOW_SHARE)
                }
            }
        },
        containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
    ) { paddingValues ->
        ContentBody(
            isInMeeting = isInMeeting,
            appExtension = appExtension,
            appImage = appImage,
            onOptionsSelected = { actionEnabled.value = it },
            isActionEnabled = actionEnabled.value != SharingOption.PENDING,
            onActionClick = { actionClick.invoke(actionEnabled.value == SharingOption.ALLOW_SHARE) },
            paddingValues = paddingValues
        )
    }
}

/**
 * Displays the main UI for the prompt. This is shown differently for in-meeting and out of meeting apps,
 * but the basic content is the same including app's information, image and some warnings and instructions.
 *
 * @param isInMeeting Indicates whether the app is launched in a meeting or not
 * @param appExtension The client model containing specific information about the app
 * @param appImage The image of the app mapped to [Image] model
 * @param onOptionsSelected Function to call when user chooses one of the radio buttons, with the new value
 * @param isActionEnabled Indicates whether the action button should be enabled or not
 * @param onActionClick Function to call when the action button is clicked. This differs between in-meeting and out
 * of meeting apps and is only displayed for in-meeting apps
 * @param paddingValues Padding to apply to the content
 */
@Composable
fun ContentBody(
    isInMeeting: Boolean,
    appExtension: AppExtension,
    appImage: Image?,
    onOptionsSelected: (SharingOption) -> Unit,
    isActionEnabled: Boolean,
    onActionClick: () -> Unit,
    paddingValues: PaddingValues
) {
    // This is a separate copy of the selection from the one in InDevelopmentAppPromptScreen. The
    // two stay in step only because every radio click sets this value and then forwards it through
    // onOptionsSelected, and both start at PENDING. Any new way of changing the selection must
    // update both copies.
    val selectedOption = rememberSaveable { mutableStateOf(SharingOption.PENDING) }
    val scrollState = rememberScrollState()
    // Padding is applied after verticalScroll, so the Scaffold insets become part of the scrolled
    // content rather than a fixed frame around it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .testTag(EAFUtils.TEST_TAG_IN_DEV_PROMPT_CONTENT)
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppInformation(
            appExtension = appExtension,
            appImage = appImage
        )
        // Sets the local selection before notifying the parent, so the value passed up is the one
        // just chosen.
        WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
            modifier = Modifier
                .absolutePadding(left = 24.dp, right = 16.dp)
                .align(Alignment.Start)
                .testTag(EAFUtils.TEST_TAG_IN_DEV_PROMPT_ALLOW_SHARE),
            text = stringResource(id = R.string.in_dev_permission_share),
            subTitle = stringResource(id = R.string.in_dev_permission_share_info),
            selected = selectedOption.value == SharingOption.ALLOW_SHARE,
            onClick = {
                selectedOption.value = SharingOption.ALLOW_SHARE
                onOptionsSelected(selectedOption.value)
            }
        )

        Spacer(modifier = Modifier.height(12.dp))

        WebexRadio.PrimaryRadioButtonWithLabel(
            modifier = Modifier
                .absolutePadding(left = 24.dp, right = 16.dp)
                .align(Alignment.Start)
                .testTag(EAFUtils.TEST_TAG_IN_DEV_PROMPT_DISALLOW_SHARE),
            text = stringResource(id = R.string.in_dev_permission_do_not_share),
            selected = selectedOption.value == SharingOption.DISALLOW_SHARE,
            onClick = {
                selectedOption.value = SharingOption.DISALLOW_SHARE
                onOptionsSelected(selectedOption.value)
            }
        )

        // This in-meeting button is the counterpart of the header action used outside a meeting.
        // Exactly one of the two is shown, so the flow always has a single confirm control.
        if (isInMeeting) {
            Spacer(modifier = Modifier.height(38.dp))

            WebexButton.PrimaryButton(
                onClick = {
                    onActionClick()
                },
                modifier = Modifier.defaultMinSize(minWidth = 172.dp, minHeight = 36.dp),
                text = stringResource(R.string.embedded_app_indevelopment_open_btn),
                enabled = isActionEnabled
            )

            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

/**
 * Displays the information specific to the app including its name and logo. If [appImage] is null then the logo
 * won't be shown.
 *
 * @param appExtension The client model containing specific information about the app
 * @param appImage The image of the app mapped to [Image] model
 */
@Composable
fun AppInformation(appExtension: AppExtension, appImage: Image?) {
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The warning text is capped at three lines.
        WebexBanner.WarningBanner(
            label = stringResource(R.string.in_dev_app_warning),
            maxLines = 3
        )
    }

    // When appImage is null the icon is not shown, and the layout continues with the spacer below.
    AnimatedVisibility(visible = appImage != null) {
        AppPickerElements.AppPickerIcon(image = appImage, modifier = Modifier.size(48.dp))
    }
    Spacer(modifier = Modifier.height(12.dp))

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        WebexText.PrimaryText(
            text = stringResource(R.string.you_are_trying_to_access_in_dev_app),
            textAlign = TextAlign.Center
        )
    }
    Spacer(modifier = Modifier.height(8.dp))

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        WebexText.PrimaryText(
            text = " ${appExtension.name}",
            textAlign = TextAlign.Center,
            isBold = true
        )
    }

    Spacer(modifier = Modifier.height(8.dp))

    WebexText.PrimaryText(
        text = stringResource(R.string.how_do_you_want_to_open_it)
    )

    Spacer(modifier = Modifier.height(20.dp))
}

/**
 * Displays the top bar (header) UI for the EAF in-meeting
 *
 * @param onNavigationClick Handler to call when the navigation icon is clicked.
 */
@Composable
fun InMeetingHeader(onNavigationClick: () -> Unit) {
    // The in-meeting header shows only a back arrow, with no title or action. Confirmation happens
    // from the button in ContentBody.
    Toolbar(
        navigationIconRes = R.drawable.ic_back_arrow_thin,
        onNavigate = onNavigationClick
    )
}

/**
 * Displays the top bar (header) UI for the EAF outside of meeting
 *
 * @param actionEnabled Indicates whether the action button should be enabled or not
 * @param onNavigationClick Handler to call when the navigation icon is clicked.
 * @param onActionClick Handler to call when the action button is clicked.
 */
@Composable
fun PromptHeader(actionEnabled: Boolean, onNavigationClick: () -> Unit, onActionClick: () -> Unit) {
    // The empty title leaves only the cancel icon and the Open action in the bar.
    Toolbar(
        modifier = Modifier.testTag(EAFUtils.TEST_TAG_IN_DEV_PROMPT_HEADER),
        title = "",
        navigationIconRes = R.drawable.ic_cancel_24,
        onNavigate = onNavigationClick,
        content = {
            ActionButton(
                actionEnabled = actionEnabled,
                onClick = onActionClick
            )
        }
    )
}

/**
 * Displays a button that is used for confirming that the user accepts opening the development app.
 *
 * @param actionEnabled Indicates whether the action button should be enabled or not
 * @param onClick Handler to call when the action button is clicked.
 */
@Composable
private fun ActionButton(actionEnabled: Boolean, onClick: () -> Unit) {
    // Disabled while the selection is PENDING, so the callback only fires with a definite sharing
    // choice.
    WebexButton.SecondaryOutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .padding(8.dp)
            .testTag(EAFUtils.TEST_TAG_IN_DEV_PROMPT_ACTION),
        text = stringResource(id = R.string.open),
        enabled = actionEnabled
    )
}
