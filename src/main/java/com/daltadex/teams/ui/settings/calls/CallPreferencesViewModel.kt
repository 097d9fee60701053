/*
 * Bridges a shared call-settings object, callPreferencesVM, to Android LiveData for the call
 * settings screens. The constructor registers this instance as its callback and seeds several
 * LiveData fields from synchronous getters; onCleared removes the registration. Most UI reads and
 * writes pass straight through to callPreferencesVM, and changes it reports come back through the
 * overridden callback methods, which post them into the LiveData and SingleLiveEvent fields the
 * screens observe. Call forwarding also keeps a local list of user-saved numbers and a selected
 * lineId, which decides which incoming forward-info updates are shown.
 */
package com.daltadex.teams.ui.settings.calls

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.daltadex.scf.commonhead.models.CSWBrandingInfo
import com.daltadex.scf.commonhead.models.CallForwardBannerInfo
import com.daltadex.scf.commonhead.models.CallForwardDetailInfo
import com.daltadex.scf.commonhead.models.CallForwardInfo
import com.daltadex.scf.commonhead.models.CallForwardNumber
import com.daltadex.scf.commonhead.models.CallForwardType
import com.daltadex.scf.commonhead.models.CallSettingsWebViewError
import com.daltadex.scf.commonhead.models.DVOCallBackNumberType
import com.daltadex.scf.commonhead.models.DVOSettings
import com.daltadex.scf.commonhead.models.MultilineAutoAnswerInfo
import com.daltadex.scf.commonhead.models.PreferredDialingModeInfo
import com.daltadex.scf.commonhead.models.PreferredRegistrationMode
import com.daltadex.scf.commonhead.models.SingleNumberReach
import com.daltadex.scf.commonhead.models.SingleNumberReachError
import com.daltadex.scf.commonhead.models.SingleNumberReachLocation
import com.daltadex.scf.commonhead.models.SingleNumberReachNumber
import com.daltadex.scf.commonhead.models.SingleNumberReachStatus
import com.daltadex.scf.commonhead.viewmodels.ICallPreferencesViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallPreferencesViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.getMobileSettingsViewModel

/**
 * Acts as both the Android ViewModel and the ICallPreferencesViewModelCallback passed to
 * callPreferencesVM.register, so the callback registration lasts exactly as long as this
 * ViewModel.
 */
class CallPreferencesViewModel(private val callPreferencesVM: ICallPreferencesViewModel) : ViewModel(), ICallPreferencesViewModelCallback {
    val dvoSettingsLiveData = MutableLiveData<DVOSettings>()
    val callForwardInfoLiveData = MutableLiveData<CallForwardInfo>()
    /**
     * Derived from callForwardInfoLiveData through androidx map, so it is recomputed from each new
     * CallForwardInfo while it has active observers and never needs to be posted to directly.
     */
    val callForwardNumbersLiveData = callForwardInfoLiveData.map { it.numbers }
    val callForwardBannerInfoLiveData = MutableLiveData<CallForwardBannerInfo>()
    val callForwardSettingStringLiveData = MutableLiveData<String>()
    val callForwardDetailInfoLiveData = MutableLiveData<CallForwardDetailInfo>()
    /**
     * Holds the user-added forward numbers for the current line: CallForwardType.Number entries
     * whose isFromHydra is false. extractLocalForwardNumbers rebuilds it, and save and remove edit
     * it and then write the whole list back.
     */
    var localSavedCallForwardNumberArrayList: ArrayList<String> = arrayListOf()
    /**
     * Written only by setCallForwardNumber, with the number string of the last forward target
     * sent.
     */
    var lastSetCallForwardNumber = ""
    /**
     * Read when a web view error arrives, so the error page shows the title that was set before
     * loading.
     */
    var webviewTitle = ""
    /**
     * -1 means no line has been chosen through initializeCallForwardInfo yet; in that state
     * onCallForwardInfoChanged accepts updates for every line.
     */
    private var lineId = -1
    val ucmSNRNumbersLiveData = MutableLiveData<List<SingleNumberReachNumber>>()
    /**
     * The ucm fields are fed by the number-list, number and status callbacks. The bwc fields below
     * are fed by onSingleNumberReachChanged and onSingleNumberReachStatusUpdated.
     */
    val ucmSNRStatusLiveData = SingleLiveEvent<SingleNumberReachStatus>()
    val ucmSNRNumberUpdateEvent = SingleLiveEvent<SingleNumberReachNumber>()
    val bwcSNRLiveData = MutableLiveData<SingleNumberReach>()
    val bwcSNRStatusLiveData = SingleLiveEvent<SingleNumberReachStatus>()
    val mutePickupNotificationLiveData = MutableLiveData<Boolean>()

