/*
 * Connects a call-settings view model and a UC preferences view model to the UI. It relays their
 * callbacks into LiveData values and single-fire events, and it passes user actions back to those
 * view models. Building it registers both callbacks, posts the current connection indicator and
 * health, and then asks for the initial forced-registration check. Each health update also feeds
 * push telemetry. On ChromeOS with IP reflection enabled, a completed login starts a coroutine
 * that watches network state and sends the device IP to the core framework's contact header and
 * media engine.
 */
package com.daltadex.teams.ui.calls

import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallSettingsHealthInfo
import com.daltadex.scf.commonhead.models.CallSettingsHealthState
import com.daltadex.scf.commonhead.models.CallSettingsInfo
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.UCConnectionIndicator
import com.daltadex.scf.commonhead.models.UCConnectionAlertType
import com.daltadex.scf.commonhead.viewmodels.ICallSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallSettingsViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IUCPreferencesViewModel
import com.daltadex.scf.commonhead.viewmodels.IUCPreferencesViewModelCallback
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.telemetry.UcmPushEventUpdate
import com.daltadex.teams.appshared.telemetry.UcmPushTelemetryUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.phoneservice.PhoneServiceConnectionAlert
import com.daltadex.teams.util.ChromeUtils
import com.daltadex.teams.util.OSUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * collect does not take the next network state until the delay after the previous one ends, so the
 * network states are handled at most once every 2000 ms.
 */
private const val NETWORK_DEBOUNCE_DELAY_MS:Long = 2000 //2 seconds

