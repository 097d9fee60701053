/*
 * Shows a white alert dialog with black text, confirm and dismiss buttons and an optional title,
 * but only while show is true. The button callbacks do not change show, so the caller must set it
 * to false to close the dialog. onDismissRequest is the separate path for dismissals that do not
 * come from the buttons.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun OnboardingAlertDialog(
    show: Boolean = true,
    title: String? = null,
    message: String,
    positiveButtonLabel: String,
    negativeButtonLabel: String,
    onDismissRequest: () -> Unit,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
){

    if(show){
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                TextButton(onClick = onPositiveButtonClick) {
                    Text(positiveButtonLabel,color = Color.Black)
                }
            },
            dismissButton = {
                TextButton(onClick = onNegativeButtonClick) {
                    Text(negativeButtonLabel,color = Color.Black)
                }
            },
            title = {
                if(title.isNullOrEmpty().not()) {
                    // A null or empty title leaves the title slot with no text, and the check
                    // above rules out null before the !! runs.
                    Text(text = title!!)
                }
            },
            text = {
                Text(message, color = Color.Black)
            },

            backgroundColor = Color.White

        )
    }
}
