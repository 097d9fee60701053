/*
 * Decides at launch whether a canary-channel user should see an enforcement warning, and records
 * the user's channel. checkUserChannel reads channel flags and a stored warning timestamp and
 * interval from MobileSettingsViewModel. It writes back a new timestamp when the warning is due,
 * fills the stored channel only when it is empty, and reports a summary through ChannelReporter.
 */
package com.daltadex.teams.util

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.ChannelReporter
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import java.util.concurrent.TimeUnit

object ChannelEnforcer {

    fun checkUserChannel(mobileSettingsViewModel: MobileSettingsViewModel, isRelaunch: Boolean): Boolean =
            if (TestUtils.isTest()) {
                false
            } else {
                val previousCanaryEnforcementWarningTimeStamp = mobileSettingsViewModel.getCanaryEnforcementWarningTimeStamp().toLong()
                val canaryEnforcementWarningInterval = mobileSettingsViewModel.getCanaryEnforcementWarningInterval().toLong()

                val isCanary = mobileSettingsViewModel.isInChannelCanary
                val isAlpha = mobileSettingsViewModel.isInChannelAlpha
                val isBeta = mobileSettingsViewModel.isInChannelBeta
                val isExemptByEmployeeID = mobileSettingsViewModel.isInChannelCanaryButIsExempt
                val isCanaryInternal = mobileSettingsViewModel.isInChannelCanaryInternal
                val isBuildCanary = OSUtils.isCanary()

                var showCanaryDisclaimer = false

                // The warning applies only to users flagged canary who are not also alpha, exempt,
                // canary-internal or running a canary build.
                if (isCanary && !isAlpha && !isExemptByEmployeeID && !isBuildCanary && !isCanaryInternal) {
                    val currentTimeStamp = System.currentTimeMillis()

                    TeamsLogger.debug("ChannelEnforcer", "previousCanaryEnforcementWarningTimeStamp: " + previousCanaryEnforcementWarningTimeStamp +
                            " canaryEnforcementWarningInterval=" + canaryEnforcementWarningInterval)

                    // Elapsed time is truncated to whole days. With an interval of 7, 6.9 days
                    // since the last warning gives 6 and no warning, while 7.0 days gives 7 and
                    // shows it. If the stored timestamp is 0, the elapsed days are huge and the
                    // check warns.
                    if (TimeUnit.MILLISECONDS.toDays(currentTimeStamp - previousCanaryEnforcementWarningTimeStamp)
                            >= canaryEnforcementWarningInterval) {
                        showCanaryDisclaimer = true
                        // Saving the current time restarts the interval, so the warning shows at
                        // most once per interval.
                        mobileSettingsViewModel.setCanaryEnforcementWarningTimeStamp(currentTimeStamp.toString())
                    }
                }

                // The channel is assigned once; a non-empty stored value is never overwritten
                // here.
                if (mobileSettingsViewModel.usersChannel.isEmpty()) {
                    // On a canary build only canary channels are recorded, with canaryinternal
                    // winning over canary. Otherwise release-internal, alpha and beta are tried in
                    // that order, and anything else stores an empty string.
                    if (isBuildCanary) {
                        if (isCanaryInternal) {
                            mobileSettingsViewModel.setUsersChannel("canaryinternal")
                        } else if (isCanary) {
                            mobileSettingsViewModel.setUsersChannel("canary")
                        } else {
                            mobileSettingsViewModel.setUsersChannel("")
                        }
                    } else {
                        if (mobileSettingsViewModel.isInChannelReleaseInternal) {
                            mobileSettingsViewModel.setUsersChannel("blue")
                        } else if (isAlpha) {
                            mobileSettingsViewModel.setUsersChannel("alpha")
                        } else if (isBeta) {
                            mobileSettingsViewModel.setUsersChannel("beta")
                        } else {
                            mobileSettingsViewModel.setUsersChannel("")
                        }
                    }
                }

                if (!isRelaunch || showCanaryDisclaimer) {
                    // send summary if it is not relaunch or relaunch requires showing canaryEnforcement warning
                    ChannelReporter.sendSummary(isCanary, isAlpha, isBeta, isExemptByEmployeeID, isBuildCanary,
                            isCanaryInternal, showCanaryDisclaimer)
                }

                // Returns true only when the warning is due. In tests the method returns false
                // without reading or writing any settings.
                showCanaryDisclaimer
            }
}
