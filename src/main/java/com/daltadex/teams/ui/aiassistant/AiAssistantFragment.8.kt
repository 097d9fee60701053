package com.daltadex.teams.ui.aiassistant

import android.text.Spannable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.daltadex.scf.commonhead.models.EntityModel
import com.daltadex.scf.commonhead.models.EntityState
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

class AiAssistantFragment : BaseFragment() {
    lateinit var assistantViewModel: AiAssistantViewModel
    private var isAIForMeetingOrCall: Boolean = false

    @Composable
    fun EntityCard(entityModel: EntityModel) {
        when (entityModel.entityState) {
            EntityState.Fetching -> {
                SummaryLoadingLayout(entityModel = entityModel)
            }

            // Streaming and finished states share one layout, so partial text shows while it
            // streams and is kept in place when finished.
            EntityState.Streaming, EntityState.Finished -> {
                GeneratedSummaryLayout(entityModel = entityModel)
            }

            EntityState.Error, EntityState.Warning -> {
                SummaryErrorLayout(
                    error = entityModel.aiErrorDetails,
                    isLast = assistantViewModel.isLastEntity(entityModel.id)
                )
            }

            // None renders nothing.
            EntityState.None -> {}
        }
    }

    @Composable
    private fun SummarizeLeadIcon(@DrawableRes iconRes: Int) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(36.dp)
                .padding(horizontal = 0.dp, vertical = 5.dp),
            tint = Color.Unspecified
        )
    }

    @Composable
    fun HyperLinkText(spannable: Spannable) {
        // The factory builds the TextView once, and update re-applies the spannable on every
        // recomposition, so new text reaches the same view.
        AndroidView(
            factory = {
                AppCompatTextView(it).apply {
                    setTextColor(it.getColor(R.color.text_primary_ldt))
                    setTextAppearance(R.style.BoldMessageText)
                    ellipsize = TextUtils.TruncateAt.END
                    // Without LinkMovementMethod, ClickableSpan and URL spans in the spannable
                    // render but do not respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            },
            update = { it.text = spannable }
        )
    }

    @Composable
    private fun SummaryContent(
        text: String,
        contentDescription: String,
        highlighted: Boolean,
        focusRequester: FocusRequester,
        clickListener: ((Offset) -> Unit)? = null
    ) {
        val backgroundColor = when (highlighted) {
            true -> WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAccentNormal
            false -> Color.Transparent
        }
        WebexText.PrimaryText(
            text = text,
            modifier = Modifier
                .background(backgroundColor)
                .fillMaxWidth()
                .padding(
                    horizontal = if (isAIForMeetingOrCall) 12.dp else 0.dp,
                    vertical = 5.dp
                )
                .focusRequester(focusRequester)
                .focusable()
                .pointerInput(Unit) { detectTapGestures(onTap = clickListener) }
                .semantics {
                    // A polite live region makes accessibility services announce text changes
                    // after current speech rather than interrupting it, so streamed updates are
                    // read out as they arrive.
                    liveRegion = LiveRegionMode.Polite
                    this.contentDescription = contentDescription
                }
        )
    }

    @Composable
    fun GeneratedSummaryLayout(entityModel: EntityModel) {
        if (isAIForMeetingOrCall) {
            MeetingsGeneratedSummaryLayout(entityModel)
        } else {
            MessagingGeneratedSummaryLayout(entityModel)
        }

    }

}
