/*
 * Composable content for a large transfer button with an icon that, when tapped, asks the
 * fragment's transfer call view model to finish the pending transfer.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.wrapper.R

internal class InCallAssociationButtonContent(
    private val fragment: InCallFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Positional arguments: click action, visible label, width modifier, accessibility label,
        // size, icon drawable and a fixed string identifier.
        WebexButton.JoinButtonWithIcon(
            {
                // The view model is read from the fragment at click time, not when the button is
                // drawn.
                fragment.transferCallViewModel.completePendingTransfer()
            },
            stringResource(id = R.string.LS_Transfer),
            Modifier.wrapContentWidth(),
            stringResource(id = R.string.LS_TransferNowA11yLabel),
            WebexButtonSize.LARGE,
            com.daltadex.teams.palette.R.drawable.ic_next_bold,
            "CompleteTransfer"
        )
    }
}
