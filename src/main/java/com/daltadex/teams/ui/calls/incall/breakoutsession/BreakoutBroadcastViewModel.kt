/*
 * Connects the breakout broadcast dialog to a shared IBreakoutBroadcastViewModel. User actions are
 * forwarded to it, and its callbacks are republished as LiveData and single-shot events for the
 * UI. The class registers itself as the callback in init and unregisters in onCleared.
 * initialize(id) then loads the broadcast info for one call and resets the page. Send results are
 * routed by display type into a tooltip event, an alert, or both.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.BreakoutBroadcastActionButton
import com.daltadex.scf.commonhead.models.BreakoutBroadcastActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutBroadcastInfo
import com.daltadex.scf.commonhead.models.BreakoutBroadcastItem
import com.daltadex.scf.commonhead.models.BreakoutBroadcastNotification
import com.daltadex.scf.commonhead.models.BreakoutBroadcastUserItem
import com.daltadex.scf.commonhead.models.SendBroadcastResultDisplayType
import com.daltadex.scf.commonhead.viewmodels.IBreakoutBroadcastViewModel
import com.daltadex.scf.commonhead.viewmodels.IBreakoutBroadcastViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import java.util.UUID

class BreakoutBroadcastViewModel(private val scfBreakoutBroadcastViewModel: IBreakoutBroadcastViewModel)
    : ViewModel(), IBreakoutBroadcastViewModelCallback {

    /**
     * Page indices used as values of currentPageIndex.
     */
    companion object {
        const val DEFAULT_PAGE = 0
        const val MESSAGE_HISTORY_PAGE = 1
    }

    /**
     * Reset to DEFAULT_PAGE on every initialize call.
     */
    val currentPageIndex = MutableLiveData(DEFAULT_PAGE)
    /**
     * Posted as true once the shared model reports that the broadcast dialog should close.
     */
    val closeDialog = SingleLiveEvent<Boolean>()
    val breakoutBroadcastInfo = MutableLiveData(BreakoutBroadcastInfo())
    var breakoutBroadcastNotificationInfoEvent = MutableLiveData<BreakoutBroadcastNotification>()
    var showAlertDialog = MutableLiveData<Boolean>()
    var sendingMessageFinishedEvent = SingleLiveEvent<String>()
    /**
     * When false, alerts whose negative button is PolicyDoNotShowAgain are skipped by
     * showAlertIfNeeded, and other alerts still show.
     */
    var shouldShowPolicyAlert = true

    init {
        // Registering here means callbacks can arrive before initialize is called, and onCleared
        // is the matching unregister.
        scfBreakoutBroadcastViewModel.register(this);
    }

    fun initialize(id: UUID) {
        scfBreakoutBroadcastViewModel.initialize(id);
        // Read after the shared initialize so the posted snapshot reflects the new call id.
        breakoutBroadcastInfo.postValue(scfBreakoutBroadcastViewModel.breakoutBroadcastInfo)
        currentPageIndex.postValue(DEFAULT_PAGE)
    }

    /**
     * The info is posted whatever callId it carries.
     */
    override fun onBreakoutSessionBroadcastInfoChanged(callId: UUID, info: BreakoutBroadcastInfo) {
        breakoutBroadcastInfo.postValue(info)
    }

    fun handleActionButtonClick(actionButton: BreakoutBroadcastActionButton) {
        scfBreakoutBroadcastViewModel.handleActionButtonClick(actionButton)
    }

    fun handleEditMessage(message: String) {
        scfBreakoutBroadcastViewModel.handlerEditMessage(message);
    }

    override fun onBreakoutSessionBroadcastClose(callId: UUID) {
        closeDialog.postValue(true)
    }

    fun handleBreakoutTypeClick(selectedItem: BreakoutBroadcastItem) {
        scfBreakoutBroadcastViewModel.handleBreakoutTypeClick(selectedItem);
    }

    override fun onCleared() {
        super.onCleared();
        scfBreakoutBroadcastViewModel.unregister();
    }

    fun handleUserTypeClick(userType: BreakoutBroadcastUserItem) {
        scfBreakoutBroadcastViewModel.handleUserTypeClick(userType);
    }

    override fun onBreakoutSessionBroadcastSendResult(callId: UUID, info: BreakoutBroadcastNotification) {
        // Unknown is deliberately ignored, so neither a tooltip nor an alert is shown.
        when (info.displayType) {
            SendBroadcastResultDisplayType.Unknown -> {
            }
            SendBroadcastResultDisplayType.Alert -> {
                showAlertIfNeeded(info)
            }
            SendBroadcastResultDisplayType.Tooltip -> {
                sendingMessageFinishedEvent.postValue(info.tooltip)
            }
            SendBroadcastResultDisplayType.AlertAndTooltip -> {
                // The tooltip event is posted before the alert is considered, so the tooltip
                // appears even when the policy alert is suppressed.
                sendingMessageFinishedEvent.postValue(info.tooltip)
                showAlertIfNeeded(info)
            }
        }
    }

    private fun showAlertIfNeeded(info: BreakoutBroadcastNotification) {
        // Example: with shouldShowPolicyAlert false and a negative button of type
        // PolicyDoNotShowAgain, nothing is posted, but a Retry negative button would still show
        // the alert.
        if (info.negativeButton.type == BreakoutBroadcastActionButtonType.PolicyDoNotShowAgain && !shouldShowPolicyAlert) return
        // The notification is posted before the show flag so the dialog can read its content when
        // it opens.
        breakoutBroadcastNotificationInfoEvent.postValue(info)
        showAlertDialog.postValue(true)
    }

    fun retry() {
        // A fresh button carrying only the Retry type, routed through the same path as a user
        // click.
        val actionButton = BreakoutBroadcastActionButton()
        actionButton.type = BreakoutBroadcastActionButtonType.Retry
        handleActionButtonClick(actionButton)
    }
}
