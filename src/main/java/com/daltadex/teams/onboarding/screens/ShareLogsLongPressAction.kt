/*
 * Wraps an Activity as a no-argument callback that runs the share-logs long-press action from
 * OnboardingUtils for that Activity.
 */
package com.daltadex.teams.onboarding.screens

import android.app.Activity
import com.daltadex.teams.onboarding.utils.OnboardingUtils

/**
 * Implementing Function0 lets instances be passed wherever a () -> Unit is expected.
 */
internal class ShareLogsLongPressAction(private val activity: Activity): Function0<Unit> {
    override fun invoke() = longPressActionForShareLogs()

    fun longPressActionForShareLogs() {
        OnboardingUtils.longPressActionForShareLogs(activity)
    }
}
