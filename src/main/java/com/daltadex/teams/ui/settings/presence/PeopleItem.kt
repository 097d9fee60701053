/*
 * Renders one person row inside a lazy list. It takes the person at the given index and passes
 * them to the fragment's results row, together with a small avatar fetched by their id and the
 * snackbar host.
 */
package com.daltadex.teams.ui.settings.presence

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.ui.people.Person

@Composable
private fun LazyItemScope.PeopleItem(
    items: List<Person>,
    index: Int,
    blockPresenceSearchFragment: BlockPresenceSearchFragment,
    snackbarHostState: SnackbarHostState,
) {
    val person = items[index]
    blockPresenceSearchFragment.OrganizationPeopleResultsRow(
        person,
        blockPresenceSearchFragment.avatarViewModel.getContactAvatar(
            person.id,
            ImageSize.Small,
        ),
        snackbarHostState,
    )
}
