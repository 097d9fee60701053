/*
 * Holds composable lambdas as fields of a single object, so each lambda is created once and reused
 * wherever it is read. It provides a slider thumb and track, a column that shows the voice clip
 * preview bar in two states, and an empty body.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@OptIn(ExperimentalMaterial3Api::class)
object `ComposableSingletons$VoiceClipPreviewBarKt` {
    /**
     * The given SliderState is ignored, and the interaction source is remembered so it stays the
     * same across recompositions.
     */
    internal val `lambda$1842629919`: @Composable (SliderState) -> Unit = {
        SliderDefaults.Thumb(interactionSource = remember { MutableInteractionSource() })
    }

    internal val `lambda$146606560`: @Composable (SliderState) -> Unit = { sliderState ->
        SliderDefaults.Track(sliderState = sliderState)
    }

    // 同一进度下两种状态的预览条
    internal val `lambda$899514265`: @Composable () -> Unit = {
        Column {
            // Both calls pass the same times and label and differ only in the first argument.
            // Every callback is a no-op.
            VoiceClipPreviewBarUi(false, 25000L, 60000L, "00:35", {}, {}, {}, {}, {})
            VoiceClipPreviewBarUi(true, 25000L, 60000L, "00:35", {}, {}, {}, {}, {})
        }
    }

    /**
     * The body is empty, so invoking it draws nothing.
     */
    internal val `lambda$1886394153`: @Composable () -> Unit = {
    }
}
