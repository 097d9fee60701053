package com.daltadex.teams.ui.calls.incall.callparticipants

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.Contact
import com.daltadex.scf.commonhead.models.HitPosition
import com.daltadex.scf.commonhead.models.ParticipantListEntryStatus
import com.daltadex.teams.ui.widget.webexColors

// Sample breakout session status rendered with the call theme's join button colors.
object `ComposableSingletons$BreakoutSessionEntryStatusContentKt` { internal val `lambda$456606533`: @Composable () -> Unit = { val entry = ParticipantListEntryStatus();entry.displayContent = "You/'are in a breakout session";entry.resourceLink = "https://meetings.example/breakout/session-link";entry.resourceLinkLabel = "Resource link:";entry.joinedParticipants = listOf(Contact());entry.showJoinButton = true;entry.showClickAllSessionsButon = true;entry.allSessionsbuttonLabel = "All Sessions";entry.showOtherSessionsButton = false;entry.otherSessionsbuttonLabel = "Other Sessions";entry.needUpdateTimer = false;entry.showWarningColor = true;HitPosition().also{it.startPos = 14L;it.endPos = 30L;entry.boldContentPositions = listOf(it) };BreakoutSessionEntryStatusContent(entry,webexColors.buttonJoinColors,{ParticipantListEntryStatus()},{  },{  }) } }
