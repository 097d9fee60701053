/*
 * Supplies a semantics block that replaces an element's spoken description with a help option's
 * title plus extra text.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.daltadex.scf.commonhead.models.HelpPreferenceSection

internal class ClearAndSetAnnouncement(
  private val option: HelpPreferenceSection,
  private val additionalAnnouncement: String,
) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
    // For example, title Help and extra text Button give the description Help, Button.
    clearAndSetSemantics.contentDescription = option.title + ", " + additionalAnnouncement
  }
}
