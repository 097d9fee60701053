/*
 * Drives the vehicle main screen: a soft button and a menu cell that open a list of today's
 * meetings, plus a My Room entry once the user's personal room is set up. On start it observes
 * network state, personal room details and today's meetings. Each meetings result runs a precheck
 * that, when RPCs can be sent, deletes any earlier choice set and uploads a new
 * CreateInteractionChoiceSet built from meetings that are not past. The set's id and a matching
 * index-to-callId list are committed only after the head unit accepts the upload, and a
 * PerformInteraction then shows that set by id. Atomic flags for pending upload, show-after-upload
 * and loading tie button presses to the asynchronous RPC callbacks, and toggleMeetingButtonState
 * rebuilds buttons and menu and asks the state manager to refresh.
 */
package com.daltadex.teams.vehicle.states

import android.content.Context
import androidx.lifecycle.Observer
import com.smartdevicelink.managers.file.filetypes.SdlArtwork
import com.smartdevicelink.managers.screen.SoftButtonObject
import com.smartdevicelink.managers.screen.SoftButtonState
import com.smartdevicelink.managers.screen.menu.MenuCell
import com.smartdevicelink.managers.screen.menu.MenuSelectionListener
import com.smartdevicelink.proxy.RPCResponse
import com.smartdevicelink.proxy.rpc.Choice
import com.smartdevicelink.proxy.rpc.CreateInteractionChoiceSet
import com.smartdevicelink.proxy.rpc.DeleteInteractionChoiceSet
import com.smartdevicelink.proxy.rpc.OnButtonEvent
import com.smartdevicelink.proxy.rpc.OnButtonPress
import com.smartdevicelink.proxy.rpc.PerformInteraction
import com.smartdevicelink.proxy.rpc.PerformInteractionResponse
import com.smartdevicelink.proxy.rpc.enums.FileType
import com.smartdevicelink.proxy.rpc.enums.InteractionMode
import com.smartdevicelink.proxy.rpc.enums.LayoutMode
import com.smartdevicelink.proxy.rpc.enums.TriggerSource
import com.smartdevicelink.proxy.rpc.listeners.OnRPCResponseListener
import com.smartdevicelink.util.CorrelationIdGenerator
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.meetings.MeetingItemBase
import com.daltadex.teams.ui.meetings.MeetingItemView
import com.daltadex.teams.ui.meetings.MeetingsViewModel
import com.daltadex.teams.ui.personalroom.PersonalRoomViewModel
import com.daltadex.teams.util.MeetingUtils
import com.daltadex.teams.vehicle.StateManager
import com.daltadex.teams.vehicle.sdl.VehicleAppState
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.inject
import com.smartdevicelink.proxy.rpc.enums.Result as SdlResult

/**
 * Main screen shown on the vehicle.
 * Contains a softbutton that invokes the PerformInteraction for the user's meetings of today, and,
 * when the user has a personal room, a softbutton for the user's PMR.
 */
class MainScreen(val context: Context, val stateManager: StateManager) : State() {
    /**
     * Resolved lazily through Koin's inject delegate on first access, which happens in subscribe
     * and startPmr.
     */
    private val personalRoomViewModel: PersonalRoomViewModel by inject()
    private val meetingsViewModel: MeetingsViewModel by inject()

    /**
     * Set only by the personal room observer; createButtons and createMenu read it to decide
     * whether the My Room entries are added, so a change shows only at the next rebuild.
     */
    private var hasPmrCapability = false

    /**
     * Latest meetings from the view model, kept as MeetingItemView entries only;
     * checkForExpiredMeetings flips isPastMeeting on these same objects, which changes what the
     * next upload includes.
     */
    private var meetingsForToday = listOf<MeetingItemView>()
    /**
     * Indexed by choice ID: slot 0 holds the all-zeros value, so choice IDs that start at 1 map
     * straight to positions. Rewritten only when an upload succeeds, so it always matches the
     * choice set named by meetingsChoiceSetId.
     */
    private var meetingsWithCallId = arrayListOf<@JvmSuppressWildcards String>("00000000-0000-0000-0000-000000000000")
    /**
     * Raised whenever a delete or upload could not be done or failed; showListMeeting checks it on
     * the next press and reruns the whole precheck flow.
     */
    private var pendingMeetingListChoiceSetUpload = AtomicBoolean(false)
    /**
     * Raised by showListMeeting so the upload success callback opens the list; every failure path
     * clears it so a later background refresh does not open the list unasked.
     */
    private var shouldExecutePerformInteractionAfterUpload = AtomicBoolean(false)
    /**
     * Read by createButtons to choose between the loading and the idle version of the meeting list
     * button.
     */
    private var meetingListButtonInLoadingState = AtomicBoolean(false)
    /**
     * -1 means no meeting choice set is tracked on the head unit; precheck uses it to choose
     * between uploading directly and deleting the old set first.
     */
    private var meetingsChoiceSetId = -1

