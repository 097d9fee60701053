/*
 * Draws the breakout assignment footer's toolbar as a composable that takes a RowScope. It shows
 * up to three large ghost icon buttons for reset, more options and settings. Each button is
 * emitted only when the footer marks it visible, and reacts to clicks only when the footer marks
 * it enabled. The more button asks onMoreIconClick for the current option list, stores it in
 * moreOptionMenus and opens a popup driven by morePopupShow. The settings button stores the Int
 * from onSettingClick in dialogFragmentXOnScreen, which becomes the pixel offset of a settings
 * dropdown opened through menuState. The caller passes in all mutable state, so it owns that state
 * across recompositions.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentFooter
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu

internal class CustomizeToolbarContent(
    private val breakoutAssignmentFooter: BreakoutAssignmentFooter,
    private val onResetClick: () -> Unit,
    private val onMoreIconClick: () -> List<BreakoutAssignmentMoreOptionItem>,
    private val moreOptionMenus: MutableState<List<BreakoutAssignmentMoreOptionItem>>,
    private val morePopupShow: MutableState<Boolean>,
    private val onMoreMenuItemClick: (BreakoutAssignmentActionType) -> Unit,
    private val onSettingClick: () -> Int,
    private val isDualPanel: Boolean,
    private val menuState: CommonOpenStatus,
    private val isPortraitMode: Boolean,
    private val dialogFragmentXOnScreen: MutableState<Int>,
    private val breakoutSettingsViewModel: BreakoutSettingsViewModel
) :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // A hidden reset button emits nothing, so the buttons after it move over in the row;
        // enable only decides whether it responds to clicks.
        if (breakoutAssignmentFooter.resetButton.visible) {
            WebexButton.GhostIconButton(
                onClick = onResetClick,
                modifier = Modifier.testTag("breakout_assign_reset_tag"),
                contentDescription = stringResource(id = R.string.breakout_assign_setting_reset_accessibility),
                size = WebexIconButtonSize.X_LARGE,
                enabled = breakoutAssignmentFooter.resetButton.enable,
                icon = com.daltadex.teams.palette.R.drawable.ic_refresh_bold
            )
        }

        if (breakoutAssignmentFooter.moreButton.visible) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The items are fetched and stored before the show flag is set, so the popup opens
                // with the list from this click rather than a stale one.
                WebexButton.GhostIconButton(
                    onClick = {
                        moreOptionMenus.value = onMoreIconClick()
                        morePopupShow.value = true
                    },
                    modifier = Modifier.testTag("breakout_assign_more_tag"),
                    contentDescription = stringResource(id = R.string.breakout_assign_setting_more_accessibility),
                    size = WebexIconButtonSize.X_LARGE,
                    enabled = breakoutAssignmentFooter.moreButton.enable,
                    icon = com.daltadex.teams.palette.R.drawable.ic_more_circle_bold
                )

                // Expanded follows morePopupShow, and the dismiss request resets the flag, which
                // closes the popup.
                WebexPopupMenu.PrimaryPopupMenu(
                    expanded = morePopupShow.value,
                    onDismissRequest = { morePopupShow.value = false }
                ) {
                    // The menu receives the same action callback, list state and visibility state
                    // that this toolbar writes.
                    CustomizeToolbarMoreMenu(onMoreMenuItemClick, moreOptionMenus, morePopupShow)
                }
            }
        }

        if (breakoutAssignmentFooter.settingsButton.visible) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The click first records the Int from onSettingClick as the dropdown's on-screen
                // x offset. It then sets menuState to expanded only in dual panel mode, so in
                // single panel mode this click does not open the dropdown.
                WebexButton.GhostIconButton(
                    onClick = {
                        dialogFragmentXOnScreen.value = onSettingClick()

                        if (isDualPanel) {
                            menuState.isExpanded = true
                        }
                    },
                    contentDescription = stringResource(id = R.string.breakout_assign_settings_accessibility),
                    size = WebexIconButtonSize.X_LARGE,
                    enabled = breakoutAssignmentFooter.settingsButton.enable,
                    icon = com.daltadex.teams.palette.R.drawable.ic_settings_bold
                )

                // In portrait only the width is fixed at 360 dp and the content sets the height;
                // otherwise the dropdown is fixed at 360 by 450 dp.
                val sizeModifier = if (isPortraitMode) {
                    Modifier.width(360.dp)
                } else {
                    Modifier.size(360.dp, 450.dp)
                }

                // settings drop down
                CustomizeDropdownMenu(
                    menuState.isExpanded,
                    onDismissRequest = { menuState.isExpanded = false },
                    modifier = sizeModifier,
                    pxOffset = dialogFragmentXOnScreen.value,
                ) {
                    // The dropdown body is built from breakoutSettingsViewModel and the dual panel
                    // flag.
                    CustomizeSettingsContent(breakoutSettingsViewModel, isDualPanel)
                }
            }
        }
    }
}
