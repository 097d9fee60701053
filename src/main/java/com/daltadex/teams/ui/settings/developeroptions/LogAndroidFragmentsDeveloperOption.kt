/*
 * Shows a tappable developer-settings row; each tap requests a garbage collection, reads
 * FragmentTracker.stats() and shows a short toast with the total fragment count and the top
 * fragment's name and count.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.util.FragmentTracker

@Composable
fun LogAndroidFragmentsDeveloperOption() {
    // Captured in composition so the click lambda, which runs outside composition, can pass it to
    // Toaster.
    val context = LocalContext.current

    // Each tap reads fresh stats, so repeated taps can show different counts.
    WebexListItem.StandardListItem(
        modifier = Modifier.clickable(
            onClick = {
                System.gc()
                val stats = FragmentTracker.stats()
                val msg =
                    "${stats.total} Fragments. Top Fragment is ${stats.topItemName}: ${stats.topItemCount}"
                Toaster.showShort(context, msg)
            }
        ),
        headlineText = "Log Android Fragments"
    )
}
