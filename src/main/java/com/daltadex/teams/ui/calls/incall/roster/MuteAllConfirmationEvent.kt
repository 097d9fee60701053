package com.daltadex.teams.ui.calls.incall.roster

import com.daltadex.scf.commonhead.models.MessageAlert

/**
 * Mute all confirmation dialog event.
 */
class MuteAllConfirmationEvent(val messageAlert: MessageAlert, val canHardMute: Boolean)
