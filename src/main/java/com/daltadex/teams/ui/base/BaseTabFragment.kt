/*
 * Tab screens share a toolbar with the theme's teams_background color and neither up navigation
 * nor a navigation icon, and get the settings and mobile settings view models injected.
 * initTeamsToolbar returns the unbuilt builder so subclasses can add to it before building.
 */
package com.daltadex.teams.ui.base

import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import org.koin.android.ext.android.inject

open class BaseTabFragment : BaseFragment() {

    protected val settingsViewModel: SettingsViewModel by inject()
    protected val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun buildToolbar(): TeamsToolbar {
        return initTeamsToolbar()
            .withNavigateUp(false)
            .build()
    }

    protected fun initTeamsToolbar(): TeamsToolbar.Builder {
        val color = requireContext().resolveAttribute(R.attr.teams_background)
        return getToolbarBuilder(true)
            .withBackgroundColor(color)
            .withNavigateUp(false)
            .withShowNavigationIcon(false)
    }
}
