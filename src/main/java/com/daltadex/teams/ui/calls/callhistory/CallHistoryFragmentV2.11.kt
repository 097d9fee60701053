package com.daltadex.teams.ui.calls.callhistory

import android.view.ActionMode
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.commonhead.models.CallHistoryActionType
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallRecordingItem
import com.daltadex.scf.commonhead.models.CallingHubTabType
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.dialpad.IEmergencyDialingServiceState
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.wrapper.R.string.LS_Home
import com.daltadex.teams.wrapper.R.string.LS_Mobile
import com.daltadex.teams.wrapper.R.string.LS_Other
import com.daltadex.teams.wrapper.R.string.LS_Work
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

/**
 * Call history tab fragment. type selects which list (recordings or call history) the selection,
 * delete and missed-call handling act on.
 */
abstract class CallHistoryFragmentV2 : BrickletBaseFragment() {
    companion object {

        private val TAG = "CallHistory"
    }

    private var type: CallingHubTabType

    private var deleteContactDialog: BottomActionSheetDialog? = null

    private var callHistoryItem: CallHistoryItem? = null

    private var callRecordingItem: CallRecordingItem? = null

    private val actionModeState: MutableState<ActionMode?>

    private val onBackPressedCallback: OnBackPressedCallback

    private var emergencyDialingServiceStateListener: IEmergencyDialingServiceState? = null

    private var isResuming = false

    private lateinit var callActionHelper: CallActionHelper

    internal val itemSelectedList: SnapshotStateList<UUID>


    /**
     * On the Recordings tab the sheet appears only when recording deletion is enabled; other tabs
     * always get it. Nothing is shown while the fragment has no context.
     */
    private fun showLongClickActionBottomSheet(deleteAction: () -> Unit, selectMoreAction: () -> Unit) {
        if (type != CallingHubTabType.Recordings || getCallingHubCallHistoryViewModel().isDeleteRecordingsEnabled()) {
            context?.let {
                val builder = BottomActionSheetDialog.Builder(it)
                builder.apply {
                    addItem(R.string.delete, null, R.color.theme_text_error_normal_ldt)
                    addItem(R.string.select_more)
                    setOnItemClickListener { _, itemId ->
                        when (itemId) {
                            R.string.delete -> {
                                TeamsLogger.debug(TAG, "long press menu: delete selected")
                                deleteAction()
                            }
                            R.string.select_more -> {
                                TeamsLogger.debug(TAG, "long press menu: select more")
                                selectMoreAction()
                            }
                        }
                    }
                }
                deleteContactDialog = builder.show()
                TeamsLogger.debug(TAG, "long press bottom sheet shown, delete enabled: ${getCallingHubCallHistoryViewModel().isDeleteRecordingsEnabled()}")
                // Swipe stays off while the sheet is open. On dismiss it comes back only if no
                // action mode is active and the fragment still has a parent fragment.
                enableSwipe(false)
                deleteContactDialog?.setOnDismissListener {
                    if (!isActionMode() && parentFragment != null) {
                        enableSwipe(true)
                    }
                }
            }
        }
    }

    /**
     * Toggles one id in or out of the selection, then refreshes the count in the action mode
     * title.
     */
    private fun clickCheckbox(itemId: UUID) {
        if (itemSelectedList.contains(itemId)) {
            itemSelectedList.remove(itemId)
        } else {
            itemSelectedList.add(itemId)
        }
        updateActionModeTitle()
    }

    private fun selectAll() {
        val allList = if (type == CallingHubTabType.Recordings) {
            getCallRecordingsList().value?.map { it.id } ?: emptyList<UUID>()
        } else {
            getCallHistoryList().value?.map { it.id } ?: emptyList<UUID>()
        }
        // Only the counts are compared. With 5 items and 5 selected, this clears the selection.
        // With 3 of 5 selected, the selection is replaced by all 5 ids. An empty or null list with
        // nothing selected also counts as equal.
        if (allList.size == itemSelectedList.size) {
            itemSelectedList.clear()
        } else {
            itemSelectedList.clear()
            itemSelectedList.addAll(allList)
        }
        updateActionModeTitle()
    }

    fun updateActionModeTitle() {
        // Does nothing when no action mode is active.
        actionModeState.value?.title = "${itemSelectedList.size} ${context?.getString(R.string.selected)}"
    }