    val webViewHtmlLiveEvent = SingleLiveEvent<String>()
    /**
     * Both Void events carry no data; the callbacks post null only to signal that the matching URL
     * changed.
     */
    val onSelfCareUrlUpdateLiveEvent = SingleLiveEvent<Void>()
    val onCupSettingsUrlUpdateLiveEvent = SingleLiveEvent<Void>()
    val shouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutLiveData = MutableLiveData<Boolean>()

    val preferredDialingModeLiveData = MutableLiveData<PreferredDialingModeInfo>()

    /**
     * register runs before the refresh calls below, so any callback those calls trigger already
     * reaches this instance. All seeding uses postValue, so observers receive the values on the
     * main thread afterwards.
     */
    init {
        callPreferencesVM.register(this)

        refreshSingleNumberReachData()
        mutePickupNotificationLiveData.postValue(callPreferencesVM.getCallPickupToggle())
        resetShouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutLiveData()
        callForwardDetailInfoLiveData.postValue(callPreferencesVM.getCallForwardDetailInfo())

        callForwardSettingStringLiveData.postValue(callPreferencesVM.getCallForwardNumberString())
    }

    /**
     * Pairs with the register call in init so callPreferencesVM stops calling back into a cleared
     * ViewModel.
     */
    override fun onCleared() {
        callPreferencesVM.unregister()
    }

    var overlayPermissionRequested: Boolean = false

    /**
     * Has no backing field: every read and write goes to callPreferencesVM. It is separate from
     * mutePickupNotificationLiveData, which carries the pickup toggle and capability.
     */
    var mutePickupNotificationState: Boolean
        get() = callPreferencesVM.getMuteCallPickupState()
        set(value) = callPreferencesVM.setMuteCallPickupState(value)

    fun setWebViewTitle(title: String) {
        webviewTitle = title
    }

    /**
     * Uses setValue, so it must run on the main thread, and getCurrentCallForwardItem sees the
     * result at once. It stores lineId first, so later callbacks are filtered to this line.
     */
    fun initializeCallForwardInfo(lineId: Int) {
        this.lineId = lineId

        callForwardInfoLiveData.value = callPreferencesVM.getCallForwardInfo(lineId)
        localSavedCallForwardNumberArrayList = extractLocalForwardNumbers(lineId)
    }

    fun initializeCallForwardBannerInfo() {
        callForwardBannerInfoLiveData.postValue(callPreferencesVM.getCallForwardBannerInfo())
    }

    fun getCallForwardBannerInfo(): CallForwardBannerInfo {
        return callPreferencesVM.getCallForwardBannerInfo()
    }

    fun initializeDVOSettings() {
        dvoSettingsLiveData.postValue(callPreferencesVM.getDVOSettings())
    }

    fun initializePreferredDialingModeInfo() {
        preferredDialingModeLiveData.postValue(callPreferencesVM.getPreferredDialingModeInfo())
    }

    fun initializedCallForwardDetailInfo() {
        callForwardDetailInfoLiveData.postValue(callPreferencesVM.getCallForwardDetailInfo())
    }

    private fun resetShouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutLiveData() {
        shouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutLiveData.postValue(callPreferencesVM.shouldHideWebViewBasedCallSettingsInCaseOfRtlLayout())
    }

    fun isPreferredDialingModeEnabled(): Boolean {
        return callPreferencesVM.getPreferredDialingModeInfo().enabled
    }

    fun getPreferredDialingModeTitle(): String {
        return callPreferencesVM.getPreferredDialingModeInfo().title
    }

    fun getPreferredDialingModeLabel(): String {
        return callPreferencesVM.getPreferredDialingModeInfo().label
    }

    fun getSendVideoState(): Boolean {
        return callPreferencesVM.getSendVideoState()
    }

