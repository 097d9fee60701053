/*
 * Draws the navigation rail, with the self avatar, a floating action button and the menu items,
 * only when the device reports the rail as visible; NavigationBarContent covers the opposite
 * layout. Activity LiveData sources are observed as Compose state and unwrapped through the
 * companion helpers when the rail is called, so a change in any of them recomposes the rail. The
 * show-contacts-tab value is the key of a LaunchedEffect that runs a remembered
 * NavigationRailContentSyncEffect, which may refresh the activity's navigation items when that
 * value changes.
 */
package com.daltadex.teams

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.livedata.observeAsState
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.navigation.NavigationComposables
import com.daltadex.teams.uitoolkit.components.navigation.NavigationUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors
import com.daltadex.teams.util.CapabilitiesHelper
import kotlinx.coroutines.CoroutineScope

internal class NavigationRailContent(
    private val activity: TeamsActivity,
    private val avatarAction: () -> Unit,
    private val navigationMenuItemAction: (CapabilitiesHelper.NavigationMenuItem) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // This is the opposite of the bottom bar's condition, so for any one result only the rail
        // or the bar draws content.
        if (activity.deviceInfoManager.isNavigationRailVisible(activity)) {
            val colors: BottomNavigationColors =
                CobrandingColorsHelper.getBottomNavigationColors(activity.cobrandingViewModel, activity.mobileSettingsViewModel,
                    activity, NavigationUtils.getDefaultNavigationColors(WebexTeamsTheme.colors))
            // Unlike the bottom bar, the rail starts visible whatever tabs are enabled, until the
            // LiveData emits. Under neverEqualPolicy every emission counts as a change.
            val navigationVisible: State<Boolean> =
                activity.appViewModel.navigationVisibility.observeAsState(true, neverEqualPolicy())
            // The default FAB has the plus icon, the generic label and an empty list.
            // stringResource is composable, so this default can only be built during composition.
            // Under structuralEqualityPolicy, an emission that equals the current value does not
            // trigger recomposition.
            val mFabData: State<TeamsActivity.FabData> = activity.appViewModel.fabData.observeAsState(
                TeamsActivity.FabData(
                    R.drawable.ic_plus_regular,
                    stringResource(R.string.generic_fab_label),
                    emptyList()
                ),
                structuralEqualityPolicy(),
            )
            // An empty Avatar() is shown until the small self-contact avatar arrives; under
            // neverEqualPolicy every emission recomposes, even one equal to the current value.
            val mAvatar: State<Avatar> = activity.avatarViewModel.getSelfContactAvatar(ImageSize.Small).observeAsState(
                Avatar(),
                neverEqualPolicy(),
            )
            // This state is null until the LiveData first emits, which is why it is typed
            // Boolean?.
            val isContactTabEnabled: State<Boolean?> =
                activity.notificationManager.showContactsTab.observeAsState()
            val contactTabEnabled: Boolean? =
                contactTabEnabled(isContactTabEnabled)
            // The remember keys are the State instance and the activity, so value changes reuse
            // the same effect object, and that object reads the current value when it runs.
            val remembered = remember(isContactTabEnabled, activity) {
                NavigationRailContentSyncEffect(activity, isContactTabEnabled, null)
            }
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(contactTabEnabled, block = remembered as suspend CoroutineScope.() -> Unit)
            NavigationComposables.NavigationRail(
                avatarValue(mAvatar),
                avatarAction,
                fabData(mFabData),
                menuItems(activity.navigationMenuItems),
                activity.currentBottomNavigationItem,
                navigationVisible(navigationVisible),
                colors,
                navigationMenuItemAction,
            )
        }
    }

    companion object {
        private fun avatarValue(mAvatar: State<Avatar>): Avatar {
            return mAvatar.value
        }

        private fun fabData(mFabData: State<TeamsActivity.FabData>): TeamsActivity.FabData {
            return mFabData.value
        }

        private fun navigationVisible(navigationVisible: State<Boolean>): Boolean {
            return navigationVisible.value
        }

        private fun menuItems(
            menuItems: MutableState<List<CapabilitiesHelper.NavigationMenuItem>>,
        ): List<CapabilitiesHelper.NavigationMenuItem> {
            // Reading value during composition subscribes the rail to later changes in the menu
            // list.
            return menuItems.value
        }

        /**
         * Current value of the show-contacts-tab state,
         * passed as key for [LaunchedEffect] to handle state change
         */
        fun contactTabEnabled(isContactTabEnabled: State<Boolean?>): Boolean? {
            return isContactTabEnabled.value
        }
    }
}
