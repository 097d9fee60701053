package com.daltadex.teams.ui.calls.incall.embeddedapp

import com.daltadex.scf.commonhead.models.MessageAlertWithOption

/**
 * A data class wrapping up an alertMessage
 * with its url
 */
data class MessageAlertWithUrl(val url: String, val alertMessage: MessageAlertWithOption)
