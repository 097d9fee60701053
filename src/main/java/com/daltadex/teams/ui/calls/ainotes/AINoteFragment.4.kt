package com.daltadex.teams.ui.calls.ainotes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.AINoteInfo
import com.daltadex.scf.commonhead.models.CallIndicatorType
import com.daltadex.scf.commonhead.models.CallIndicatorsListItem
import com.daltadex.scf.commonhead.models.CallTimer
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R

class AINoteFragment : Fragment() {

    /**
     * Header shown above the AI note, which lays out the call indicator icons,
     * the call timer and the subtitle.
     */
    @Composable
    fun StatusHeader(
        aiNoteInfo: AINoteInfo,
        indicators: List<CallIndicatorsListItem>,
        timer: CallTimer,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The bottom padding keeps the indicator row 8dp above the subtitle.
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // In-progress recording wins over paused: if both types are present, only the
                // attention-tinted record icon is drawn. At most one recording icon appears.
                if(indicators.any { it.indicatorType == CallIndicatorType.RecordingInProgress }){
                    Icon(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(16.dp),
                        painter = painterResource(
                            com.daltadex.teams.palette.R.drawable.ic_record_filled_bold
                        ),
                        tint = WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsAttention,
                        contentDescription = stringResource(com.daltadex.teams.R.string.recording_in_progress_accessibility),
                    )
                } else if(indicators.any { it.indicatorType == CallIndicatorType.RecordingPause }){
                    Icon(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(16.dp),
                        painter = painterResource(
                            com.daltadex.teams.palette.R.drawable.ic_record_paused_filled
                        ),
                        tint = WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsCaution,
                        contentDescription = stringResource(com.daltadex.teams.R.string.recording_is_paused),
                    )
                }

                // The AI assistant icon is independent of the other indicators and can appear
                // alongside any of them.
                if (indicators.any { it.indicatorType == CallIndicatorType.AiAssistant }) {
                    Icon(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(16.dp),
                        painter = painterResource(
                            com.daltadex.teams.palette.R.drawable.ic_meeting_summary_filled
                        ),
                        tint = WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsSecure,
                        contentDescription = stringResource(R.string.LS_TitleBarToolTipSummary),
                    )
                }

                // A microphone icon is always drawn. The muted glyph appears when any AudioState
                // item exists; otherwise the green mic-on glyph is shown, including for an empty
                // indicator list.
                if (indicators.any { it.indicatorType == CallIndicatorType.AudioState }) {
                    Icon(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(16.dp),
                        painter = painterResource(
                            com.daltadex.teams.palette.R.drawable.ic_microphone_muted_bold
                        ),
                        tint = Color.Unspecified,
                        contentDescription = "Action",
                    )
                } else {
                    Icon(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(16.dp),
                        painter = painterResource(
                            com.daltadex.teams.palette.R.drawable.ic_audio_microphone_on_green_bold
                        ),
                        tint = Color.Unspecified,
                        contentDescription = "Action",
                    )
                }

                // NetworkWarning is checked before NetworkError, so when both are present only the
                // unstable-quality icon is shown. At most one network icon appears, and none when
                // neither type is in the list.
                if (indicators.any { it.indicatorType == CallIndicatorType.NetworkWarning }) {
                    Icon(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(16.dp),
                        painter = painterResource(
                            com.daltadex.teams.R.drawable.ic_media_quality_unstable_filled
                        ),
                        tint = Color.Unspecified,
                        contentDescription = "Action",
                    )
                } else if (indicators.any { it.indicatorType == CallIndicatorType.NetworkError }) {
                    Icon(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(16.dp),
                        painter = painterResource(
                            com.daltadex.teams.R.drawable.ic_media_quality_poor_filled
                        ),
                        tint = Color.Unspecified,
                        contentDescription = "Action",
                    )
                }

                // An empty time value hides both the separator dot and the timer text, so the dot
                // never appears without a timer after it.
                if (timer.timeValue.isNotEmpty()) {
                    // This is a 3dp round dot with 8dp on each side, separating the icons from the
                    // timer.
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .size(3.dp)
                            .clip(CircleShape)
                            .background(
                                color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlinePrimaryNormal,
                            ),
                    )
                    WebexText.PrimaryText(
                        text = timer.timeValue,
                        modifier = Modifier.semantics { contentDescription = timer.timeDescription }
                    )
                }
            }

            // When the subtitle is empty, no second line is emitted, so the header collapses to
            // the single indicator row.
            if (aiNoteInfo.subTitle.isNotEmpty()) {
                WebexText.SecondaryText(
                    text = aiNoteInfo.subTitle,
                )
            }
        }
    }
}
