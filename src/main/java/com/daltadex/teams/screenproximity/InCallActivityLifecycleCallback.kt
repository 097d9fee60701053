/*
 * Counts the started activities that belong to the task hosting InCallActivity and tells
 * lifecycleObserver when that task gains its first started activity or loses its last one. Each
 * start of an InCallActivity rebinds callTaskId to that activity's task, and starts and stops on
 * that task raise and lower the count. A stop caused by a configuration change still lowers the
 * count but does not report the move to the background.
 */
package com.daltadex.teams.screenproximity

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.InCallActivity

/**
 * This class is a [Application.ActivityLifecycleCallbacks].
 * It counts the started activities on the task of the In-call screen and
 * notifies [lifecycleObserver] when that task goes to foreground or background.
 */
object InCallActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {

    var lifecycleObserver: LifecycleObserver? = null

    private var activityCountOnCallTask = 0
    private var callTaskId = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * The InCallActivity check comes first so that its own start is counted: it moves the count
     * from 0 to 1 and reports foreground, while a second activity on the same task raises it to 2
     * without a report.
     */
    override fun onActivityStarted(activity: Activity) {
        if (activity is InCallActivity) {
            callTaskId = activity.taskId
        }
        if (activity.taskId == callTaskId) {
            activityCountOnCallTask++
            TeamsLogger.info(
                    "Calling",
                    "call screen started, call task = $callTaskId, " +
                            "count is $activityCountOnCallTask activity = ${activity.javaClass.simpleName}")
            if (activityCountOnCallTask == 1) {
                lifecycleObserver?.onCallInForeground()
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (activity.taskId == callTaskId) {
            activityCountOnCallTask--
            val configChange = activity.isChangingConfigurations
            TeamsLogger.info(
                    "Calling",
                    "call screen stopped, call task = $callTaskId, " +
                            "count is $activityCountOnCallTask, configChange = $configChange, activity = ${activity.javaClass.simpleName}")
            if ((!configChange) && (activityCountOnCallTask == 0)) {
                lifecycleObserver?.onCallInBackground()
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
    }
}
