/*
 * Builds a sample EntityModel and passes it to the meeting summary feedback composable for
 * preview, with both thumb callbacks left empty. The model holds an id, a subtitle with a date
 * label, the summary text, and thumbs-up and thumbs-down buttons.
 */
package com.daltadex.teams.ui.aiassistant

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.EntityModel
import com.daltadex.scf.commonhead.models.EntitySubTitle

@Preview(showBackground = true, backgroundColor = 0x00000000.toLong())
@Composable
fun MeetingSummaryFeedbackSample() {
    // remember keeps one model across recompositions, so the mutable object built with apply is
    // not rebuilt each time the preview recomposes.
    val entityModel = remember {
        EntityModel().apply {
            id = "meetingsFeedback"
            subTitle = EntitySubTitle().apply {
                dateLabel = "Jan 16 2026 at 13:20"
            }
            textContent = "Meeting summary content"
            thumbsUpButton = Button().apply {
                // Both thumbs start Off, and the empty click lambdas never change them, so the
                // preview always shows the unselected state.
                buttonState = ButtonState.Off
            }
            thumbsDownButton = Button().apply {
                buttonState = ButtonState.Off
            }
        }
    }
    AIAssistantScreen.MeetingSummaryFeedback(
        entityModel = entityModel,
        onThumbUpClick = {},
        onThumbDownClick = {}
    )
}
