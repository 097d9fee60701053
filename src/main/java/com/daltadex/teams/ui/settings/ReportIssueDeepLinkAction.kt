/*
 * Click handler that opens the report-an-issue deep link dialog for one help option.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.HelpPreferenceSection
import com.daltadex.teams.util.SettingsUtils

internal class ReportIssueDeepLinkAction(
  private val fragment: HelpFragment,
  private val option: HelpPreferenceSection,
) : () -> Unit {
  override fun invoke() {
    // When the fragment has no activity, the click does nothing.
    fragment.activity?.let {
      SettingsUtils.showReportAnIssueDeepLinkURLDialog(it, option)
    }
  }
}
