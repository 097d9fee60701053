/*
 * Draws the bottom navigation bar only when the device does not show a navigation rail, using
 * colors, visibility and menu items taken from the activity. The navigation-visibility and
 * show-contacts-tab LiveData are observed as Compose state. The contacts value is the key of a
 * LaunchedEffect whose block is a remembered NavigationBarContentSyncEffect, so each change of
 * that value runs the effect again and may refresh the activity's navigation items. The companion
 * helpers only unwrap state values.
 */
package com.daltadex.teams

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.navigation.NavigationComposables
import com.daltadex.teams.uitoolkit.components.navigation.NavigationUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors
import com.daltadex.teams.util.CapabilitiesHelper
import kotlinx.coroutines.CoroutineScope

internal class NavigationBarContent(
    private val activity: TeamsActivity,
    private val navigationMenuItemAction: (CapabilitiesHelper.NavigationMenuItem) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // This is the opposite of the condition in NavigationRailContent, so for any one result of
        // isNavigationRailVisible only one of the two composables draws anything.
        if (!activity.deviceInfoManager.isNavigationRailVisible(activity)) {
            val colors: BottomNavigationColors =
                CobrandingColorsHelper.getBottomNavigationColors(activity.cobrandingViewModel, activity.mobileSettingsViewModel,
                    activity, NavigationUtils.getDefaultNavigationColors(WebexTeamsTheme.colors))
            val navigationVisible: State<Boolean> =
                activity.appViewModel.navigationVisibility.observeAsState(!activity.capabilitiesHelper.onlyMeetingTabEnabled(), neverEqualPolicy())
            // This overload has no initial value, so the state holds null until the LiveData
            // emits; that is why the type is Boolean?.
            val isContactTabEnabled: State<Boolean?> = activity.notificationManager.showContactsTab.observeAsState()
            val contactTabEnabled: Boolean? = contactTabEnabled(isContactTabEnabled)
            // The effect object is rebuilt only when the State instance or the activity changes,
            // not when the value changes. It reads the State when it runs, so it still sees the
            // latest value.
            val remembered = remember(isContactTabEnabled, activity) {
                NavigationBarContentSyncEffect(activity, isContactTabEnabled, null)
            }
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(contactTabEnabled, block = remembered as suspend CoroutineScope.() -> Unit)
            NavigationComposables.NavigationBar(
                menuItems(activity.navigationMenuItems),
                activity.currentBottomNavigationItem,
                navigationVisible(navigationVisible),
                colors,
                navigationMenuItemAction,
            )
        }
    }

    companion object {
        private fun menuItems(
            menuItems: MutableState<List<CapabilitiesHelper.NavigationMenuItem>>,
        ): List<CapabilitiesHelper.NavigationMenuItem> {
            // Reading value during composition subscribes this composable to the state, so changes
            // to the menu list recompose the bar.
            return menuItems.value
        }

        /**
         * Current value of the show-contacts-tab state,
         * passed as key for [LaunchedEffect] to handle state change
         */
        fun contactTabEnabled(isContactTabEnabled: State<Boolean?>): Boolean? {
            return isContactTabEnabled.value
        }

        private fun navigationVisible(navigationVisible: State<Boolean>): Boolean {
            return navigationVisible.value
        }
    }
}
