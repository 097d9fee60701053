/*
 * Draws the block list's toolbar button as a composable row slot, switching between Edit and
 * Unblock according to shared edit-mode state. The caller owns all the state, so the list
 * checkboxes that fill unBlockList and this button stay in step. The numbers chosen in edit mode
 * go to the fragment's view model.
 */
package com.daltadex.teams.ui.settings.calling

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.stringResource

import com.daltadex.scf.commonhead.models.CallBlockActionSource
import com.daltadex.scf.commonhead.models.CallBlockStatus
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.calls.BlockUsersViewModel
import com.daltadex.teams.uitoolkit.components.button.WebexButton

internal class BlockListSettingFragmentContentViewButton(
        private val editMode: MutableState<Boolean>,
        private val unBlockList: SnapshotStateList<String>,
        private val blockNumberState: MutableState<BlockUsersViewModel.BlockUserResponseData>,
        private val blockUserConfigValue: State<Boolean>,
        private val fragment: BlockListSettingFragment
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Enabled in edit mode only once a number is selected, and outside edit mode only when
        // blocking is configured on and no block request is in progress; the test tag follows the
        // mode.
        WebexButton.GhostAccentButton(
                // In edit mode the button unblocks the selected numbers, otherwise it starts edit mode.
                onClick = {
                    if (editMode.value) {
                        // Edit mode ends before the delete call, so the list leaves selection mode
                        // on the next recomposition.
                        editMode.value = false
                        TeamsLogger.debug(
                                "BlockNumber",
                                "remove blocked Numbers"
                        )
                        fragment.blockUsersViewModel.deleteNumbersFromBlockList(
                                unBlockList, CallBlockActionSource.Settings
                        )
                    } else {
                        // Clearing first drops old selections, so a new edit session starts with
                        // Unblock disabled.
                        unBlockList.clear()
                        editMode.value = true
                    }
                },
                text = stringResource(if (editMode.value) R.string.call_settings_unblock_button_text else R.string.edit),
                enabled = (editMode.value && unBlockList.isNotEmpty())
                        || (!editMode.value && blockNumberState.value.status !== CallBlockStatus.InProgress && blockUserConfigValue.value),
                testTag = (if (editMode.value) "unblock" else "editButton")
        )
    }
}
