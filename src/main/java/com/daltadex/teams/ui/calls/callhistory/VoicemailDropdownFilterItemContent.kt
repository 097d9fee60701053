/*
 * Renders one clickable filter option in a dropdown as a title with a trailing icon that fills the
 * available height. A tap first closes the dropdown through the shared expanded state, then passes
 * the chosen option to the fragment.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.daltadex.teams.uitoolkit.components.text.WebexText

import kotlin.jvm.internal.Ref

/**
 * icon is a plain IntRef, not Compose state, so changing its element does not by itself trigger
 * recomposition.
 */
internal class VoicemailDropdownFilterItemContent(
    private val icon: Ref.IntRef,
    private val fragment: BrickletBaseFragment,
    private val option: BrickletBaseFragment.FilterItem,
    private val expanded: MutableState<Boolean>,
) {
    @Composable
    fun Content() {
        WebexText.PrimaryTitleWithTrailingIcon(
            modifier = Modifier
                .fillMaxHeight()
                .clickable {
                    // The menu is closed before the callback runs, so it closes even if
                    // onDropdownItemClick throws.
                    expanded.value = false
                    fragment.onDropdownItemClick(option)
                },
            trailingIcon = icon.element,
            text = fragment.getString(option.typeId),
        )
    }
}
