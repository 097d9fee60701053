package com.daltadex.teams.ui.calls.callhistory

import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.commonhead.models.CallBlockAction
import com.daltadex.scf.commonhead.models.CallBlockActionSource
import com.daltadex.scf.commonhead.models.CallBlockStatus
import com.daltadex.scf.commonhead.models.CallHistoryDetailsTitle
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallHistoryItemDetails
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.wrapper.R as WrapperR

class CallHistoryDetailsFragment : BaseFragment() {
    private lateinit var callHistoryRecord: CallHistoryRecord
    private lateinit var callActionHelper: CallActionHelper

    /**
     * BLOCK means the number is currently blocked and UNBLOCK means it is not. NONE hides the
     * block controls when the state is unknown or phone service is unregistered.
     */
    private enum class BlockState {
        NONE,
        BLOCK,
        UNBLOCK,
    }

    private var blockState = BlockState.NONE
    private var unblockItem: MenuItem? = null
    private var blockItem: MenuItem? = null

    /**
     * Returns true only when a Webex meeting join was started for this record. False means nothing
     * was launched.
     */
    private fun handleWebExCrossLaunch(): Boolean {
        if (coreFramework.isWebExCrossLaunchEnabled()) {
            val canJoinWebexMeeting = scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForCallHistory(callHistoryRecord)
            if (canJoinWebexMeeting) {
                TeamsLogger.info("Calling", "do cross launch to join WebEx Meeting from call history")
                scfWebExCrossLaunchViewModel.joinWebexCrossLaunchSupportedForCallHistory(
                    callHistoryRecord, WebexMeetingEntryPoint.CallHistory
                )
                return true
            }
        }
        return false
    }

    private fun callBack(callHistoryItem: CallHistoryItem, useMyComputerOrPhone: Boolean = false, bypassE911: Boolean = false) {
        callActionHelper.callBack(callHistoryItem, useMyComputerOrPhone = useMyComputerOrPhone, bypassE911 = bypassE911)
    }

