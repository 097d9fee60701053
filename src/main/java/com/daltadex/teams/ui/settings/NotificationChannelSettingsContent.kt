/*
 * Builds the settings screen for one notification group from state held by the fragment it wraps.
 * It reads the live list of device notification settings, the call do-not-disturb flag, and a
 * title, line id and accessibility text that depend on whether multiline call ringtones are on.
 * These go into BaseSettingsScaffold, and the scaffold's padding goes on to
 * NotificationChannelContent. The fragment is passed along so that row clicks and switch changes
 * call back into it.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.wrapper.R
import org.koin.core.component.getScopeName

/**
 * Composable content for NotificationChannelSettingsFragment.
 */
class NotificationChannelSettingsContent(
  private val fragment: NotificationChannelSettingsFragment,
  private val cobrandingColorsHelper: CobrandingColorsHelper
) {
  @Composable
  fun Content() {
    // neverEqualPolicy makes every list the fragment posts trigger recomposition, even when it
    // compares equal to the previous list.
    val notificationChannels by fragment.deviceNotificationSettings.observeAsState(mutableListOf(),
      neverEqualPolicy()
    )
    // The initializer runs only on first composition and its result survives configuration
    // changes; it is true only for GROUP_CALLS when incoming call notifications are disabled.
    val isDNDChecked = rememberSaveable {
      val isChecked =
        fragment.notificationGroupId == "GROUP_CALLS" && fragment.mobileSettingsViewModel.getIncomingCallNotificationDisabled()
      mutableStateOf(isChecked)
    }
    val title =
      if (fragment.isMultilineCallRingtoneEnabled()) {
        fragment.arguments?.getString("title") ?: ""
      } else {
        stringResource(id = R.string.LS_AndroidDeviceNotificationSettingsAlt)
      }
    // -1 is passed when multiline ringtones are off, which can never clash with a real line
    // because the fragment keeps mLineId at 1 or more.
    val lineId =
      if (fragment.isMultilineCallRingtoneEnabled()) {
        fragment.mLineId
      } else {
        -1
      }
    val titleDescription =
      if (fragment.isMultilineCallRingtoneEnabled()) {
        fragment.arguments?.getString("titleDesc") ?: String()
      } else {
        String()
      }
    BaseSettingsScaffold(
      title = title,
      showNavigation = !(OSUtils.isMediumOrExpandedDevice(fragment.requireActivity())),
      fragment = fragment.getScopeName().toString(),
      navigationAction = { fragment.handleBackNavigation() },
      multilineLineNumber = lineId,
      accessibilityText = titleDescription
    ) {
      NotificationChannelContent(
        it,
        isDNDChecked,
        rememberUpdatedState(notificationChannels),
        fragment,
        cobrandingColorsHelper
      )
    }
  }
}
