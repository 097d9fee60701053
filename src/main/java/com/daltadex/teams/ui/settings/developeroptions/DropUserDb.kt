/*
 * Renders a developer list item that deletes the user database on tap, shows a short toast and
 * then restarts the application, all without asking for confirmation.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.util.LoginUtils

@Composable
fun DropUserDbOption() {
    val context = LocalContext.current
    WebexListItem.StandardListItem(
        modifier = Modifier.clickable {
            FileUtils.deleteUserDB(context)
            Toaster.showShort(context, "Dropped the User Database.")
            // Restart is the last step, so the deletion and the toast have both been issued before
            // the app restarts.
            LoginUtils.restartApplication(context)
        },
        headlineText = "Drop User DB",
        supportingText = "Delete user database. App will restart.",
    )
}
