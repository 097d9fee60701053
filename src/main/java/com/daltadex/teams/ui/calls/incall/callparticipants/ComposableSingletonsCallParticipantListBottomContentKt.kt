package com.daltadex.teams.ui.calls.incall.callparticipants

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.daltadex.teams.palette.R

// Sample bottom bar with the three icon buttons of the participant list.
object `ComposableSingletons$CallParticipantListBottomContentKt` { internal val `lambda$1209325581`: @Composable () -> Unit = { Row(modifier=Modifier,horizontalArrangement=Arrangement.Start,verticalAlignment=Alignment.Top){ IconTopTextButton(Modifier,"Ask for Help",R.drawable.ic_ask_for_help,{  },true); IconTopTextButton(Modifier,"Mute All",R.drawable.ic_microphone_muted_regular,{  }); IconTopTextButton(Modifier,"More",R.drawable.ic_more_bold,{  })} } }
