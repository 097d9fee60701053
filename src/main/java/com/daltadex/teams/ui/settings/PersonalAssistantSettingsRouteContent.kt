/*
 * Builds the landing route by placing the fragment's PersonalAssistantScreen inside the shared
 * settings scaffold. It unwraps the observed state values it receives and forwards the subtitles
 * computed in onCreateView, so a new emission recomposes this route with fresh arguments.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.daltadex.scf.commonhead.models.AwayStatusSelectedOptions
import com.daltadex.scf.commonhead.models.MessageAlert
import org.koin.core.component.getScopeName

@Composable
internal fun PersonalAssistantSettingsRouteContent(
    fragment: NotificationPersonalAssistantSettingsFragment,
    canSetStatus: State<Boolean>,
    context: Context,
    controller: NavHostController,
    greetingSubtitle: String,
    durationSubtitle: String,
    routingSubtitle: String,
    notificationSubtitle: String,
    ringsSubtitle: String,
    isRoutingTypeAttendant: Boolean,
    openRoutingDialog: MutableState<Boolean>,
    selectedOptions: State<AwayStatusSelectedOptions>,
    awayMessageAlert: State<MessageAlert>,
) {
    BaseSettingsScaffold(
        title = fragment.awayStatusDialog.headerTitle,
        fragment = fragment.getScopeName().toString(),
        navigationAction = { fragment.handleNavigateUp() },
        content = {
            // The options below the greeting picker show only while the status can be set.
            fragment.PersonalAssistantScreen(
                context = context,
                controller = controller,
                dialog = fragment.awayStatusDialog,
                greetingSubtitle = greetingSubtitle,
                durationSubtitle = durationSubtitle,
                routingSubtitle = routingSubtitle,
                notificationSubtitle = notificationSubtitle,
                ringsSubtitle = ringsSubtitle,
                isVisible = canSetStatus.value,
                alertMeFirst = selectedOptions.value.alertMeFirst,
                isRoutingTypeAttendant = isRoutingTypeAttendant,
                openRoutingDialog = openRoutingDialog,
                options = selectedOptions.value
            )
        }
    )
}
