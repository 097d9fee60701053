package com.daltadex.teams.ui.calls.ainotes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.AINoteInfo
import com.daltadex.scf.commonhead.models.AINotePage
import com.daltadex.scf.commonhead.models.AINotePageType
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.tabs.WebexTabRow
import com.daltadex.teams.uitoolkit.components.text.WebexText

class AINoteFragment : Fragment() {

    // Tab row over the note pages; nothing is drawn while there are no pages.
    @Composable
    private fun AINoteContentTabs(
        state: PagerState,
        list: List<AINotePage>,
        function: (type: AINotePageType) -> Unit,
    ) {
        if (list.isNotEmpty()) {
            // The scope is remembered only while there are pages, and Compose cancels it when the
            // tab row leaves composition, so any work launched through it stops along with the
            // row.
            val scope = rememberCoroutineScope()
            // The highlighted tab follows the pager's current page, so swiping pages also moves
            // the selection.
            WebexTabRow.PrimaryTabRow(
                selectedTabIndex = state.currentPage,
            ) {
                aiNoteContentTabsPages(
                    list = list,
                    state = state,
                    function = function,
                    scope = scope
                )
            }
        }
    }

    @Composable
    fun AiNotesStartingView(info: AINoteInfo) {
        // The box centers the column vertically in the whole area, and the column centers the
        // spinner and text horizontally.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                WebexProgressBar.WebexIndeterminateCircularProgressBar(
                    modifier = Modifier.size(32.dp)
                )
                Spacer(Modifier.height(12.dp))
                WebexText.PrimaryText(info.startingContent)
            }
        }
    }
}
