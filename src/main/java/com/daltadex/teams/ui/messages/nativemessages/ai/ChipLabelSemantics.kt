/*
 * Semantics block for a chip that marks the node as a radio button and uses the given label as its
 * content description, so screen readers announce the label.
 */
package com.daltadex.teams.ui.messages.nativemessages.ai

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

private class ChipLabelSemantics(private val chipLabel: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.role = Role.RadioButton
        semantics.contentDescription = chipLabel
    }
}
