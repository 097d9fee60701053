/*
 * Holds a label's text, size and weight and draws them as a Text when invoked as a RowScope
 * extension, so it can be called inside a row content lambda such as a button's.
 */
package com.daltadex.teams.ui.voicemails.forward

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

@Suppress("ClassName")
private class CustomizedPrimaryButtonLabel(
    private val text: String,
    private val fontSize: TextUnit,
    private val fontWeight: FontWeight
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = text,
            fontSize = fontSize,
            fontWeight = fontWeight,
        )
    }
}