class UCConnectionManager(
    private val scfCallSettingsViewModel: ICallSettingsViewModel,
    private val coreFramework: CoreFramework,
    private val networkConnection: NetworkConnection,
    private val coroutineScope: CoroutineScope,
    private val scfUCPreferencesViewModel: IUCPreferencesViewModel
) : ICallSettingsViewModelCallback {
    val firstTimeUCLoginFailedSingleLiveEvent = SingleLiveEvent<Boolean>()
    val ucConnectionAlertLiveEvent = SingleLiveEvent<PhoneServiceConnectionAlert>()
    /**
     * Keeps the latest health so isPhoneServiceConnected and isNoDeviceConfigured can read it. The
     * single event below gets the same value at the same time, for observers that should react
     * only once.
     */
    val ucConnectionHealthLiveData = MutableLiveData<CallSettingsHealthInfo>()
    val ucConnectionHealthSingleLiveData = SingleLiveEvent<CallSettingsHealthInfo>()
    val disablePhoneServiceErrorLiveData = MutableLiveData<Boolean>()
    val ucConnectionIndicatorLiveData = MutableLiveData<UCConnectionIndicator>()
    /**
     * Holds the running network collector, so that a repeated login cancels the earlier collector
     * before it starts another.
     */
    private var networkStateJob: Job? = null

    init {
        // Registration happens before the current values are read and posted, so later callbacks
        // are relayed and nothing waits on the first post.
        scfCallSettingsViewModel.register(this)
        scfUCPreferencesViewModel.register(object : IUCPreferencesViewModelCallback {
            override fun onUCConnectionStateChanged(ucConnectionIndicator: UCConnectionIndicator) {
                ucConnectionIndicatorLiveData.postValue(ucConnectionIndicator)
            }
        })
        // Seeds the indicator with the current status, so observers have a value before any change
        // callback arrives.
        ucConnectionIndicatorLiveData.postValue(scfUCPreferencesViewModel.getUCConnectionStatusIndicator())
        initPhoneServiceConnectionState()
    }

    private fun initPhoneServiceConnectionState() {
        val callSettingsHealthInfo = scfCallSettingsViewModel.callSettingsHealthInfo
        ucConnectionHealthLiveData.postValue(callSettingsHealthInfo)
        ucConnectionHealthSingleLiveData.postValue(callSettingsHealthInfo)
        // With firstTime true, only a Connected state is reported. Any other starting state, such
        // as a failure already present at startup, sends no failure telemetry.
        updateUCMPushTelemetry(callSettingsHealthInfo, true)

        // Runs after the initial health is posted, so any callbacks this check triggers come after
        // the seeded values.
        scfCallSettingsViewModel.checkInitialForceRegistrationRequired()
    }

    // ICallSettingsViewModelCallback
    override fun onFirstTimeUCLoginFailed() {
        TeamsLogger.debug("UC", "onFirstTimeUCLoginFailed")
        firstTimeUCLoginFailedSingleLiveEvent.postValue(true)
    }

    override fun onCallSettingsInfoChanged(info: CallSettingsInfo) {
        TeamsLogger.debug("UC", "onCallSettingsInfoChanged")
        val healthInfo = info.healthInfo
        ucConnectionHealthLiveData.postValue(healthInfo)
        ucConnectionHealthSingleLiveData.postValue(healthInfo)
        updateUCMPushTelemetry(healthInfo)
    }

    override fun onShouldPromptConnectionAlert(
        type: UCConnectionAlertType,
        alert: MessageAlert
    ) {
        TeamsLogger.debug("UC", "onShouldPromptConnectionAlert: $type")
        val e = PhoneServiceConnectionAlert(type, alert)
        ucConnectionAlertLiveEvent.postValue(e)
    }

    override fun onUCLoginCompleted() {
        TeamsLogger.debug("UC", "on uc login completed")
        // The same two checks are made again for each network emission inside the collector.
        if (OSUtils.isChromeOS() && coreFramework.isChromeIpReflectEnabled()) {
            collectNetworkState()
            val ip = ChromeUtils.getChromeOsIp()
            TeamsLogger.debug("UC", "onUCLoginCompleted, ip = $ip")
            setChromeIp(ip)
        }
    }

    fun performGeneralRecoveryAction(): Boolean {
        return scfCallSettingsViewModel.performGeneralRecoveryAction()
    }

    fun ucStealExRegistration() {
        scfUCPreferencesViewModel.stealExRegistration()
    }

    fun ucReestablishSSOSession() {
        scfUCPreferencesViewModel.reestablishSSOSession()
    }

    fun performConnectionAlertAction(alertType: UCConnectionAlertType) {
        scfCallSettingsViewModel.performConnectionAlertAction(alertType)
    }

    fun disableShowPhoneServiceError() {
        scfCallSettingsViewModel.disableShowPhoneServiceError()
        disablePhoneServiceErrorLiveData.postValue(true)
    }

    fun isShowPhoneServiceErrorDisabled(): Boolean {
        return scfCallSettingsViewModel.isShowPhoneServiceErrorDisabled()
    }

    fun isPhoneServiceConnected(): Boolean {
        // Reads the stored value rather than a pending post. Because postValue is asynchronous, a
        // read right after a post can still see the older state, and a null value gives false.
        return ucConnectionHealthLiveData.value?.state == CallSettingsHealthState.Connected
    }

    fun isNoDeviceConfigured(): Boolean {
        return ucConnectionHealthLiveData.value?.state == CallSettingsHealthState.NoDeviceConfigured
    }

    fun shouldMonitorE911Location() = scfCallSettingsViewModel.isE911LocationMonitorEnabled()

    /**
     * Connected sends a success event. Connecting sends nothing. Any other state sends a failure
     * event with the state's enum name as failReason, except on the first call, where it is
     * skipped.
     */
    private fun updateUCMPushTelemetry(healthInfo: CallSettingsHealthInfo, firstTime: Boolean = false) {
        if (healthInfo.state == CallSettingsHealthState.Connected) {
            TeamsLogger.debug("UC", "update ucm push telemetry, phone service connected")
            val ucmPushEventUpdate = UcmPushEventUpdate().apply {
                isPhoneServiceConnected = true
                isEdge = TeamsApplication.get().isEdge
            }
            UcmPushTelemetryUtils.updateTelemetry(UcmPushTelemetryUtils.EventType.PHONE_SERVICE_STATUS_UPDATE, ucmPushEventUpdate)
        } else if (!firstTime && healthInfo.state != CallSettingsHealthState.Connecting) {
            TeamsLogger.debug("UC", "update ucm push telemetry, phone service connection fail: ${healthInfo.state}")
            val ucmPushEventUpdate = UcmPushEventUpdate().apply {
                failReason = healthInfo.state.name
                isEdge = TeamsApplication.get().isEdge
            }
            UcmPushTelemetryUtils.updateTelemetry(UcmPushTelemetryUtils.EventType.PHONE_SERVICE_STATUS_UPDATE, ucmPushEventUpdate)
        }
    }

    private fun collectNetworkState() {
        networkStateJob?.cancel()
        // Runs on the IO dispatcher inside the given scope, so cancelling that scope also ends the
        // collection.
        networkStateJob = coroutineScope.launch(Dispatchers.IO){
            networkConnection.connectionState.collect { networkType ->
                if (OSUtils.isChromeOS() && coreFramework.isChromeIpReflectEnabled()) {
                    if (networkType.isConnected()) {
                        notifyChromeOsIpChanged()
                    }else{
                        noNetwork()
                    }
                }
                // Debounce rapid network state changes
                delay(NETWORK_DEBOUNCE_DELAY_MS)
            }
        }
    }

    private suspend fun notifyChromeOsIpChanged() {
        // Waits 500 ms before it reads the address. Added to the 2000 ms debounce, this means each
        // connected emission takes at least 2.5 s before the next one is handled.
        delay(500)
        val ip = ChromeUtils.getChromeOsIp()

        setChromeIp(ip)
    }

    private fun noNetwork() {
        setChromeIp("")
    }

    /**
     * Every caller here passes only IPv4, so IPv6 keeps its empty default. The contact header and
     * the media engine receive the same pair, with the contact header set first.
     */
    private fun setChromeIp(ipv4: String, ipv6: String = "") {
        TeamsLogger.debug("WebexTeams UC", "notifyChromeOsIpChanged, network changed, ip = [$ipv4]")
        coreFramework.setContactHeaderIp(ipv4, ipv6)
        coreFramework.setMediaEngineIp(ipv4, ipv6)
    }
}
