/*
 * Renders one invited guest row of a lazy list, taken by index from a shared item list, and picks
 * its avatar, presence and remove action by the guest's invite type. Contact guests get their
 * avatar and live presence from the avatar view model. Email guests get a default guest avatar and
 * an unverified presence with a localized label. Both cases draw through InviteeItem, with a
 * remembered remover that calls the invite view model.
 */
package com.daltadex.teams.ui.people

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.GuestInvitedType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuest
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel

internal class InviteContentsItemContent(
    private val items: List<Any?>,
    private val avatarViewModel: AvatarViewModel,
    private val invitePeopleViewModel: InvitePeopleViewModel,
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // The cast throws ClassCastException if the entry at index is not a
        // ParticipantListInvitedGuest, so the list given to this class must hold only guests.
        val guest = items[index] as ParticipantListInvitedGuest
        when (guest.inviteType) {
            GuestInvitedType.ContactId -> {
                val avatar = avatarViewModel.getContactAvatar(guest.contactId, ImageSize.Small)
                // Presence starts as an empty Presence() until the LiveData emits, and the row
                // recomposes on each later update.
                val contactPresenceState by avatarViewModel.getPresenceState(
                    guest.contactId).observeAsState(
                    initial = Presence()
                )

                // Keying on contactId ties the state created in this block to the contact rather
                // than to the row position.
                key(guest.contactId) {
                    val contactInfo = invitePeopleViewModel.convertInviteeToPerson(guest)
                    val removeContactInvitation =
                        remember(invitePeopleViewModel) {
                            InviteContentsRemoveContactInvitation(invitePeopleViewModel)
                        }
                    InviteeItem(
                        index = index,
                        invitee = contactInfo,
                        avatar = avatar,
                        presence = contactPresenceState,
                        onRemoveClicked = removeContactInvitation
                    )
                }
            }
            GuestInvitedType.Email -> {
                // Email guests have no contact avatar, so a LiveData holding the default guest
                // avatar is built here.
                val avatar = MutableLiveData(Avatar().apply {
                    displayType = DisplayType.DefaultGuestUserAvatar
                })
                val contactPresenceState = Presence().apply {
                    state = PresenceState.Unverified
                    combinedPresenceString =
                        stringResource(id = R.string.non_ci_guest_presence_state)
                }
                val contactInfo = invitePeopleViewModel.convertInviteeToPerson(guest)
                val removeEmailInvitation =
                    remember(invitePeopleViewModel) {
                        InviteContentsRemoveEmailInvitation(invitePeopleViewModel)
                    }
                InviteeItem(
                    index = index,
                    invitee = contactInfo,
                    avatar = avatar,
                    presence = contactPresenceState,
                    onRemoveClicked = removeEmailInvitation
                )
            }
            // These types draw nothing and are only logged at debug level, which leaves the row
            // empty.
            GuestInvitedType.SipAddress, GuestInvitedType.PhoneNumber, GuestInvitedType.None -> {
                TeamsLogger.debug("InviteGuest", "guest invite type = ${guest.inviteType}")
            }
        }
    }
}
