/*
 * Reads meeting-related push data out of the inherited string map and sorts it into cases. Each
 * payload field is a lazy property that looks its key up once, on first read. A missing key yields
 * defaultValue, or defaultEventIds for eventIds. The is* predicates combine event, locusType,
 * selfLookUpLinkType, the meetingId/eventIds pair and other fields to name each case.
 * logDescription, telemetryCategoryDescription and the logging methods turn these fields and cases
 * into text. Several predicates can hold for the same payload, so any caller that picks one case
 * depends on the order in which it tests them.
 */
package com.daltadex.teams.notifications

import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.logging.TeamsLogger

/**
 * Represents a parsed structure of the payload from a remote notification.
 */
class WebexMeetingNotification(notificationData: WebexNotificationData) :
        WebexNotification(notificationData) {
    // Values in "event" key
    val locus_participant_joined = "locus.participant_joined"
    val locus_self_joined_already = "locus.self_joined_already"
    val locus_meeting_expired = "locus.meeting_expired"
    val locus_self_changed = "locus.self_changed"

    /**
     * CONVERSATION is compared only with selfLookUpLinkType, MEETING with both selfLookUpLinkType
     * and locusType, and SPACE_SHARE only with locusType.
     */
    companion object {
        const val CONVERSATION = "CONVERSATION"
        const val MEETING = "MEETING"
        const val SPACE_SHARE = "SPACE_SHARE"

        val defaultCallerName: String = "Unknown"
        /**
         * Only eventIds falls back to this value; every other field falls back to the inherited
         * defaultValue, so eventIds checks must compare against this constant instead.
         */
        val defaultEventIds: String = ""
    }

    /**
     * Read from the key meetingIds, which is a different key from the meetingId read below.
     */
    val expiredMeetingIds: String by lazy {
        fcmMessageMap.getOrDefault("meetingIds", defaultValue)
    }
    val meetingId: String by lazy {
        fcmMessageMap.getOrDefault("meetingId", defaultValue)
    }
    val eventIds: String by lazy {
        fcmMessageMap.getOrDefault("eventIds", defaultEventIds)
    }

    val event: String by lazy {
        fcmMessageMap.getOrDefault("event", defaultValue)
    }

    val locusUrl: String by lazy {
        fcmMessageMap.getOrDefault("locusUrl", defaultValue)
    }

    val locusType: String by lazy {
        fcmMessageMap.getOrDefault("locusType", defaultValue)
    }

    val trackingId: String by lazy {
        fcmMessageMap.getOrDefault("trackingId", defaultValue)
    }

    val selfLookUpLink: String by lazy {
        fcmMessageMap.getOrDefault("selfLookUpLink", defaultValue)
    }

    val selfLookUpLinkType: String by lazy {
        fcmMessageMap.getOrDefault("selfLookUpLinkType", defaultValue)
    }

    val conversationUrl: String by lazy {
        fcmMessageMap.getOrDefault("conversationUrl", defaultValue)
    }

    val participantNode: String by lazy {
        fcmMessageMap.getOrDefault("participant", defaultValue)
    }

    /**
     * Kept as the raw string and compared with the literal "0" by the hang-up and all-left checks,
     * so no numeric parsing takes place.
     */
    val joinedCount: String by lazy {
        fcmMessageMap.getOrDefault("joined", defaultValue)
    }

    val selfAlertActionType: String by lazy {
        fcmMessageMap.getOrDefault("selfAlertTypeAction", defaultValue)
    }

    val selfCallbackAddress: String by lazy {
        fcmMessageMap.getOrDefault("selfCallbackAddress", defaultValue)
    }
    /**
     * False whenever event equals defaultValue, which is what a missing event key yields.
     */
    fun hasEvent(): Boolean {
        return event != defaultValue
    }

    /**
     * Requires a participant-joined event on a MEETING locus reached through a MEETING self link,
     * with a VISUAL alert and at least one of meetingId or eventIds present. For example, a set
     * meetingId with eventIds missing still returns true.
     */
    fun isMeetingInit(): Boolean {
        if (event == locus_participant_joined &&
                selfLookUpLinkType == MEETING &&
                (meetingId != defaultValue || eventIds != defaultEventIds) &&
                locusType == MEETING && selfAlertActionType == "VISUAL")
            return true
        return false
    }

    fun isInstantMeetingInvite(): Boolean {
        return isInstantMeetingInviteSelfChanged() || isInstantMeetingInviteParticipantJoined()
    }

    /**
     * Differs from isInstantMeetingInviteParticipant by requiring a CONVERSATION self link and by
     * not checking the alert type.
     */
    private fun isInstantMeetingInviteParticipantJoined(): Boolean {
        if (event == locus_participant_joined && selfLookUpLinkType == CONVERSATION &&
                (meetingId == defaultValue || eventIds == defaultEventIds) && locusType == MEETING)
            return true
        return false
    }

    /**
     * Shares its event and self link test with isMeetingAllParticipantsLeft, so a payload with
     * joined "0" can satisfy both; logDescription tests the all-left case first.
     */
    private fun isInstantMeetingInviteSelfChanged(): Boolean {
        if (event == locus_self_changed && selfLookUpLinkType == MEETING &&
                (meetingId == defaultValue || eventIds == defaultEventIds) && locusType == MEETING)
            return true
        return false
    }

    /**
     * Its id clause is the complement of isMeetingInit's, yet both hold when exactly one of
     * meetingId and eventIds is present. logDescription checks isMeetingInit first.
     */
    fun isInstantMeetingInviteParticipant(): Boolean {
        if (event == locus_participant_joined && selfLookUpLinkType == MEETING &&
                (meetingId == defaultValue || eventIds == defaultEventIds) && locusType == MEETING
                && selfAlertActionType == "VISUAL") {
            return true
        }
        return false
    }

    /**
     * Example: event locus.participant_joined, selfLookUpLinkType CONVERSATION, meetingId missing
     * and locusType CALL gives true. Any self link type other than MEETING passes, defaultValue
     * included.
     */
    fun isIncomingLocusCall(): Boolean {
        if (event == locus_participant_joined && selfLookUpLinkType != MEETING &&
                (meetingId == defaultValue || eventIds == defaultEventIds) &&
                locusType == "CALL")
            return true
        return false
    }

    fun isSelfJoin(): Boolean {
        return event == locus_self_joined_already
    }

    fun isMeetingExpired(): Boolean {
        return event == locus_meeting_expired
    }

    /**
     * joinedCount must be exactly the string "0"; a missing joined key yields defaultValue, which
     * makes this false.
     */
    fun isMeetingAllParticipantsLeft(): Boolean {
        return event == locus_self_changed && joinedCount == "0" &&
                selfLookUpLinkType == MEETING
    }

    /**
     * Same test as isMeetingAllParticipantsLeft, except that the self link must be CONVERSATION.
     */
    fun isCallerHungUp(): Boolean {
        return event == locus_self_changed && joinedCount == "0" &&
                selfLookUpLinkType == CONVERSATION
    }

    /**
     * Only this check and the next one look at SPACE_SHARE, and logDescription tests both before
     * any other case.
     */
    fun isScreenShareInvite(): Boolean {
        return locusType == SPACE_SHARE && event == locus_participant_joined
    }

    fun isScreenShareAccepted(): Boolean {
        return locusType == SPACE_SHARE && event == locus_self_joined_already
    }

    fun callerName(): String {
        val parsedName = PushNotificationUtils.parseCallerName(participantNode)
        // An empty parsed name is replaced by defaultCallerName.
        return if (parsedName == "") defaultCallerName else parsedName
    }

    /**
     * Returns an empty list when eventIds cannot be parsed as a bracketed, comma separated list;
     * otherwise returns the non-empty, trimmed entries.
     */
    fun getEventIds_2(): List<String> {
        try {
            // Only a value wrapped in brackets is split. trim removes every leading and trailing
            // bracket, and each comma-separated entry is trimmed before entries equal to
            // Strings.empty() are dropped. Example: "[a, b]" becomes ["a", "b"], while "a,b"
            // without brackets returns an empty list.
            if (eventIds.startsWith("[") && eventIds.endsWith("]")) {
                return eventIds.trim('[', ']').split(",").map { it.trim() }.filter { it != Strings.empty() }
            }
        } catch (e: Exception) {
            // A failure is logged at debug level and then falls through to the empty list, so no
            // exception reaches the caller.
            TeamsLogger.debug("PushNotification", "Failed to parse eventIds '$eventIds' as expected. Error:${e.message}")
        }
        return emptyList()
    }

    override fun telemetryCategoryDescription(): String {
        // Uses the raw event, so a missing key gives Meeting_unknown.
        return "Meeting_${event}"
    }

    override fun logDescription(): String {
        var ret: String
        // The first matching branch wins, and several predicates overlap, so reordering these
        // branches changes the text for any payload that satisfies more than one.
        when {
            isScreenShareInvite() -> ret = "Another user is sharing their screen. locusUrl:${locusUrl}"
            isScreenShareAccepted() -> ret = "User accepted screen share. locusUrl:${locusUrl}"
            isMeetingInit() -> ret = "Upcoming meeting with meetingId:${meetingId},eventIds:${eventIds}"
            isSelfJoin() -> ret = "User joined with meetingId:${meetingId},eventIds:${eventIds}"
            isMeetingExpired() -> ret = "Meeting has expired. meetingId:${meetingId},eventIds:${eventIds}"
            isMeetingAllParticipantsLeft() -> ret = "All participants have left. meetingId:${meetingId},eventIds:${eventIds}"
            isIncomingLocusCall() -> ret = "Incoming call from convUrl:${conversationUrl}, selfLookUpLinkType:$selfLookUpLinkType"
            isInstantMeetingInvite() -> ret = "User is getting instant meeting invite for space:${conversationUrl}"
            isInstantMeetingInviteParticipant() -> ret = "Meeting invite from: ${locusUrl}"
            isCallerHungUp() -> ret = "Caller hung up"
            else -> ret = "Unknown further desc. Event=${event}"
        }
        // The prefix plus the extra " " leaves two spaces before the description, e.g. "Locus
        // Type:CALL  Caller hung up".
        ret = "Locus Type:${locusType} " + " " + ret
        return ret
    }

    fun textForNotification_experimental(): String {
        // trimMargin strips each line up to its | and drops the blank last line, giving four
        // key:value lines.
        return """meetingId:${meetingId}
            |eventIds:${eventIds}
            |locusUrl:${locusUrl}
            |selfLookUpLink:${selfLookUpLink}
        """.trimMargin()
    }

    fun logAllKnownKeys() {
        // Reading these properties here forces every listed lazy lookup, and the values are cached
        // for later calls.
        TeamsLogger.debug("PushNotification", "remoteMessageId:$remoteMessageId, event:$event, " +
                "meetingId:$meetingId, eventIds:$eventIds, locusUrl:$locusUrl, " +
                "locusType:$locusType, trackingId:$trackingId, " +
                "selfLookUpLink:$selfLookUpLink, selfLookUpLinkType:$selfLookUpLinkType, " +
                "conversationUrl:$conversationUrl, selfCallbackAddress:$selfCallbackAddress, " +
                "joinedCount:$joinedCount, selfAlertActionType:$selfAlertActionType")
    }

}
