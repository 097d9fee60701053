/*
 * Lays out a button's row: when iconId is non-null, a leading icon and then a gap; the text label;
 * and, when rightIconId is non-null, a gap and then a trailing icon. Icon size, gap width and text
 * style all come from ButtonUtils lookups keyed by the one buttonSize, so icons, gaps and type
 * scale together. Both icons pass a null content description, so they are treated as decorative.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics

// Row content of the base text button: optional leading icon, label, optional trailing icon
@Composable
internal fun RowScope.BaseTextButtonContent(
    iconId: Int?,
    contentDescription: String,
    buttonSize: WebexButtonSize,
    text: String,
    rightIconId: Int?
) {
    iconId?.let {
        Icon(
            painter = painterResource(it),
            contentDescription = null,
            modifier = Modifier.size(getIconSizeFor(buttonSize))
        )
        Spacer(modifier = Modifier.size(getIconSpacingFor(buttonSize)))
    }
    Text(
        text = text,
        modifier = Modifier.semantics {
            // The label is hidden from accessibility when a content description is set
            if (contentDescription.isNotEmpty()) {
                // Only a non-empty string hides the label; with an empty contentDescription the
                // visible text stays readable by accessibility services.
                hideFromAccessibility()
            }
        },
        style = getTextStyleFor(buttonSize)
    )
    rightIconId?.let {
        // The gap comes before the trailing icon, mirroring the leading side; for MEDIUM each icon
        // is 18dp with an 8dp gap, adding 26dp per side.
        Spacer(modifier = Modifier.size(getIconSpacingFor(buttonSize)))
        Icon(
            painter = painterResource(it),
            contentDescription = null,
            modifier = Modifier.size(getIconSizeFor(buttonSize))
        )
    }
}
