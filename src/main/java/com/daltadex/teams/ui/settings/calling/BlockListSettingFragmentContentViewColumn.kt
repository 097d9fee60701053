/*
 * Lays out the block list settings screen body as a composable content slot that takes scaffold
 * padding. It stacks a description header, the blocked numbers, a divider and an add-number item
 * in a scrolling column. Edit mode, the unblock selections, the config flag and the block request
 * status are state owned by the caller and shared with the toolbar button. The list data comes
 * from the fragment's view model.
 */
package com.daltadex.teams.ui.settings.calling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

import com.daltadex.scf.commonhead.models.CallBlockStatus
import com.daltadex.teams.ui.settings.calls.BlockUsersViewModel
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class BlockListSettingFragmentContentViewColumn(
        private val fragment: BlockListSettingFragment,
        private val editMode: MutableState<Boolean>,
        private val unBlockList: SnapshotStateList<String>,
        private val blockUserConfigValue: State<Boolean>,
        private val blockNumberState: MutableState<BlockUsersViewModel.BlockUserResponseData>,
        private val showAddBlockNumberDialog: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Padding is applied before scrolling, so the insets stay outside the scrolled content.
        Column(
                modifier = Modifier
                        .padding(padding)
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            WebexListItem.HeaderListItem(
                    headlineText = fragment.blockUsersViewModel.getBlockListDescription(),
                    tag = "block_list_description"
            )
            // With an empty list as the initial value, no rows show until the LiveData emits;
            // passing unBlockList keeps edit-mode selections in the same list the button reads.
            fragment.BlockNumberList(
                    fragment.blockUsersViewModel.callBlockNumbersLiveData.observeAsState(
                            emptyList()
                    ).value,
                    editMode.value,
                    fragment.cobrandingColorsHelper.getCheckBoxColors(WebexTeamsTheme.colors.checkboxColors),
                    unBlockList
            )
            WebexDivider.PrimaryDivider()
            // The third argument is true only when blocking is configured on and no request is in
            // progress; the click only raises the flag that shows the add dialog.
            fragment.AddBlockNumberItem(
                    fragment.blockUsersViewModel.isCallBlockingEnabled(),
                    editMode.value,
                    blockUserConfigValue.value && blockNumberState.value.status != CallBlockStatus.InProgress
            ) { showAddBlockNumberDialog.value = true }
        }

    }
}
