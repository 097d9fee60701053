/*
 * Callbacks fired when the call task enters or leaves the foreground.
 */
package com.daltadex.teams.screenproximity

interface LifecycleObserver {
    fun onCallInForeground()
    fun onCallInBackground()
}
