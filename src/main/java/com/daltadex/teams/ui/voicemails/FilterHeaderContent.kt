/*
 * Renders a lazy-list header item. It always draws the fragment's voicemail filter dropdown, and
 * adds the empty-voicemail page when the list is null or empty.
 */
package com.daltadex.teams.ui.voicemails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.offset

import com.daltadex.scf.commonhead.models.VoicemailRecord

class FilterHeaderContent(
    private val fragment: BaseVoicemailFragment,
    private val voicemailList: List<VoicemailRecord>?
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        fragment.VoicemailDropdownMenuFilter()
        if (voicemailList.isNullOrEmpty()) {
            // The page takes the full height of the list's viewport and is drawn shifted up by one
            // filter chip height, so it overlaps the space the dropdown occupies.
            fragment.EmptyVoiceMailPage(
                with(scope) { Modifier.fillParentMaxHeight() }.offset(y = -FilterChipDefaults.Height)
            )
        }
    }

}
