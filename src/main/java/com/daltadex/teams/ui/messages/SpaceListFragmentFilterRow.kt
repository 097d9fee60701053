package com.daltadex.teams.ui.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.messages.SpaceListFragment.SpaceListPageType
import com.daltadex.teams.uitoolkit.components.tabs.WebexTabRow

internal class SpaceListFragmentFilterRow(val fragment: SpaceListFragment) : Function2<Composer, Int, Unit> {
    private fun selectedPageType(
        state: State<SpaceListPageType>
    ): SpaceListPageType = state.value

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0x3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -712570156,
                changed,
                -1,
                "com.daltadex.teams.ui.messages.SpaceListFragment.setupFiltering.<anonymous>.<anonymous>.<anonymous> (SpaceListFragment.kt:477)"
            )
        }
        // Row layout node with start arrangement and vertically centered children
        val modifier: Modifier = Modifier
        val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
        val compositeKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materializeModifier(modifier)
        val factory = ComposeUiNode.Constructor
        // Children must be emitted under a UI applier; any other applier fails here before a node
        // is started.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // The node is created only on the first composition; after that the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).apply {
            set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            init(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            set(materializedModifier, ComposeUiNode.SetModifier)
        }
        val scope: RowScope = RowScopeInstance
        // SMS-in-calling-only mode uses its own fixed tab list instead of the one chosen by the
        // bricklet filter type.
        val tabList = if (fragment.isSmsInCallingOnlyModeEnabled) {
            fragment.filtersViewModel.getTopTabListForSmsInCallinOnlyMode()
        } else {
            fragment.filtersViewModel.getTopTabList(fragment.brickletsViewModel.filterType)
        }
        // ALL is used until the LiveData holds a value.
        val pageType = fragment.filtersViewModel.spaceListPageType.observeAsState(
            SpaceListPageType.ALL,
            composer,
            48
        )
        // Index and page type both come from getTabIndex, so the row and its tabs mark the same
        // tab.
        val (currentPageIndex, currentPageType) = fragment.filtersViewModel.getTabIndex(
            selectedPageType(pageType),
            tabList
        )
        // Tabs take 0.80 of the row weight. On TEAMS, 48dp of end padding is kept.
        WebexTabRow.PrimaryTabRow(
            currentPageIndex,
            with(scope) { Modifier.weight(0.80f) }
                .padding(
                    end = if (selectedPageType(pageType) == SpaceListPageType.TEAMS) 48.dp else 0.dp
                ),
            (
                rememberComposableLambda(
                    -883381514,
                    true,
                    SpaceListFragmentTabList(tabList, currentPageType, fragment),
                    composer,
                    54
                )
            ),
            composer,
            (WebexTabRow.`$stable` shl 9) or 0x180,
            0
        )
        // The filter button shows only outside TEAMS and outside SMS-in-calling-only mode. The
        // replace group keeps its appearing and disappearing from shifting other slots.
        composer.startReplaceGroup(-522343182)
        if (selectedPageType(pageType) != SpaceListPageType.TEAMS &&
            !fragment.isSmsInCallingOnlyModeEnabled
        ) {
            fragment.AddFilterButton(composer, 0)
        }
        composer.endReplaceGroup()
        // This closes the node opened by startReusableNode; all row children must be emitted
        // before it.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
