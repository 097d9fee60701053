/*
 * Shows a tappable developer-settings row; each tap requests a garbage collection, reads
 * ActivityTracker.stats() and shows a short toast with the total activity count and the name and
 * count of the top entry, e.g. "12 Activities. Top Activity is X: 3".
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.util.ActivityTracker

@Composable
fun LogAndroidActivitiesDeveloperOption() {
    // Read during composition because the click lambda runs later, outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current

    // System.gc() is only a request the runtime may ignore, and stats() is read after it on every
    // tap.
    WebexListItem.StandardListItem(
        modifier = Modifier.clickable(
            onClick = {
                System.gc()
                val stats = ActivityTracker.stats()
                val msg =
                    "${stats.total} Activities. Top Activity is ${stats.topItemName}: ${stats.topItemCount}"
                Toaster.showShort(context, msg)
            }
        ),
        headlineText = "Log Android Activities"
    )
}
