/*
 * Renders one row of the lazy invitee list: it casts the item at the index to a Person, fetches
 * that person's small avatar and observed presence from the fragment's avatar view model, and
 * draws an InviteeItem whose remove action goes through InviteeRemoveHandler.
 */
package com.daltadex.teams.ui.inviteandmeet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.teams.ui.people.InviteeItem
import com.daltadex.teams.ui.people.Person

internal class InviteeItemContent(
    private val items: List<Any?>,
    private val fragment: InviteAndMeetFragment
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val person = items[index] as Person
        val imageBitmapAvatar = fragment.avatarViewModel.getContactAvatar(person.id, ImageSize.Small)
        // An empty Presence() is shown until the live data emits a value.
        val presence = fragment.avatarViewModel.getPresenceState(person.id).observeAsState(Presence()).value
        // Keying by person id keeps the row's composition state tied to the person rather than the
        // position.
        androidx.compose.runtime.key(person.id) {
            InviteeItem(
                        index,
                        person,
                        imageBitmapAvatar,
                        presence,
                androidx.compose.runtime.remember(fragment) { InviteeRemoveHandler(fragment) }
                    )
        }
    }
}