    /**
     * Mirrors stateManager.isNetworkUp; checked before joining a meeting or starting the personal
     * room, and an alert is shown instead when it is false.
     */
    private var isInternetRestored = AtomicBoolean(false)

    companion object {
        // Stored in the call-id slot of the placeholder choice so the selection handler can tell
        // it apart from a meeting without a call id and do nothing.
        private const val NO_UPCOMING_MEETINGS = "NoUpcomingMeetingsChoice"

        // Used by formatMeetingSubject to decide when a choice label is cut.
        private const val MAX_MEETING_SUBJECT_LENGTH = 50
    }

    /**
     * The observers registered in subscribe pass this state as their LifecycleOwner, so they are
     * bound to this state's lifecycle.
     */
    override fun start() {
        super.start()
        subscribe()
    }

    /**
     * Identifies this state to the StateManager among the VehicleAppState values.
     */
    override var stateName: VehicleAppState = VehicleAppState.MAIN_SCREEN

    private fun subscribe() {
        TeamsLogger.debug(TAG, "subscribing ui...")

        // Only stores the latest value; nothing is rebuilt here, the flag is read when the user
        // picks a meeting or My Room.
        stateManager.isNetworkUp.observe(
            this,
            Observer { hasInternet ->
                isInternetRestored.set(hasInternet)
            }
        )

        // Only a Success whose details report isPersonalRoomSetup true rebuilds the UI at once;
        // any other result just logs, and a Success with false only updates the flag.
        personalRoomViewModel.personalMeetingDetailsLiveData.observe(
            this,
            Observer { result ->
                when (result) {
                    is Result.Success<*> -> {
                        // Null data or a null flag both count as no personal room.
                        hasPmrCapability =
                            (result.data as PersonalRoomMeetingDetails?)?.isPersonalRoomSetup
                            ?: false
                        if (hasPmrCapability) {
                            createButtons()
                            createMenu()
                            stateManager.refreshCurrentState()
                        }
                    }
                    else -> {
                        TeamsLogger.debug(
                            TAG,
                            "User is not configured for PMR capability, not showing My Room button"
                        )
                    }
                }
            }
        )

        // Captured once so getMeetings and fetchMeetingsForDate use the same date.
        val currentDate = Date(System.currentTimeMillis())
        // Loading switches the button to its loading version; Empty and non-null SuccessWithParam
        // store the list and run the precheck; a null payload or any other result only returns the
        // button to idle.
        meetingsViewModel.getMeetings(currentDate).observe(
            this,
            Observer { result ->
                when (result) {
                    is Result.Loading<*> -> {
                        TeamsLogger.debug(
                            TAG,
                            "MeetingsViewModel is loading the upcoming meetings list"
                        )
                        toggleMeetingButtonState(true)
                    }

                    is Result.Empty<*> -> {
                        TeamsLogger.debug(
                            TAG,
                            "MeetingsViewModel returned zero upcoming meetings today"
                        )
                        // An empty list still goes through the precheck, so the upload step
                        // creates the single no-upcoming-meetings choice.
                        meetingsForToday = listOf()
                        precheckMeetingListChoiceSetCalls()
                    }

                    is Result.SuccessWithParam<*> -> {
                        // Unchecked cast; the element type is trusted from the view model's
                        // contract for this result.
                        val successResult: Result.SuccessWithParam<ArrayList<MeetingItemBase>> =
                            result as Result.SuccessWithParam<ArrayList<MeetingItemBase>>
                        if (successResult.data != null) {
                            // filterIsInstance drops every entry that is not a MeetingItemView, so
                            // only those become choices.
                            meetingsForToday = successResult.data.filterIsInstance<MeetingItemView>()
                            TeamsLogger.debug(
                                TAG,
                                "MeetingsViewModel returned ${meetingsForToday.size} upcoming meetings today"
                            )
                            precheckMeetingListChoiceSetCalls()
                        } else {
                            TeamsLogger.warn(TAG, "Got null data back from SuccessWithParam result..?")
                            toggleMeetingButtonState(false)
                        }
                    }

                    else -> {
                        TeamsLogger.warn(
                            TAG,
                            "Unexpected state returned from observer on user upcoming meeting list"
                        )
                        toggleMeetingButtonState(false)
                    }
                }
            }
        )

        // Starts the load whose results the getMeetings observer above receives.
        meetingsViewModel.fetchMeetingsForDate(currentDate)
    }

