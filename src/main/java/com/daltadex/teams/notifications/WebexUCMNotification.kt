/*
 * Models a UCM call push whose "body" value is encrypted. On construction it reads the push key
 * from shared preferences, decrypts the body, parses the JSON into the public string fields, and
 * records each stage in decryptionStatus. The other methods interpret the parsed "type" and the
 * "lineinfo" value, which has the form "lineNumber:numLines".
 */
package com.daltadex.teams.notifications

import com.google.common.base.Strings
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.CryptoUtils
import com.daltadex.teams.util.SharedPrefsUtils
import org.json.JSONObject
import com.daltadex.teams.appshared.utils.Strings as AppStrings

class WebexUCMNotification(
    notificationData: WebexNotificationData
) : WebexNotification(notificationData) {

    /**
     * Lazy, so fcmMessageMap is read on first access. A missing key yields the inherited
     * defaultValue.
     */
    val trackingId: String by lazy {
        fcmMessageMap.getOrDefault("Cisco-Tracking-ID", defaultValue)
    }
    val encryptedBody: String by lazy {
        fcmMessageMap.getOrDefault("body", "")
    }

    /**
     * type, pushId, displayName, displayNumber, lineInfo, orgId, clusterId
     */
    var type = ""
    var pushId = ""
    var displayName = ""
    var displayNumber = ""
    var lineInfo = ""
    var orgId = ""
    var clusterId = ""

    /**
     * Starts as "unknown" and is overwritten by each decryption and parse stage. Only this class
     * can set it.
     */
    var decryptionStatus = "unknown"
        private set
    private var decryptedBody = ""

    /**
     * This init block comes after the field initializers, so the parsed values it writes are not
     * reset to "" afterwards. Moving it above those declarations would wipe them.
     */
    init {
        // On init, we decrypt the "encrptedBody"
        decryptBody()
    }

    private fun decryptBody() {
        val octetKeyInString = SharedPrefsUtils.getPushKey(TeamsApplication.get())

        // With no key, nothing is decrypted and every parsed field stays "".
        if (Strings.isNullOrEmpty(octetKeyInString)) {
            decryptionStatus = "Decryption key for UCM payload is empty or null"
            TeamsLogger.debug(TAG, decryptionStatus)
        } else {
            decryptionStatus = "Decryption key for UCM payload FOUND "
            TeamsLogger.debug(TAG, decryptionStatus)

            val dec = CryptoUtils.decryptPushPayloadWithOct(encryptedBody, octetKeyInString)
            setDecryptedBodyAndParse(dec)
        }
    }

    /**
     * Public, so a caller can supply an already-decrypted body. If the JSONObject constructor
     * throws, no field is assigned. Keys missing from valid JSON give "".
     */
    fun setDecryptedBodyAndParse(body: String) {
        decryptedBody = body

        try {
            val jsonObject = JSONObject(decryptedBody)

            type = jsonObject.optString(k_payload_Type, "")
            pushId = jsonObject.optString(k_payload_PushId, "")
            displayName = jsonObject.optString(k_payload_DisplayName, "")
            displayNumber = jsonObject.optString(k_payload_DisplayNumber, "")
            lineInfo = jsonObject.optString(k_payload_LineInfo, "")
            orgId= jsonObject.optString(k_payload_OrgId, "")
            clusterId = jsonObject.optString(k_payload_ClusterId, "")

            // Only the sanitized name and number go into the status and log.
            val safeName = AppStrings.sanitizeName(displayName)
            val safeNumber = AppStrings.sanitizePII(displayNumber)
            decryptionStatus = "Decrypted:$type,$pushId,$safeName,$safeNumber,$lineInfo"
            TeamsLogger.debug(TAG, decryptionStatus)
        } catch (e: Exception) {
            decryptionStatus = "Exception parsing JSON of decrypted UCM \'body\' key:${e.message
                ?: "'no error message'"}"
            TeamsLogger.debug(TAG, decryptionStatus)
        }
    }

    /**
     * For lineinfo "2:3" with displayName "Alice", this returns "L2: Alice". For "1:1" it returns
     * plain "Alice". Without a name it uses the number the same way, and otherwise returns the
     * empty string.
     */
    fun callerName(): String {
        // First, parse the 'lineinfo' value for the call.
        var isMultiline = false
        var lineNumber = ""
        if (!Strings.isNullOrEmpty(lineInfo)) {
            val lineInfoArray = lineInfo.split(":")
            if (lineInfoArray.size > 1) {
                lineNumber = lineInfoArray[0]
                // toInt throws NumberFormatException if the second part is not an integer.
                val numLines = lineInfoArray[1].toInt()
                isMultiline = (numLines > 1)
            } else {
                // Input with no colon, such as "2", is only logged and is treated as single-line.
                TeamsLogger.debug(TAG, "Invalid line info: $lineInfo")
            }
        }

        if (!Strings.isNullOrEmpty(displayName)) {
            if (isMultiline) {
                return "L$lineNumber: $displayName"
            }
            return displayName
        }

        if (!Strings.isNullOrEmpty(displayNumber)) {
            if (isMultiline) {
                return "L$lineNumber: $displayNumber"
            }
            return displayNumber
        }
        return AppStrings.empty()
    }

    fun isIncomingCall(): Boolean {
        return (type == k_val_Type_incomingCall)
    }

    fun isMissedCall(): Boolean {
        return (type == k_val_Type_missedCall)
    }

    fun isSharedLineCancel(): Boolean {
        return (type == k_val_Type_sharedLineCancel)
    }

    /**
     * Returns -1 when lineinfo is empty or has no colon. For "3:1" it returns 3. A non-numeric
     * first part throws.
     */
    fun getLineId(): Int {
        var lineId = -1
        if (!Strings.isNullOrEmpty(lineInfo)) {
            val lineInfoArray = lineInfo.split(":")
            if (lineInfoArray.size > 1) {
                lineId = lineInfoArray[0].toInt()
            }
        }
        return lineId
    }

    /**
     * Uses the same rule as callerName: "1:2" gives true and "1:1" gives false.
     */
    fun isMultilineEnabled(): Boolean {
        var isMultiline = false
        if (!Strings.isNullOrEmpty(lineInfo)) {
            val lineInfoArray = lineInfo.split(":")
            if (lineInfoArray.size > 1) {
                val numLines: Int = lineInfoArray[1].toInt()
                isMultiline = (numLines > 1)
            }
        }
        return isMultiline
    }

    /**
     * Produces text such as "UCM:Missed call. type='missedcall', pushid='…', trackingId='…'".
     */
    override fun logDescription(): String {
        val thisType = if (isIncomingCall()) {
            "Incoming call"
        } else if (isMissedCall()) {
            "Missed call"
        } else if (isSharedLineCancel()) {
            "Shared line canceled"
        } else {
            "Unknown. type=$type"
        }

        return "UCM:$thisType. type='$type', pushid='$pushId', trackingId='$trackingId'"
    }

    override fun telemetryCategoryDescription(): String {
        return "UCM"
    }

    companion object {
        private const val TAG = "PushNotification"

        // Values from UCM server payload
        /**
         * {
         *     "type":"incomingcall",
         *     "pushid":"<push id>",
         *     "displayname":"<display name>",
         *     "displaynumber":"<display number>",
         *     "lineinfo": "1:1",
         *     "ucmorgid": "<org id>",
         *     "ucmclusterid": "1"
         *  }
         */
        private const val k_payload_Type = "type"
        private const val k_payload_PushId = "pushid"
        private const val k_payload_DisplayName = "displayname"
        private const val k_payload_DisplayNumber = "displaynumber"
        private const val k_payload_LineInfo = "lineinfo"
        private const val k_payload_OrgId = "ucmorgid"
        private const val k_payload_ClusterId = "ucmclusterid"

        /**
         * The type values are compared exactly and case-sensitively against the decrypted "type"
         * field.
         */
        private const val k_val_Type_incomingCall = "incomingcall"
        private const val k_val_Type_missedCall = "missedcall"
        private const val k_val_Type_sharedLineCancel = "sharedlinecancel"
    }
}
