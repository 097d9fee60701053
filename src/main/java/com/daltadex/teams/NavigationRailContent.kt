package com.daltadex.teams

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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

/**
 * Draws the navigation rail only. When the rail is hidden it draws nothing, and
 * NavigationBarContent draws the bottom bar instead.
 */
internal class NavigationRailContent(
    private val activity: TeamsActivity,
    private val avatarAction: () -> Unit,
    private val navigationMenuItemAction: (CapabilitiesHelper.NavigationMenuItem) -> Unit,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        sourceInformation(
            composer,
            "C688@36698L6,690@36801L130,694@36988L329,703@37435L63,704@37582L16,705@37655L464,705@37619L500,715@38221L486:TeamsActivity.kt#5u3mle",
        )
        // When the low two bits of changed equal 2, no input changed. If the composer may also
        // skip, the previous output is kept through skipToGroupEnd.
        if (changed and 0x3 != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1416553052,
                    changed,
                    -1,
                    "com.daltadex.teams.TeamsActivity.onCreate.<anonymous>.<anonymous> (TeamsActivity.kt:683)",
                )
            }

            // This check is the inverse of the one in NavigationBarContent, so exactly one of the
            // two bars is drawn.
            if (activity.deviceInfoManager.isNavigationRailVisible(activity)) {
                val colors: BottomNavigationColors =
                    CobrandingColorsHelper.getBottomNavigationColors(activity.cobrandingViewModel, activity.mobileSettingsViewModel,
                        activity, NavigationUtils.getDefaultNavigationColors(WebexTeamsTheme.getColors(composer, WebexTeamsTheme.`$stable`)))
                // Shows as visible until the LiveData emits. neverEqualPolicy recomposes on every
                // emission, even a repeated value.
                val navigationVisible: State<Boolean> =
                    activity.appViewModel.navigationVisibility.observeAsState(true, neverEqualPolicy(), composer, 48)
                val mFabData: State<TeamsActivity.FabData> = activity.appViewModel.fabData.observeAsState(
                    TeamsActivity.FabData(
                        R.drawable.ic_plus_regular,
                        R.string.generic_fab_label.toString(),
                        emptyList()
                    ),
                    structuralEqualityPolicy(),
                    composer,
                    0
                )
                // Starts with an empty Avatar until the self contact emits. Every emission
                // recomposes.
                val mAvatar: State<Avatar> = activity.avatarViewModel.getSelfContactAvatar(ImageSize.Small).observeAsState(
                    Avatar(),
                    neverEqualPolicy(),
                    composer,
                    0
                )
                val isContactTabEnabled: State<Boolean?> =
                    activity.notificationManager.showContactsTab.observeAsState(composer, 0)
                val contactTabEnabled: Boolean? =
                    contactTabEnabled(isContactTabEnabled)
                // The replace group must be closed by the endReplaceGroup below. The remembered
                // effect lives inside it.
                composer.startReplaceGroup(-1633490746)
                sourceInformation(composer, "CC(remember):TeamsActivity.kt#9igjgp")
                // The effect is rebuilt when the contacts-tab state object or the activity
                // instance changes. Otherwise the remembered instance is reused.
                val invalid: Boolean = composer.changed(isContactTabEnabled) or composer.changedInstance(activity)
                var remembered: Any? = composer.rememberedValue()
                if (invalid || remembered == Composer.Companion.Empty) {
                    remembered = NavigationRailContentSyncEffect(
                        activity,
                        isContactTabEnabled,
                        null
                    )
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceGroup()
                // Keyed on the current contacts-tab value. Each new value cancels the running
                // effect and launches it again, so the rail items are rechecked after every
                // change.
                LaunchedEffect(contactTabEnabled, remembered as suspend CoroutineScope.() -> Unit, composer, 0)
                NavigationComposables.NavigationRail(
                    avatarValue(mAvatar),
                    avatarAction,
                    fabData(mFabData),
                    menuItems(activity.navigationMenuItems),
                    activity.currentBottomNavigationItem,
                    navigationVisible(navigationVisible),
                    colors,
                    navigationMenuItemAction,
                    composer,
                    (BottomNavigationColors.`$stable` shl 18) or 0x6000000,
                )
            }

            // Closes the trace section opened above. Both places check isTraceInProgress, so start
            // and end stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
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
