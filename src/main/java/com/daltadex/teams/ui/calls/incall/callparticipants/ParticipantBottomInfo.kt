/*
 * Holds the four buttons for the participant list's bottom bar; each one defaults to a plain
 * Button() when not supplied.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import com.daltadex.scf.commonhead.models.Button

data class ParticipantBottomInfo(val muteAllButton: Button = Button(),
                                 val unmuteAllButton: Button = Button(),
                                 val askForHelpButton: Button = Button(),
                                 val moreButton: Button = Button())
