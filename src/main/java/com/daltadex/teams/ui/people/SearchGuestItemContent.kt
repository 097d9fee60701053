/*
 * Looks up the person at the index, fetches a small contact avatar and observes presence through
 * the avatar view model, then hands these with the index, query and selection handler to
 * GuestItem.
 */
package com.daltadex.teams.ui.people

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.teams.ui.avatars.AvatarViewModel

// Renders one guest search result with its avatar and presence, keyed by the person id.
class SearchGuestItemContent(
    private val items: List<Person>,
    private val avatarViewModel: AvatarViewModel,
    private val queryString: String,
    private val onGuestSelected: (Person) -> Unit
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Throws for an index outside items.
        val person = items[index]
        val contactAvatar = avatarViewModel
            .getContactAvatar(person.id, ImageSize.Small)
        // Presence starts as a default Presence() until the LiveData emits, and each later value
        // recomposes the row.
        val presence by avatarViewModel
            .getPresenceState(person.id).observeAsState(Presence())
        key(person.id) {
            GuestItem(
                index,
                queryString,
                person,
                contactAvatar,
                presence,
                onGuestSelected
            )
        }
    }
}
