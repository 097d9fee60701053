/*
 * Converts between Recipient and RecipientData in both directions by copying objectType, groupType
 * and personId into new objects.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import com.daltadex.scf.commonhead.models.Recipient

fun List<Recipient>.toRecipientData() = map {
    RecipientData(
        it.objectType,
        it.groupType,
        it.personId
    )
}

fun List<RecipientData>.toRecipients() = map {
    Recipient().apply {
        objectType = it.objectType
        groupType = it.groupType
        personId = it.personId
    }
}
