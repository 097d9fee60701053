package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.messages.nativemessages.composeview.UnsentMessageBanners
import com.daltadex.teams.wrapper.R

/**
 * Banner content( without container and decorations ) for the summary of unsent/failed messages
 * @property fragment instance of [MessageFragment]
 * @property bannerLabel text to display on the banner
 * @property failedIndices unsent/failed message indices from the list
 */

internal class UnsentMessagesSummaryBannerContent(
    private val fragment: MessageFragment,
    private val bannerLabel: String,
    private val failedIndices: List<Int>) {
    @Composable
    operator fun invoke() {
        // The label is read from the fragment's resources on every composition rather than cached.
        val viewText = fragment.getString(R.string.LS_View)
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 4.dp)
        // Tapping View hands over every failed index, and the fragment picks the first one to
        // scroll to.
        UnsentMessageBanners.UnsentMessagesSummaryBanner(
            bannerLabel,
            onViewClicked = { fragment.scrollToFirstUnsentMessage(failedIndices) },
            modifier,
            viewLabel = viewText)
    }
}
