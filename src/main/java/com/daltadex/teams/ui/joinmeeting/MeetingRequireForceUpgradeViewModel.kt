/*
 * Android ViewModel that fronts a shared force-upgrade view model. It registers itself as that
 * model's callback when constructed and removes the registration in onCleared. initialize builds a
 * MeetingUpgradeConfig from the app environment and hands it to the shared model together with the
 * upgrade info. The click methods log and forward user actions. The shared model answers through
 * onPerformUpgrade, which this class turns into an upgradeEvent for the screen to observe.
 */
package com.daltadex.teams.ui.joinmeeting

import android.content.Context

import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.ForceUpgradeSupportPolicy
import com.daltadex.scf.commonhead.models.MeetingUpgradeConfig
import com.daltadex.scf.commonhead.models.MeetingUpgradeInfo
import com.daltadex.scf.commonhead.models.UpgradeViewInfo
import com.daltadex.scf.commonhead.viewmodels.IMeetingRequireForceUpgradeViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingRequireForceUpgradeViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.getAppInWorkProfile
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.AppInfoUtils

open class MeetingRequireForceUpgradeViewModel constructor(private val chForceUpgradeViewModel: IMeetingRequireForceUpgradeViewModel) : ViewModel(),
        IMeetingRequireForceUpgradeViewModelCallback {

    /**
     * Posted only from onPerformUpgrade and holds that call's join parameter.
     */
    open val upgradeEvent = SingleLiveEvent<String>()

    init {
        // This runs during construction, so callbacks can reach this object as soon as it exists.
        // It pairs with the unregister call in onCleared.
        chForceUpgradeViewModel.register(this)
    }

    override fun onCleared() {
        chForceUpgradeViewModel.unregister();
    }

    open fun initialize(upgradeInfo: MeetingUpgradeInfo) {
        TeamsLogger.info("JoinMeeting", "")
        val config = MeetingUpgradeConfig()
        // Joining from mobile and from the browser are both turned off here, whatever the upgrade
        // info says.
        config.supportJoinFromMobile = false
        config.supportJoinFromBrowser = false
        // The MDM flag reflects whether the app runs inside a work profile.
        config.isMDM = getAppInWorkProfile(TeamsApplication.get() as Context)
        // The policy is AlwaysSupport only when AppInfoUtils' app check returns true, and
        // NeverSupport otherwise.
        config.upgradePolicy = if (AppInfoUtils.isCiscoApp(TeamsApplication.get() as Context)) ForceUpgradeSupportPolicy.AlwaysSupport else ForceUpgradeSupportPolicy.NeverSupport
        chForceUpgradeViewModel.initialize(upgradeInfo, config)
    }

    open fun getUpgradeViewInfo(): UpgradeViewInfo {
        return chForceUpgradeViewModel.upgradeViewInfo
    }

    open fun clickPrimaryButton() {
        TeamsLogger.info("JoinMeeting", "")
        chForceUpgradeViewModel.clickPrimaryButton()
    }

    open fun clickCancelButton() {
        TeamsLogger.info("JoinMeeting", "")
        chForceUpgradeViewModel.clickQuit()
    }

    open fun clickLearnMore() {
        TeamsLogger.info("JoinMeeting", "")
        chForceUpgradeViewModel.clickLearnMore()
    }

    override fun onPerformUpgrade(joinMeetingParameter: String, joinMeetingUrl: String, isJoinFlow: Boolean) {
        // Only the join parameter reaches observers, so joinMeetingUrl and isJoinFlow are not
        // passed on.
        upgradeEvent.postValue(joinMeetingParameter)
    }
}
