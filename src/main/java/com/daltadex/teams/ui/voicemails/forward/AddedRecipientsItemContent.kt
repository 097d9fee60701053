/*
 * Builds the item lambda for the chosen-recipients lazy list. For an index it looks up the
 * contact, gets its avatar from the avatar view model, and draws the contact with a remove action
 * that hands that same contact back to the caller.
 */
package com.daltadex.teams.ui.voicemails.forward

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key

import com.daltadex.scf.commonhead.models.VoicemailRecordingContact
import com.daltadex.teams.ui.avatars.AvatarViewModel

@OptIn(ExperimentalAnimationApi::class)
private fun AddedRecipientsItemContent(
    items: List<VoicemailRecordingContact>,
    avatarViewModel: AvatarViewModel,
    onRemoveRecipientsClickAction: (VoicemailRecordingContact) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit =
    { index: Int ->
            val item = items[index]
            val avatar = getVoicemailContactAvatar(avatarViewModel, item)
            key(item.contactId) {
                // Keyed by contactId so each row's state stays with its contact when other rows
                // are removed.
                VoicemailRecordingContact(
                    contact = item,
                    avatar = avatar,
                    onRemoveClick = {
                        onRemoveRecipientsClickAction(item)
                    },
                )
            }
        }
