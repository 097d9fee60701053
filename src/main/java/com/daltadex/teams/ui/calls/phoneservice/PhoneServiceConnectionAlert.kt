/*
 * Pairs a phone service connection alert type with the message alert to show.
 */
package com.daltadex.teams.ui.calls.phoneservice

import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.UCConnectionAlertType

data class PhoneServiceConnectionAlert(val type: UCConnectionAlertType, val messageAlert: MessageAlert)
