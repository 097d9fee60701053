/*
 * Builds the routing-options route by wrapping the fragment's routing list in the shared settings
 * scaffold. Its title comes from the add-number dialog's header, and its content reads the current
 * routing list and selections from observed state on each recomposition.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.daltadex.scf.commonhead.models.AwayStatusSelectedOptions
import com.daltadex.scf.commonhead.models.AwayTransferItem
import org.koin.core.component.getScopeName

@Composable
internal fun PersonalAssistantLandingRouteContent(
    fragment: NotificationPersonalAssistantSettingsFragment,
    controller: NavHostController,
    routingOptions: State<List<AwayTransferItem>>,
    selectedOptions: State<AwayStatusSelectedOptions>,
) {
    BaseSettingsScaffold(
        title = fragment.addNumberDialog.headerText,
        fragment = fragment.getScopeName().toString(),
        navigationAction = {
            controller.navigate(NotificationPersonalAssistantSettingsScreen.LandingScreen.route)
        },
        content = {
            fragment.PersonalAssistantRoutingOptionsScreen(routingOptions.value, selectedOptions.value)
        }
    )
}
