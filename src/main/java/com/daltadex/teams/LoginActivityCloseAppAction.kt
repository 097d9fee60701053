/*
 * Singleton no-argument callback that, when invoked, closes the app through LoginUtils.closeApp.
 */
package com.daltadex.teams

import com.daltadex.teams.util.LoginUtils

internal object LoginActivityCloseAppAction : Function0<Unit> {
    override fun invoke() {
        LoginUtils.closeApp()
    }
}
