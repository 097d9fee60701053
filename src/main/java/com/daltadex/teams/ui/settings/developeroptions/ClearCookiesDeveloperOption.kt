/*
 * Renders a tappable developer list item that clears cookies through CookieUtils and then confirms
 * with a short toast.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.util.CookieUtils

@Composable
fun ClearCookiesDeveloperOption() {

    val context = LocalContext.current
    WebexListItem.StandardListItem(
        modifier = Modifier.clickable {
            // Clearing runs before the toast and asks for no confirmation, so a single tap acts at
            // once.
            CookieUtils.clearCookies()
            Toaster.showShort(context, "Cookies Cleared")
        },
        headlineText = "Clear Cookies",
        supportingText = "",
    )
}
