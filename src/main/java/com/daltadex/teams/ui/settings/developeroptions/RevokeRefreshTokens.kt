/*
 * Renders a developer-options row that, when tapped, asks the core framework to revoke tokens and
 * then shows a short toast confirming the attempt.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.daltadex.scf.CoreFramework
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun RevokeRefreshTokensOption(coreFramework: CoreFramework) {
    val context = LocalContext.current
    // Keyed on the framework and context, so clickable gets the same lambda on each recomposition
    // and a new one only when either key changes.
    val onRevokeRefreshTokensOptionClick = remember(coreFramework, context) {
        {
            coreFramework.attemptToRevokeTokens()
            Toaster.showShort(context, "Attempting to revoke refresh tokens.")
        }
    }

    WebexListItem.StandardListItem(
        modifier = Modifier.clickable(onClick = onRevokeRefreshTokensOptionClick),
        headlineText = "Revoke Refresh Tokens",
        supportingText = ""
    )
}
