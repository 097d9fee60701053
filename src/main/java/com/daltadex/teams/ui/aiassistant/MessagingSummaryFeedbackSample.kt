/*
 * Renders a preview of the messaging summary feedback composable from a remembered EntityModel.
 * The model holds an id, a helpfulness prompt, summary text and two thumb buttons set to Off.
 */
package com.daltadex.teams.ui.aiassistant

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.EntityModel

@Preview(showBackground = true, backgroundColor = 0x00000000.toLong())
@Composable
fun MessagingSummaryFeedbackSample() {
    val entityModel = remember {
        EntityModel().apply {
            id = "messagingFeedback"
            // This sample sets isThisHelpfulLabel and no subTitle, the reverse of the meeting
            // summary sample.
            isThisHelpfulLabel = "Was this summary helpful?"
            textContent = "Latest summary text"
            thumbsUpButton = Button().apply {
                buttonState = ButtonState.Off
            }
            thumbsDownButton = Button().apply {
                buttonState = ButtonState.Off
            }
        }
    }
    // The callbacks are empty, so taps in the preview leave both buttons Off.
    AIAssistantScreen.MessagingSummaryFeedback(
        entityModel = entityModel,
        onThumbUpClick = {},
        onThumbDownClick = {}
    )
}
