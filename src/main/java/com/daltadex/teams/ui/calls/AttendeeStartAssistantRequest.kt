/*
 * Pairs a call id with an assistant alert and whether to show it.
 */
package com.daltadex.teams.ui.calls

import com.daltadex.scf.commonhead.models.MessageAiAssistantAlert

data class AttendeeStartAssistantRequest(val callId: String = "", val shouldShow: Boolean = false, val message: MessageAiAssistantAlert = MessageAiAssistantAlert())
