/*
 * Suspends while collecting the fragment's edit events, handing each one to an
 * EditActionCollector.
 */
package com.daltadex.teams.share3d

class EditEventsLoop(private val owner: Share3DFileFragment) {
    suspend fun run() {
        owner.editEvents.collect(EditActionCollector(owner))
    }
}
