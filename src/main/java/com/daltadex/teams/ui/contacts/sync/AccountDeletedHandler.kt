/*
 * Handles removal of the sync account: it logs a warning, clears the manager's accounts, then
 * turns the contacts integration preference off.
 */
package com.daltadex.teams.ui.contacts.sync

import com.daltadex.teams.logging.TeamsLogger

internal class AccountDeletedHandler(private val manager: SyncWithNativeContactManager) {
  suspend operator fun invoke() {
    TeamsLogger.warn("NativeContact", "Account deleted detected")
    manager.clearAccounts()
    manager.preferenceSettings.isContactsIntegrationEnabled = false
  }
}
