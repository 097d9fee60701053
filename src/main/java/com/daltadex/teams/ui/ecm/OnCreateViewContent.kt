/*
 * Builds the Compose UI of the account management screen. Content wraps it in a settings scaffold
 * with a title and back action, and OnCreateViewScaffoldContent starts the ECM login telemetry
 * funnel, loads existing ECM accounts and renders the options observed from the fragment's
 * ECMOptionsViewModel. The fragment's view model and device info manager are read during
 * composition, so both must be ready when the view is composed. The rightPane flag computed in
 * Content only picks the background color of the inner content.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.fragment.findNavController
import org.koin.core.component.getScopeName

import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMFunnelAction
import com.daltadex.scf.commonhead.models.ECMFunnelStep
import com.daltadex.scf.commonhead.models.ECMOptionsModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.isCurrentDestination

class OnCreateViewContent(private val fragment: AccountManagementFragment, private val view: ComposeView) {

    @Composable
    fun Content() {
        // Shown in the right pane when the settings screen is the current destination on an expanded screen
        val rightPane = fragment.deviceInfoManager.isExpandedScreen(fragment.requireActivity())
                && NavUtils.getTeamsDefaultNavController(fragment.requireActivity()).isCurrentDestination(
            R.id.settingsFragment
        )

        // The navigation button appears on compact devices, or on larger ones when the fragment's
        // toolbar has navigation up.
        BaseSettingsScaffold(
            modifier = Modifier,
            title = stringResource(id = R.string.integrations),
            showNavigation = !OSUtils.isMediumOrExpandedDevice(fragment.requireActivity()) || fragment.toolbarHasNavUp(),
            navigationAction = remember(fragment) { {
                (fragment.activity as? TeamsActivity)?.let {
                    // Only a TeamsActivity host closes its pane first; any other host just pops
                    // the back stack.
                    it.closePane()
                }
                fragment.findNavController().popBackStack()
            } },
            fragment = fragment.getScopeName().toString()
        ) { paddingValues ->
            OnCreateViewScaffoldContent(paddingValues, rightPane)
        }
    }

    @Composable
    private fun OnCreateViewScaffoldContent(paddingValues: PaddingValues, rightPane: Boolean) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on view and lifecycle owner, so starting the funnel and loading accounts rerun
        // only when either changes, and onDispose runs before such a rerun or when this leaves
        // composition.
        DisposableEffect(view, lifecycleOwner) {
            fragment.ecmOptionsViewModel.initiateTelemetryFunnel(ECMFunnel.AccountLogin, fragment.getECMFunnelSource())
            fragment.ecmOptionsViewModel.populateExistingEcmAccounts()
            onDispose {
                // Only an ecmLoginEvent equal to false records the funnel as cancelled on the
                // account page.
                if (fragment.ecmOptionsViewModel.ecmLoginEvent == false) {
                    fragment.ecmOptionsViewModel.completeTelemetryFunnel(
                        ECMFunnel.AccountLogin,
                        ECMFunnelStep.AccountPage,
                        ECMFunnelAction.Cancel
                    )
                }
            }
        }

        // Shows an empty ECMOptionsModel until the LiveData emits, then recomposes on each new
        // value.
        val ecmOptions = fragment.ecmOptionsViewModel.getEcmOptions().observeAsState(initial = ECMOptionsModel())
        fragment.AccountManagementContent(
            paddingValues = paddingValues,
            ecmOptions = ecmOptions.value,
            backgroundColor = if (rightPane) {
                webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
            }
            else {
                webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
            }
        )
    }
}
