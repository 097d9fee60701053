package com.daltadex.teams.ui.calls.callhistory

import android.view.ActionMode
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.CallingHubTabType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID

abstract class CallHistoryFragmentV2 : BrickletBaseFragment() {
    private var type: CallingHubTabType? = null
    /**
     * Snapshot state, so composables reading the selection recompose when it changes.
     */
    internal val itemSelectedList: SnapshotStateList<UUID> = mutableStateListOf()
    /**
     * Holds the running action mode, or null when none is active.
     */
    private val actionModeState: MutableState<ActionMode?> = mutableStateOf(null)

    @Composable
    fun BottomActionModeBar(numberOfElements: Int, numberOfItemsSelected: Int) {
        // Both items use weight 1f, so each takes half the bar's width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Equal counts pick the unselect label, so 0 of 0 items also shows "unselect all".
            val selectAllText = when {
                numberOfElements != numberOfItemsSelected -> R.string.select_all
                else -> R.string.unselect_all
            }
            val selectAllIcon = when {
                numberOfElements != numberOfItemsSelected -> R.drawable.ic_select_all_regular
                else -> R.drawable.ic_select_all_filled
            }

            // Select-all stays tappable even when every item is already selected.
            BottomActionModeBarItem(
                enabled = true,
                icon = selectAllIcon,
                label = selectAllText,
                modifier = Modifier
                    .weight(1f)
                    .align(alignment = Alignment.CenterVertically)
            ) { selectAll() }

            // Delete takes taps only while at least one item is selected.
            BottomActionModeBarItem(
                enabled = numberOfItemsSelected > 0,
                icon = com.daltadex.teams.palette.R.drawable.ic_delete_regular,
                label = R.string.delete_call_history,
                modifier = Modifier
                    .weight(1f)
                    .align(alignment = Alignment.CenterVertically)
            ) {
                // The count is logged before any removal call runs.
                TeamsLogger.debug("CallHistory", "action bar: deleting ${itemSelectedList.size} item(s)")
                // Recordings are removed one at a time, call history entries in one batch
                if (type == CallingHubTabType.Recordings) {
                    itemSelectedList.forEach {
                        callingHubCallHistoryViewModel.removeCallRecordingItem(it)
                    }
                } else {
                    // This passes the live selection list, not a copy.
                    callingHubCallHistoryViewModel.removeCallHistoryItems(itemSelectedList)
                }
                // The action mode ends after the removal calls are issued; with no action mode
                // active nothing is finished.
                actionModeState.value?.finish()
            }
        }
    }

    @Composable
    fun BottomActionModeBarItem(
        enabled: Boolean,
        @DrawableRes icon: Int,
        @StringRes label: Int,
        modifier: Modifier,
        onClick: () -> Unit
    ) {
        // When disabled the item is still drawn but ignores taps.
        Column(
            modifier = modifier
                .wrapContentHeight()
                .clickable(enabled) { onClick() },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = when {
                    // Tint and text style both follow the enabled flag, so a disabled item looks
                    // dimmed.
                    enabled -> WebexTeamsTheme.colors.labelColors.labelPrimaryText
                    else -> WebexTeamsTheme.colors.labelColors.labelSecondaryText
                }
            )
            when {
                enabled -> WebexText.PrimaryText(text = stringResource(label))
                else -> WebexText.SecondaryText(text = stringResource(label))
            }
        }
    }
}
