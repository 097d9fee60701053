/*
 * Renders badge text as a plain Text inside a row, marked hidden from accessibility so screen
 * readers skip it.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics

@Composable
fun RowScope.WebexButtonJoinIconWithBadgeButton12(badgeText: String
) {
    Text(text = badgeText,
        modifier = Modifier.semantics { hideFromAccessibility() })
}
