/*
 * Adapts a shared call-queue view model for Android screens. On construction it registers itself
 * as that model's callback, and it unregisters when cleared. Queries and commands pass straight
 * through to the shared model. Status pushes are republished into StateFlows and a LiveData, and
 * the StateFlow getters pull a fresh value before returning the same flow. A separate one-second
 * ticker publishes the milliseconds elapsed since a given start time.
 */
package com.daltadex.teams.ui.calls.callqueues

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.CallCenterAgentACDState
import com.daltadex.scf.commonhead.models.CallCenterAgentACDStateInfo
import com.daltadex.scf.commonhead.models.CallCenterAgentDisplayInfo
import com.daltadex.scf.commonhead.models.CallCenterAgentUnavailableCode
import com.daltadex.scf.commonhead.models.CallCenterDetail
import com.daltadex.scf.commonhead.models.CallCenterStatus
import com.daltadex.scf.commonhead.models.CallCenterUpdateStatus
import com.daltadex.scf.commonhead.viewmodels.INativeCallQueueViewModel
import com.daltadex.scf.commonhead.viewmodels.INativeCallQueueViewModelCallback
import com.daltadex.teams.wrapper.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NativeCallQueueViewModel(application: Application, private val scfNativeCallQueueViewModel: INativeCallQueueViewModel) :
  AndroidViewModel(application), INativeCallQueueViewModelCallback {

  /**
   * Holds the running ticker coroutine so startTimer, resetTimer and onCleared can cancel it. It
   * is null when no ticker runs.
   */
  private var timerJob: Job? = null

  val agentStatusDisplayInfo: MutableStateFlow<CallCenterAgentDisplayInfo> =
    MutableStateFlow(CallCenterAgentDisplayInfo())

  val callCenterDetails: MutableStateFlow<List<CallCenterDetail>> =
    MutableStateFlow(emptyList())

  private val unavailableCode: MutableStateFlow<CallCenterAgentUnavailableCode> =
    MutableStateFlow(CallCenterAgentUnavailableCode())

  /**
   * Set with postValue, so it can be filled from whatever thread delivers the callback. Each value
   * pairs the status with its update kind.
   */
  val callCenterStatus = MutableLiveData<Pair<CallCenterStatus, CallCenterUpdateStatus>>()

  /**
   * Elapsed milliseconds since the start time given to startTimer. It is 0 when no ticker has run
   * or after a reset.
   */
  private val timer: MutableStateFlow<Long> = MutableStateFlow(0L)

  init {
    // Callbacks can arrive from here on, before anything collects. The flows and LiveData keep the
    // latest value, so an early push is still seen later.
    scfNativeCallQueueViewModel.register(this)
  }

  override fun onCleared() {
    super.onCleared()
    // Drops the callback registration and stops the ticker, so the shared model no longer calls
    // into this object once it is cleared.
    scfNativeCallQueueViewModel.unregister()
    timerJob?.cancel()
    timerJob = null
    timer.update { 0L }
  }

  fun getInitialCallCenterStatus(): CallCenterStatus {
    return CallCenterStatus().apply {
      callCenterDetailList = scfNativeCallQueueViewModel.callCenterDetails
      agentACDStateInfo = scfNativeCallQueueViewModel.callCenterAgentACDState
      stateTimestamp = scfNativeCallQueueViewModel.callCenterStateTimeStamp
    }
  }

  fun getCallCenterAgentACDState(): CallCenterAgentACDStateInfo =
    scfNativeCallQueueViewModel.callCenterAgentACDState

  fun isCallCenterACDStateUnavailable(): Boolean =
    scfNativeCallQueueViewModel.isCallCenterACDStateUnavailable()

  fun isAgentUnavailableCodesEnabled(): Boolean =
    scfNativeCallQueueViewModel.isAgentUnavailableCodesEnabled()

  fun getSelectedUnavailableCode(): CallCenterAgentUnavailableCode =
    scfNativeCallQueueViewModel.selectedUnavailableCode

  fun getDefaultUnavailableCode(): CallCenterAgentUnavailableCode =
    scfNativeCallQueueViewModel.defaultUnavailableCode

  fun getCallCenterDetails(): List<CallCenterDetail> =
    scfNativeCallQueueViewModel.callCenterDetails

  fun updateCallCenterJoinState(joined: Boolean, serviceID: String) {
    return scfNativeCallQueueViewModel.updateCallCenterJoinState(joined, serviceID)
  }

  fun sendCallQueueTelemetry() {
    scfNativeCallQueueViewModel.sendCallQueueTelemetry()
  }

  fun getCallCenterAgentACDStatusList(): List<CallCenterAgentACDStateInfo> =
    scfNativeCallQueueViewModel.callCenterAgentACDStateList()

  fun setCallCenterAgentACDState(
    acdState: CallCenterAgentACDState,
    unavailableCode: String = ""
  ) {
    scfNativeCallQueueViewModel.setCallCenterAgentACDState(acdState, unavailableCode)
  }

  /**
   * Returns an empty list when codes are disabled. When a reason is optional and the list has
   * entries, a locally built "None" entry goes first, so [A, B] becomes [None, A, B]. An empty
   * list stays empty.
   */
  fun getUnavailableCodeListToDisplay(): List<CallCenterAgentUnavailableCode> {
    var unavailableCodeList = mutableListOf<CallCenterAgentUnavailableCode>()
    if (scfNativeCallQueueViewModel.isAgentUnavailableCodesEnabled()) {
      unavailableCodeList = scfNativeCallQueueViewModel.getUnavailableCodeList()
      if (!scfNativeCallQueueViewModel.isUnavailableStatusReasonRequired() && unavailableCodeList.isNotEmpty()) {
        unavailableCodeList.add(0, getUnavailableCodeNone())
      }
    }
    return unavailableCodeList
  }

  /**
   * Falls back from the selected code to the default code, then to the "None" entry when both have
   * an empty code.
   */
  fun getSelectedUnavailableCodeToDisplay(): CallCenterAgentUnavailableCode {
    var selectedUnavailableCode = scfNativeCallQueueViewModel.getSelectedUnavailableCode()

    if (selectedUnavailableCode.code == "") {
      selectedUnavailableCode = scfNativeCallQueueViewModel.getDefaultUnavailableCode()
    }

    if (selectedUnavailableCode.code == "") {
      return getUnavailableCodeNone()
    }

    return selectedUnavailableCode
  }

  /**
   * Built fresh on each call from the localized string resource, marked active and not default,
   * with an empty description.
   */
  private fun getUnavailableCodeNone(): CallCenterAgentUnavailableCode {
    return CallCenterAgentUnavailableCode().apply {
      code = getApplication<Application>().applicationContext.getString(R.string.LS_CallCenterUnavailableCodeNone)
      unavailableDescription = ""
      active = true
      defaultCode = false
    }
  }

  override fun onCallCenterStatusUpdated(
    status: CallCenterStatus,
    updateStatus: CallCenterUpdateStatus
  ) {
    // Display info is read from the shared model rather than from the status argument, while queue
    // details come from the status itself.
    agentStatusDisplayInfo.update { scfNativeCallQueueViewModel.agentStatusDisplyInfo }
    callCenterDetails.update { status.callCenterDetailList }
    callCenterStatus.postValue(Pair(status, updateStatus))
    // Recomputed on every push, so the selected-code flow follows changes made elsewhere.
    unavailableCode.update { getSelectedUnavailableCodeToDisplay() }
  }

  fun isCxEssentialsSigninEnhancementEnabled(): Boolean {
    return scfNativeCallQueueViewModel.isCxEssentialsSigninEnhancementEnabled()
  }

  /**
   * Pulls the current value into the flow before returning it, so a new collector sees fresh data
   * even if no callback has fired yet. Every call returns the same flow instance.
   */
  fun getAgentStatusDisplayInfo(): StateFlow<CallCenterAgentDisplayInfo> {
    agentStatusDisplayInfo.update { scfNativeCallQueueViewModel.agentStatusDisplyInfo }
    return agentStatusDisplayInfo
  }

  fun getCallCenterDetailsList(): StateFlow<List<CallCenterDetail>> {
    callCenterDetails.update { scfNativeCallQueueViewModel.callCenterDetails }
    return callCenterDetails
  }

  fun updateAgentAuthentication(updateAllLines: Boolean = false) {
    scfNativeCallQueueViewModel.updateAgentAuthentication(updateAllLines)
  }

  /**
   * Same refresh-then-return pattern, using the selected, default and "None" fallback chain.
   */
  fun getCurrentlySelectedUnavailableCode(): StateFlow<CallCenterAgentUnavailableCode> {
    unavailableCode.update { getSelectedUnavailableCodeToDisplay() }
    return unavailableCode
  }

  /**
   * Cancels any earlier ticker first. A non-numeric startTime leaves the timer at 0 and starts
   * nothing. Otherwise startTime is read as epoch milliseconds: a start 1000 ms before now gives
   * 1000 at once, then about 2000 after one tick. The loop runs until resetTimer, onCleared or
   * scope cancellation.
   */
  fun startTimer(startTime: String): StateFlow<Long> {
    resetTimer()
    val startTimeMillis = startTime.toLongOrNull()
    startTimeMillis?.let {
      timer.update { System.currentTimeMillis() - startTimeMillis }
      timerJob = viewModelScope.launch {
        while (true) {
          delay(1000)
          timer.update { System.currentTimeMillis() - startTimeMillis }
        }
      }
    }
    return timer
  }

  /**
   * Also called by startTimer. Setting 0 lets collectors see that the timer was reset.
   */
  fun resetTimer() {
    timerJob?.cancel()
    timerJob = null
    timer.update { 0L }
  }

}
