/*
 * Shows a settings screen for generating a device activation code, built in Compose inside a
 * fragment. The view model is shared with the host activity, and the screen observes its
 * activationCodeInfoData LiveData as Compose state. That state, together with
 * getDeviceActivationCodeInfo(), is passed to DeviceActivationCodeScreen. When accessibility is
 * enabled, each new non-null code is read aloud.
 */
package com.daltadex.teams.ui.settings.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.wrapper.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.getScopeName

class DeviceActivationCodeFragment : BaseFragment() {

    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance, and
     * its data outlives this fragment's view.
     */
    private val deviceActivationCodeViewModel: DeviceActivationCodeViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val context = requireContext()
        val composeView = ComposeView(context).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when the view is torn down even if the fragment stays alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        }
        composeView.setContent {
            WebexTeamsTheme(getToolkitThemeType()) {
                // The back-navigation control appears only when OSUtils does not report a medium
                // or expanded device.
                BaseSettingsScaffold(modifier = Modifier,
                        title = stringResource(R.string.LS_GenerateActivationCode),
                        showNavigation = !(OSUtils.isMediumOrExpandedDevice(requireActivity())),
                        fragment = getScopeName().toString(),
                        navigationAction = { handleBackNavigation() },
                        content = {
                            val activationCodeInfo = deviceActivationCodeViewModel.activationCodeInfoData
                                    .observeAsState().value

                            DeviceActivationCodeScreen(deviceActivationCodeViewModel.getDeviceActivationCodeInfo(),
                                    activationCodeInfo, paddingValues = it)
                            // Announce the new activation code to screen readers whenever it changes
                            if (AccessibilityUtil.isAccessibilityEnabled(composeView.context)) {
                                // Keyed on the code info, the effect restarts only when the value
                                // changes, so each new code is announced once rather than on every
                                // recomposition.
                                LaunchedEffect(activationCodeInfo) {
                                    // observeAsState has no initial value, so this is null until
                                    // the LiveData first emits; nothing is announced then.
                                    activationCodeInfo ?: return@LaunchedEffect
                                    val toastMessage = "${getString(R.string.LS_ActivationCode)}: ${activationCodeInfo.activationCode}"

                                    AccessibilityUtil.announceForAccessibilityCompat(composeView.context, toastMessage)
                                }
                            }
                        }
                )
            }
        }
        return composeView
    }
}
