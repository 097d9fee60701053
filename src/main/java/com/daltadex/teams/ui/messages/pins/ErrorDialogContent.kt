/*
 * Draws the body of an error dialog from an optional alert: a bold title, a secondary message and
 * a dismiss button aligned to the end. The caller supplies the alert and the dismiss callback. The
 * button does nothing but invoke that callback, so clearing the alert or closing the dialog is
 * left to the caller.
 */
package com.daltadex.teams.ui.messages.pins

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class ErrorDialogContent(
    private val errorAlert: MessageAlert?,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null alert leaves the title, message and button label empty instead of hiding
            // these views.
            WebexText.PrimaryText(
                text = errorAlert?.title ?: "",
                fontWeight = FontWeight.Bold,
                fontSize = FontSize.XLARGE,
            )
            WebexText.SecondaryText(
                text = errorAlert?.message ?: "",
                fontSize = FontSize.LARGE,
            )
            // The weighted spacer takes the column's leftover height, so the button is pushed to
            // the bottom when the dialog gives the column a bounded height.
            Spacer(Modifier.weight(1f))
            WebexButton.GhostAccentButton(
                text = errorAlert?.okButtonLabel ?: "",
                modifier = Modifier.align(Alignment.End),
                onClick = onDismiss,
            )
        }
    }
}
