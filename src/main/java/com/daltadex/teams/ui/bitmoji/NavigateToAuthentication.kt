/*
 * Callback that navigates to the authentication route when invoked.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.navigation.NavController

internal class NavigateToAuthentication(private val navController: NavController?) : () -> Unit {
    override fun invoke() {
        // Does nothing when no controller was supplied.
        navController?.navigate(BitmojiFragment.LoginScreen.Authentication.route)
    }
}
