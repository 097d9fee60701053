/*
 * Binds a toolbar to the fragment's NavController through NavigationUI, using the configured
 * drawer as the Openable.
 */
package com.daltadex.teams.ui.views.toolbar

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.customview.widget.Openable
import androidx.fragment.app.Fragment
import androidx.navigation.ui.NavigationUI
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.logging.TeamsLogger

internal class TeamsToolbarNavigationImpl : TeamsToolbarNavigation {
    /**
     * With a null fragment, nothing is bound.
     */
    override fun bindNavigation(fragment: Fragment?,
                                toolbar: Toolbar,
                                teamsToolbar: TeamsToolbar,
                                actionBar: ActionBar?) {
        // Setup NavigationUI with the fragment's NavController and optional drawer
        if (fragment != null) {
            // Setup may fail with IllegalStateException; record and log it.
            try {
                // A null drawer is passed on as a null Openable. getNavController can itself throw
                // IllegalStateException when no NavController is found.
                NavigationUI.setupWithNavController(toolbar,
                        fragment.getNavController(),
                        teamsToolbar.navigationDrawer as Openable?)
            } catch (e: IllegalStateException) {
                // On failure the toolbar is left without a navigation binding, and the exception
                // is both recorded and logged.
                UcfAssert.record(e, "Exception caught trying to setup nav controller")
                TeamsLogger.error("WebexTeams", e, "Exception caught trying to setup nav controller")
            }
        }
    }
}
