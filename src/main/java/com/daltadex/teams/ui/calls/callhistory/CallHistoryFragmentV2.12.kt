package com.daltadex.teams.ui.calls.callhistory

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallHistoryAvatarType
import com.daltadex.scf.commonhead.models.CallHistoryEmptyText
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.CallRecordingItem
import com.daltadex.scf.commonhead.models.CallStyle
import com.daltadex.scf.commonhead.models.CallingHubTabType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.calls.CallPagesFragment
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import java.util.UUID

abstract class CallHistoryFragmentV2 : BrickletBaseFragment() {
    private lateinit var callActionHelper: CallActionHelper
    private var callRecordingItem: CallRecordingItem? = null
    private var callHistoryItem: CallHistoryItem? = null
    private lateinit var type: CallingHubTabType
    /**
     * Snapshot list, so Compose redraws when the selection changes. It is emptied whenever the
     * action mode is destroyed.
     */
    internal val itemSelectedList: SnapshotStateList<UUID> = mutableStateListOf()
    /**
     * Holds the live action mode, or null when none is active.
     */
    private val actionModeState: MutableState<ActionMode?> = mutableStateOf(null)
    /**
     * Builds a record for a recording so it can go through the same call-back path as history
     * items. It is always callable, uses the default avatar and counts as read.
     */
    private fun convertToCallHistoryRecord(callRecordingItem: CallRecordingItem): CallHistoryRecord{
        val callHistoryRecord = CallHistoryRecord()
        // Falls back to suiteId when the recording has no valid call session UUID, so sessionId is
        // never built from an invalid UUID.
        callHistoryRecord.sessionId = if(callRecordingItem.callSessionId.isValidUuid()){
            callRecordingItem.callSessionId.toString()
        }else{
            callRecordingItem.suiteId.toString()
        }
        callHistoryRecord.avatarType=CallHistoryAvatarType.Default
        callHistoryRecord.contactId=callRecordingItem.contactId.toString()
        callHistoryRecord.isCallable=true
        callHistoryRecord.callStyle=CallStyle.Call
        callHistoryRecord.callbackNumber = callRecordingItem.callbackNumber
        callHistoryRecord.missedCallRead=true
        return callHistoryRecord
    }
    /**
     * Only VIDEO_CALL results are handled. If every permission is granted, the pending call is
     * replayed. Otherwise only the first missing permission gets a settings dialog, checked in
     * this order: microphone, camera, phone, then Bluetooth.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        if (requestCode == PermissionRequest.VIDEO_CALL) {
            if (permissionsHelperV2.hasAllPermissions(requestCode)) {
                TeamsLogger.info("PermissionsTAG", "all call permissions granted")
                callHistoryItem?.let { callActionHelper.callBack(it) }
                callRecordingItem?.let { callActionHelper.callBack(it) }
            }else if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                TeamsLogger.info("PermissionsTAG", "Microphone permission denied")
                showGoToSettingsDialog(R.string.interstitial_page_permissions_description_micro_speaker_denied)
            }else if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
                TeamsLogger.info("PermissionsTAG", "Camera permission denied")
                showGoToSettingsDialog(R.string.call_page_permissions_description_camera_denied)
            }else if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_PHONE_STATE)) {
                TeamsLogger.info("PermissionsTAG", "Phone permission denied")
                showGoToSettingsDialog(R.string.call_page_permissions_description_phone_denied)
            }else if(hasAndroid12() && !permissionsHelperV2.hasAllPermissions(PermissionRequest.BLUETOOTH)){
                TeamsLogger.debug("PermissionsTAG","Bluetooth permission denied")
                showGoToSettingsDialog(R.string.call_page_permissions_description_bluetooth_deined)
            }
            // Pending items are cleared whether permission was granted or denied, so a later
            // result never replays an old call.
            callHistoryItem=null
            callRecordingItem=null
        }
    }

    /**
     * If the activity is not a BaseActivity, no dialog is shown.
     */
    private fun showGoToSettingsDialog(id: Int) {
        (requireActivity() as? BaseActivity)?.showPermissionDeniedDialog(ResUtils.resToString(id))
    }


    /**
     * Tapping your own avatar does nothing. Compact screens open the contact in the master-detail
     * layout, and medium or expanded screens show it as a dialog.
     */
    private fun showContactCardListener(contactId: UUID) {
        if (contactId == avatarViewModel.selfContactId) {
            return
        }

        if (!OSUtils.isMediumOrExpandedDevice(requireContext())) {
            displayMasterDetailLayout(this,
                R.id.nav_contacts,
                bundleOf("participantId" to contactId.toString()),
                R.navigation.nav_call_history_detail)
        } else {
            ContactCardFragment.newInstance(contactId.toString(), true)
                .show(requireActivity().supportFragmentManager, "CONTACT_CARD_DIALOG_FRAGMENT")
        }
    }

