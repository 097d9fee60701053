/*
 * Renders one row of a lazy list of custom statuses, labelled with its text, as a callable
 * composable object. A click passes state back through shared references: the row's text goes into
 * the search field state, and the fragment's enabled flag is updated.
 */
package com.daltadex.teams.ui.presence.customstatus

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.teams.uitoolkit.components.WebexListItem

/**
 * Extracted lambda class for CustomStatusFragment.kt
 */
internal class CustomStatusListItemContent(
    private val searchText: MutableState<TextFieldValue>,
    private val items: ArrayList<CustomStatusData>,
    private val fragment: CustomStatusFragment,
    private val userProfile: Profile
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // A null status text is shown and copied as an empty string. Enabled is true only when the
        // clicked text differs from the profile's custom status; if the profile status equals that
        // row's text, it becomes false.
        WebexListItem.StandardListItem(
                    modifier = Modifier.clickable(
                        onClick = {
                            val clickText = items[index].customStatus?.text ?: ""
                            searchText.value = TextFieldValue(clickText)
                            fragment.enabled = items[index].customStatus?.text != userProfile.customStatus
                        }
                    ),
                    headlineText = items[index].customStatus?.text ?: "",
                )
    }
}
