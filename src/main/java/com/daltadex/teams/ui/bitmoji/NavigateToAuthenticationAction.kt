/*
 * Navigates to the authentication login route when invoked, and does nothing if the NavController
 * is null.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.navigation.NavController
import kotlin.Function0
import kotlin.Unit

private class NavigateToAuthenticationAction(private val navController: NavController?) : Function0<Unit> {
    override operator fun invoke() {
        navController?.navigate(BitmojiFragment.LoginScreen.Authentication.route)
    }
}
