/*
 * Shows a full-screen dialog that lists performance statistics using Compose. onCreateView hosts a
 * ComposeView themed with toolkitThemeType, and that view draws ContentView. ContentView takes the
 * view model from the injected PerformanceStatisticsManager and observes its update LiveData. It
 * renders each entry as either a section title or a name/value row. If the manager holds no view
 * model, the dialog dismisses itself.
 */
package com.daltadex.teams.performance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.PerformanceStatistics
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.inject

class PerformanceStatisticsFragment : FullScreenDialogFragment() {

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    ContentView()
                }
            }
        }
    }

    @Composable
    fun ContentView() {
        // The check runs during composition. Dismissing and returning means nothing is drawn, and
        // the non-null assertion below depends on this early exit.
        if (performanceStatisticsManager.performanceStatisticsViewModel == null) {
            dismiss()
            return
        }
        val performanceStatisticsViewModel = performanceStatisticsManager.performanceStatisticsViewModel

        // The state starts as an empty list, so the column stays blank until the LiveData emits.
        // Each later emission recomposes the list.
        val statisticsList by performanceStatisticsViewModel!!.performanceStatisticsUpdateEvent
            .observeAsState(emptyList())

        LazyColumn(modifier = Modifier.fillMaxSize()) {
            statisticsList.forEachIndexed { index, statistics ->
                item(key = index) {
                    if (statistics.isHeader) {
                        // Every header except the first gets a divider above it. For example, with
                        // headers at indices 0 and 5, only the header at index 5 gets one.
                        StatisticTitle(index != 0, statistics)
                    } else {
                        StatisticsRow(statistics)
                    }
                }
            }
        }
    }

    @Composable
    fun StatisticTitle(showDivider: Boolean, statistic: PerformanceStatistics) {
        if (showDivider) {
            WebexDivider.SecondaryDivider()
        }

        // The 32dp minimum height matches the statistic rows, so titles and rows line up at the
        // same height.
        Column(
            modifier = Modifier.defaultMinSize(minHeight = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(
                text = statistic.performanceName,
                modifier = Modifier.padding(horizontal = 12.dp),
                textAlign = TextAlign.Start
            )
        }
    }

    @Composable
    fun StatisticsRow(statistics: PerformanceStatistics) {
        Row(
            modifier = Modifier.defaultMinSize(minHeight = 32.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both texts use weight 1f, which splits the row width evenly. The name sits
            // left-aligned with a 16dp start inset.
            WebexText.SecondarySubTitleText(
                text = statistics.performanceName,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                textAlign = TextAlign.Start
            )

            // The value is centered within the right half of the row.
            WebexText.SecondarySubTitleText(
                text = statistics.value,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center
            )
        }

    }

    companion object {
        const val TAG = " PerformanceStatisticsFragment"
    }

    /**
     * Koin resolves this lazily on first access, which happens inside ContentView during
     * composition.
     */
    private val performanceStatisticsManager by inject<PerformanceStatisticsManager>()
    private val mobileSettingViewModel by inject<MobileSettingsViewModel>()
}
