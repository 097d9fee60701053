package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallHistoryItemDetails
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

class CallHistoryDetailsFragment : BaseFragment() {

    @Composable
    private fun getDurationAccessibility(
        duration: String,
    ): String {
        // All three groups are optional, so find() always returns a match, possibly an empty one
        // at the start. The fallback to the raw duration applies only if it returns null.
        val regex = Regex("(?:(\\d+)h\\s*)?(?:(\\d+)m\\s*)?(?:(\\d+)s)?")
        var detailedDuration = duration

        regex.find(duration)?.let { match ->
            val (hours, mins, sec) = match.destructured

            val formattedParts = mutableListOf<String>()
            // Each present unit is spelled out for screen readers. For example, "1h 5m 30s"
            // becomes "1" plus hours_full, "5" plus minutes_full and "30" plus seconds_full,
            // joined with spaces. Units that are absent are skipped.
            if (hours.isNotEmpty()) formattedParts.add("$hours${stringResource(com.daltadex.teams.R.string.hours_full)}")
            if (mins.isNotEmpty()) formattedParts.add("$mins${stringResource(com.daltadex.teams.R.string.minutes_full)}")
            if (sec.isNotEmpty()) formattedParts.add("$sec${stringResource(com.daltadex.teams.R.string.seconds_full)}")

            detailedDuration = formattedParts.joinToString(" ")
        }

        return detailedDuration
    }

    @Composable
    private fun getOpenContactCardAccessibilityText(
        callDetailsItem: CallHistoryItemDetails,
    ): String {
        // The managed-by label text fills the format argument of the accessibility string.
        return stringResource(
            com.daltadex.teams.R.string.call_details_open_managed_by_card_accessibility,
            callDetailsItem.managedByLabel.text
        )
    }

    @Composable
    internal fun CallHistoryDetailsComposeView(item: CallHistoryItem, data: LiveData<Avatar>? = null) {
        val listState = rememberLazyListState()
        // The interop connection lets this list take part in nested scrolling with the hosting
        // View hierarchy.
        val scrollModifier = Modifier.fillMaxSize().nestedScroll(
            rememberNestedScrollInteropConnection()
        )

        LazyColumn(modifier = scrollModifier, state = listState) {
            item { CallHistoryDetailsHeader(item) }

            // One row per detail entry, placed after the header. Each row shares the same optional
            // avatar LiveData.
            items(item.callDetailsList) { CallHistoryDetailsItemContent(it, data) }

            // The summary row is added last, and only when hasSummary is true.
            if (item.hasSummary) item {
                CallHistoryDetailsSummary(item, this@CallHistoryDetailsFragment)
            }
        }
    }

    @Composable
    internal fun CallHistoryDetailsHeader(item: CallHistoryItem) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics {
                    testTag = "call_history_details_recent_list_header"
                    contentDescription = getDetailsTitleAccessibilityText(item.callDetailsTitle)
                }
                .padding(start = 24.dp, end = 24.dp, top = 36.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Horizontal line on left side
            WebexDivider.SecondaryDivider(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp)
            )

            // Day text and separator dot, shown only when there is a day
            if (getDetailsTitleDay(item.callDetailsTitle).isNotEmpty()) {
                WebexText.PrimaryText(
                    modifier = Modifier.testTag("call_history_details_recent_list_header_day"),
                    size = FontSize.MEDIUM,
                    text = getDetailsTitleDay(item.callDetailsTitle),
                    letterSpacing = 0.1.sp,
                    maxLines = 1
                )

                WebexText.PrimaryText(
                    modifier = Modifier
                        .testTag("call_history_details_recent_list_header_dot")
                        .padding(start = 8.dp, end = 8.dp),
                    size = FontSize.MEDIUM,
                    text = "•",
                    maxLines = 1,
                    color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlinePrimaryNormal
                )
            }

            WebexText.PrimaryText(
                modifier = Modifier.testTag("call_history_details_recent_list_header_date"),
                size = FontSize.MEDIUM,
                text = getDetailsTitleDate(item.callDetailsTitle),
                letterSpacing = 0.1.sp,
                maxLines = 1
            )

            // Horizontal line on right side
            WebexDivider.SecondaryDivider(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp)
            )
        }
    }

}
