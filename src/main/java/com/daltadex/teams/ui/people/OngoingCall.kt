/*
 * Holds a call's identifiers and display fields, with an optional observable avatar attached
 * later.
 */
package com.daltadex.teams.ui.people

import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.Avatar

data class OngoingCall(
    val callId: String = "",
    val contactId: String = "",
    val displayName: String = "",
    val number: String = "",
) {
    var avatar: LiveData<Avatar>? = null
}
