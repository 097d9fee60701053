/*
 * Builds a scrollable menu of labelled entries, one per Screen route. Tapping an entry asks the
 * passed NavController to navigate to that entry's route. The entries appear top to bottom in the
 * order they are called.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.daltadex.teams.uitoolkit.components.WebexListItem

/**
 * The NavController's graph must have a destination for every route used here, because navigating
 * to an unknown route throws.
 */
@Composable
fun HomeScreen(navController: NavController) {
    // Without verticalScroll, entries below the screen edge could not be reached.
    // rememberScrollState keeps the scroll offset across recompositions.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each entry gets a clickable modifier as its first argument and its visible label as its
        // second.
        WebexListItem.StandardListItem(
            Modifier.clickable { navController.navigate(Screen.Buttons.route) },
            "Buttons"
        )
        WebexListItem.StandardListItem(
            Modifier.clickable { navController.navigate(Screen.IconButtons.route) },
            "Icon Buttons"
        )
        WebexListItem.StandardListItem(
            Modifier.clickable { navController.navigate(Screen.Navigation.route) },
            "Navigation"
        )
        WebexListItem.StandardListItem(
            Modifier.clickable { navController.navigate(Screen.InputFields.route) },
            "EditText"
        )
        WebexListItem.StandardListItem(
            Modifier.clickable { navController.navigate(Screen.Options.route) },
            "Choices/Progress"
        )
        WebexListItem.StandardListItem(
            Modifier.clickable { navController.navigate(Screen.Banner.route) },
            "Banner"
        )
        // A click only starts navigation and does not change any state on this screen.
        WebexListItem.StandardListItem(
            Modifier.clickable { navController.navigate(Screen.Text.route) },
            "Text"
        )
        WebexListItem.StandardListItem(
            Modifier.clickable { navController.navigate(Screen.PopupMenu.route) },
            "Popup Menu"
        )
        WebexListItem.StandardListItem(
            Modifier.clickable { navController.navigate(Screen.Chip.route) },
            "Chip"
        )
        WebexListItem.StandardListItem(
            Modifier.clickable { navController.navigate(Screen.Label.route) },
            "Label"
        )
        // This is the bottom entry, because entries stack downward from the top under
        // Arrangement.Top.
        WebexListItem.StandardListItem(
            Modifier.clickable { navController.navigate(Screen.TextToken.route) },
            "Text Token"
        )

    }
}