    fun setSendVideoState(state: Boolean) {
        callPreferencesVM.setSendVideoState(state)
    }

    fun isBroadWorksCallingEnabled() = callPreferencesVM.isBroadWorksCallingEnabled()

    /**
     * Posts None to both status streams so an earlier success or error is not shown again.
     */
    fun resetStatus() {
        ucmSNRStatusLiveData.postValue(SingleNumberReachStatus.None)
        bwcSNRStatusLiveData.postValue(SingleNumberReachStatus.None)
    }

    fun getValidCallForwardInfoFromUserInput(number: String): CallForwardNumber {
        return callPreferencesVM.getValidCallForwardInfoFromUserInput(number)
    }

    fun setCallForwardNumber(number: CallForwardNumber, line: Int) {
        TeamsLogger.info("Settings", " setCallForward type : ${number.type}, number :${number.number}")
        lastSetCallForwardNumber = number.number
        callPreferencesVM.setCallForwardNumber(number, line)
    }

    /**
     * removeAll drops every occurrence of each given string. For example, [a, b, c] minus [b]
     * saves [a, c]. The refreshed info for the line is then posted.
     */
    fun removeCallForwardNumber(lineId: Int, deleteCallForwardArrayList: List<String>) {
        localSavedCallForwardNumberArrayList.removeAll(deleteCallForwardArrayList)
        callPreferencesVM.saveCallForwardNumbers(localSavedCallForwardNumberArrayList, lineId)

        callForwardInfoLiveData.postValue(callPreferencesVM.getCallForwardInfo(lineId))
    }

    /**
     * numbers must hold at least one entry, and only numbers[0] is used. If that number is already
     * saved, nothing is saved or posted.
     */
    fun saveCallForwardNumber(lineId: Int, numbers: ArrayList<String>) {
        if (!localSavedCallForwardNumberArrayList.contains(numbers[0])) {
            localSavedCallForwardNumberArrayList.add(numbers[0])
            callPreferencesVM.saveCallForwardNumbers(localSavedCallForwardNumberArrayList, lineId)

            callForwardInfoLiveData.postValue(callPreferencesVM.getCallForwardInfo(lineId))
        }
    }

    /**
     * Clears and refills the same list instance in place and returns it. Example: entries (Number
     * "123", not from Hydra), (voicemail), (Number "456", from Hydra) give ["123"].
     */
    fun extractLocalForwardNumbers(lineId: Int): ArrayList<String> {
        localSavedCallForwardNumberArrayList.clear()

        val numbers = callPreferencesVM.getCallForwardInfo(lineId).numbers
        for (number in numbers) {
            if (number.type == CallForwardType.Number && !number.isFromHydra) {
                localSavedCallForwardNumberArrayList.add(number.number)
            }
        }

        return localSavedCallForwardNumberArrayList
    }

    /**
     * Builds a SingleNumberReachNumber with only number and enabled set before sending it.
     */
    fun setSNRNumber(number: String, enabled: Boolean) {
        val singleNumberReachNumber = SingleNumberReachNumber()
        singleNumberReachNumber.number = number
        singleNumberReachNumber.enabled = enabled

        callPreferencesVM.setSingleNumberReachRingWhenExtensionDialed(singleNumberReachNumber)
    }

    fun updateSingleNumberReachLocation(number: String, location: SingleNumberReachLocation) {
        callPreferencesVM.updateSingleNumberReachLocation(number, location)
    }

    fun isCallForwardSNREnabled() = callPreferencesVM.getCallForwardToggle()

    fun isMultilineEnabled() = callPreferencesVM.isMultilineToggleEnabled()

    fun showMultilineSettings() = callPreferencesVM.showMultilineSettings()

    fun getCallForwardInfo(lineId: Int): CallForwardInfo {
        return callPreferencesVM.getCallForwardInfo(lineId)
    }

    fun getMultilineAutoAnswerInfo(): MultilineAutoAnswerInfo {
        return callPreferencesVM.getMultilineAutoAnswerInfo()
    }

    /**
     * Applies the same change to the mobile settings view model first and then to
     * callPreferencesVM.
     */
    fun enableAutoAnswerForLine(lineId: Int, enabled: Boolean) {
        getMobileSettingsViewModel().enableAutoAnswerForLine(lineId, enabled)
        callPreferencesVM.enableAutoAnswerForLine(lineId, enabled)
    }

