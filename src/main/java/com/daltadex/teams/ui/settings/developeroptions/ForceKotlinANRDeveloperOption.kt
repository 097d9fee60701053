/*
 * Shows a developer list row that deliberately freezes the main thread when tapped, so that
 * further input produces an ANR.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.uitoolkit.components.WebexListItem
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Composable
fun ForceKotlinANRDeveloperOption() {
    val context = LocalContext.current
    WebexListItem.StandardListItem(
        headlineText = stringResource(R.string.force_kotlin_anr),
        supportingText = stringResource(R.string.force_kotlin_anr_description),
        modifier = Modifier.clickable {
            // MainScope uses the main dispatcher, so Thread.sleep blocks the UI thread for 60
            // seconds instead of suspending; each click creates a new scope that is never
            // cancelled.
            MainScope().launch {
                Toaster.showLong(context, "Click a couple times on screen to generate an ANR")
                // Blocks the main thread so that further input produces an ANR
                Thread.sleep(60000)
            }
        }
    )
}
