package com.daltadex.teams.ui.aiassistant

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.AssistantFeedbackType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.EntityErrorDetails
import com.daltadex.scf.commonhead.models.EntityModel
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import kotlinx.coroutines.delay

class AiAssistantFragment : BaseFragment() {

    companion object

    lateinit var assistantViewModel: AiAssistantViewModel

    private var isAIForMeetingOrCall = false

    @Composable
    fun SummaryLoadingLayout(entityModel: EntityModel) {
        val focusRequester = remember { FocusRequester() }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .focusable()
                .padding(horizontal = 12.dp, vertical = 5.dp)
                .semantics(mergeDescendants = true) {
                    // Merged semantics plus a polite live region make screen readers announce
                    // changes to the waiting text as one item, without cutting off current speech.
                    liveRegion = LiveRegionMode.Polite
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                modifier = Modifier
                    .size(24.dp)
                    .padding(horizontal = 5.dp, vertical = 5.dp),
                strokeWidth = 1.dp
            )
            WebexText.PrimaryText(
                text = entityModel.waitingString,
                modifier = Modifier.padding(vertical = 5.dp)
            )
        }

        // Short pause before moving focus to the newest entry
        LaunchedEffect(entityModel.waitingString) {
            // Keyed on the waiting text, so each new text restarts the pause and may move focus
            // again.
            delay(200)
            // Only the newest entry takes focus, so an older row that is still loading never pulls
            // focus back up the list.
            if (assistantViewModel.isLastEntity(entityModel.id)) {
                focusRequester.requestFocus()
            }
        }
    }

    @Composable
    fun SummaryErrorLayout(error: EntityErrorDetails, isHighlighted: Boolean) {
        SectionItemWithLeftIcon(
            text = error.errorDesc,
            iconId = R.drawable.ic_webex_assistant,
            isHighlighted = isHighlighted
        )
    }

    @Composable
    fun SummaryFeedbackLayout(entityModel: EntityModel) {

        fun onThumbsUpIconClicked() {
            assistantViewModel.onFeedbackIconClicked(
                AssistantFeedbackType.ThumbsUp, entityModel.id
            )
        }

        fun onThumbsDownIconClicked() {
            assistantViewModel.onFeedbackIconClicked(
                AssistantFeedbackType.ThumbsDown,
                entityModel.id
            )
            // Reads the button state from the model this row was composed with. The feedback
            // screen opens only when that state was Off and the entry is not the on-device one.
            if (entityModel.id != assistantViewModel.onDeviceEntityId && entityModel.thumbsDownButton.buttonState == ButtonState.Off) {
                goToFeedbackFragment(entityModel.id)
            }
        }

        val onThumbsUpClick = remember(entityModel.id) { ::onThumbsUpIconClicked }
        // Keyed on the button state too, so the callback never checks a stale Off/On value.
        val onThumbsDownClick = remember(entityModel.id, entityModel.thumbsDownButton.buttonState) { ::onThumbsDownIconClicked }

        if (this.isAIForMeetingOrCall) {
            AIAssistantScreen.MeetingSummaryFeedback(entityModel, onThumbsUpClick, onThumbsDownClick)
        } else {
            AIAssistantScreen.MessagingSummaryFeedback(entityModel, onThumbsUpClick, onThumbsDownClick)
        }
    }

}
