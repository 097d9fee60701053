package com.daltadex.teams.ui.base

import android.view.LayoutInflater
import android.view.View
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar

/**
 * A fragment whose toolbar carries a navigate-up icon. The icon calls onNavigationUp, which
 * subclasses override to do their own leaving; by default it navigates up like any fragment.
 */
abstract class BaseBackFragment : BaseFragment() {

    open fun initTeamsToolbar(): TeamsToolbar.Builder = getToolbarBuilder(true)

    override fun buildToolbar(): TeamsToolbar = initTeamsToolbar().build()

    override fun injectToolbar(inflater: LayoutInflater, view: View): View {
        val viewWithToolbar = super.injectToolbar(inflater, view)
        if (didAddNavUp) {
            toolbarNavigationAction { onNavigationUp() }
        }
        return viewWithToolbar
    }

    open fun onNavigationUp() {
        handleNavigateUp()
    }
}