    /**
     * Runs only when the app can send RPCs: with no tracked set it uploads directly, otherwise it
     * deletes the old set and the delete callback chains to the upload. When RPCs cannot be sent
     * it returns the button to idle and raises the pending flag so the next press retries.
     */
    private fun precheckMeetingListChoiceSetCalls() {
        if (stateManager.isAppRunningOnVehicle()) {
            if (meetingsChoiceSetId == -1) {
                TeamsLogger.debug(
                    TAG,
                    "Trying to upload new meeting list choice set before displaying the perform interaction"
                )
                uploadNewMeetingListChoiceSet()
            } else {
                TeamsLogger.debug(
                    TAG,
                    "Deleting previously-uploaded upcoming meeting choice set id: $meetingsChoiceSetId before uploading new meeting list choice set and displaying perform interaction"
                )
                deleteUploadedMeetingListChoiceSet()
            }
        } else {
            // Both branches differ only in the log text; the outcome after them is the same.
            if (!stateManager.isSdlManagerInitialized()) {
                TeamsLogger.debug(
                    TAG,
                    "Cannot send RPCs for deleting or creating choice sets, sdlManager instance has not yet fully initialized"
                )
            } else {
                TeamsLogger.debug(
                    TAG,
                    "Cannot send RPCs for deleting or creating choice sets, our app's current HMI level is HMI_NONE"
                )
            }
            toggleMeetingButtonState(false)
            pendingMeetingListChoiceSetUpload.set(true)
        }
    }

    /**
     * Deletes the set named by meetingsChoiceSetId. On success it resets the id to -1 and chains
     * into uploadNewMeetingListChoiceSet. On any failure, including IN_USE while the old list is
     * still on screen, the id stays as it was, the show-after-upload request is dropped and the
     * pending flag makes the next press retry the delete-then-upload flow.
     */
    private fun deleteUploadedMeetingListChoiceSet() {
        val deleteChoiceSet = DeleteInteractionChoiceSet(meetingsChoiceSetId)
        val deleteChoiceSetRPCListener: OnRPCResponseListener =
            object : OnRPCResponseListener() {
                override fun onResponse(
                    correlationId: Int,
                    response: RPCResponse?
                ) {
                    if (response!!.success) {
                        TeamsLogger.debug(
                            TAG,
                            "Successfully deleted previously-uploaded upcoming meetings choice set"
                        )
                        meetingsChoiceSetId = -1
                        uploadNewMeetingListChoiceSet()
                    } else {
                        TeamsLogger.debug(
                            TAG,
                            "Unsuccessfully deleted previously-uploaded upcoming meetings choice set"
                        )
                        shouldExecutePerformInteractionAfterUpload.set(false)
                        toggleMeetingButtonState(false)
                        pendingMeetingListChoiceSetUpload.set(true)
                    }
                }

                override fun onError(
                    correlationId: Int,
                    resultCode: SdlResult?,
                    info: String?
                ) {
                    // The IN_USE branch and the general error branch set the same flags; they
                    // differ only in log level and text.
                    if (resultCode == SdlResult.IN_USE) {
                        TeamsLogger.warn(
                            TAG,
                            "Unable to delete previously-uploaded upcoming meetings choice set, as the previous choice set is still being viewed"
                        )
                        shouldExecutePerformInteractionAfterUpload.set(false)
                        toggleMeetingButtonState(false)
                        pendingMeetingListChoiceSetUpload.set(true)
                    } else {
                        TeamsLogger.error(
                            TAG,
                            null,
                            "Error encountered while deleting previously-uploaded upcoming meetings choice set, response ${resultCode?.name}, info $info"
                        )
                        shouldExecutePerformInteractionAfterUpload.set(false)
                        toggleMeetingButtonState(false)
                        pendingMeetingListChoiceSetUpload.set(true)
                    }
                }
            }
        stateManager.rpcInteractionRequested(deleteChoiceSet, deleteChoiceSetRPCListener)
    }

