/*
 * Carries a message alert and whether a hard mute is allowed.
 */
package com.daltadex.teams.ui.roster

import com.daltadex.scf.commonhead.models.MessageAlert

class MuteAllConfirmationEvent(val messageAlert: MessageAlert, val canHardMute: Boolean)
