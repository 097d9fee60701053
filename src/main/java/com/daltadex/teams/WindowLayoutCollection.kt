/*
 * Sends the activity's window layout updates to a WindowLayoutCollector, suspending while it
 * collects.
 */
package com.daltadex.teams

import androidx.window.layout.WindowInfoTracker

internal suspend fun TeamsActivity.collectWindowLayout() {
    WindowInfoTracker.getOrCreate(this).windowLayoutInfo(this)
        .collect(WindowLayoutCollector(this))
}
