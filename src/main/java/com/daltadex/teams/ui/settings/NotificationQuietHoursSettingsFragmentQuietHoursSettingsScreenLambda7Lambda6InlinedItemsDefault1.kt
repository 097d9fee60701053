/*
 * Maps any input to null, so using it as a key function gives every item a null key.
 */
package com.daltadex.teams.ui.settings

object `NotificationQuietHoursSettingsFragment$QuietHoursSettingsScreen$lambda$7$lambda$6$$inlined$items$default$1`: (Any?) -> Nothing? {
    override fun invoke(it: Any?) = null
}
