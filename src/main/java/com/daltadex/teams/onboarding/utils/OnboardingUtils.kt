/*
 * Holds shared sizes, line limits and test tags for onboarding screens, along with helpers that
 * read or change an OnboardingModel. The disclaimer converter reads the model's join-meeting
 * disclaimer section and join data, and builds a new info object holding only the actions whose
 * visibility is not Hide. The upgrade converter copies fields straight across. The test banner
 * helper changes the model it is given instead of returning a new one. The button width modifier
 * is computed again on each read from the device type and orientation.
 */
package com.daltadex.teams.onboarding.utils

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.DisclaimerFileType
import com.daltadex.scf.commonhead.models.MeetingDisclaimerAction
import com.daltadex.scf.commonhead.models.MeetingDisclaimerActionType
import com.daltadex.scf.commonhead.models.MeetingDisclaimerFileType
import com.daltadex.scf.commonhead.models.MeetingDisclaimerInfo
import com.daltadex.scf.commonhead.models.MeetingUpgradeInfo
import com.daltadex.scf.commonhead.models.OnboardingBanner
import com.daltadex.scf.commonhead.models.OnboardingBannerDisplayType
import com.daltadex.scf.commonhead.models.OnboardingBannerType
import com.daltadex.scf.commonhead.models.OnboardingDisplayType
import com.daltadex.scf.commonhead.models.OnboardingItemVisibility
import com.daltadex.scf.commonhead.models.OnboardingMeetingForceUpgradeInfo
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.models.OnboardingScreenAction
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.util.OSUtils

@Suppress("unused")
object OnboardingUtils {
    /**
     * Text boxes and buttons share the same 320 dp width.
     */
    val TEXTBOX_WIDTH = 320.dp
    val BUTTON_WIDTH = 320.dp
    val DEFAULT_MARGIN = 16.dp

    // Preview widths in dp: a phone, and a window wide enough for the expanded layout.
    const val COMPACT_WIDTH = 360
    const val EXPANDED_WIDTH = 840

    /**
     * Maximum text lines: a toolbar banner gets one line fewer than a regular banner.
     */
    const val maxLinesForTitle = 2
    const val maxLinesForBanner = 4
    const val maxLinesForToolBarBanner = 3

    const val fedrampAgreeCheckBoxTestTag = "FEDRAMP_AGREE_TERMS_AND_CONDITIONS"
    const val fedrampNextButtonTestTag = "FEDRAMP_NEXT_BUTTON"

    /**
     * Only an OnboardingActivity can send feedback, so any other activity, or null, does nothing.
     */
    fun longPressActionForShareLogs(activity: Activity?) {
        if (activity is OnboardingActivity) {
            activity.sendFeedbackViaEmail()
        }
    }

    /**
     * Computed on every access: a tablet or landscape orientation gets the fixed 320 dp button
     * width, otherwise the full available width.
     */
    val modifier: Modifier
        get() {
            if (OSUtils.isTabletDevice() || OSUtils.isHorizontalMode()) {
                return Modifier.width(BUTTON_WIDTH)
            }
            return Modifier.fillMaxWidth()
        }

    // Puts a test banner with an "OK" action on the onboarding model
    fun createTestBannerModel(
        onboardingModel: OnboardingModel,
        showBanner: Boolean,
        bannerDisplayType: OnboardingBannerDisplayType = OnboardingBannerDisplayType.Info,
    ) {
        // The banner is attached even when showBanner is false, and only this flag records whether
        // it should show.
        onboardingModel.showBanner = showBanner
        val banner = OnboardingBanner(true)
        banner.text = "Something went wrong. Try again or go directly to the feedback form."
        banner.bannerDisplayType = bannerDisplayType
        onboardingModel.banner = banner

        // Set through the model after the banner was stored on it, so it changes that same banner.
        // The OK action is marked Hide.
        onboardingModel.banner.positiveAction = OnboardingScreenAction().apply {
            text = "OK"
            type = OnboardingDisplayType.Button
            itemVisibility = OnboardingItemVisibility.Hide
        }
    }

    /**
     * True only for the connected, disconnected, connecting and network error banner types. Every
     * other type returns false.
     */
    fun isNetworkBanner(banner: OnboardingBanner): Boolean {
        return when (banner.bannerType) {
            OnboardingBannerType.NetworkStatusConnected, OnboardingBannerType.NetworkStatusDisconnected,
            OnboardingBannerType.NetworkError, OnboardingBannerType.NetworkStatusConnecting,
            -> true
            else -> false
        }
    }


