/*
 * Adds the non-visual voicemail content as a lazy-list item, but only when the fragment's type is
 * NON_VISUAL. A divider comes first if a bricklet has already been drawn.
 */
package com.daltadex.teams.ui.voicemails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.WebexDivider

import kotlin.jvm.internal.Ref

@Suppress("Filename")
class NonVisualContentItem(
    private val fragment: BaseVoicemailFragment,
    private val isBrickletDisplayed: Ref.BooleanRef
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        if (fragment.type == VoicemailType.NON_VISUAL) {
            // VoicemailListItemContent sets this shared mutable flag when it draws a bricklet. It
            // is read during composition, so the divider appears only if that bricklet composed
            // earlier.
            if (isBrickletDisplayed.element) {
                WebexDivider.PrimaryDivider(modifier = Modifier.padding(start = 8.dp, end = 8.dp))
            }
            fragment.NonVisualVoicemailContent(with(scope) { Modifier.fillParentMaxHeight() })
        }
    }

}
