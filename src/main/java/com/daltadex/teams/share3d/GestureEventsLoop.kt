/*
 * Suspends while collecting the fragment's gesture events, routing each one through a
 * GestureEventCollector.
 */
package com.daltadex.teams.share3d

class GestureEventsLoop(private val owner: Share3DFileFragment) {
    suspend fun run() {
        owner.gestureEvents.collect(GestureEventCollector(owner))
    }
}
