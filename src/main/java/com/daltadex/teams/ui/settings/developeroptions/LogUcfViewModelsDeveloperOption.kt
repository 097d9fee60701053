/*
 * Shows a developer-settings row that, on tap, requests a garbage collection, has
 * AndroidViewModelFactory dump its UCF view models, then shows a toast with vmStats(): the total
 * count plus the top view model's name and count.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun LogUcfViewModelsDeveloperOption() {
    val context = LocalContext.current

    // On each tap the order is fixed: System.gc() first, then dumpUcfVms(), then vmStats() is read
    // for the toast.
    WebexListItem.StandardListItem(
        modifier = Modifier.clickable(
            onClick = {
                System.gc()
                AndroidViewModelFactory.dumpUcfVms()

                val stats = AndroidViewModelFactory.vmStats()
                val msg =
                    "${stats.totalVms} UCF View Models. Top VM is ${stats.topVmName}: ${stats.topVmCount}"
                Toaster.showShort(context, msg)
            }
        ),
        headlineText = "Log UCF View Models"
    )
}
