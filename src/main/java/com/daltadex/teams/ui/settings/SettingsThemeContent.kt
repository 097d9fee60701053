package com.daltadex.teams.ui.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.util.OSUtils
import org.koin.core.component.getScopeName

/**
 * The lock screen interval screen: the settings scaffold (back icon hidden in the split view of
 * medium or expanded devices) around the interval options that the mobile settings hold.
 */
@Composable
internal fun SettingsThemeContent(fragment: BiometricLockScreenIntervalSettingsFragment, view: ComposeView) {
    BaseSettingsScaffold(
        title = stringResource(R.string.biometric_lock_screen_interval_title),
        fragment = fragment.getScopeName().toString(),
        showNavigation = !OSUtils.isMediumOrExpandedDevice(fragment.requireActivity()),
        navigationAction = { fragment.handleBackNavigation() },
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            fragment.CreateContent(fragment.mobileSettingsViewModel.getBiometricAuthenticationLockScreenSettings())
        }
    }
}
