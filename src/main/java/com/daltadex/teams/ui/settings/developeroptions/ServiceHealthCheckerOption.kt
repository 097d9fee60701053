/*
 * Renders a tappable developer-options row that runs three health checks on the supplied view
 * model and then shows a short toast.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.daltadex.scf.commonhead.viewmodels.IServiceHealthCheckerViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun ServiceHealthCheckerOption(serviceHealthChecker: IServiceHealthCheckerViewModel) {
    val context = LocalContext.current
    // Keyed on the view model and context, so a new instance or context yields a fresh handler
    // that captures them instead of stale ones.
    val onClick = remember(serviceHealthChecker, context) {
        {
            // The checks are invoked in this fixed order, and the toast is shown only after all
            // three calls return.
            serviceHealthChecker.reachabilityCheck()
            serviceHealthChecker.serverStatusCheck()
            serviceHealthChecker.simpleStatusCheck()
            Toaster.showShort(context, "Running reachability check")
        }
    }

    WebexListItem.StandardListItem(
        modifier = Modifier.clickable(onClick = onClick),
        headlineText = "Service Health Check",
        supportingText = ""
    )
}
