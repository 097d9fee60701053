package com.daltadex.teams.ui.aiassistant

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.EntityModel
import com.daltadex.scf.commonhead.models.EntityState
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import kotlinx.coroutines.delay

class AiAssistantFragment : BaseFragment() {
    lateinit var assistantViewModel: AiAssistantViewModel


    @Composable
    private fun MessagingGeneratedSummaryLayout(
        summaryEntityModel: EntityModel
    ) {
        // Remembered so the same requester survives recomposition and stays attached to the
        // summary content that receives focus below.
        val lastSummaryFocusRequester = remember { FocusRequester() }
        var isTimeBoxExpanded by rememberSaveable { mutableStateOf(false) }

        // Reassigned on every recomposition, so the saved value is always replaced and is true
        // only while the entity is Finished.
        isTimeBoxExpanded = summaryEntityModel.entityState == EntityState.Finished
        // Destructured by position, so the order of this list must match the four names.
        val (summaryAndSentencesLabel,
            messagingSummarySubHeaderLabel,
            summaryLabel,
            summaryHeaderLabelAccessibilityLabel) = listOf(
            summaryEntityModel.titleLabel,
            stringResource(
                id = R.string.summary_header_label,
                summaryEntityModel.subTitle.dateLabel,
                summaryEntityModel.subTitle.subTitleLabel
            ),
            summaryEntityModel.textContent,
            summaryEntityModel.beginEndTimeLabelAccessibility
        )
        // Screen readers get this one combined label instead of the separate texts below, which
        // are hidden from accessibility so nothing is read twice. Until the summary is finished
        // they hear only the generating message.
        val semanticModifierLabel = when {
            isTimeBoxExpanded -> {
                val semanticMessage = StringBuilder()
                semanticMessage.append(summaryAndSentencesLabel).append("\n")
                semanticMessage.append(messagingSummarySubHeaderLabel).append("\n")
                semanticMessage.append(summaryLabel).append("\n")
                // The last label gets no trailing newline.
                semanticMessage.append(summaryHeaderLabelAccessibilityLabel).toString()
            }

            else -> {
                val semanticMessage =
                    stringResource(id = R.string.catch_me_up_generating_summary_accessibility)
                semanticMessage
            }
        }
        Column(
            modifier = Modifier.padding(start = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(
                summaryAndSentencesLabel,
                Modifier
                    .padding(
                        top = 5.dp,
                        bottom = 3.dp
                    )
                    .semantics { this.hideFromAccessibility() },
                fontSize = FontSize.MEDIUM
            )
            WebexText.PrimaryText(
                messagingSummarySubHeaderLabel,
                Modifier
                    .padding(
                        bottom = 8.dp
                    )
                    .semantics { this.hideFromAccessibility() },
                fontSize = FontSize.MEDIUM
            )
            SummaryContent(
                summaryLabel,
                semanticModifierLabel,
                false,
                lastSummaryFocusRequester,
                null
            )
            // The time range, feedback and focus move appear only once the summary is finished.
            if (isTimeBoxExpanded) {
                WebexText.SecondarySubTitleText(
                    summaryEntityModel.beginEndTimeLabel,
                    Modifier
                        .padding(
                            top = 8.dp
                        )
                        .semantics { this.hideFromAccessibility() }
                )
                SummaryFeedbackLayout(summaryEntityModel)
                // Keyed on the text and id, so a new summary restarts the wait. Leaving
                // composition cancels a pending focus request.
                LaunchedEffect(summaryLabel, summaryEntityModel.id) {
                    // Wait briefly, then focus the summary if it is the latest entity
                    delay(200)
                    if (assistantViewModel.isLastEntity(summaryEntityModel.id)) {
                        lastSummaryFocusRequester.requestFocus()
                    }
                }
            }
        }

    }
}
