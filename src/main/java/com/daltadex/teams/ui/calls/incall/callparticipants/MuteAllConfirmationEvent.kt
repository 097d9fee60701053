/*
 * Pairs a mute-all confirmation alert with whether hard mute is permitted.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import com.daltadex.scf.commonhead.models.MessageAlert

class MuteAllConfirmationEvent(val messageAlert: MessageAlert, val canHardMute: Boolean)
