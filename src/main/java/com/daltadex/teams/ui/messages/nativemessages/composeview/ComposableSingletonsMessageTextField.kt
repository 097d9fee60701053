/*
 * Builds a sample composable screen that shows the message text field twice: once empty, and once
 * pre-filled with red-highlighted mentions. A second composable renders that same screen inside a
 * dark WebexTheme. The mention ranges, the annotated text and the input state must all describe
 * the same sentence, or the highlights will not line up.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.MarkerType
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType

object ComposableSingletonsMessageTextFieldKt {
    internal val `lambda$1448406211`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start
        ) {
            // A default MessageInputState gives the empty-field case, and the Column keeps 12.dp
            // between it and the mention example.
            val state = MessageInputState()
            MessageTextField(
                state = state,
                useReturnAsSendKey = false,
                composeViewEvent = {}
            )
            // With annotation
            val mentions = listOf(
                ComposeMention(
                    text = "All",
                    start = 3,
                    end = 6,
                    tag = MarkerType.Space,
                    annotation = "all marker",
                ),
                ComposeMention(
                    text = "Alex",
                    start = 8,
                    end = 12,
                    tag = MarkerType.GroupAll,
                    annotation = "Contact Id here",
                ),
                ComposeMention(
                    text = "the meeting",
                    start = 29,
                    end = 40,
                    tag = MarkerType.GroupAll,
                    annotation = "Contact Id here",
                ),
            )
            // Each mention's start and end index into fullString with an exclusive end. "Hi "
            // fills 0–2, so "All" spans 3 until 6, "Alex" 8 until 12 and "the meeting" 29 until
            // 40. Editing the sentence means recomputing every range.
            val annotatedText = buildAnnotatedMessage(
                fullString = "Hi All, Alex and I will join the meeting too.",
                spanColor = Color.Red,
                mentions = mentions,
            )
            // The state gets the same mentions list that built the annotated text, so its mention
            // data matches the highlighted spans.
            val mentionState = MessageInputState(
                textFieldValue = TextFieldValue(annotatedText),
                mentions = mentions
            )
            MessageTextField(
                state = mentionState,
                useReturnAsSendKey = false,
                composeViewEvent = {}
            )
        }
    }

    /**
     * Passes the first lambda as content, so the dark-theme variant renders exactly the same
     * layout.
     */
    internal val `lambda$1788112979`: @Composable () -> Unit = {
        WebexTheme(themeType = ThemeType.DARK, content = `lambda$1448406211`)
    }
}
