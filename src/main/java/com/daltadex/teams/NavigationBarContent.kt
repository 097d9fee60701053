package com.daltadex.teams

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.livedata.observeAsState
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.navigation.NavigationComposables
import com.daltadex.teams.uitoolkit.components.navigation.NavigationUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors
import com.daltadex.teams.util.CapabilitiesHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Draws the bottom navigation bar only when the rail is not visible. NavigationRailContent covers
 * the other case.
 */
internal class NavigationBarContent(
    private val activity: TeamsActivity,
    private val navigationMenuItemAction: (CapabilitiesHelper.NavigationMenuItem) -> Unit,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        sourceInformation(
            composer,
            "C738@39262L6,740@39365L169,744@39618L16,745@39691L367,745@39655L403,752@40160L340:TeamsActivity.kt#5u3mle",
        )
        // No input changed and the composer may skip, so the earlier output is reused.
        if (changed and 0x3 != 0x2 || !composer.skipping) {

            if (isTraceInProgress()) {
                traceEventStart(
                    1104011277,
                    changed,
                    -1,
                    "com.daltadex.teams.TeamsActivity.onCreate.<anonymous>.<anonymous> (TeamsActivity.kt:733)",
                )
            }

            if (!activity.deviceInfoManager.isNavigationRailVisible(activity)) {
                val colors: BottomNavigationColors =
                    CobrandingColorsHelper.getBottomNavigationColors(activity.cobrandingViewModel, activity.mobileSettingsViewModel,
                        activity, NavigationUtils.getDefaultNavigationColors(WebexTeamsTheme.getColors(composer, WebexTeamsTheme.`$stable`)))
                // Starts hidden when only the meeting tab is enabled, and visible otherwise, until
                // the LiveData emits.
                val navigationVisible: State<Boolean> =
                    activity.appViewModel.navigationVisibility.observeAsState(!activity.capabilitiesHelper.onlyMeetingTabEnabled(), neverEqualPolicy(), composer, 0)
                val isContactTabEnabled: State<Boolean?> = activity.notificationManager.showContactsTab.observeAsState(composer, 0)
                val contactTabEnabled: Boolean? = contactTabEnabled(isContactTabEnabled)
                composer.startReplaceGroup(-1633490746)
                sourceInformation(composer, "CC(remember):TeamsActivity.kt#9igjgp")
                // The effect is recreated only when the state object or the activity instance
                // changes.
                val invalid: Boolean = composer.changed(isContactTabEnabled) or composer.changedInstance(activity)
                var remembered: Any? = composer.rememberedValue()
                if (invalid || remembered == Composer.Companion.Empty) {
                    remembered = NavigationBarContentSyncEffect(
                        activity,
                        isContactTabEnabled,
                        null
                    )
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceGroup()
                // A change in the contacts-tab value relaunches the sync effect, which may refresh
                // the bar items.
                LaunchedEffect(contactTabEnabled, remembered as suspend CoroutineScope.() -> Unit, composer, 0)
                NavigationComposables.NavigationBar(
                    menuItems(activity.navigationMenuItems),
                    activity.currentBottomNavigationItem,
                    navigationVisible(navigationVisible),
                    colors,
                    navigationMenuItemAction,
                    composer,
                    (BottomNavigationColors.`$stable` shl 9) or 0x30000,
                )
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        private fun menuItems(
            menuItems: MutableState<List<CapabilitiesHelper.NavigationMenuItem>>,
        ): List<CapabilitiesHelper.NavigationMenuItem> {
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
