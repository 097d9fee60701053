/*
 * Adds a dynamic shortcut, then updates the Glance widget only if the scope is still active.
 */
package com.daltadex.teams

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun TeamsActivity.runPostLaunchTask(coroutineScope: CoroutineScope) {
    addDynamicShortcutIfApplicable()
    coroutineScope.ensureActive()
    updateGlanceAppWidget()
}
