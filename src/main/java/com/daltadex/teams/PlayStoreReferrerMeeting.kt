/*
 * Extension on TeamsActivity that logs the referrer's cross-launch correlation id, then passes the
 * meeting URL, that id and the origin to startMeeting.
 */
package com.daltadex.teams

import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.PlayStoreReferrerUtils

/**
 * Starts the meeting described by the Play Store referrer information.
 */
internal fun TeamsActivity.startMeetingFromReferrer(referrerInfo: PlayStoreReferrerUtils.PlayStoreReferrerInfo) {
    TeamsLogger.info(
        "WebexTeams",
        "referrer info with crosslaunchCorrelationId: ${referrerInfo.crossLaunchCorrelationId}",
    )
    startMeeting(referrerInfo.meetingUrl, referrerInfo.crossLaunchCorrelationId, referrerInfo.origin)
}