    /**
     * Builds choices with IDs 1..n for the meetings that are not past, in list order, plus a
     * temporary call-id list that matches them by index. Example: meetings [past A, B with callId
     * X, C with no callId] give choices 1 "1) B" and 2 "2) C", and the list [zeros, X, zeros].
     * Nothing is committed until the head unit accepts the upload.
     */
    private fun uploadNewMeetingListChoiceSet() {
        val meetingsChoiceSet = mutableListOf<Choice>()
        val tempMeetingsWithCallId =
            arrayListOf<@JvmSuppressWildcards String>("00000000-0000-0000-0000-000000000000")
        // Starts at 1 because slot 0 of the call-id list is taken by the all-zeros entry.
        var meetingItemIndex = 1

        //Past meetings are skipped when making the choice set
        meetingsForToday.forEach {
            if (!it.isPastMeeting) {
                // This branch and its else branch only log details; what the choice gets is
                // decided again further down.
                if (it.callId.isNotEmpty() && it.callId != "00000000-0000-0000-0000-000000000000") {
                    TeamsLogger.debug(
                        TAG,
                        "Meeting ${it.subject} has callId ${it.callId}"
                    )
                    if(it.hasActiveCall){
                        TeamsLogger.debug(
                            TAG,
                            "Meeting has an active call"
                        )
                    }else{
                        TeamsLogger.debug(
                            TAG,
                            "Meeting does not have an active call"
                        )
                    }
                    if(it.isWebexMeeting){
                        TeamsLogger.debug(
                            TAG,
                            "Meeting is labeled as a webex meeting"
                        )
                    }
                    if(it.isSpaceMeetingList){
                        TeamsLogger.debug(
                            TAG,
                            "Meeting is labeled as a space meeting list"
                        )
                    }
                } else {
                    if (it.callId.isEmpty()) {
                        TeamsLogger.debug(
                            TAG,
                            "Meeting ${it.subject} has no callID present"
                        )
                    } else {
                        TeamsLogger.debug(
                            TAG,
                            "Meeting ${it.subject} has the INVALID call id of all zeros"
                        )
                    }
                    if(it.hasActiveCall){
                        TeamsLogger.debug(
                            TAG,
                            "Meeting has an active call"
                        )
                    }else{
                        TeamsLogger.debug(
                            TAG,
                            "Meeting does not have an active call"
                        )
                    }
                    if(it.isWebexMeeting){
                        TeamsLogger.debug(
                            TAG,
                            "Meeting is labeled as a webex meeting"
                        )
                    }
                    if(it.isSpaceMeetingList){
                        TeamsLogger.debug(
                            TAG,
                            "Meeting is labeled as a space meeting list"
                        )
                    }
                }
                // The Choice ID equals the meeting's position in the call-id list, which is how
                // the selection handler finds the call id from choiceID.
                val meetingChoice = Choice(
                    meetingItemIndex,
                    formatMeetingSubject(it.subject, meetingItemIndex)
                )
                meetingChoice.secondaryText =
                    MeetingUtils.getTimeRangeForDisplay(
                        context,
                        it.meetingStartTime,
                        it.meetingEndTime
                    )
                // Only meetings with a non-empty call id that is not all zeros get the join label
                // and their real call id; the rest store the all-zeros value, which the selection
                // handler answers with an alert.
                if (it.callId.isNotEmpty() && it.callId != "00000000-0000-0000-0000-000000000000") {
                    meetingChoice.tertiaryText =
                        context.getString(R.string.meetinghub_details_join)
                    // add(index, value) appends here, because the list size always equals
                    // meetingItemIndex at this point: it starts at size 1 with index 1 and both
                    // grow by one per choice.
                    tempMeetingsWithCallId.add(meetingItemIndex, it.callId)
                } else {
                    tempMeetingsWithCallId.add(
                        meetingItemIndex,
                        "00000000-0000-0000-0000-000000000000"
                    )
                }
                meetingsChoiceSet.add(meetingChoice)
                meetingItemIndex++
            }
        }
        // With no eligible meeting, one placeholder choice with ID 1 is added, so the uploaded set
        // and the later PerformInteraction are never empty.
        if (meetingsChoiceSet.count() == 0) {
            TeamsLogger.debug(
                TAG,
                "User has no upcoming meetings today, loading the no upcoming meetings choice set"
            )
            val no_upcoming_choice_idx = 1
            val noUpcomingMeetingsChoice =
                Choice(
                    no_upcoming_choice_idx, context.getString(R.string.meeting_list_no_upcoming_meetings)
                )
            meetingsChoiceSet.add(noUpcomingMeetingsChoice)
            tempMeetingsWithCallId.add(no_upcoming_choice_idx, NO_UPCOMING_MEETINGS)
        }
        val crc = CreateInteractionChoiceSet()
        // Held in a local until the success callback, so a failed upload never changes
        // meetingsChoiceSetId.
        val tempMeetingsChoiceSetId = CorrelationIdGenerator.generateId()
        crc.interactionChoiceSetID = tempMeetingsChoiceSetId
        crc.choiceSet = meetingsChoiceSet

        val choiceSetRPCListener: OnRPCResponseListener = object : OnRPCResponseListener() {
            override fun onResponse(correlationId: Int, response: RPCResponse?) {
                if (response!!.success) {
                    TeamsLogger.debug(TAG, "RPC for ChoiceSet on meetings list uploaded successfully")
                    meetingsChoiceSetId = tempMeetingsChoiceSetId
                    TeamsLogger.debug(TAG, "choice set id: $meetingsChoiceSetId")
                    // Replaces the whole mapping in order; since each index equals the current
                    // size, every add appends.
                    meetingsWithCallId.clear()
                    tempMeetingsWithCallId.forEachIndexed { index, callId ->
                        meetingsWithCallId.add(index, callId)
                    }

                    // Opens the list only if a press requested it; an upload started by a
                    // background refresh only updates the head unit.
                    if (shouldExecutePerformInteractionAfterUpload.get()) {
                        displayMeetingsListPerformInteraction()
                        shouldExecutePerformInteractionAfterUpload.set(false)
                    }
                    // The button returns to idle after each successful upload, whether or not the
                    // list was shown.
                    toggleMeetingButtonState(false)
                } else {
                    TeamsLogger.error(
                        TAG,
                        null,
                        "Unsuccessful response while sending RPC for ChoiceSet on meetings list, response ${response.resultCode.name}, info ${response.info}"
                    )
                    shouldExecutePerformInteractionAfterUpload.set(false)
                    toggleMeetingButtonState(false)
                    pendingMeetingListChoiceSetUpload.set(true)
                }
            }

            override fun onError(
                correlationId: Int,
                resultCode: SdlResult?,
                info: String?
            ) {
                TeamsLogger.error(
                    TAG,
                    null,
                    "Error sending RPC for ChoiceSet on meetings list, response ${resultCode?.name}, info $info"
                )
                shouldExecutePerformInteractionAfterUpload.set(false)
                toggleMeetingButtonState(false)
                pendingMeetingListChoiceSetUpload.set(true)
            }
        }
        stateManager.rpcInteractionRequested(crc, choiceSetRPCListener)
    }

