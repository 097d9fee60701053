/*
 * Developer-options list row whose tap calls NativeUtilities.nativeCrash directly in the click
 * handler, with title and description from string resources.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.NativeUtilities
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun ForceNativeCrashDeveloperOption() {
    WebexListItem.StandardListItem(
        Modifier.clickable {
            // Runs synchronously on the UI thread with no confirmation step, and every tap makes
            // the call.
            NativeUtilities.nativeCrash()
        },
        stringResource(id = R.string.force_native_crash),
        stringResource(
            id = R.string.force_native_crash_description
        )
    )
}
