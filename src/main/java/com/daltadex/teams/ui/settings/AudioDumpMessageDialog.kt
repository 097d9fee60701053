/*
 * Shows an OK-only info alert with the title and message from the debug view model's dialog items.
 * Nothing is shown while those items are null. The alert's callback forwards to dismiss, and the
 * button uses the platform OK string.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog

@Composable
fun AudioDumpMessageDialogCompose(
    mobileDebugViewModel: MobileDebugViewModel, dismiss: () -> Unit
) {
    mobileDebugViewModel.getDialogItems()?.let { dialogItems ->
        WebexAlertDialog.showOkOnlyInfoAlert(
            true,
            { dismiss() },
            dialogItems.title,
            dialogItems.message,
            null,
            stringResource(id = android.R.string.ok)
        )
    }
}
