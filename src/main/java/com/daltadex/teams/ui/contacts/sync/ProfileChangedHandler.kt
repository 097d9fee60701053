/*
 * Waits for a profile with an email address. When one arrives, it stops observing the profile view
 * model and starts contact sync. An empty email leaves the observer registered, so a later profile
 * update can trigger the sync instead.
 */
package com.daltadex.teams.ui.contacts.sync

import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.teams.logging.TeamsLogger

internal class ProfileChangedHandler(
    private val profile: Profile,
    private val manager: SyncWithNativeContactManager
) {
  suspend operator fun invoke() {
    TeamsLogger.info("NativeContact", "profile name:${profile.displayName}")
    val emailAddress = profile.emailAddress
    if (emailAddress.isNotEmpty()) {
      TeamsLogger.info("NativeContact", "remove profile observer")
      // Unregistering first keeps later profile updates from starting the sync a second time.
      manager.profileViewModel.unregister()
      manager.startSyncContacts()
    }
  }
}
