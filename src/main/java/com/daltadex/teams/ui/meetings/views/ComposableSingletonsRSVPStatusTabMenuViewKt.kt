/*
 * Keeps one composable lambda, built once, that draws RSVPStatusTabMenuView as offline, not sticky
 * and not short, with each passed callback doing nothing.
 */
package com.daltadex.teams.ui.meetings.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ClassName")
internal object `ComposableSingletons$RSVPStatusTabMenuViewKt` {
    internal val `lambda$_2118153194`: @Composable () -> Unit =
        composableLambdaInstance(-2118153194, false) @Composable {
            // The fifth parameter is left at its default value.
            RSVPStatusTabMenuView(isConnected = false,
                isInStickyMode = false,
                isInShortMode = false,
                sendRSVP = {},
                updateAccessHoursAndUpdateItem = { _, _ -> },
                linkTo = {})
        } as @Composable () -> Unit
}
