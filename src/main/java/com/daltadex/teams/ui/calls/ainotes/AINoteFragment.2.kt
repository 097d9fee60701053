package com.daltadex.teams.ui.calls.ainotes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.AINoteInfo
import com.daltadex.scf.commonhead.models.AINotePageType
import com.daltadex.scf.commonhead.models.CallIndicatorsListItem
import com.daltadex.scf.commonhead.models.CallTimer
import com.daltadex.scf.commonhead.models.CaptionItem
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

class AINoteFragment : Fragment() {

    // region Layout
    @Composable
    fun AudioRecordingScreen(
        aiNoteInfo: AINoteInfo,
        indicators: List<CallIndicatorsListItem>,
        timer: CallTimer,
        captionItems: List<CaptionItem>,
        retainedWaveformBars: List<Float>,
        pollWaveformAmplitude: () -> Float,
    ) {
        // The Scaffold paddings are applied to the Column below, which keeps content clear of the
        // toolbar and the bottom controls.
        Scaffold(topBar = {
            Toolbar(meetingInfoType = aiNoteInfo.meetingInfoType)
        }, bottomBar = {
            RecordingBottomControls(aiNoteInfo.aiNoteControlButtons)
        }) { paddings ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddings)
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(modifier = Modifier.height(20.dp))

                // The status header sits above the title and takes the indicators and call timer.
                StatusHeader(aiNoteInfo, indicators, timer)

                // title text
                WebexText.PrimaryText(
                    aiNoteInfo.meetingTitle,
                    Modifier.padding(top = 12.dp, bottom = 16.dp),
                    size = FontSize.XXLARGE,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Medium
                )

                // The count is passed as a lambda so the pager reads the size of the current pages
                // list. It is remembered per aiNoteInfo, so a new info object yields a lambda over
                // its own pages.
                val pageCount = remember(aiNoteInfo) { { aiNoteInfo.pages.size } }
                val pagerState = rememberPagerState(pageCount = pageCount)
                // Tab selection needs no extra handling on this screen
                val onPageTypeChanged: (AINotePageType) -> Unit = remember {
                    { _ -> }
                }
                // The tabs and the pager share one pagerState, so both show the same current page.
                AINoteContentTabs(pagerState, aiNoteInfo.pages, onPageTypeChanged)

                // Use pager to enable scrolling between note, transcript, and recordings
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    beyondViewportPageCount = 1,
                    verticalAlignment = Alignment.Top,
                    userScrollEnabled = true
                ) {
                    // The page index comes from the pager, whose count reads this same pages list,
                    // so the index stays within range for the shown info.
                    when (aiNoteInfo.pages[it].type) {
                        AINotePageType.TRANSCRIPT ->
                            TranscriptContent(
                                modifier = Modifier.fillMaxSize(),
                                items = captionItems
                            )

                        AINotePageType.NOTES ->
                            RecordingNoteContent(
                                modifier = Modifier.fillMaxSize(),
                                text = aiNoteInfo.liveNoteContent,
                            )

                        // Live waveforms are drawn only while meeting notes are active; otherwise
                        // this page shows the default note.
                        AINotePageType.AUDIO_RECORDING ->
                            if (aiNoteInfo.isMeetingNotesActive) {
                                // The retained bars are passed in, so earlier bars are not lost
                                // when this page is recomposed. New amplitudes come from the poll
                                // function.
                                LiveAudioWaveforms(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(
                                            top = 8.dp,
                                            bottom = 16.dp,
                                            start = 8.dp,
                                            end = 8.dp
                                        ),
                                    retainedWaveformBars = retainedWaveformBars,
                                    pollWaveformAmplitude = pollWaveformAmplitude
                                )
                            } else {
                                DefaultRecordingContent(
                                    modifier = Modifier.fillMaxSize(),
                                    note = aiNoteInfo.defaultNote
                                )
                            }
                    }
                }
            }
        }
    }
}
