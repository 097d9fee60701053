/*
 * Supplies a semantics block like the title-only one, but puts the option's subtitle between the
 * title and the extra text.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.daltadex.scf.commonhead.models.HelpPreferenceSection

internal class ClearAndSetAnnouncementWithSubtitle(
  private val option: HelpPreferenceSection,
  private val additionalAnnouncement: String,
) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
    // For example, title Help, subtitle Get support and extra text Button give Help, Get support,
    // Button.
    clearAndSetSemantics.contentDescription =
      option.title + ", " + option.subtitle + ", " + additionalAnnouncement
  }
}
