/*
 * Records each activity lifecycle callback as a breadcrumb that pairs the current event with the
 * one before it, and applies branding window flags when an activity is created. Because it is a
 * single object, one previous-event string is shared by all activities in the process, so one
 * entry may pair events from two different activities. Nothing is recorded while breadcrumbs is
 * null.
 */
package com.daltadex.teams

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.WindowManager
import com.daltadex.teams.util.AppInfoUtils
import com.daltadex.teams.util.Breadcrumbs

object TeamsActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {
    /**
     * This is set from outside the object. While it is null, events are not recorded, but
     * previousActivityState still advances.
     */
    var breadcrumbs: Breadcrumbs? = null

    private var previousActivityState: String? = null

    private fun getActivityName(activity: Activity): String {
        return activity.javaClass.simpleName
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        addBreadcrumb(getActivityName(activity) + " onActivityCreated()")
        setupAppBranding(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        addBreadcrumb(getActivityName(activity) + " onActivityStarted()")
    }

    override fun onActivityResumed(activity: Activity) {
        addBreadcrumb(getActivityName(activity) + " onActivityResumed()")
    }

    override fun onActivityPaused(activity: Activity) {
        addBreadcrumb(getActivityName(activity) + " onActivityPaused()")
    }

    override fun onActivityStopped(activity: Activity) {
        addBreadcrumb(getActivityName(activity) + " onActivityStopped()")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        addBreadcrumb(getActivityName(activity) + " onActivitySaveInstanceState()")
    }

    override fun onActivityDestroyed(activity: Activity) {
        addBreadcrumb(getActivityName(activity) + " onActivityDestroyed()")
    }

    private fun addBreadcrumb(message: String) {
        // For example, after "MainActivity onActivityCreated()", the started event logs Current:
        // MainActivity onActivityStarted() Previous: MainActivity onActivityCreated(). The very
        // first entry shows Previous: null.
        breadcrumbs?.addBreadcrumb("Lifecycle", "Current: $message Previous: $previousActivityState")
        previousActivityState = message
    }

    fun setupAppBranding(activity: Activity)  {
        // Branded builds may ask to block screenshots and screen recording
        if (!AppInfoUtils.isCiscoApp(activity.applicationContext)) {
            val brandingConfig = AppInfoUtils.getBrandingConfig(activity)
            if (brandingConfig != null && AppInfoUtils.isSecureFlagEnabled(brandingConfig)) {
                // Passing FLAG_SECURE as both the value and the mask sets only that flag and
                // leaves the others untouched. Nothing here clears it.
                activity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }
        }
    }
}
