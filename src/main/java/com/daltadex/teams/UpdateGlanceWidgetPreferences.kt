/*
 * Copies these preferences and sets the given pair, overwriting its key, while the receiver stays
 * unchanged.
 */
package com.daltadex.teams

import androidx.datastore.preferences.core.Preferences

fun Preferences.updateGlanceWidgetPreferences(preference: Preferences.Pair<*>): Preferences {
    return this.toMutablePreferences().apply {
        putAll(preference)
    }
}
