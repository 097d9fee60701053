/*
 * Helpers for the join flow that convert request-side force-upgrade info into the model the
 * force-upgrade screen uses, and test request states for success.
 */
package com.daltadex.teams.ui.joinmeeting

import com.daltadex.scf.commonhead.models.MeetingUpgradeInfo
import com.daltadex.scf.commonhead.models.RequestMeetingForceUpgradeInfo
import com.daltadex.scf.commonhead.models.RequestStateEnum

/**
 * Copies twelve fields one by one. A field added to both types needs its own line here, or it
 * keeps MeetingUpgradeInfo's default value.
 */
internal fun RequestMeetingForceUpgradeInfo.toMeetingUpgradeInfo() = MeetingUpgradeInfo().apply {
    // The qualified receiver is needed because, inside apply, an unqualified name resolves to the
    // new object and the assignment would copy that field onto itself.
    showUpgradeButtonForMeeting = this@toMeetingUpgradeInfo.showUpgradeButtonForMeeting
    showLearnMoreButtonForMeeting = this@toMeetingUpgradeInfo.showLearnMoreButtonForMeeting
    minimumClientVersion = this@toMeetingUpgradeInfo.minimumClientVersion
    webClientLaunchUrl = this@toMeetingUpgradeInfo.webClientLaunchUrl
    meetingQRLink = this@toMeetingUpgradeInfo.meetingQRLink
    upgradeHint = this@toMeetingUpgradeInfo.upgradeHint
    canUpgrade = this@toMeetingUpgradeInfo.canUpgrade
    mustUpgradeCode = this@toMeetingUpgradeInfo.mustUpgradeCode
    meetingJoinParameter = this@toMeetingUpgradeInfo.meetingJoinParameter
    correlationId = this@toMeetingUpgradeInfo.correlationId
    newCorrelationId = this@toMeetingUpgradeInfo.newCorrelationId
    isWebinar = this@toMeetingUpgradeInfo.isWebinar
}

/**
 * Returns true for Success only; Idle and every other state give false.
 */
internal fun RequestStateEnum.succeed(): Boolean {
    return this == RequestStateEnum.Success
}