    /**
     * The forward info is posted only when no line is selected or the update is for the selected
     * line. The banner and summary string are refreshed for updates on any line.
     */
    override fun onCallForwardInfoChanged(info: CallForwardInfo, line: Int) {
        TeamsLogger.info("Settings", "call forward info state is : ${info.state} , callForwardingNumber type is : ${info.callForwardingNumber.type}, callForwardingNumber number is : ${info.callForwardingNumber.number}")
        if (lineId == -1 || line == lineId) {
            callForwardInfoLiveData.postValue(info)
        }
        callForwardBannerInfoLiveData.postValue(callPreferencesVM.getCallForwardBannerInfo())
        callForwardSettingStringLiveData.postValue(callPreferencesVM.getCallForwardNumberString())
    }

    /**
     * Ignores the flag and re-reads forward info for the stored lineId, which may still be -1.
     */
    override fun onMultiLineConfigChanged(multilineEnabled: Boolean) {
        callForwardInfoLiveData.postValue(callPreferencesVM.getCallForwardInfo(lineId))
    }

    /**
     * The passed list is not used; the current list is read again from callPreferencesVM.
     */
    override fun onSingleNumberReachNumberListChanged(numbers: List<SingleNumberReachNumber>) {
        ucmSNRNumbersLiveData.postValue(callPreferencesVM.getSingleNumberReachNumberList())
    }

    override fun onSingleNumberReachNumberChanged(number: SingleNumberReachNumber) {
        ucmSNRNumberUpdateEvent.postValue(number)
    }

    override fun onSingleNumberReachStatusChanged(status: SingleNumberReachStatus) {
        ucmSNRStatusLiveData.postValue(status)
    }

    /**
     * Only the status is forwarded; the error value is dropped.
     */
    override fun onSingleNumberReachStatusUpdated(status: SingleNumberReachStatus, error: SingleNumberReachError) {
        bwcSNRStatusLiveData.postValue(status)
    }

    override fun onSingleNumberReachChanged(value: SingleNumberReach) {
        bwcSNRLiveData.postValue(value)
    }

    override fun onCallPickupCapabilityChanged(shouldShowCallPickup: Boolean) {
        mutePickupNotificationLiveData.postValue(shouldShowCallPickup)
    }

    override fun onCallSettingsWebViewSourceReceived(html: String) {
        webViewHtmlLiveEvent.postValue(html)
    }

    /**
     * htmlTemplate is not used. The page is built from the current webviewTitle, so
     * setWebViewTitle must run before the load that fails.
     */
    override fun onCallSettingsWebViewErrorReceived(error: CallSettingsWebViewError, htmlTemplate: String) {
        val html = getCallSettingWebViewErrorHtml(error, webviewTitle)
        webViewHtmlLiveEvent.postValue(html)
    }

    fun setDVOCallbackNumber(number: String, type: DVOCallBackNumberType) {
        callPreferencesVM.setDVOCallbackNumber(number, type)
    }

    override fun onSelfCareUrlUpdated() {
        onSelfCareUrlUpdateLiveEvent.postValue(null)
    }

    override fun onCupSettingsUrlUpdated() {
        onCupSettingsUrlUpdateLiveEvent.postValue(null)
    }

    override fun onShouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutChanged() {
        resetShouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutLiveData()
    }

    fun getSelfCareUrl() = callPreferencesVM.getSelfCareUrl()

    fun getCupSettingsUrl() = callPreferencesVM.getCupSettingsUrl()

    /**
     * Compares the target string ignoring case, so "CSW" and "csw" both match.
     */
    fun isSelfCareCSW() = callPreferencesVM.getSelfCareTarget().equals("csw", ignoreCase = true)

    fun isSelfCareInternal() = callPreferencesVM.getSelfCareTarget().equals("internal", ignoreCase = true)

    /**
     * Always true, and passed as the post-data flag in getCupSettingsWebViewSource.
     */
    fun isCUPPostDataEnabled() = true

