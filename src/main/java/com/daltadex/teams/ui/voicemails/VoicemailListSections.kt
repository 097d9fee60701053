package com.daltadex.teams.ui.voicemails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * The pinned title above the voicemail section of the combined list. It has its own background
 * so rows scrolling under it stay hidden.
 */
@Composable
internal fun HeaderSection(sectionTitle: String) {
    WebexText.SecondaryText(
        text = sectionTitle,
        modifier = Modifier
            .fillMaxWidth()
            .background(webexColors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        fontSize = FontSize.MEDIUM
    )
}

/**
 * Empty space closing the list, so its last row can scroll clear of the floating button.
 */
@Composable
internal fun TeamsFooterItem(paddingBottom: Dp) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(paddingBottom)
    )
}

/**
 * The list's closing space: the same 40dp the calls list ends with, whether or not bricklets
 * lead the list.
 */
@Suppress("UNUSED_PARAMETER")
internal fun getScrollSectionPaddingBottom(hasBricklet: Boolean): Dp = 40.dp
