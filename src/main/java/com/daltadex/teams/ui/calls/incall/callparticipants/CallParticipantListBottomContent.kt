/*
 * Builds the bottom action row of the in-call participant list, with up to three equal-width
 * buttons: mute control, ask for help and more. Each button appears only when its entry in
 * ParticipantBottomInfo is non-null and not hidden. The mute control and more buttons each keep a
 * local boolean that opens a modal bottom sheet. Picking a sheet item closes the sheet and then
 * sends the chosen action to CallParticipantListViewModel. All three buttons draw through
 * IconTopTextButton, which stacks an icon above its label.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.ParticipantListMainActionType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.dialog.WebexBottomSheetDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Reads visibility from info and passes the shared view model to each child button, which calls
 * back into it. Every shown button gets weight 1, so the row's width is split evenly among them.
 * With two visible buttons, each takes half the width.
 */
@Composable
fun CallParticipantListBottomContent(
    modifier: Modifier = Modifier,
    model: CallParticipantListViewModel,
    info: ParticipantBottomInfo
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Comparing with false means a null button counts as hidden. The control appears when at
        // least one of mute all or unmute all is visible, and the sheet checks each of them again
        // before listing it.
        if (info.muteAllButton?.isHidden == false || info.unmuteAllButton?.isHidden == false) {
            CallParticipantMuteControlButton(
                modifier = Modifier.weight(1f),
                callParticipantListViewModel = model,
                muteAllButton = info.muteAllButton,
                unmuteAllButton = info.unmuteAllButton
            )
        }
        if (info.askForHelpButton?.isHidden == false) {
            CallParticipantListAskForHelpButton(
                modifier = Modifier.weight(1f),
                model = model,
                button = info.askForHelpButton
            )
        }
        // Only the visibility flag of moreButton is used here. The sheet's entries come from
        // getMoreMenuList rather than from info.
        if (info.moreButton?.isHidden == false) {
            CallParticipantListMoreActionButton(
                modifier = Modifier.weight(1f),
                callParticipantListViewModel = model
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CallParticipantMuteControlButton(
    modifier: Modifier,
    callParticipantListViewModel: CallParticipantListViewModel,
    muteAllButton: com.daltadex.scf.commonhead.models.Button?,
    unmuteAllButton: com.daltadex.scf.commonhead.models.Button?
) {
    // remember keeps the sheet's open state across recompositions. Because this is not
    // rememberSaveable, the state is not kept across a configuration change.
    var showMuteBottomSheet by remember {
        mutableStateOf(false)
    }
    if (showMuteBottomSheet) {
        WebexBottomSheetDialog.StandardModalBottomSheet(
            onDismissRequest = {
                showMuteBottomSheet = false
            },
            sheetState = rememberModalBottomSheetState()
        ) {
            // A button that is null or hidden gets no row, so the sheet can hold one, two or no
            // entries.
            if (muteAllButton != null && !muteAllButton.isHidden) {
                WebexListItem.StandardListItem(
                    modifier = Modifier
                        .clickable {
                            // Clearing the flag first removes the sheet on the next composition,
                            // whatever the view model does with the action.
                            showMuteBottomSheet = false
                            TeamsLogger.info("CallParticipantList", "MuteAll")
                            callParticipantListViewModel.setParticipantListMainAction(
                                ParticipantListMainActionType.MuteAll)
                        },
                    headlineText = muteAllButton.text
                )
            }
            if (unmuteAllButton != null && !unmuteAllButton.isHidden) {
                WebexListItem.StandardListItem(
                    modifier = Modifier
                        .clickable {
                            showMuteBottomSheet = false
                            TeamsLogger.info("CallParticipantList", "UnmuteAll")
                            callParticipantListViewModel.setParticipantListMainAction(
                                ParticipantListMainActionType.UnmuteAll)
                        },
                    headlineText = unmuteAllButton.text
                )
            }
        }
    }

    // The click only opens the sheet. No mute action is sent until a sheet item is chosen.
    IconTopTextButton(
        modifier = modifier,
        text = stringResource(id = R.string.mute_control),
        drawableResId = com.daltadex.teams.palette.R.drawable.ic_microphone_muted_regular,
        onClick = {
            showMuteBottomSheet = true
        }
    )
}

@Composable
private fun CallParticipantListAskForHelpButton(
    modifier: Modifier,
    model: CallParticipantListViewModel,
    button: com.daltadex.scf.commonhead.models.Button
) {
    // The label and enabled state come straight from the shared button model. When isEnabled is
    // false, the Button ignores clicks and the icon takes the disabled tint.
    IconTopTextButton(
        modifier = modifier,
        text = button.text,
        drawableResId = com.daltadex.teams.palette.R.drawable.ic_ask_for_help,
        onClick = {
            model.askForHelp()
        },
        enabled = button.isEnabled
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CallParticipantListMoreActionButton(
    modifier: Modifier,
    callParticipantListViewModel: CallParticipantListViewModel
) {
    var showMoreBottomSheet by remember {
        mutableStateOf(false)
    }
    if (showMoreBottomSheet) {
        // The sheet state is remembered only while the sheet is in composition, so each opening
        // starts fresh.
        WebexBottomSheetDialog.StandardModalBottomSheet(onDismissRequest = {
            showMoreBottomSheet = false
        }, sheetState = rememberModalBottomSheetState()) {
            // The menu list is fetched on each composition of the open sheet, and one clickable
            // row is emitted per item, in list order.
            callParticipantListViewModel.getMoreMenuList().forEach {
                WebexListItem.StandardListItem(modifier = Modifier.clickable {
                    showMoreBottomSheet = false
                    // Items that are not buttons count as switched off
                    val showInMeeting =
                        (it as? com.daltadex.scf.commonhead.models.Button)?.buttonState == ButtonState.On
                    // The second argument is the inverse of the current state, which makes each
                    // tap a toggle. An item whose buttonState is On sends false, and an item that
                    // is Off sends true.
                    callParticipantListViewModel.setParticipantListMoreAction(
                        it.itemType,
                        showInMeeting.not()
                    )
                }, headlineText = it.text)
            }
        }
    }
    IconTopTextButton(
        modifier = modifier,
        text = stringResource(id = R.string.more_control_description),
        drawableResId = com.daltadex.teams.palette.R.drawable.ic_more_bold,
        onClick = {
            showMoreBottomSheet = true
        }
    )
}

/**
 * Shared by all three bottom buttons. The enabled flag drives both the Button's clickability and
 * the icon tint, so the two always agree.
 */
@Composable
fun IconTopTextButton(
    modifier: Modifier = Modifier,
    text: String,
    drawableResId: Int,
    onClick: () -> Unit,
    enabled: Boolean = true
) {

    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon has a null content description, so the text below it is the only label the
            // button carries.
            Icon(
                painter = painterResource(id = drawableResId),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = if (enabled)
                    WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal else WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryDisabled
            )
            // This 4dp gap together with the 24dp icon fixes the vertical layout of every bottom
            // button.
            Spacer(modifier = Modifier.height(4.dp))
            WebexText.PrimaryText(text = text, enabled = enabled)
        }
    }
}

@Preview
@Composable
fun PreviewCallParticipantListBottomContent() {
    WebexTeamsTheme {
    }
}