    /**
     * Composable because stringResource needs composition. Labels are checked in order Work,
     * Mobile, Home, Other, and the first one contained in value wins. A value containing none of
     * them comes back unchanged.
     */
    @Composable
    private fun getNumberLabel(value: String): String {
        return when {
            value.contains(stringResource(LS_Work)) -> stringResource(LS_Work)
            value.contains(stringResource(LS_Mobile)) -> stringResource(LS_Mobile)
            value.contains(stringResource(LS_Home)) -> stringResource(LS_Home)
            value.contains(stringResource(LS_Other)) -> stringResource(LS_Other)
            else -> value
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any open sheet so it doesn't outlive the view.
        deleteContactDialog?.dismiss()
        // callActionHelper is lateinit, so it must be set before the view is destroyed or this
        // throws.
        callActionHelper.cleanup()
        emergencyDialingServiceStateListener?.apply {
            unregisterEmergencyListener()
        }
        getJoinMeetingHelper().teardown()
    }

    override fun onResume() {
        super.onResume()
        // A pause within two seconds of resuming leaves missed calls unread
        isResuming = true
        // The task runs on the timer's own thread 2000 ms after this resume.
        Timer("clearMissCallNotificationsDelayed", false).schedule(object : TimerTask() {
            override fun run() {
                isResuming = false
            }
        }, 2000)

        if (type == CallingHubTabType.Recordings) {
            getCallingHubCallHistoryViewModel().recordingsTabMadeActive(true)
        }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // When the fetch optimization is off, the list is refetched on every resume.
        if (!getMobileSettingsViewModel().isCallHistoryFetchOptimizationEnabled()) getCallingHubCallHistoryViewModel().fetchItems(type)
    }

    override fun onPause() {
        // Only the Missed and All tabs clear missed-call state, and only once the resume window
        // has passed.
        if (!isResuming && (type == CallingHubTabType.Missed || type == CallingHubTabType.All)) {
            getCallingHubCallHistoryViewModel().markAllMissedCallAsRead()
            getNotificationManager().removeMissedCallNotifications()
        }

        // Ends selection mode when leaving the screen, then nulls the state so the next resume
        // starts without a selection.
        if (isActionMode()) {
            actionModeState.value?.finish()
            onSupportActionModeFinished()
            actionModeState.value = null
        }

        if (type == CallingHubTabType.Recordings) {
            getCallingHubCallHistoryViewModel().recordingsTabMadeActive(false)
        }

        super.onPause()
    }

    /**
     * Order matters: meeting-join handling first, then Webex cross launch, then a video call if
     * permitted, then audio. Otherwise permissions are requested.
     */
    private fun makeCall(callHistoryItem: CallHistoryItem, isAudio: Boolean = true) {
        val callRecord = getCallingHubCallHistoryViewModel().convertToCallHistoryRecord(callHistoryItem)
        TeamsLogger.debug(TAG, "starting call for $callHistoryItem, audio: $isAudio")
        val joinMeetingParams = RequestJoinMeetingParams(value = callHistoryItem.callBackNumber, origin = "recents")
        val handledResult = getJoinMeetingHelper().handleJoinMeeting(joinMeetingParams)
        if (handledResult.handled()) {
            TeamsLogger.debug("Calling", "Handled by RequestJoinMeetingViewModel, value: ${callHistoryItem.callBackNumber}, origin: recents")
            return
        }
        if (getCoreFramework().isWebExCrossLaunchEnabled() && getScfWebExCrossLaunchViewModel().isWebexCrossLaunchSupportedForCallHistory(callRecord)) {
            TeamsLogger.debug("Calling", "do cross launch to join WebexMeeting from call history.")
            getScfWebExCrossLaunchViewModel().joinWebexCrossLaunchSupportedForCallHistory(callRecord, WebexMeetingEntryPoint.CallHistory)
        } else if (getPermissionsHelperV2().hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
            callActionHelper.callBack(callHistoryItem, action = CallHistoryActionType.VideoCall)
        } else if (getPermissionsHelperV2().hasAllPermissions(PermissionRequest.AUDIO_CALL)) {
            callActionHelper.callBack(callHistoryItem, action = CallHistoryActionType.AudioCall)
        } else {
            TeamsLogger.info("PermissionsTAG", "requesting call permissions")
            // Kept in a field so the item is still available when the permission request returns.
            this.callHistoryItem = callHistoryItem
            getPermissionHandler()?.requestUserPermissions(PermissionRequest.VIDEO_CALL) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
        }
    }

    /**
     * Same order as the call history overload, but keyed on callbackNumber of the recording.
     */
    private fun makeCall(callRecordingItem: CallRecordingItem, isAudio: Boolean = true) {
        val callRecord = convertToCallHistoryRecord(callRecordingItem)
        TeamsLogger.debug(TAG, "starting call for $callRecordingItem, audio: $isAudio")
        val joinMeetingParams = RequestJoinMeetingParams(value = callRecordingItem.callbackNumber, origin = "recents")
        val handledResult = getJoinMeetingHelper().handleJoinMeeting(joinMeetingParams)
        if (handledResult.handled()) {
            TeamsLogger.debug("Calling", "Handled by RequestJoinMeetingViewModel, value: ${callRecordingItem.callbackNumber}, origin: recents")
            return
        }
        if (getCoreFramework().isWebExCrossLaunchEnabled() && getScfWebExCrossLaunchViewModel().isWebexCrossLaunchSupportedForCallHistory(callRecord)) {
            TeamsLogger.debug("Calling", "do cross launch to join WebexMeeting from call history.")
            getScfWebExCrossLaunchViewModel().joinWebexCrossLaunchSupportedForCallHistory(callRecord, WebexMeetingEntryPoint.CallHistory)
        } else if (getPermissionsHelperV2().hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
            callActionHelper.callBack(callRecordingItem, action = CallHistoryActionType.VideoCall)
        } else if (getPermissionsHelperV2().hasAllPermissions(PermissionRequest.AUDIO_CALL)) {
            callActionHelper.callBack(callRecordingItem, action = CallHistoryActionType.AudioCall)
        } else {
            TeamsLogger.info("PermissionsTAG", "requesting call permissions")
            this.callRecordingItem = callRecordingItem
            getPermissionHandler()?.requestUserPermissions(PermissionRequest.VIDEO_CALL) { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
        }
    }
}
