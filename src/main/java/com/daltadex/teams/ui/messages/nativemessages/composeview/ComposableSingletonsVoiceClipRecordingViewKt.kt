/*
 * Holds one reusable composable lambda, created once, that renders VoiceClipRecordingViewContent
 * with fixed sample arguments.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/**
 * Singleton composable lambda from the [VoiceClipRecordingView] file.
 */
internal val lambda1508756042 = composableLambdaInstance(-1508756042, false, @Composable {
    // Passes through as 1.2f and time as 1000, with an empty completion callback and the plain
    // Modifier.
    VoiceClipRecordingViewContent(through = 1.2f, time = 1000, onComplete = {}, Modifier)
})
