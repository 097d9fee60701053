/*
 * Gives search screens a toolbar built from getToolbarBuilder(true) with the locked filter toolbar
 * layout as its child and a background color resolved from the theme's search action bar
 * attribute. getTeamsToolbarBuilder returns the unbuilt builder so subclasses can add to it.
 * teamsSearchView is lateinit and must be assigned before it is read.
 */
package com.daltadex.teams.ui.base

import android.view.View
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import org.koin.android.ext.android.inject

open class BaseSearchFragment : DialogableFragment() {

    protected lateinit var teamsSearchView: View

    protected val settingsViewModel: SettingsViewModel by inject()

    protected fun getTeamsToolbarBuilder(): TeamsToolbar.Builder {
        val color = requireContext().resolveAttribute(R.attr.search_action_bar_color)
        return getToolbarBuilder(true)
            .withChildLayout(R.layout.fragment_filter_toolbar_locked)
            .withBackgroundColor(color)
    }

    override fun buildToolbar(): TeamsToolbar {
        return getTeamsToolbarBuilder().build()
    }
}