    /**
     * Shows the set named by meetingsChoiceSetId as a touch-only list, since MANUAL_ONLY means no
     * voice recognition. Callers make sure the set has been uploaded first, either on the direct
     * path in showListMeeting or from the upload success callback.
     */
    private fun displayMeetingsListPerformInteraction(){
        val meetingListRequest = PerformInteraction()
        val meetingListMenuTitle = context.getString(R.string.meeting_list_menu_title)
        meetingListRequest.initialText = meetingListMenuTitle
        meetingListRequest.setInteractionChoiceSetIDList(
            listOf(meetingsChoiceSetId)
        )
        meetingListRequest.setInteractionLayout(
            LayoutMode.LIST_ONLY
        )
        meetingListRequest.setInteractionMode(
            InteractionMode.MANUAL_ONLY
        )

        val meetingListRPCListener: OnRPCResponseListener = object : OnRPCResponseListener() {
            override fun onResponse(correlationId: Int, response: RPCResponse?) {
                // The cast takes the response to be a PerformInteractionResponse, the response
                // type paired with PerformInteraction.
                val castedResponse = response as PerformInteractionResponse
                // The button goes back to idle before any outcome is handled, so it is idle even
                // when the user picks nothing.
                toggleMeetingButtonState(false)
                if (castedResponse.success && castedResponse.resultCode == SdlResult.SUCCESS) {
                    // choiceID indexes meetingsWithCallId directly. In the upload example,
                    // choosing 1 gives X and starts joining, while choosing 2 gives the all-zeros
                    // value and shows the no-call-id alert.
                    val chosenIndex = castedResponse.choiceID
                    val callIdSelected =
                        meetingsWithCallId[chosenIndex]
                    TeamsLogger.debug(
                        TAG,
                        "User chose option $chosenIndex with call id $callIdSelected in meeting list"
                    )
                    // Three outcomes: a real call id joins when the network is up or alerts
                    // otherwise, the all-zeros value alerts, and the placeholder does nothing.
                    if (callIdSelected != "00000000-0000-0000-0000-000000000000" && callIdSelected != NO_UPCOMING_MEETINGS) { //The "No upcoming meetings" choice is a no-op
                        if (isInternetRestored.get()) {
                            stateManager.stateChangeRequested(VehicleAppState.CONNECTING_MEETING) {
                                (it as ConnectingMeeting).callId = callIdSelected
                            }
                        } else {
                            stateManager.showAlert(
                                context.getString(R.string.alert_network_lost)
                            )
                        }
                    } else {
                        if (callIdSelected != NO_UPCOMING_MEETINGS) {
                            stateManager.showAlert(
                                context.getString(R.string.alert_joining_meeting_failed_no_callid)
                            )
                        }
                    }
                }
            }

            // TIMED_OUT and ABORTED are normal ways to leave the list and are only logged; any
            // other error also shows the loading-failed alert.
            override fun onError(correlationId: Int, resultCode: SdlResult?, info: String?) {
                toggleMeetingButtonState(false)
                if (resultCode == SdlResult.TIMED_OUT) {
                    TeamsLogger.debug(
                        TAG,
                        "Timed out waiting for response from user in meeting list screen, returning to main screen"
                    )
                } else if (resultCode == SdlResult.ABORTED) {
                    TeamsLogger.debug(
                        TAG,
                        "User pressed back button while viewing meeting list screen, returning to main menu"
                    )
                } else {
                    TeamsLogger.error(
                        TAG,
                        null,
                        "Error sending RPC for PerformInteraction on meetings list, response ${resultCode?.name}, info $info"
                    )
                    stateManager.showAlert(context.getString(R.string.meeting_list_loading_failed))
                }
            }
        }
        stateManager.rpcInteractionRequested(meetingListRequest, meetingListRPCListener)
    }

