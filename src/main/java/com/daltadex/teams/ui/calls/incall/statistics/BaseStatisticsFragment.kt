/*
 * Shows one table of call statistics, chosen by the constructor's filter, as a Compose list inside
 * a fragment. onCreateView reads the call id argument and hosts ContentView in a themed
 * ComposeView. ContentView observes the parent's view model for this filter and emits one striped
 * row per entry, adding a divider under header entries. StatisticsRow lays out the name, transmit
 * and receive cells and gives each one an accessibility description. The fragment only works as a
 * child of CallStatisticsFragment, because the view model is reached by casting parentFragment.
 */
package com.daltadex.teams.ui.calls.incall.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.CallStatistics
import com.daltadex.scf.commonhead.models.StatisticsFilter
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R

/**
 * BaseStatisticsFragment is a generic base fragment for displaying call statistics for a specified
 * [StatisticsFilter] in the call statistics view.
 *
 * @property filter The filter applied to call statistics.
 */
abstract class BaseStatisticsFragment(private val filter: StatisticsFilter) : Fragment() {
    /**
     * Holds the argument key that onCreateView reads the call id from.
     */
    companion object {
        const val CALL_ID = "call_id"
    }

    /**
     * The CallStatisticsViewModel owned by the parent CallStatisticsFragment.
     */
    private val callStatisticsViewModel by lazy {
        (parentFragment as CallStatisticsFragment).callStatisticsViewModel
    }

    /**
     * Holds the call id argument; it stays empty until onCreateView runs, or when no id was
     * passed.
     */
    private var callId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Falls back to an empty string when there is no arguments bundle or the key is missing.
        callId = arguments?.getString(CALL_ID) ?: ""
        return ComposeView(requireContext()).apply {
            setContent {
                // The toolkit theme wraps ContentView so the WebexTeamsTheme colors used by the
                // rows resolve.
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    ContentView()
                }
            }
        }
    }

    @Composable
    fun ContentView() {
        // The lazy view model is first reached here, during composition, when the fragment is
        // attached to its parent. observeAsState starts from an empty list, so the column shows
        // nothing until the LiveData emits, and it recomposes on every later emission.
        val statisticsList by callStatisticsViewModel.getLiveData(filter).observeAsState(emptyList())
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Each item is keyed by its position, not its content, so an updated list reuses items
            // by index.
            statisticsList.forEachIndexed { index, callStatistic ->
                item(key = index) {
                    // Odd indices get the tertiary background and even ones stay transparent. In a
                    // four-entry list, the entries at indices 1 and 3 are shaded, giving
                    // alternating bands.
                    if (index % 2 == 1) {
                        StatisticsRow(
                            color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
                            callStatistics = callStatistic
                        )
                    } else {
                        StatisticsRow(
                            color = Color.Transparent,
                            callStatistics = callStatistic
                        )
                    }

                    // The divider sits in the same lazy item as its header row. It is inset 16dp
                    // on each side, matching the row's outer padding.
                    if (callStatistic.isHeader) {
                        HorizontalDivider(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .fillMaxSize(),
                            color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun StatisticsRow(color: Color, callStatistics: CallStatistics) {
        // Padding is applied before background, so the stripe color starts 16dp in from each edge.
        // The inner 6dp then keeps the text off the edge of the stripe. Weights of 2, 1.5 and 1.5
        // split the row 40%, 30% and 30% across the name, transmit and receive cells.
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = 48.dp)
                .padding(horizontal = 16.dp)
                .background(color)
                .padding(horizontal = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Header entries use primary text, and every cell's description is built from the same
            // format.
            if (callStatistics.isHeader) {
                WebexText.PrimaryText(
                    text = callStatistics.columnName,
                    modifier = Modifier
                        .weight(2f)
                        .semantics {
                            // The description passes the filter's enum name and this cell's text
                            // into the accessibility_call_statistic_table_title format.
                            contentDescription =
                                getString(
                                    com.daltadex.teams.R.string.accessibility_call_statistic_table_title,
                                    filter.name,
                                    callStatistics.columnName
                                )
                        },
                )
                WebexText.PrimaryText(
                    text = callStatistics.transmit,
                    modifier = Modifier
                        .weight(1.5f)
                        .semantics {
                            contentDescription =
                                getString(
                                    com.daltadex.teams.R.string.accessibility_call_statistic_table_title,
                                    filter.name,
                                    callStatistics.transmit
                                )
                        },
                    textAlign = TextAlign.Center
                )
                WebexText.PrimaryText(
                    text = callStatistics.receive,
                    modifier = Modifier
                        .weight(1.5f)
                        .semantics {
                            contentDescription =
                                getString(
                                    com.daltadex.teams.R.string.accessibility_call_statistic_table_title,
                                    filter.name,
                                    callStatistics.receive
                                )
                        },
                    textAlign = TextAlign.Center
                )
            } else {
                // Non-header entries use secondary subtitle text, and their name cell is marked as
                // a heading for accessibility.
                WebexText.SecondarySubTitleText(
                    text = callStatistics.columnName,
                    modifier = Modifier
                        .weight(2f)
                        .semantics { heading() },
                )
                WebexText.SecondarySubTitleText(
                    text = callStatistics.transmit,
                    modifier = Modifier
                        .weight(1.5f)
                        .semantics {
                            // Joins the LS_Transmit string, the row's name and the transmit value
                            // with commas. For a row named "Jitter" with value "3", the
                            // description is that label followed by ", Jitter, 3".
                            contentDescription =
                                getString(R.string.LS_Transmit) + ", ${callStatistics.columnName}, ${callStatistics.transmit}"
                        },
                    textAlign = TextAlign.Center
                )
                WebexText.SecondarySubTitleText(
                    text = callStatistics.receive,
                    modifier = Modifier
                        .weight(1.5f)
                        .semantics {
                            // Built the same way as the transmit cell, but with the LS_Receive
                            // string and the receive value.
                            contentDescription =
                                getString(R.string.LS_Receive) + ", ${callStatistics.columnName}, ${callStatistics.receive}"
                        },
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
