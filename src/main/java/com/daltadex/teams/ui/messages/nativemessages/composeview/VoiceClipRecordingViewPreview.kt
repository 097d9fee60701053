/*
 * Runs VoiceClipRecordingView through timed cancel states. The state is null for 3 seconds, then
 * true, then false 8 seconds later, and dismissing resets it to null.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

val voiceClipRecordingViewPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(vertical = 80.dp).fillMaxSize()
    ) {
        // Null means there is no state yet, and it is skipped before reaching the view.
        val isCanceled = remember { mutableStateOf<Boolean?>(null) }
        // Keyed on Unit, so the timer starts once and recomposition does not restart it. A
        // dismissal within 11 seconds is overwritten by the later steps.
        LaunchedEffect(Unit) {
            delay(3000)
            isCanceled.value = true
            delay(8000)
            isCanceled.value = false
        }
        // Nothing is shown until the first state change
        VoiceClipRecordingView(isCanceled = isCanceled.value ?: return@Column, onDismissRequest = {
            isCanceled.value = null
        })
    }
}