    /**
     * Builds a new info object on each call. The topic comes from the disclaimer title text, but
     * the org id and URL come from the join meeting data, not the disclaimer section.
     */
    fun getMeetingDisclaimerInfo(onboardingModel: OnboardingModel): MeetingDisclaimerInfo {
        val disclaimModel = onboardingModel.joinMeeting_disclaimer
        val info = MeetingDisclaimerInfo()
        info.downloadId = disclaimModel.downloadId
        info.topic = disclaimModel.title.text
        info.content = disclaimModel.disclaimerContent
        info.orgId = onboardingModel.joinMeetingData.orgId
        info.url = onboardingModel.joinMeetingData.disclaimerInfo.url

        // Any visibility other than Hide copies the error text; when it is Hidden, errorMessage
        // keeps whatever default MeetingDisclaimerInfo gives it.
        if (onboardingModel.joinMeeting_disclaimer.disclaimerErrorMessage.itemVisibility != OnboardingItemVisibility.Hide) {
            info.errorMessage = onboardingModel.joinMeeting_disclaimer.disclaimerErrorMessage.text
        }
        // A when expression with no else branch, so each DisclaimerFileType value must be mapped
        // here for the code to compile.
        val type = when (disclaimModel.disclaimerFileType) {
            DisclaimerFileType.TXT -> MeetingDisclaimerFileType.TXT
            DisclaimerFileType.HTML -> MeetingDisclaimerFileType.HTML
        }
        info.fileType = type
        info.isRefreshing = disclaimModel.isRefreshing
        // Actions are added in the order Decline, Accept, Refresh, skipping hidden ones. For
        // example, a hidden decline with visible accept and refresh gives [Accept, Refresh], and
        // all three hidden leaves the list empty.
        info.actions = ArrayList()

        if (disclaimModel.decline.itemVisibility != OnboardingItemVisibility.Hide) {
            val decline = MeetingDisclaimerAction()
            decline.type = MeetingDisclaimerActionType.Decline
            decline.text = disclaimModel.decline.text
            info.actions.add(decline)
        }

        if (disclaimModel.accept.itemVisibility != OnboardingItemVisibility.Hide) {
            val accept = MeetingDisclaimerAction()
            accept.type = MeetingDisclaimerActionType.Accept
            accept.text = disclaimModel.accept.text
            info.actions.add(accept)
        }

        if (disclaimModel.refresh.itemVisibility != OnboardingItemVisibility.Hide) {
            val refresh = MeetingDisclaimerAction()
            refresh.type = MeetingDisclaimerActionType.Refresh
            refresh.text = disclaimModel.refresh.text
            info.actions.add(refresh)
        }
        return info
    }

    /**
     * Copies twelve fields one to one into a new MeetingUpgradeInfo, with no conversion, defaults
     * or validation.
     */
    fun getMeetingForceUpgradeInfo(onboardingUpgradeInfo: OnboardingMeetingForceUpgradeInfo): MeetingUpgradeInfo {
        val upgradeInfo = MeetingUpgradeInfo()
        upgradeInfo.showUpgradeButtonForMeeting = onboardingUpgradeInfo.showUpgradeButtonForMeeting
        upgradeInfo.showLearnMoreButtonForMeeting = onboardingUpgradeInfo.showLearnMoreButtonForMeeting
        upgradeInfo.minimumClientVersion = onboardingUpgradeInfo.minimumClientVersion
        upgradeInfo.webClientLaunchUrl = onboardingUpgradeInfo.webClientLaunchUrl
        upgradeInfo.meetingQRLink = onboardingUpgradeInfo.meetingQRLink
        upgradeInfo.upgradeHint = onboardingUpgradeInfo.upgradeHint
        upgradeInfo.canUpgrade = onboardingUpgradeInfo.canUpgrade
        upgradeInfo.mustUpgradeCode = onboardingUpgradeInfo.mustUpgradeCode
        upgradeInfo.meetingJoinParameter = onboardingUpgradeInfo.meetingJoinParameter
        upgradeInfo.correlationId = onboardingUpgradeInfo.correlationId
        upgradeInfo.newCorrelationId = onboardingUpgradeInfo.newCorrelationId
        upgradeInfo.isWebinar = onboardingUpgradeInfo.isWebinar
        return upgradeInfo
    }
}
