/*
 * Click handler that shows the dialog offering to open the Play Store.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.util.SettingsUtils

internal class ShowPlayStoreAlertAction(
  private val fragment: HelpFragment,
) : () -> Unit {
  override fun invoke() {
    // When the fragment has no activity, no dialog is shown.
    fragment.activity?.let {
      SettingsUtils.showAlertDialogToOpenPlayStore(fragment.mobileSettingsViewModel, it)
    }
  }
}
