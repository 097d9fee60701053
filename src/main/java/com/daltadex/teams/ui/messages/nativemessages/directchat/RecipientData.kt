/*
 * Bundles a recipient's object type, group mention type and person UUID into one value.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import com.daltadex.scf.commonhead.models.RecipientGroupMentionType
import com.daltadex.scf.commonhead.models.RecipientObjectType

import java.util.UUID

/**
 * As a data class, equality and hashCode compare all three fields.
 */
data class RecipientData(
    val objectType: RecipientObjectType,
    val groupType: RecipientGroupMentionType,
    val personId:UUID)
