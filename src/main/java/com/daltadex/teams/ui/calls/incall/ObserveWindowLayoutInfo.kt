/*
 * Suspends while collecting the activity's window layout updates into a WindowLayoutCollector
 * until cancelled.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.window.layout.WindowInfoTracker

suspend fun InCallActivity.observeWindowLayoutInfo() {
    WindowInfoTracker.getOrCreate(this)
        .windowLayoutInfo(this)
        .collect(WindowLayoutCollector(this))
}
