/*
 * Sets up the bottom navigation menu from the mobile settings and remembers the first visible item
 * as the main fragment. initBottomNavigationMenu must run first. It inflates one of two menus,
 * hides the items the settings don't allow and records that first id. isMainFragment and
 * inflateNavigationGraph read the id and throw if it was never set. updateBottomNavigationMenu
 * later shows the voicemail item again and picks the calls icon from the tab info.
 */
package com.daltadex.teams.util

import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.scf.commonhead.models.NavigationTabsInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

open class ProductModeHelper(val mobileSettingsViewModel: MobileSettingsViewModel) {
    /**
     * Set only by initBottomNavigationMenu, and stays null if every menu item ends up hidden, so
     * later lookups throw.
     */
    private var firstItemId: Int? = null

    private fun getMainFragmentId(): Int {
        return firstItemId
            ?: throw RuntimeException("Please call initBottomNavigationMenu first")
    }

    open fun isMainFragment(fragmentId: Int?): Boolean {
        val mainFragmentId = getMainFragmentId()
        // A null id is never the main fragment, even when no id has been recorded yet.
        return fragmentId != null && fragmentId == mainFragmentId
    }

    private fun getBottomNavigationMenuId(): Int {
        // Either flag picks the voicemail menu. For example, locked outbound calling with no
        // message capability still inflates the voicemail variant.
        val showVoiceMail = mobileSettingsViewModel.isOutboundCallOptionLocked
                || mobileSettingsViewModel.hasMessageCapability
        return if (showVoiceMail) {
            R.menu.menu_bottom_navigation_with_vmail
        } else {
            R.menu.menu_bottom_navigation
        }
    }

    fun inflateNavigationGraph(navController: NavController) {
        // The start destination is the recorded first visible item, so this throws if called
        // before initBottomNavigationMenu.
        navController.inflateGraphWithStartDestination(
            R.navigation.nav_teams,
            getMainFragmentId()
        )
    }

    private fun hideMenu(bottomNavigationView: BottomNavigationView, menuId: Int) {
        bottomNavigationView.menu.findItem(menuId)?.apply {
            isVisible = false
        }
    }

    /**
     * After this method call, the visible item in the [BottomNavigationView] menu will be in order
     * to get the first item when we call getMainFragmentId from other methods.
     */
    fun initBottomNavigationMenu(bottomNavigationView: BottomNavigationView) {
        bottomNavigationView.inflateMenu(getBottomNavigationMenuId())

        val showMessageMenu: Boolean
        val showCallMode: Boolean
        val showMeetingMenu: Boolean
        // Locked outbound calling forces a message-only menu. Call, voicemail and meeting items
        // are hidden even when the settings report those capabilities.
        if (mobileSettingsViewModel.isOutboundCallOptionLocked) {
            showMessageMenu = true
            showCallMode = false
            showMeetingMenu = false
        } else {
            showMessageMenu = mobileSettingsViewModel.hasMessageCapability
            showCallMode = mobileSettingsViewModel.hasCallCapability
            showMeetingMenu = mobileSettingsViewModel.hasMeetingCapability
        }

        if (!showMessageMenu) {
            hideMenu(bottomNavigationView, R.id.spaceListFragment)
            hideMenu(bottomNavigationView, R.id.teamsFragment)
        }

        if (!showCallMode) {
            hideMenu(bottomNavigationView, R.id.callPagesFragment)
            hideMenu(bottomNavigationView, R.id.voicemailPagesFragment)
        }

        if (!showMeetingMenu) {
            hideMenu(bottomNavigationView, R.id.meetingsTabsFragment)
        }

        if (!mobileSettingsViewModel.isContactListEnabled) {
            hideMenu(bottomNavigationView, R.id.contactListFragment)
        }

        // no tint, the icons keep their own colors
        bottomNavigationView.itemIconTintList = null

        // The main fragment is whichever visible item comes first in menu order. When the
        // messaging items are hidden, the next visible item takes that role.
        bottomNavigationView.menu.apply {
            for (i in 0 until size()) {
                if (getItem(i).isVisible) {
                    firstItemId = getItem(i).itemId
                    break
                }
            }
        }
    }

    fun updateBottomNavigationMenu(
        bottomNavigationView: BottomNavigationView,
        navigationTabsInfo: NavigationTabsInfo
    ) {
        // Returning early keeps the locked message-only menu from getting its voicemail item back.
        if (mobileSettingsViewModel.isOutboundCallOptionLocked) return

        val tabs = navigationTabsInfo.tabs

        // This only ever shows the voicemail item. A missing Voicemail tab never hides it again.
        tabs.find { it.type == NavigationTabType.Voicemail }?.let {
            bottomNavigationView.menu.findItem(R.id.voicemailPagesFragment)?.apply {
                isVisible = true
            }
        }

        tabs.find { it.type == NavigationTabType.Calls }?.let { callsTab ->
            bottomNavigationView.menu.findItem(R.id.callPagesFragment)?.apply {
                // The warning icon wins over the forward icon. With a warning and an active
                // visible forward at once, the warning icon is shown.
                when {
                    callsTab.showWarningIndicator -> {
                        setIcon(R.drawable.ic_menu_nav_call_warning)
                    }
                    navigationTabsInfo.callForwardTab.isVisible && navigationTabsInfo.callForwardTab.isForwarded -> {
                        setIcon(R.drawable.ic_menu_nav_forward_calls)
                    }
                    else -> {
                        setIcon(R.drawable.ic_menu_nav_calls)
                    }
                }
            }
        }
    }
}
