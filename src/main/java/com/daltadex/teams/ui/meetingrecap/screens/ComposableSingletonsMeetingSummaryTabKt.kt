/*
 * Supplies one prebuilt lazy-list item that draws the toolkit's secondary divider across the full
 * width, 8dp below the item above.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.WebexDivider

/**
 * Because the lambda is a val on a singleton object, one instance exists and is reused wherever it
 * is referenced, not rebuilt per call.
 */
object ComposableSingletonsMeetingSummaryTabKt {
    // Lazy list item: a full-width secondary divider with 8dp top padding
    internal val lambda1697114302: @Composable LazyItemScope.() -> Unit = {
        WebexDivider.SecondaryDivider(
                Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
        )
    }
}
