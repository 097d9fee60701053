package com.daltadex.teams.ui.messages

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltadex.teams.ui.messages.SpaceListFragment.SpaceListPageType
import com.daltadex.teams.uitoolkit.components.tabs.WebexTab

internal class SpaceListFragmentTabList(
    val topTabList: List<SpaceListPageType>,
    val type: SpaceListPageType,
    val fragment: SpaceListFragment
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0x3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -883381514,
                changed,
                -1,
                "com.daltadex.teams.ui.messages.SpaceListFragment.setupFiltering.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SpaceListFragment.kt:496)"
            )
        }
        // One tab is emitted per entry, in list order. Type marks the single selected tab.
        for (tabType in topTabList) {
            // Click handler is remembered per fragment and tab type
            composer.startReplaceGroup(-1633490746)
            // The group key repeats on every pass, so the loop position keeps tabs apart. The
            // ordinal makes each tab's lambda post its own type.
            val invalid = composer.changedInstance(fragment) or composer.changed(tabType.ordinal)
            var onTabClick = composer.rememberedValue()
            if (invalid || onTabClick === Composer.Empty) {
                // postValue delivers later on the main thread, so the selection shows on a
                // following composition rather than immediately.
                val click: () -> Unit = { fragment.filtersViewModel.spaceListPageType.postValue(tabType) }
                onTabClick = click
                composer.updateRememberedValue(click)
            }
            composer.endReplaceGroup()
            // A tab is selected when it matches the current page type.
            WebexTab.PrimaryTabWithText(
                type == tabType,
                onTabClick as () -> Unit,
                null,
                SpaceListFragment.Companion.getTitleForTab(tabType, fragment.requireContext()),
                false,
                composer,
                WebexTab.`$stable` shl 15,
                20
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
