/*
 * Shows a product area's text as one full-width primary text line, with no click handling or extra
 * semantics of its own.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.scf.commonhead.models.ProductAreaInfo
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun ProductAreaItemText(
    info: ProductAreaInfo
) {
    WebexText.PrimaryText(
        text = info.stringValue,
        modifier = Modifier
            .fillMaxWidth()
    )
}
