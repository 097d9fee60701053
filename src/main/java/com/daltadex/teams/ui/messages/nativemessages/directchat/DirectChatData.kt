package com.daltadex.teams.ui.messages.nativemessages.directchat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * What the direct-chat screen is opened with besides the conversation id. Its callers fill it in three
 * ways: a one-on-one chat between two people, a chat opened from the participants sheet of a call, and
 * a chat opened from the meeting-participant search (which may have to redirect to the meeting's tabs).
 */
@Parcelize
data class DirectChatData(
    val isOneOnOne: Boolean = false,
    val selfId: UUID? = null,
    val otherId: UUID? = null,
    val isMultiPartyChat: Boolean = false,
    val chatHeader: String? = null,
    val callId: String? = null,
    val contactId: UUID? = null,
    val isRedirectionNeeded: Boolean = false,
    val chatTabHeader: String? = null,
    val containerCallId: UUID? = null,
    val containerContactId: UUID? = null,
) : Parcelable
