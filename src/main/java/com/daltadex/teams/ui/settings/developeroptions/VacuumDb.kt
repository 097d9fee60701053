/*
 * Renders a developer-options list row that calls the framework's vacuumDb() when tapped and then
 * shows a short toast. The row's supporting text is empty.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.daltadex.scf.CoreFramework
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun VacuumDbOption(framework: CoreFramework) {
    // The context is read during composition because LocalContext.current is composable and cannot
    // be read inside the click lambda.
    val context = LocalContext.current
    WebexListItem.StandardListItem(
        modifier = Modifier.clickable {
            framework.vacuumDb()
            Toaster.showShort(context, "Vacuuming the Database.")
        },
        headlineText = "Vacuum DB",
        supportingText = ""
    )
}
