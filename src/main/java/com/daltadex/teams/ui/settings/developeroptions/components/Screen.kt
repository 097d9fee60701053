/*
 * Defines a fixed set of screen destinations, and each object carries a constant route string.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

/**
 * Because the class is sealed, a when over Screen can cover every case without an else branch.
 */
sealed class Screen(val route: String) {
    /**
     * The route "home" differs from the object name Main.
     */
    object Main : Screen("home")
    object Options : Screen("options")
    object Alert : Screen("alert")
    object Label : Screen("label")
    object Banner : Screen("banner")
    object Buttons : Screen("buttons")
    object InputFields : Screen("inputFields")
    object Chip : Screen("chip")
    object PopupMenu : Screen("popupMenu")
    object Navigation : Screen("navigation")
    object Text : Screen("text")
    object TextToken : Screen("textToken")
    object IconButtons : Screen("iconButtons")
}
