/*
 * Logs every lifecycle callback under one tag and tracks activities for other code to reach. It
 * remembers the most recently resumed activity and keeps weak references to every created one, so
 * closeAllActivities can finish them together. All state lives in this singleton behind weak
 * references, so tracking does not keep an activity reachable. Callbacks arrive only after the
 * object is registered with the Application.
 */
package com.daltadex.teams.appshared

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.daltadex.teams.logging.TeamsLogger
import java.lang.ref.WeakReference

object ApplicationActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    private const val LIFECYCLE_TAG = "Lifecycle"

    private var currentActivity: WeakReference<Activity>? = null
    private val createdActivities = ArrayList<WeakReference<Activity>>()

    private fun getActivityName(activity: Activity) = activity.javaClass.simpleName

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        TeamsLogger.debug(LIFECYCLE_TAG, getActivityName(activity))
        createdActivities.add(WeakReference(activity))
    }

    override fun onActivityStarted(activity: Activity) {
        TeamsLogger.debug(LIFECYCLE_TAG, getActivityName(activity))
    }

    override fun onActivityResumed(activity: Activity) {
        TeamsLogger.debug(LIFECYCLE_TAG, getActivityName(activity))
        currentActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        TeamsLogger.debug(LIFECYCLE_TAG, getActivityName(activity))
    }

    override fun onActivityStopped(activity: Activity) {
        TeamsLogger.debug(LIFECYCLE_TAG, getActivityName(activity))
        // Cleared only when the stopped activity is the one remembered, so an activity resumed
        // before the previous one stops stays current.
        if (currentActivity?.get() == activity) {
            currentActivity = null
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        TeamsLogger.debug(LIFECYCLE_TAG, getActivityName(activity))
        createdActivities.removeAll { it.get() == activity }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        TeamsLogger.debug(LIFECYCLE_TAG, getActivityName(activity))
    }

    fun getCurrentActivity() = currentActivity?.get()

    fun closeAllActivities() {
        // Works on a copy and empties the list first, so removals made by onActivityDestroyed
        // cannot change the list while it is iterated.
        val activities = createdActivities.toList()
        createdActivities.clear()
        activities.forEach {
            TeamsLogger.debug(LIFECYCLE_TAG, "Finishing activity: ${it.get()?.javaClass?.simpleName}")
            it.get()?.finishAndRemoveTask()
        }
    }
}
