/*
 * Holds the intent extra key under which PopUpActivity reads its Navigator.
 */
package com.daltadex.teams.popupactivity

object PopUpActivityNavigator {
    val navigator = "NAVIGATOR"
}
