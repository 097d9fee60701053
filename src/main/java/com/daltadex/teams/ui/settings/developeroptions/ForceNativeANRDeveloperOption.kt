/*
 * Developer-options list row that, on each tap, shows a long toast asking the user to tap the
 * screen a few times and then calls NativeUtilities.nativeANR from a coroutine on the main
 * dispatcher.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.NativeUtilities
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.uitoolkit.components.WebexListItem
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Composable
fun ForceNativeANRDeveloperOption() {
    val context = LocalContext.current
    WebexListItem.StandardListItem(
        Modifier.clickable {
            // Each tap builds a new MainScope, and the toast is requested before nativeANR in the
            // same main-thread coroutine.
            MainScope().launch {
                Toaster.showLong(context, "Click a couple times on screen to generate an ANR")
                NativeUtilities.nativeANR()
            }
        },
        stringResource(id = R.string.force_native_anr),
        stringResource(
            id = R.string.force_native_anr_description
        )
    )
}
