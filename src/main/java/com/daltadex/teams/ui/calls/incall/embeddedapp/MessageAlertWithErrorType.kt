package com.daltadex.teams.ui.calls.incall.embeddedapp

import com.daltadex.scf.commonhead.models.AppExtensionError
import com.daltadex.scf.commonhead.models.MessageAlert

/**
 * A data class wrapping up an AppExtensionError
 * with its MessageAlert
 */
data class MessageAlertWithErrorType(val appExtensionError: AppExtensionError, val alertMessage: MessageAlert)
