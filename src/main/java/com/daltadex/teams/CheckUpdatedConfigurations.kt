/*
 * Function object whose every call makes the activity recheck its managed configurations.
 */
package com.daltadex.teams

internal class CheckUpdatedConfigurations(private val activity: TeamsActivity) : () -> Unit {
    override fun invoke() {
        activity.checkForUpdatedManagedConfigurations()
    }
}
