package com.daltadex.teams.ui.views.toolbar

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * The fragment is nullable, so callers without a fragment can still bind the toolbar.
 */
interface TeamsToolbarNavigation {

    /** Bind app icon and navigate up (back) button with toolbar */
    fun bindNavigation(
            fragment: Fragment?,
            toolbar: Toolbar,
            teamsToolbar: TeamsToolbar,
            actionBar: ActionBar?)
}
