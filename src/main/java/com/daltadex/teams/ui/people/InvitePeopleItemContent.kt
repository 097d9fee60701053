/*
 * Renders one row of the invited-people lazy list from its index, building the same InviteeItem
 * call in one of two ways. When the invitee's contactId passes isValidUuid, the avatar and
 * presence are looked up through avatarViewModel, and removal goes through
 * InvitePeopleRemoveContactInvitation. Otherwise a guest avatar and an Unverified presence are
 * built locally, and removal uses InvitePeopleRemoveEmailInvitation. Both removal actions are
 * remembered against invitePeopleViewModel, so each is rebuilt only when that view model changes.
 */
package com.daltadex.teams.ui.people

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.ParticipantListInvitedPerson
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.ui.avatars.AvatarViewModel

class InvitePeopleItemContent(
    private val items: List<ParticipantListInvitedPerson>,
    private val avatarViewModel: AvatarViewModel,
    private val invitePeopleViewModel: InvitePeopleViewModel,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index is used directly against items, so it must be within range or this throws.
        val userProfile = items[index]
        val isGTUser = userProfile.contactId.isValidUuid()
        if (isGTUser) {
            val avatar = avatarViewModel.getContactAvatar(
                userProfile.contactId.toString(),
                ImageSize.Small,
            )
            // Until the LiveData emits, an empty Presence() is shown, so the row draws before any
            // presence arrives.
            val presence by avatarViewModel
                .getPresenceState(userProfile.contactId.toString())
                .observeAsState(initial = Presence())

            // Keying on contactId makes the state remembered inside follow the person rather than
            // the list position when rows move.
            key(userProfile.contactId) {
                InviteeItem(
                    index,
                    convertInviteeToPerson(userProfile),
                    avatar,
                    presence,
                    remember(invitePeopleViewModel) { InvitePeopleRemoveContactInvitation(invitePeopleViewModel) },
                )
            }
        } else {
            // Invitees without a valid contact id are shown as unverified guests
            val avatar = MutableLiveData(
                Avatar().apply { displayType = DisplayType.DefaultGuestUserAvatar },
            )
            // This presence is built again on every recomposition, and its label comes from string
            // resources, so it follows the app's locale.
            val presence =
                Presence().apply {
                    state = PresenceState.Unverified
                    combinedPresenceString = stringResource(id = R.string.non_ci_guest_presence_state)
                }
            InviteeItem(
                index,
                convertInviteeToPerson(userProfile),
                avatar,
                presence,
                remember(invitePeopleViewModel) { InvitePeopleRemoveEmailInvitation(invitePeopleViewModel) },
            )
        }
    }
}