    /**
     * Not cancelable, so the user must tap OK to dismiss it.
     */
    private fun presentE911NetworkUnavailableError() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.E911_VOIP_Only_Error_Title)
            .setMessage(R.string.E911_Network_Unavailable_Content)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, which ->
                dialog.dismiss()
            }.create().show()
    }

    private fun handlePermissionResult(requestCode: PermissionRequest) {
        TeamsLogger.info("CallHistory PermissionsTAG", "single click enabled, do not handle callback")
        callActionsViewModel.onRequestPermissionsResult(requireActivity(), requestCode)
    }

    private fun initializeBlockNumber() {
        blockUsersViewModel.blockNumberLiveData.observe(viewLifecycleOwner, { status ->
            when (status.status) {
                CallBlockStatus.None -> {
                    TeamsLogger.debug("CallHistory", "call block state is unknown")
                }
                CallBlockStatus.InProgress -> {
                    TeamsLogger.debug("CallHistory", "call block state is InProgress")
                    setInProgress(true)
                }
                CallBlockStatus.Complete -> {
                    TeamsLogger.debug("CallHistory", "call block state is Complete")
                    when {
                        // A result naming this record's number is trusted directly. The isNotEmpty
                        // check stops a result without a number from matching a record whose
                        // callback number is also empty.
                        status.number.isNotEmpty() && status.number == callHistoryRecord.callbackNumber -> {
                            updateBlockUnblock(if (status.isBlocked) BlockState.BLOCK else BlockState.UNBLOCK)
                        }
                        // Otherwise the state is rebuilt from the cached block list, for example
                        // after a change to a different number.
                        callHistoryDetailsViewModel.shouldEnableBlockUnblockButton() -> {
                            val blockedNumbers = blockUsersViewModel.callBlockNumbers.filter {
                                it == callHistoryRecord.callbackNumber
                            }
                            updateBlockUnblock(if (blockedNumbers.isNotEmpty()) BlockState.BLOCK else BlockState.UNBLOCK)
                        }
                    }
                    // Progress is cleared even when neither branch matched.
                    setInProgress(false)
                }
                CallBlockStatus.Failed -> {
                    TeamsLogger.debug("CallHistory", "call block state is Failed")
                    blockNumberError(status.action, status.errorDescription)
                }
            }
        })
        // Invalid numbers are reported with action None, so they always reach the dialog and never
        // take the Refresh early return.
        blockUsersViewModel.validateE164PhoneNumber.observe(viewLifecycleOwner, { isValidE164 ->
            if (!isValidE164) {
                TeamsLogger.debug("CallHistory", "not valid E164 phone number")
                blockNumberError(
                    CallBlockAction.None,
                    getString(WrapperR.string.LS_InvalidE164Number)
                )
            }
        })
        // A change to the block config re-runs the lookup, because it can turn the block/unblock
        // button on or off.
        blockUsersViewModel.blockUserConfigValue.observe(viewLifecycleOwner, { isEnabled ->
            TeamsLogger.debug("BlockNumber", "Block number config value update $isEnabled")
            checkIfNumberInBlocklist()
        })

        // check if the call log item's number is in the block list
        checkIfNumberInBlocklist()
    }

    private fun checkIfNumberInBlocklist() {
        // Skipped when the record has no callback number, since there is nothing to look up or
        // block.
        if (callHistoryRecord.callbackNumber.isNotEmpty() && callHistoryDetailsViewModel.shouldEnableBlockUnblockButton()) {
            blockUsersViewModel.blockUsersViewModel.checkIfNumberInBlocklist(
                callHistoryRecord.callbackNumber,
                CallBlockActionSource.CallHistory,
            )
        }
    }

    private fun updateBlockUnblock(state: BlockState) {
        val isPhoneServiceRegistered = callHistoryDetailsViewModel.isPhoneServiceRegistered()
        if (mobileSettingsViewModel.isCallHistoryDetailsNewUXEnabled()) {
            // Without phone service registration the toolbar shows no block action. The label
            // below still gets the unfiltered state.
            blockState = if (isPhoneServiceRegistered) {
                state
            } else {
                BlockState.NONE
            }
            updateToolbarComposeView(blockState)
            updateBlockLabel(state)
        } else {
            // Each item offers the opposite of the current state. A blocked number shows Unblock,
            // and NONE hides both.
            unblockItem?.isVisible = state == BlockState.BLOCK && isPhoneServiceRegistered
            blockItem?.isVisible = state == BlockState.UNBLOCK && isPhoneServiceRegistered
            // The "blocked" text ignores registration and follows the state alone.
            binding.blockText.visibility = if (state == BlockState.BLOCK) View.VISIBLE else View.GONE
        }
    }

    private fun blockNumberError(action: CallBlockAction, message: String) {
        setInProgress(false)
        // Refresh failures only clear progress, with no dialog.
        if (action == CallBlockAction.Refresh) {
            return
        }

        // Falls back to a generic title when the action has no description.
        val errorTitle = blockUsersViewModel.blockUsersViewModel.getCallBlockActionDescription(action).ifEmpty {
            getString(R.string.call_settings_call_block_failed_title)
        }
        WebexAlertDialog.Builder(requireContext())
            .setTitle(errorTitle)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    private fun setInProgress(inProgress: Boolean) {
        // Both items are disabled while a block operation runs, to avoid overlapping requests.
        unblockItem?.isEnabled = !inProgress
        blockItem?.isEnabled = !inProgress
        binding.blockProgress.visibility = if (inProgress) View.VISIBLE else View.GONE
    }

    private fun getDetailsTitleDay(callHistoryDetailsTitle: CallHistoryDetailsTitle): String {
        // A server-provided title wins. When it is empty, a weekday name is used, if the date
        // falls within the last week.
        val detailsTitle = callHistoryDetailsTitle.detailsTitle.text.ifEmpty {
            DateUtils.getWeekdayIfLastWeek(callHistoryDetailsTitle.dateTime)
        }
        return detailsTitle
    }

    private fun getDetailsTitleDate(callHistoryDetailsTitle: CallHistoryDetailsTitle): String {
        val detailsDate = DateUtils.getLocalDate(callHistoryDetailsTitle.dateTime)
        return detailsDate
    }

    private fun getDetailsTitleAccessibilityText(callHistoryDetailsTitle: CallHistoryDetailsTitle): String {
        val day = getDetailsTitleDay(callHistoryDetailsTitle)
        // Joins the day and the long date with one space.
        val details = day + " " + DateUtils.getLocalDateLong(callHistoryDetailsTitle.dateTime)

        return details
    }

    @Composable
    private fun getDetailsRowAccessibilityText(details: CallHistoryItemDetails): String {
        return when {
            details.managedByLabel.text.isNotEmptyOrBlank() -> {
                var managedByText = ""
                if (details.managedByPrefixLabel.text.isNotEmptyOrBlank()) {
                    managedByText += stringResource(WrapperR.string.LS_CallHistoryManagedBy)
                }
                // Trim drops the leading space when there is no prefix: "" + " " + "Label" becomes
                // "Label".
                managedByText = "$managedByText ${details.managedByLabel.text}".trim()

                // "-" is a placeholder meaning no duration, so it gets the template without
                // duration.
                if (details.callDurationLabel.text.isNotEmptyOrBlank() && details.callDurationLabel.text != "-") {
                    // Managed But Duration was available.
                    val durationText = details.callDurationLabel.text
                    val durationAccessibility = getDurationAccessibility(durationText)
                    stringResource(
                        R.string.accessibility_history_details_type_managed_duration_time,
                        details.callDiretionLabel.text,
                        managedByText,
                        durationAccessibility,
                        details.callTimeLabel.text
                    )
                } else {
                    // Managed Without Duration
                    stringResource(
                        R.string.accessibility_history_details_type_managed_time,
                        details.callDiretionLabel.text,
                        managedByText,
                        details.callTimeLabel.text
                    )
                }
            }
            else -> {
                if (details.callDurationLabel.text.isNotEmptyOrBlank() && details.callDurationLabel.text != "-") {
                    // Unmanaged and duration was present
                    val durationText = details.callDurationLabel.text
                    var durationAccessibility = getDurationAccessibility(durationText)
                    stringResource(
                        R.string.accessibility_history_details_type_unmanaged_duration_time,
                        details.callDiretionLabel.text,
                        durationAccessibility,
                        details.callTimeLabel.text
                    )
                } else {
                    // Unmanaged and duration not present
                    stringResource(R.string.accessibility_history_details_type_unmanaged_time,
                        details.callDiretionLabel.text,
                        details.callTimeLabel.text)
                }
            }
        }
    }
}