    private fun callHistoryDetailsListener(callHistoryItemSessionId: String) {
        TeamsLogger.debug("CallHistory", "navigating to $callHistoryItem")
        displayMasterDetailLayout(this,
            R.id.callHistoryDetailsFragment,
            bundleOf("shouldUseNewModel" to true, "callHistorySessionId" to callHistoryItemSessionId),
            R.navigation.nav_call_history_detail)
    }

    private fun callRecordingDetailsListener(callRecordingItem: CallRecordingItem) {
        TeamsLogger.debug("CallHistory", "navigating to details for $callRecordingItem")
        displayMasterDetailLayout(this,R.id.callRecordingDetailsFragment,bundleOf(
            "callRecordingItem" to callRecordingItem),R.navigation.nav_call_recording_history_detail)
    }

    /**
     * The when is exhaustive over the enum, so adding a tab type means updating this and
     * getEmptyStateText.
     */
    private fun getIllustrationRes(): Int{
        return when (type) {
            CallingHubTabType.All, CallingHubTabType.Missed -> R.drawable.ic_horns_success_192_cobalt_lime
            CallingHubTabType.Recordings -> R.drawable.ic_wolf_call_192_cobalt_lime
        }
    }

    private fun getEmptyStateText(): CallHistoryEmptyText {
        return when (type) {
            CallingHubTabType.All -> callingHubCallHistoryViewModel.emptyCallHistoryText
            CallingHubTabType.Missed -> callingHubCallHistoryViewModel.noMissedCallsText
            CallingHubTabType.Recordings -> callingHubCallHistoryViewModel.emptyCallRecordingsText
        }
    }

    private fun isShowMore(): Boolean {
        return callingHubCallHistoryViewModel.isShowMore
    }

    private fun showMoreCallHistory() {
        TeamsLogger.debug("CallHistory","show more call history")
        callingHubCallHistoryViewModel.showMoreCallHistory()
    }

    /**
     * Only has an effect when the grandparent is a CallPagesFragment. Otherwise the call is a
     * no-op.
     */
    private fun enableSwipe(isEnableSwipe: Boolean) {
        (parentFragment?.parentFragment as? CallPagesFragment)?.enableSwipe(isEnableSwipe)
    }
    /**
     * Both the grandparent pager and the parent recents fragment are told, and each cast is
     * null-safe, so either one may be missing.
     */
    fun onSupportActionModeStarted() {
        actionModeStarted.value = true
        (parentFragment?.parentFragment as? CallPagesFragment)?.startActionMode()
        (parentFragment as? CallHistoryRecentsFragment)?.startActionMode()
        (activity as? TeamsActivity)?.hideBottomNav()
    }

    fun onSupportActionModeFinished() {
        actionModeStarted.value = false
        (parentFragment?.parentFragment as? CallPagesFragment)?.finishActionMode()
        (parentFragment as? CallHistoryRecentsFragment)?.stopActionMode()
        (activity as? TeamsActivity)?.showBottomNav()
    }

    private inner class DeleteCallHistoryCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            actionModeState.value = mode
            onSupportActionModeStarted()
            updateActionModeTitle()
            return true
        }
        /**
         * Returning false means the menu is not changed after creation.
         */
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
        /**
         * Any menu item ends the mode, and onDestroyActionMode then clears the selection.
         */
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            mode?.finish()
            return true
        }

        /**
         * Runs on every way the mode can end, so the selection and bottom nav are always restored.
         */
        override fun onDestroyActionMode(mode: ActionMode?) {
            actionModeState.value = null
            itemSelectedList.clear()
            onSupportActionModeFinished()
        }
    }
    private enum class ContentLoadState {
        Loading, Empty, Content
    }
    /**
     * The first valid source wins: contact, then conversation, then display name. A display name
     * that is a phone number is replaced by "#".
     */
    internal fun getAvatar(contactId: UUID , conversationId: UUID, displayName: String): LiveData<Avatar> =
        if (contactId.isValidUuid()) {
            avatarViewModel.getContactAvatar(contactId.toString(), ImageSize.Small)
        } else if (conversationId.isValidUuid()) {
            avatarViewModel.getConversationAvatar(conversationId.toString())
        } else if(Strings.isPhoneNumber(displayName)){
            avatarViewModel.getAvatarWithDisplayName("#", ImageSize.Small)
        }else{
            avatarViewModel.getAvatarWithDisplayName(displayName, ImageSize.Small)
        }

    private fun isShowMoreRecordings(): Boolean {
        return false
    }
}