    fun getCallSettingsWebViewSource(languageCode: String, cswbrandingInfo: List<CSWBrandingInfo>) {
        // The result arrives later through onCallSettingsWebViewSourceReceived or
        // onCallSettingsWebViewErrorReceived, and both post to webViewHtmlLiveEvent.
        callPreferencesVM.getCallSettingsWebViewSource(languageCode, cswbrandingInfo, false)
    }

    fun getCallCenterQueueUrl() = callPreferencesVM.getCallCenterQueueUrl()

    fun getCallQueuesWebViewSource(languageCode: String, cswbrandingInfo: List<CSWBrandingInfo>) {
        callPreferencesVM.getCallQueuesWebViewSource(languageCode, cswbrandingInfo, false)
    }

    /**
     * True when the CUP settings target equals "csw", ignoring case.
     */
    fun isCupInternalWithOtherParams() = callPreferencesVM.getCupSettingsTarget().equals("csw", ignoreCase = true)

    fun isCupInternal() = callPreferencesVM.getCupSettingsTarget().equals("internal", ignoreCase = true)

    fun getCupSettingsWebViewSource(languageCode: String) {
        callPreferencesVM.getCupSettingsWebViewSource(languageCode, isCUPPostDataEnabled())
    }

    fun getCallSettingWebViewErrorHtml(errorCode: CallSettingsWebViewError, title: String): String = callPreferencesVM.getCallSettingWebViewErrorHtml(errorCode, title)

    fun getAuthRetryCountForCallSettingsWebview() = callPreferencesVM.getAuthRetryCountForCallSettingsWebview()

    fun sendSelfCareTelemetry(isCallQueue: Boolean) {
        callPreferencesVM.sendSelfCareTelemetry(isCallQueue)
    }

    fun sendUserPortalTelemetry() {
        callPreferencesVM.sendUserPortalTelemetry()
    }

    fun setDVORegistrationMode(mode: PreferredRegistrationMode) {
        callPreferencesVM.setDVORegistrationMode(mode)
    }

    fun isDVOSettingsEnabled() = callPreferencesVM.getDVOSettings().enableDVOSettings

    /**
     * Logs the visibility flags of the new settings before posting them for the DVO screen.
     */
    override fun onDVOSettingsChanged(setting: DVOSettings) {
        TeamsLogger.debug(
            "Settings",
            "showModeOption : ${setting.showModeOption}, showCallBackNumbers: ${setting.showCallBackNumbers} " +
                ", showAlternateNumber : ${setting.showAlternateNumbers} \uff0c showAddAlternateNumber: ${setting.showAddAlternateNumber}"
        )
        dvoSettingsLiveData.postValue(setting)
    }

    override fun onPreferredDialingModeInfoChanged(info: PreferredDialingModeInfo) {
        preferredDialingModeLiveData.postValue(info)
    }

    override fun onCallForwardDetailInfoChanged(info: CallForwardDetailInfo) {
        callForwardDetailInfoLiveData.postValue(info)
    }

    /**
     * Each refresh call runs before its matching getter is read, and both statuses are reset to
     * None so a status from an earlier screen is not replayed. Changes reported after this arrive
     * through the SNR callbacks.
     */
    fun refreshSingleNumberReachData() {
        callPreferencesVM.refreshSingleNumberReachNumberList()
        ucmSNRNumbersLiveData.postValue(callPreferencesVM.getSingleNumberReachNumberList())
        ucmSNRStatusLiveData.postValue(SingleNumberReachStatus.None)
        callPreferencesVM.refreshSingleNumberReach()
        bwcSNRLiveData.postValue(callPreferencesVM.getSingleNumberReach())
        bwcSNRStatusLiveData.postValue(SingleNumberReachStatus.None)
    }

    /**
     * Returns null until callForwardInfoLiveData holds a value, for example before
     * initializeCallForwardInfo runs or before a posted value is delivered.
     */
    fun getCurrentCallForwardItem(): CallForwardNumber? {
        return callForwardInfoLiveData.value?.callForwardingNumber
    }

    fun isForwardToNumberEnabled() = callPreferencesVM.isCallForwardToNumberEnabled()

    fun isForwardToVoicemailEnabled() = callPreferencesVM.isCallForwardToVoicemailEnabled()

    fun shouldHideWebViewBasedCallSettingsInCaseOfRtlLayout() = callPreferencesVM.shouldHideWebViewBasedCallSettingsInCaseOfRtlLayout()
}
