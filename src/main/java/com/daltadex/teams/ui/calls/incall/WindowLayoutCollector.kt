/*
 * Forwards the first folding feature in each window layout update to the activity's foldable view
 * model. Updates without a folding feature are ignored, which leaves earlier info in place until
 * onStop clears it.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import com.daltadex.teams.logging.TeamsLogger

class WindowLayoutCollector (private val activity: InCallActivity): kotlinx.coroutines.flow.FlowCollector<WindowLayoutInfo> {
    override suspend fun emit(layoutInfo: WindowLayoutInfo) {
        val foldingFeature = layoutInfo.displayFeatures.filterIsInstance<FoldingFeature>()
            .firstOrNull()
            ?: return
        TeamsLogger.info("FoldableSupport", "feature is $foldingFeature")
        activity.foldableSupportViewModel.processFoldingFeatureChanged(foldingFeature)
    }

}
