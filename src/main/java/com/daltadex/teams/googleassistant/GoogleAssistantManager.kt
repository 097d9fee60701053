/*
 * Turns voice-assistant launch extras into in-app navigation markers and direct actions, then lets
 * screens read and clear those markers. handleGoogleAssistant runs first on the incoming Intent.
 * It checks a fixed series of raw extras (open feature, search name, set status, remove status,
 * call keys) and turns recognized ones into GOOGLE_ASSISTANT_ACTION, a search item and a
 * "destination" id. It removes each raw key it handles, so a second pass over the same Intent
 * finds nothing to redo. Status and call requests are carried out at once through
 * GoogleAssistantAPIUtils. Screens then test their arguments with the is… predicates and
 * getSearchItem, may call getMeeting, and remove the markers with the clear functions.
 */
package com.daltadex.teams.googleassistant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import com.daltadex.scf.commonhead.models.RequestJoinMeetingType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.meetings.MeetingsViewModel
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GoogleAssistantManager {
    /**
     * Keys read only by handleGoogleAssistant; for the phone-number and identifier keys only their
     * presence is checked, never their values.
     */
    private const val ACTION_CREATE_CALL_FORMAT_VIDEO = "video"
    private const val ACTION_CREATE_CALL_PHONE_NUMBER = "callTelephone"
    private const val ACTION_CREATE_CALL_IDENTIFIER = "callIdentifier"

    /**
     * The ID_ values are what the incoming "feature" extra carries, while JOIN_SELF_PMR and
     * JOIN_UPCOMING_MEETING are what the handler writes into GOOGLE_ASSISTANT_ACTION for the
     * screens to test.
     */
    const val ID_JOIN_SELF_PMR = "ID_JOIN_SELF_PMR"
    const val ID_JOIN_UPCOMING_MEETING = "ID_JOIN_UPCOMING_MEETING"
    const val JOIN_SELF_PMR = "joinSelfPMR"
    const val JOIN_UPCOMING_MEETING = "joinUpcomingMeeting"
    const val GOOGLE_ASSISTANT_ACTION = "googleAssistantAction"
    const val SEARCH_STRING = "searchString"
    const val GOOGLE_ASSISTANT_SEARCH_ITEM = "googleAssistantSearchItem"
    const val SEARCH = "searchWebex"
    const val OPEN_APP_FEATURE = "feature"
    const val GET_THING_FEATURE = "name"
    const val SET_STATUS_FEATURE = "status"
    const val REMOVE_STATUS_FEATURE = "removeStatus"
    const val ACTION_CREATE_CALL_NAME = "callName"
    const val ACTION_CREATE_CALL_FORMAT = "callFormat"

    /**
     * Read only together with a status extra and parsed by getDurationInMinutes.
     */
    const val SET_STATUS_DURATION_FEATURE = "duration"

    /**
     * Joins only when exactly one active meeting exists; with zero or several it shows a toast and
     * joins nothing, so an ambiguous request never picks a meeting.
     */
    fun getMeeting(
        lifecycleScope: LifecycleCoroutineScope,
        context: Context,
        meetingsViewModel: MeetingsViewModel,
        joinMeetingHelper: JoinMeetingHelper
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            val activeMeetingList = meetingsViewModel.getActiveMeetings()
            TeamsLogger.debug("GoogleAssistant", "activeMeetingList size: ${activeMeetingList.size}")
            if (activeMeetingList.size == 1) {
                val activeMeeting = activeMeetingList[0]
                // The active-meeting query runs on IO, while the helper is initialized and the
                // join is requested on the main dispatcher.
                withContext(Dispatchers.Main) {
                    joinMeetingHelper.initialize()
                    val requestJoinParams = RequestJoinMeetingParams(
                        type = RequestJoinMeetingType.CallId,
                        value = activeMeeting.callId,
                        callOrigin = "google_assistant",
                        eventId = activeMeeting.eventId
                    )
                    val didJoinMeeting = joinMeetingHelper.handleJoinMeeting(requestJoinParams)
                    TeamsLogger.debug("GoogleAssistant", "didJoinMeeting: $didJoinMeeting")
                }
            } else if (activeMeetingList.size > 1) {
                Toaster.showLong(context, R.string.google_assistant_multiple_upcoming_meetings, 1)
            } else {
                Toaster.showLong(context, R.string.google_assistant_no_upcoming_meeting, 1)
            }
        }
    }

    fun showFeatureNotSupportedToast(context: Context) {
        Toast.makeText(context, R.string.google_assistant_feature_not_supported_message, Toast.LENGTH_LONG).show()
    }

    /**
     * Uses contains rather than equality, so any action string that includes "joinSelfPMR"
     * matches; a null bundle or a missing key gives false.
     */
    fun isJoinSelfPMR(arguments: Bundle?): Boolean {
        var feature = false
        arguments?.let {
            val featureString = arguments.getString(GOOGLE_ASSISTANT_ACTION)
            featureString?.let {
                TeamsLogger.debug("Onboarding GoogleAssistant", "googleAssistant: $it")
                feature = featureString.contains(JOIN_SELF_PMR)
            }
        }
        return feature
    }

    /**
     * Matches by substring like isJoinSelfPMR, and a null bundle or missing action gives false.
     */
    fun isJoinUpcomingMeeting(arguments: Bundle?): Boolean {
        var feature = false
        arguments?.let {
            val featureString = it.getString(GOOGLE_ASSISTANT_ACTION)
            featureString?.let {
                TeamsLogger.debug("Onboarding GoogleAssistant", "googleAssistant: $it")
                feature = featureString.contains(JOIN_UPCOMING_MEETING)
            }
        }
        return feature
    }

    /**
     * True for any action string containing the value of SEARCH, which is the marker the handler
     * writes for a name search.
     */
    fun isGetThing(arguments: Bundle?): Boolean {
        var feature = false
        arguments?.let {
            val featureString = it.getString(GOOGLE_ASSISTANT_ACTION)
            featureString?.let {
                TeamsLogger.debug("Onboarding GoogleAssistant", "googleAssistant: $it")
                feature = featureString.contains(SEARCH)
            }
        }
        return feature
    }

    /**
     * Returns "" in four cases (null bundle, missing action, non-search action, missing item), and
     * callers cannot tell these apart from an empty search.
     */
    fun getSearchItem(arguments: Bundle?): String {
        arguments?.let {
            val featureString = it.getString(GOOGLE_ASSISTANT_ACTION)
            featureString?.let {
                TeamsLogger.debug("Onboarding GoogleAssistant", "googleAssistant: $it")
                if (featureString.contains(SEARCH)) {
                    val itemToSearch = arguments.getString(GOOGLE_ASSISTANT_SEARCH_ITEM) ?: ""
                    return itemToSearch
                }
            }
        }
        return ""
    }

    /**
     * Changes and returns the same Intent. The blocks are independent, so several can apply, and
     * later ones overwrite earlier writes: feature=ID_JOIN_SELF_PMR plus name=x ends with action
     * SEARCH and destination searchListFragment.
     */
    fun handleGoogleAssistant(
        intent: Intent,
        mobileSettingsViewModel: MobileSettingsViewModel,
        context: Context
    ): Intent {

        TeamsLogger.debug("GoogleAssistant", "intent: ${intent.extras}")

        // Each block reads extras again so that it sees the puts and removes made by the blocks
        // before it.
        intent.extras?.let {
            val openFeature = intent.extras?.getString(OPEN_APP_FEATURE)
            openFeature?.let { openFeatureValue ->
                TeamsLogger.debug("GoogleAssistant", "openFeature: $openFeatureValue")
                when (openFeature) {
                    ID_JOIN_SELF_PMR -> {
                        // Without the capability nothing is written, so no screen acts on the
                        // request, but the raw key is still removed below.
                        if (mobileSettingsViewModel.hasMeetingCapability) {
                            TeamsLogger.debug("GoogleAssistant", "Go to Meetings tab and join self PMR via google assistant")
                            intent.putExtra(GOOGLE_ASSISTANT_ACTION, JOIN_SELF_PMR)
                            // "destination" is a plain literal key; both clear functions remove
                            // the same literal.
                            intent.putExtra("destination", R.id.meetingsTabsFragment)
                        } else {
                            TeamsLogger.debug("GoogleAssistant", "No meeting capability, ignoring google assistant intent for: feature=$openFeatureValue")
                            Toast.makeText(context, R.string.google_assistant_no_meeting_capability, Toast.LENGTH_LONG).show()
                        }
                    }
                    ID_JOIN_UPCOMING_MEETING -> {
                        if (mobileSettingsViewModel.hasMessageCapability) {
                            TeamsLogger.debug("GoogleAssistant", "Go to Space list tab and join upcoming meeting, if any")
                            intent.putExtra(GOOGLE_ASSISTANT_ACTION, JOIN_UPCOMING_MEETING)
                            intent.putExtra("destination", R.id.spaceListFragment)
                        } else {
                            TeamsLogger.debug("GoogleAssistant", "No message capability, ignoring google assistant intent for: feature=$openFeatureValue")
                            Toast.makeText(context, R.string.google_assistant_no_message_capability, Toast.LENGTH_LONG).show()
                        }
                    }
                    else -> {
                        TeamsLogger.debug("GoogleAssistant", "Ignoring google assistant intent for: feature=$openFeatureValue")
                    }
                }
                // Runs for every value, including unrecognized ones, so an unknown feature is
                // logged once and dropped.
                intent.removeExtra(OPEN_APP_FEATURE)
            }
        }

        intent.extras?.let {
            // Any non-null "name" extra starts a search; there is no capability check here.
            val getThingFeature = intent.extras?.getString(GET_THING_FEATURE)
            getThingFeature?.let { getThingFeatureValue ->
                TeamsLogger.debug("GoogleAssistant", "getThingFeature: $getThingFeatureValue")
                TeamsLogger.debug("GoogleAssistant", "Go to search list fragment and start the search")
                intent.putExtra(GOOGLE_ASSISTANT_ACTION, SEARCH)
                intent.putExtra(GOOGLE_ASSISTANT_SEARCH_ITEM, getThingFeature)
                intent.putExtra("destination", R.id.searchListFragment)
                intent.removeExtra(GET_THING_FEATURE)
            }
        }

        intent.extras?.let {
            val googleAssistantSetStatus = intent.extras?.getString(SET_STATUS_FEATURE)
            googleAssistantSetStatus?.let { googleAssistantSetStatusValue ->
                var durationMinutes = 60L
                val durationInString = intent.extras?.getString(SET_STATUS_DURATION_FEATURE)
                if (durationInString != null) {
                    durationMinutes = getDurationInMinutes(durationInString)
                }
                TeamsLogger.debug("GoogleAssistant", "Set status: $googleAssistantSetStatusValue, durationMinutes: $durationMinutes")
                // Matching ignores case by using Locale.ROOT, so "DND" and "D&D" both select DND;
                // any other value is passed to setStatus in its original case.
                when (googleAssistantSetStatus.lowercase(Locale.ROOT)) {
                    "d&d", "dnd" -> {
                        GoogleAssistantAPIUtils.setDndDefault(durationMinutes = durationMinutes)
                    }
                    else -> {
                        GoogleAssistantAPIUtils.setStatus(googleAssistantSetStatusValue, durationMinutes)
                    }
                }
                intent.removeExtra(SET_STATUS_FEATURE)
            }
        }

        intent.extras?.let {
            val googleAssistantRemoveStatus = intent.extras?.getString(REMOVE_STATUS_FEATURE)
            googleAssistantRemoveStatus?.let { googleAssistantRemoveStatusValue ->
                TeamsLogger.debug("GoogleAssistant", "Remove $googleAssistantRemoveStatusValue")
                // A value naming DND turns DND off, and any other value clears the status.
                when (googleAssistantRemoveStatusValue.lowercase(Locale.ROOT)) {
                    "d&d", "dnd" -> {
                        GoogleAssistantAPIUtils.turnOffDND()
                    }
                    else -> {
                        GoogleAssistantAPIUtils.clearStatus()
                    }
                }
                intent.removeExtra(REMOVE_STATUS_FEATURE)
            }
        }

        // containsKey is true even when the stored value is null, so these flags only say which
        // keys were sent.
        val hasCallName = intent.extras?.containsKey(ACTION_CREATE_CALL_NAME) ?: false
        val hasCallPhoneNumber = intent.extras?.containsKey(ACTION_CREATE_CALL_PHONE_NUMBER) ?: false
        val hasCallId = intent.extras?.containsKey(ACTION_CREATE_CALL_IDENTIFIER) ?: false
        TeamsLogger.debug("GoogleAssistant", "hasCallName:$hasCallName hasCallPhoneNumber:$hasCallPhoneNumber hasCallId:$hasCallId")

        if (hasCallName || hasCallPhoneNumber || hasCallId) {
            if (mobileSettingsViewModel.hasCallCapability) {
                val callName = intent.extras?.getString(ACTION_CREATE_CALL_NAME)
                // Only the name is used to place a call; a request with just a phone number or
                // identifier gets the not-supported toast.
                if (callName != null) {
                    // Video is chosen only when callFormat equals "video" exactly; a missing or
                    // different format places a non-video call.
                    val isVideoCall = (intent.extras?.getString(ACTION_CREATE_CALL_FORMAT) == ACTION_CREATE_CALL_FORMAT_VIDEO)
                    GoogleAssistantAPIUtils.callContact(callName, isVideoCall)
                } else {
                    Toaster.showLong(context, R.string.google_assistant_calling_not_supported)
                }
            } else {
                Toaster.showLong(context, R.string.google_assistant_no_calling_capability)
            }
            // All three call keys are removed whatever the outcome, including the no-capability
            // case.
            intent.removeExtra(ACTION_CREATE_CALL_NAME)
            intent.removeExtra(ACTION_CREATE_CALL_PHONE_NUMBER)
            intent.removeExtra(ACTION_CREATE_CALL_IDENTIFIER)
        }
        return intent
    }

    // Each unit word takes its number from the token just before it.
    fun getDurationInMinutes(durationInString: String): Long {
        // Scans tokens from right to left, so for "1 hour 30 minutes" the tokens [1, hour, 30,
        // minutes] give minutes 30 at index 3 and hours 1 at index 1, which totals 90. Unit words
        // must match exactly and are case-sensitive, so "Hours" counts for nothing.
        val minuteWords: ArrayList<String> = arrayListOf("minutes", "minute")
        val durationStringList: List<String> = arrayListOf("hours", "hour")
        val dayWords: ArrayList<String> = arrayListOf("days", "day")
        // The split is on single spaces, so "1  hour" yields an empty token before "hour",
        // numberBefore returns null and hours stay 0.
        val stringTokens = durationInString.split(" ")

        var numberOfMinutes: Long = 0
        var numberOfHours: Long = 0
        var numberOfDays: Long = 0

        var i = stringTokens.size - 1
        while (-1 < i) {
            for (minuteSuffix in minuteWords) {
                if (stringTokens[i].trim() == minuteSuffix) {
                    // A unit word without a whole number before it ("a minute", "1.5 minutes")
                    // keeps the earlier value. Because the scan runs backward, a repeated unit
                    // keeps its leftmost number: "5 minutes 10 minutes" gives 5.
                    numberOfMinutes = numberBefore(stringTokens, i) ?: numberOfMinutes
                }
            }
            for (hourSuffix in durationStringList) {
                if (stringTokens[i].trim() == hourSuffix) {
                    numberOfHours = numberBefore(stringTokens, i) ?: numberOfHours
                }
            }
            for (daySuffix in dayWords) {
                if (stringTokens[i].trim() == daySuffix) {
                    numberOfDays = numberBefore(stringTokens, i) ?: numberOfDays
                }
            }
            i--
        }

        TeamsLogger.debug("GoogleAssistant", "durationInString: $durationInString, numberOfDays: $numberOfDays, numberOfHours: $numberOfHours, numberOfMinutes: $numberOfMinutes")
        // For example, "2 days" gives 2 * 24 * 60 = 2880 minutes.
        return (numberOfDays * 24 * 60) + (numberOfHours * 60) + numberOfMinutes
    }

    /**
     * Returns null for the first token, which has no predecessor, and for any predecessor that is
     * not a whole number.
     */
    private fun numberBefore(tokens: List<String>, index: Int): Long? =
        if (index > 0) tokens[index - 1].trim().toLongOrNull() else null

    /**
     * Removes exactly the three keys the handler writes, so a screen does not act on the same
     * request again; a null bundle is ignored.
     */
    fun clearGoogleAssistantArguments(arguments: Bundle?) {
        TeamsLogger.debug("GoogleAssistant", "Before arguments: $arguments")
        arguments?.remove("destination")
        arguments?.remove(GOOGLE_ASSISTANT_ACTION)
        arguments?.remove(GOOGLE_ASSISTANT_SEARCH_ITEM)
        TeamsLogger.debug("GoogleAssistant", "After arguments: $arguments")
    }

    /**
     * Clears the same three markers on the Intent; the raw assistant keys need no removal because
     * handleGoogleAssistant already removed them.
     */
    fun clearGoogleAssistantIntent(intent: Intent?) {
        intent?.removeExtra("destination")
        intent?.removeExtra(GOOGLE_ASSISTANT_ACTION)
        intent?.removeExtra(GOOGLE_ASSISTANT_SEARCH_ITEM)
    }
}
