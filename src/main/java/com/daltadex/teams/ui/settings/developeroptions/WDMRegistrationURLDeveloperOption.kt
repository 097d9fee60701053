/*
 * Shows the WDM registration URL in a developer-options row. Tapping the row copies that same URL
 * to the clipboard and confirms with a short toast.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.util.UIUtils

@Composable
fun WDMRegistrationURLDeveloperOption(wdmUrl: String) {
    // The context is captured here because the non-composable click lambda cannot read
    // LocalContext itself.
    val context = LocalContext.current
    WebexListItem.StandardListItem(
        modifier = Modifier.clickable {
            UIUtils.copyToClipboard(context, wdmUrl)
            Toaster.showShort(context, "Copied to Clipboard")
        },
        headlineText = "WDM Registration URL",
        supportingText = wdmUrl
    )
}