    /**
     * Prefixes the 1-based choice number. Example: a 60-character subject with idx 3 becomes "3) "
     * plus the first 47 characters of the subject and "…", so the label is 51 characters long;
     * subjects of 50 characters or fewer are never cut.
     */
    private fun formatMeetingSubject(subject: String, idx: Int): String {
        if (subject.length > MAX_MEETING_SUBJECT_LENGTH) {
            //truncate subject and add ellipses
            var trimmedSubject = "$idx) $subject".substring(0, MAX_MEETING_SUBJECT_LENGTH) + "…"
            return trimmedSubject
        }
        return "$idx) $subject"
    }
    /**
     * The idle button carries the calendar artwork as a template image and, when pressed, runs
     * showListMeeting.
     */
    private fun createMainScreenMeetingListIdleButton(): SoftButtonObject {
        val artwork = SdlArtwork(
            "meeting_list_icon",
            FileType.GRAPHIC_PNG,
            R.drawable.ic_calendar_week_24,
            true
        )
        artwork.setTemplateImage(true)
        val mainScreenUpdatedMeetingListIconButtonIdleState = SoftButtonState(
            "ListMeetingButtonIdleState",
            context.getString(R.string.main_menu_meeting_list_button_label),
            artwork
        )
        return SoftButtonObject(
            "MeetingListButton",
            mainScreenUpdatedMeetingListIconButtonIdleState,
            object : SoftButtonObject.OnEventListener {
                override fun onEvent(
                    softButtonObject: SoftButtonObject,
                    onButtonEvent: OnButtonEvent
                ) {
                    //not used
                }

                override fun onPress(
                    softButtonObject: SoftButtonObject,
                    onButtonPress: OnButtonPress
                ) {
                    TeamsLogger.debug("Meeting List button pressed")
                    // Acts only when the button is in its idle state, so presses are ignored
                    // unless the idle version is shown.
                    if (softButtonObject.currentStateName == "ListMeetingButtonIdleState") {
                        showListMeeting()
                    }
                }
            })
    }

