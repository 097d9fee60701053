package com.daltadex.teams.ui.settings

/**
 * Whether the customizable shortcuts may be shown now: the navigation drawer turns them off while
 * it is open and back on when it closes.
 */
object CustomizableShortcutsManager {
    @JvmStatic
    @Volatile
    var dynamicShortcutsEnabled: Boolean = true
}
