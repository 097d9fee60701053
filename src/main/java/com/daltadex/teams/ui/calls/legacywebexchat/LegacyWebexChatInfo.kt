/*
 * Pairs a call's id with its legacy Webex conversation info.
 */
package com.daltadex.teams.ui.calls.legacywebexchat

import com.daltadex.scf.commonhead.models.LegacyWebexConversationInfo

data class LegacyWebexChatInfo(val callId: String, val conversationInfo: LegacyWebexConversationInfo)
