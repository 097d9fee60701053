/*
 * Builds a demo screen with an instruction line, a button that opens a popup menu, and a menu with
 * two items. One remembered boolean drives the menu: the button sets it, and choosing an item or
 * dismissing the menu clears it. The button's colors come from cobrandingColorsHelper, which is
 * given the theme's primary button colors.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun PopupMenuComponent(cobrandingColorsHelper : CobrandingColorsHelper) {
    Column(
        modifier = Modifier
            .padding(16.dp)
    ) {
        com.daltadex.teams.uitoolkit.components.text.WebexText.PrimaryText(text = "Please dismiss menu by clicking on any menu item before clicking back")
        // remember keeps the flag across recompositions, and it starts as false again when this
        // composable re-enters composition.
        var isMenuOpened by remember{mutableStateOf(false)}

        Box( modifier = Modifier
            .padding(16.dp)) {
            // onClick only sets the flag, and the menu opens on the next recomposition when it
            // reads the flag.
            com.daltadex.teams.uitoolkit.components.button.WebexButton.PrimaryButton(text = "Open Menu",
                onClick = {isMenuOpened = true },
                colors =  cobrandingColorsHelper.getPrimaryButtonColors(WebexTeamsTheme.colors.buttonPrimaryColors)
            )
            // The menu shows only while isMenuOpened is true. onDismissRequest clears the flag, so
            // a dismissal outside the items also closes it.
            com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu.PrimaryPopupMenu(expanded = isMenuOpened, onDismissRequest = {isMenuOpened = false}) {
                // Both items only close the menu and do not delete or edit anything.
                com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem.PrimaryPopupMenuItem(onClick = {isMenuOpened = false}, text = { androidx.compose.material3.Text("Delete") })
                com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem.PrimaryPopupMenuItem(onClick = {isMenuOpened = false}, text = { androidx.compose.material3.Text("Edit") })
            }
        }
    }
}
