/*
 * Turns a call-history push, whose eventType starts with "janus.user_", into plain fields. The
 * constructor reads eventType and trackingId and then parses three JSON payloads: userSessions
 * fills the caller and call fields, while userReadSessions and deletedSessions become string
 * lists. A parse failure is logged at debug level and swallowed, so any field that was not reached
 * keeps defaultValue, "" or an empty list. The companion's isJanusEvent lets a caller test raw
 * notification data before building this class.
 */
package com.daltadex.teams.notifications

import com.daltadex.teams.logging.TeamsLogger
import org.json.JSONArray
import org.json.JSONObject

/** The lint check that a catch of the generic Exception trips. */
private const val NO_EXCEPT = "TooGenericExceptionCaught"

class WebexCallHistoryNotification(notificationData: WebexNotificationData) : WebexNotification(notificationData) {
    var eventType: String = defaultValue
    var trackingId: String
    var userSessions: String = defaultValue
    var userReadSessions: MutableList<String>
    var deletedSessions: MutableList<String>
    var callerName: String = ""
    var disposition: String = defaultValue
    var direction: String = defaultValue
    var callbackAddress: String = defaultValue
    var sessionId: String = defaultValue

    init {
        // fcmMessageMap is assigned before any getOrDefault call here, so every read in this block
        // sees the notification's own data.
        fcmMessageMap = notificationData.data

        eventType = fcmMessageMap.getOrDefault("eventType", defaultValue)
        trackingId = fcmMessageMap.getOrDefault("trackingId", defaultValue)

        userSessions = fcmMessageMap.getOrDefault("userSessions", defaultValue)
        // This call sets callerName, callbackAddress, disposition, direction and sessionId as side
        // effects rather than returning them.
        parseUserSessions(userSessions)

        userReadSessions = parseUserReadSessions(fcmMessageMap.getOrDefault("userReadSessions", defaultValue))
        deletedSessions = parseDeletedSessions(fcmMessageMap.getOrDefault("deletedSessions", defaultValue))
    }

    /**
     * For example, a first session with disposition "MISSED" and direction "INCOMING" is a missed
     * call, while "MISSED" with "OUTGOING" is not.
     */
    fun isMissedCall() =  disposition == "MISSED" && direction == "INCOMING"
    fun isDeclinedCall() =  disposition == "DECLINED" && direction == "INCOMING"

    fun callerName(): String {
        if (callerName == "") {
            return "Unknown"
        } else
            return callerName
    }

    fun description(): String {
        // A disposition equal to defaultValue means parsing never reached it, so only the event
        // type is shown, e.g. "janus.user_sessions MISSED" versus "janus.user_sessions".
        if (disposition != defaultValue) {
            return "$eventType $disposition"
        } else {
            return eventType
        }
    }

    override fun telemetryCategoryDescription(): String {
        // Spaces become underscores, e.g. "janus.user_sessions MISSED" turns into
        // "janus.user_sessions_MISSED".
        return description().replace(" ", "_")
    }

    fun userViewedSessions(): Boolean {
        return eventType == janus_user_viewed_sessions
    }

    fun userDeletedSession(): Boolean {
        return eventType == janus_user_sessions_deleted
    }

    override fun logDescription(): String {
        var result = "Janus Call History event:'${description()}'"
        if (eventType == janus_user_sessions || eventType == janus_user_recent_sessions) {
            // Only the length of the name is logged, never the name itself.
            result += (" Caller name length:" + callerName.length)
        }
        return result
    }

    @Suppress(NO_EXCEPT)
    private fun parseUserSessions(janusUserSessions: String) {
        try {
            val sessions = JSONObject(janusUserSessions)
            val userSessionsArray = JSONArray(sessions.get("userSessions").toString())
            val jsonComplete = JSONObject(userSessionsArray.get(0).toString())

            val jsonOther = jsonComplete.get("other") as JSONObject
            callerName = jsonOther.getString("name")

            val jsonOther2 = jsonComplete.get("other") as JSONObject
            callbackAddress = jsonOther2.getString("callbackAddress")

            disposition = jsonComplete.get("disposition").toString()
            direction = jsonComplete.get("direction").toString()
            sessionId = jsonComplete.get("sessionId").toString()
        } catch (e: Exception) {
            TeamsLogger.debug("PushNotification", "Exception while trying to parse: ${e.message}")
        }
    }

    companion object {
        val janus_user_sessions = "janus.user_sessions"
        val janus_user_recent_sessions = "janus.user_recent_sessions"
        val janus_user_viewed_sessions = "janus.user_viewed_sessions"
        val janus_user_sessions_deleted = "janus.user_sessions_deleted"

        fun isJanusEvent(notificationData: WebexNotificationData): Boolean {
            var eventType = notificationData.data.getOrDefault("eventType", "")
            // A missing eventType defaults to "", which fails the prefix check and yields false.
            return eventType.startsWith("janus.user_")
        }

        /**
         * Expects an object wrapping a "userReadSessions" array. Each element is stored through
         * toString, so numbers become strings. Malformed input yields whatever was collected
         * before the failure, usually an empty list.
         */
        fun parseUserReadSessions(janusReadSessions: String): MutableList<String> {
            var readSessionsList = mutableListOf<String>()
            try {
                val sessions = JSONObject(janusReadSessions)
                val userReadSessionsJSONArray = JSONArray(sessions.get("userReadSessions").toString())

                val readSessionLength = userReadSessionsJSONArray.length()
                for(i in 0 until readSessionLength) {
                    val item = userReadSessionsJSONArray.get(i)
                    readSessionsList.add(item.toString())
                }
            } catch (e: Exception) {
                TeamsLogger.debug("PushNotification", "Exception while trying to parse read sessions:${e.message}")
            }
            return readSessionsList
        }

        /**
         * Unlike read sessions, this payload must be a bare top-level JSON array, not an object.
         */
        fun parseDeletedSessions(janusDeletedSessionsKey: String): MutableList<String> {
            val deletedSessionsList = mutableListOf<String>()
            try {
                val deletedSessions = JSONArray(janusDeletedSessionsKey)

                val deletedSessionsLength = deletedSessions.length()
                for(i in 0 until deletedSessionsLength) {
                    val item = deletedSessions.get(i)
                    deletedSessionsList.add(item.toString())
                }
            } catch (e: Exception) {
                TeamsLogger.debug("PushNotification", "Exception while trying to parse deleted sessions:${e.message}")
            }

            return deletedSessionsList
        }
    }
}
