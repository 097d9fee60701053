/*
 * Renders one pill-clipped tab whose label is drawn as primary text when selected and as secondary
 * text otherwise. A click first plays the toolkit's click sound through WebexToolkitUtils and then
 * calls the caller's handler. The 12 dp by 7 dp label padding is the same padding the WebexTabRow
 * indicator applies.
 */
package com.daltadex.teams.uitoolkit.components.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object WebexTab {
    @Composable
    fun PrimaryTabWithText(
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        label: String,
        enabled: Boolean = true
    ) {
        val selectedContentColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
        val unselectedContentColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
        // Both label branches share this padding and the MEDIUM size, so the label box keeps the
        // same size when the selection changes.
        val textModifier = Modifier
            .padding(horizontal = 12.dp, vertical = 7.dp)

        val textSize = FontSize.MEDIUM
        // The context is read here, during composition, because the onClick lambda runs later,
        // outside composition, where LocalContext cannot be read.
        val context = LocalContext.current

        // The sound plays before the caller's onClick, so it still plays if the caller's handler
        // throws. The caller's modifier is kept, and the pill clip is added after it.
        Tab(
            selected = selected,
            onClick = {
                WebexToolkitUtils.addAudioOnClick(context)
                onClick()
            },
            modifier = modifier.clip(roundedCornerFiftyPercentShape),
            enabled = enabled,
            selectedContentColor = selectedContentColor,
            unselectedContentColor = unselectedContentColor,
        ) {
            // Only the selected branch forwards enabled. The unselected SecondaryText is called
            // without it.
            if (selected)
                WebexText.PrimaryText(
                    text = label,
                    modifier = textModifier,
                    fontSize = textSize,
                    enabled = enabled
                )
            else
                WebexText.SecondaryText(
                    text = label,
                    modifier = textModifier,
                    fontSize = textSize
                )
        }
    }
}
