/*
 * Shows a developer list row whose click handler throws a RuntimeException to crash the app on
 * purpose.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun ForceKotlinCrashDeveloperOption() {
    WebexListItem.StandardListItem(
        headlineText = stringResource(R.string.force_kotlin_crash),
        supportingText = stringResource(R.string.force_kotlin_crash_description),
        modifier = Modifier.clickable {
            // Nothing here catches this, so it propagates out of the click callback on the main
            // thread.
            throw RuntimeException("crash time")
        }
    )
}