    /**
     * Shares the name "MeetingListButton" with the idle version but has no artwork and ignores
     * presses, so a second upload cannot start from the button while one is in flight.
     */
    private fun createMainScreenMeetingListLoadingButton(): SoftButtonObject {
        val mainScreenUpdatedMeetingListIconButtonLoadingState = SoftButtonState(
            "ListMeetingButtonLoadingState",
            context.getString(R.string.meeting_list_loading),
            null
        )
        return SoftButtonObject(
            "MeetingListButton",
            mainScreenUpdatedMeetingListIconButtonLoadingState,
            object : SoftButtonObject.OnEventListener {
                override fun onEvent(
                    softButtonObject: SoftButtonObject,
                    onButtonEvent: OnButtonEvent
                ) {
                    //Not used
                }

                override fun onPress(
                    softButtonObject: SoftButtonObject,
                    onButtonPress: OnButtonPress
                ) {
                    //Not used
                }
            })
    }

    /**
     * Re-uploads before showing when an earlier upload is pending, when a meeting has ended since
     * the last upload, or when no set exists yet; otherwise it shows the current set at once. The
     * conditions are checked with short-circuit ||, so checkForExpiredMeetings runs only when
     * nothing is pending.
     */
    private fun showListMeeting() {
        TeamsLogger.debug("Meeting List button clicked")

        /*
            There are two scenarios here, when the showListMeeting is called, either:
            1. we need to precheck meetings callIds to see if we should show a new displayed perform interaction after deleting the
            previously uploaded choice set, or
            2. we need to directly show the perform interaction to the user
         */
        if (pendingMeetingListChoiceSetUpload.get() || checkForExpiredMeetings() || meetingsChoiceSetId == -1) {
            TeamsLogger.debug(
                TAG,
                "First performing precheck meeting list flow before displaying the perform interaction for meetings list"
            )
            // Clears pending before the new attempt, shows loading and asks the upload callback to
            // open the list once the set is accepted.
            pendingMeetingListChoiceSetUpload.set(false)
            toggleMeetingButtonState(true)
            shouldExecutePerformInteractionAfterUpload.set(true)
            precheckMeetingListChoiceSetCalls()
        } else {
            TeamsLogger.debug(
                TAG,
                "Skipping precheck meeting list flow and displaying the perform interaction for meetings list"
            )
            // On the direct path the button is set to idle before the list is requested.
            toggleMeetingButtonState(false)
            displayMeetingsListPerformInteraction()
        }
    }

    /**
     * Marks every meeting whose end time has passed as past and returns true if at least one
     * changed. Example: a meeting ending at 10:00 that is not yet marked, checked at 10:05, is
     * marked and makes the result true, so the next upload leaves it out.
     */
    private fun checkForExpiredMeetings() : Boolean{
        var shouldExecuteMeetingsChoiceSetUpload = false
        val currentTimeMillis = System.currentTimeMillis()
        meetingsForToday.forEach { meetingItem ->
            if(currentTimeMillis > meetingItem.meetingEndTime && !meetingItem.isPastMeeting){
                TeamsLogger.debug(TAG, "Updating meeting with subject ${meetingItem.subject} to be isPastMeeting, as its end time is in the past")
                meetingItem.isPastMeeting = true
                shouldExecuteMeetingsChoiceSetUpload = true
            }
        }
        return shouldExecuteMeetingsChoiceSetUpload
    }

