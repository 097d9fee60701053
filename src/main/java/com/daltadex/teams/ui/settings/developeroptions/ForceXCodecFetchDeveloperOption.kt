/*
 * Developer-options row that, on tap, takes Settings and NetworkConnection from the Koin root
 * scope, passes them with the current context to ResourceFetcherUtils.getFileFromCDNIfNeeded, and
 * then shows a short toast. The file-level opt-in is needed because scopeRegistry is Koin internal
 * API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.periodic.ResourceFetcherUtils
import com.daltadex.teams.uitoolkit.components.WebexListItem
import org.koin.core.context.GlobalContext

@Composable
fun ForceXCodecFetchDeveloperOption() {
    val context = LocalContext.current
    WebexListItem.StandardListItem(
        Modifier.clickable {
            // Both dependencies are resolved again on every tap rather than once when the row is
            // composed.
            val settings =
                GlobalContext.get().scopeRegistry.rootScope.get<Settings>()
            val networkConnection =
                GlobalContext.get().scopeRegistry.rootScope.get<NetworkConnection>()
            ResourceFetcherUtils.getFileFromCDNIfNeeded(
                context,
                networkConnection,
                settings,
                true
            )
            // Shown whatever the fetch call did, so it confirms only that the call was made.
            Toaster.showShort(context, "XCodec fetch attempted")
        },
        "Force XCodec Fetch Attempt",
        ""
    )
}
