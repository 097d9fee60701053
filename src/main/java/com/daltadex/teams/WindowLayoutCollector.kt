/*
 * Flow collector that passes each emitted WindowLayoutInfo to the activity's updateUI, in emission
 * order, on the collecting coroutine.
 */
package com.daltadex.teams

import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

internal class WindowLayoutCollector(private val activity: TeamsActivity) : FlowCollector<WindowLayoutInfo> {

    override suspend fun emit(value: WindowLayoutInfo) {
        activity.updateUI(value)
    }
}