    /**
     * Every change of the loading flag rebuilds both buttons and menu and then asks the state
     * manager to refresh, so the head unit shows the new state.
     */
    private fun toggleMeetingButtonState(showLoading: Boolean) {
        meetingListButtonInLoadingState.set(showLoading)
        createButtons()
        createMenu()
        stateManager.refreshCurrentState()
    }

    /**
     * The meeting list button always comes first; My Room is added after it only when
     * hasPmrCapability is true.
     */
    override fun createButtons() {
        val meetingListButton = if (meetingListButtonInLoadingState.get()) {
            createMainScreenMeetingListLoadingButton()
        } else {
            createMainScreenMeetingListIdleButton()
        }
        val buttons = if (hasPmrCapability) listOf(
            meetingListButton,
            createMainScreenMyRoomButton()
        ) else listOf(meetingListButton)
        this.buttons = buttons
    }

    /**
     * The meeting list cell opens the list through showListMeeting, the same path as the idle soft
     * button; a My Room cell is added only when hasPmrCapability is true.
     */
    override fun createMenu() {
        val meetingListCell = MenuCell(
            context.getString(R.string.main_menu_meeting_list_button_label),
            null,
            null,
            object : MenuSelectionListener {
                override fun onTriggered(trigger: TriggerSource?) {
                    showListMeeting()
                }
            }
        )
        val menuCells = if (hasPmrCapability)
            listOf(
                meetingListCell,
                MenuCell(
                    context.getString(R.string.main_menu_pmr_button_label),
                    null,
                    null,
                    object : MenuSelectionListener {
                        override fun onTriggered(trigger: TriggerSource?) {
                            // Same network check as the My Room soft button: with no network an
                            // alert is shown instead of starting the room.
                            if (isInternetRestored.get()) {
                                startPmr()
                            } else {
                                stateManager.showAlert(
                                    context.getString(R.string.alert_network_lost)
                                )
                            }
                        }
                    }
                )
            )
        else listOf(meetingListCell)
        this.menuCells = menuCells
    }

    /**
     * Single-state button with template artwork; a press starts the personal room when the network
     * is up and shows the network-lost alert otherwise.
     */
    private fun createMainScreenMyRoomButton(): SoftButtonObject {
        val artwork = SdlArtwork(
            "my_pmr_icon",
            FileType.GRAPHIC_PNG,
            R.drawable.ic_pmr_24,
            true
        )
        artwork.setTemplateImage(true)
        val mainScreenMyRoomIconButtonState = SoftButtonState(
            "MyPmrButtonState1",
            context.getString(R.string.main_menu_pmr_button_label),
            artwork
        )
        return SoftButtonObject(
            "MyPmrButton",
            mainScreenMyRoomIconButtonState,
            object : SoftButtonObject.OnEventListener {
                override fun onEvent(
                    softButtonObject: SoftButtonObject,
                    onButtonEvent: OnButtonEvent
                ) {
                    //not used
                }

                override fun onPress(
                    softButtonObject: SoftButtonObject,
                    onButtonPress: OnButtonPress
                ) {
                    TeamsLogger.debug("Start PMR button pressed")
                    if (isInternetRestored.get()) {
                        startPmr()
                    } else {
                        stateManager.showAlert(
                            context.getString(R.string.alert_network_lost)
                        )
                    }
                }
            })
    }

    /**
     * The call id comes from the personal room view model's getStartMeeting.
     */
    private fun startPmr() {
        startCall(personalRoomViewModel.getStartMeeting())
    }

    /**
     * Requests the move to CONNECTING_MEETING; the lambda receives the new state and sets its
     * callId, the same way a chosen meeting is joined from the list.
     */
    private fun startCall(callId: String) {
        stateManager.stateChangeRequested(VehicleAppState.CONNECTING_MEETING) {
            (it as ConnectingMeeting).callId = callId
        }
    }
}
