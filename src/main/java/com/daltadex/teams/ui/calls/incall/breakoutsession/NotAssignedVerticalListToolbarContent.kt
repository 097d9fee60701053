/*
 * Draws the select-all toggle button in the not-assigned list toolbar. Both its label and the
 * value it sends on click follow mainSessionHeaderInfo.checkedSelectAll. When that flag is true,
 * the button shows the unselect text and a click passes false to onSelectAllClick. When it is
 * false, the button shows the select-all text and a click passes true.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.daltadex.scf.commonhead.models.MainSessionInfoHeader
import com.daltadex.teams.uitoolkit.components.button.WebexButton

internal class NotAssignedVerticalListToolbarContent(
    private val mainSessionHeaderInfo: MainSessionInfoHeader,
    private val onSelectAllClick: (checked: Boolean) -> Unit
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(toolbar: RowScope) {
        // The button is disabled whenever enableSelectAll is false, whatever the checked state is.
        val enable = mainSessionHeaderInfo.enableSelectAll
        val ref = if (mainSessionHeaderInfo.checkedSelectAll) {
            com.daltadex.teams.R.string.breakout_assign_unselect
        } else {
            com.daltadex.teams.wrapper.R.string.LS_SelectAllButtonLabel
        }
        WebexButton.SecondaryOutlinedButton(
            onClick = {
                onSelectAllClick(!mainSessionHeaderInfo.checkedSelectAll)
            },
            enabled = enable,
            text = stringResource(ref)
        )
    }
}
