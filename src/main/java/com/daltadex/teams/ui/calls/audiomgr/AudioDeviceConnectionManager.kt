/*
 * Chooses and applies the audio output route for calls and voicemail playback, and keeps an
 * observable record of which route is active. An init call fixes a default device, may request
 * transient audio focus, and routes to a wired headset, a Bluetooth headset or the default, in
 * that order. While the init flag is set, wired, Bluetooth and SCO callbacks re-route, and the
 * matching clear call undoes focus, mode and routing. Every route change goes through
 * toggleAudioOutput, which records the device, posts it to liveAudioDevice and then either asks
 * the telecom helper for a route or drives AudioManager directly. During a telecom-backed call, a
 * coroutine collects telecom route events and mirrors them into currentAudioDevice.
 */
package com.daltadex.teams.ui.calls.audiomgr

import android.Manifest
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telecom.CallAudioState
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.daltadex.scf.commonhead.models.MicrophoneDeviceType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.telecom.WebexTelecomManager.TelecomEvent
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.util.DeviceUtils
import com.daltadex.teams.util.OSUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Routing state lives in plain mutable fields without synchronization; liveAudioDevice is updated
 * with postValue, so observers receive changes on the main thread.
 */
open class AudioDeviceConnectionManager(private val mobileSettingsViewModel: MobileSettingsViewModel,
                                   private val audioManager: AudioManager,
                                   private val permissionsHelperV2: PermissionsHelperV2) {
    /**
     * Each route carries a metric label, string resources for accessibility and toast text, and
     * the matching microphone device type; NONE means no route is chosen and is the state after a
     * clear.
     */
    enum class AudioDevice(val metricName: String,
                           val contentDescription: Int,
                           val toastDescription: Int,
                           val chType: MicrophoneDeviceType) {
        NONE("none", R.string.accessibility_none, R.string.accessibility_none, MicrophoneDeviceType.Unknown),
        PHONE("phone", R.string.accessibility_phone, R.string.audio_device_phone, MicrophoneDeviceType.BuiltInEarpiece),
        HEADSET("headphone", R.string.accessibility_headphones, R.string.audio_device_headphones, MicrophoneDeviceType.WiredHeadset),
        SPEAKER("speaker", R.string.accessibility_speaker, R.string.audio_device_speaker, MicrophoneDeviceType.BuiltInSpeaker),
        BLUETOOTH_HEADSET("bluetooth", R.string.accessibility_bluetooth_device, R.string.audio_device_bluetooth_device, MicrophoneDeviceType.BluetoothHeadset);
    }

    /**
     * Set once a focus request has been made; it gates further requests and abandonment, and
     * callIsOnHold and callIsResumed also flip it directly.
     */
    private var audioFocusGained: Boolean = false
    /**
     * Mirrors the last focus change from the listener, or a granted call request;
     * onBluetoothDeviceSCODisconnected falls back from Bluetooth only while this is true.
     */
    private var isAudioInFocus: Boolean = false
    /**
     * True between an init call and its matching clear; repeated init calls are ignored, and the
     * connect and disconnect callbacks do nothing while it is false.
     */
    private var isInit: Boolean = false
    /**
     * Set when a Bluetooth device connects while Bluetooth is already the route, so the next SCO
     * disconnect reconnects Bluetooth instead of falling back.
     */
    private var isActiveDeviceChange = false
    /**
     * True when requestAudioFocusForCall found focus already held or the request was not granted;
     * read through isNeedAudioFocusForCall.
     */
    private var needAudioFocusForCall = false
    private var bluetoothHeadset: BluetoothHeadset? = null
    internal val liveAudioDevice = MutableLiveData<AudioDevice>()
    /**
     * Route last chosen here or reported by telecom; playThroughNone resets it to NONE.
     */
    open var currentAudioDevice: AudioDevice = AudioDevice.NONE
    /**
     * Fallback route used when neither a wired nor a Bluetooth device is present; it is only set
     * while it is NONE, so it survives until a clear resets it.
     */
    private var defaultAudioDevice: AudioDevice = AudioDevice.NONE
    /**
     * Bluetooth device reported by onBluetoothDeviceConnected; while it is null, bluetoothAddress
     * queries the headset profile instead.
     */
    private var currentBluetoothAddress: Device? = null
    /**
     * Read by callers to decide whether to show a route toast; toggleAudioOutput sets it only when
     * the route actually changes.
     */
    var needShowAudioDeviceToast = false
    /**
     * Held so a second monitor start is skipped and clearAudioDeviceForCall can cancel the
     * collector.
     */
    private var telecomAudioStateMonitorJob: Job? = null

    /**
     * Fixed constants identify the built-in and wired routes; BLUETOOTH_HEADSET uses the Bluetooth
     * device address, which is BLUETOOTH_UNKNOWN when no address can be read.
     */
    open fun getCurrentAudioDeviceIdentifier(currentDevice: AudioDevice) : String {
        return when (currentDevice) {
            AudioDevice.NONE -> DEVICE_NONE
            AudioDevice.PHONE -> BUILT_IN_EARPIECE
            AudioDevice.HEADSET -> WIRED_HEADSET
            AudioDevice.SPEAKER -> BUILT_IN_SPEAKER
            AudioDevice.BLUETOOTH_HEADSET -> bluetoothAddress.deviceId
        }
    }
    open fun getCurrentAudioDevice(currentDevice: AudioDevice) : Device {
        return when (currentDevice) {
            AudioDevice.NONE -> Device(DEVICE_NONE, DEVICE_NONE)
            AudioDevice.PHONE -> Device(BUILT_IN_EARPIECE, BUILT_IN_EARPIECE)
            AudioDevice.HEADSET -> Device(WIRED_HEADSET, WIRED_HEADSET)
            AudioDevice.SPEAKER -> Device(BUILT_IN_SPEAKER, BUILT_IN_SPEAKER)
            AudioDevice.BLUETOOTH_HEADSET -> bluetoothAddress
        }
    }

    /**
     * Prefers the device captured on connect. Otherwise, when hasAndroid12() is true, the headset
     * profile is read only if BLUETOOTH_CONNECT is granted; without that permission the
     * BLUETOOTH_UNKNOWN pair is returned.
     */
    private val bluetoothAddress: Device
        get() {
            val bluetooth = currentBluetoothAddress
            if (bluetooth != null) {
                return bluetooth
            } else {
                val address: Device? = if (hasAndroid12()) {
                    if (permissionsHelperV2.hasAllPermissions(arrayOf(Manifest.permission.BLUETOOTH_CONNECT))) {
                        this.address
                    } else {
                        null
                    }
                } else {
                    this.address
                }
                return address ?: Device(BLUETOOTH_UNKNOWN, BLUETOOTH_UNKNOWN)
            }
        }

    /**
     * Walks the profile's connected devices and keeps the last one that isWatch rejects; with
     * [earbuds, watch, car kit] the car kit wins. A null profile or only watches gives the
     * BLUETOOTH_UNKNOWN pair, and a missing address or name is replaced one field at a time.
     */
    private val address: Device
        get() {
            var btAddress: Device? = null
            bluetoothHeadset?.connectedDevices?.forEach { device ->
                if (!isWatch(device)) {
                    btAddress = Device(device.address ?: BLUETOOTH_UNKNOWN, device.name ?: BLUETOOTH_UNKNOWN)
                }
            }
            return btAddress ?: Device(BLUETOOTH_UNKNOWN, BLUETOOTH_UNKNOWN)
        }

    /**
     * Requests transient focus only while none is held; a grant sets both focus flags.
     * needAudioFocusForCall ends true when focus was already held or the request was refused, and
     * false only after a fresh grant.
     */
    fun requestAudioFocusForCall() {
        if (!audioFocusGained) {
            val result = AudioManagerCompat.requestAudioFocus(audioManager, focusRequest)
            TeamsLogger.debug("AudioDevice", "request audio focus result: $result")
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                audioFocusGained = true
                isAudioInFocus = true
            }
            needAudioFocusForCall = !audioFocusGained
        } else {
            needAudioFocusForCall = true
        }
    }

    /**
     * The mode is set before the request: MODE_NORMAL when a non-watch Bluetooth headset is
     * connected, otherwise MODE_RINGTONE. audioFocusGained becomes true whatever the request
     * returns, so a following requestAudioFocusForCall takes its already-held branch.
     */
    open fun requestAudioFocusForRingtone() {
        if (!audioFocusGained) {
            TeamsLogger.debug("AudioDevice", "requesting audio focus for ringtone")
            if (isBlueToothAvailable()) {
                TeamsLogger.debug("AudioDevice",  "Bluetooth available so using MODE_NORMAL")
                audioManager.mode = AudioManager.MODE_NORMAL
            } else {
                audioManager.mode = AudioManager.MODE_RINGTONE
            }
            AudioManagerCompat.requestAudioFocus(audioManager, focusRequest)
            audioFocusGained = true
        }
    }

    /**
     * audioFocusGained is cleared only when the abandon reports granted; after any other result a
     * later call tries again. isAudioInFocus is left unchanged.
     */
    open fun abandonAudioFocus() {
        if (audioFocusGained) {
            TeamsLogger.debug("AudioDevice", "abandoning audio focus")
            val result: Int = AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest)
            TeamsLogger.debug("AudioDevice", "abandoned audio focus $result")
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                audioFocusGained = false
            }
        }
    }

    open fun resetAudioMode() {
        TeamsLogger.debug("AudioDevice", "reset audio mode")
        audioManager.mode = AudioManager.MODE_NORMAL
    }

    open fun getRingerMode(): Int = audioManager.ringerMode

    /**
     * Only AUDIOFOCUS_GAIN marks audio as in focus; every other change, including transient and
     * duck losses, marks it out of focus.
     */
    private fun initFocusChangeListener() = AudioManager.OnAudioFocusChangeListener { state ->
        when (state) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                isAudioInFocus = true
                TeamsLogger.debug("AudioDevice", "OnAudioFocusChanged:AUDIOFOCUS_GAIN")
            }

            AudioManager.AUDIOFOCUS_LOSS -> {
                isAudioInFocus = false
                TeamsLogger.debug("AudioDevice", "OnAudioFocusChanged:AUDIOFOCUS_LOSS")
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                isAudioInFocus = false
                TeamsLogger.debug("AudioDevice", "OnAudioFocusChanged:AUDIOFOCUS_LOSS_TRANSIENT")
            }

            else -> {
                isAudioInFocus = false
                TeamsLogger.debug("AudioDevice", "OnAudioFocusChanged, state: $state")
            }
        }
    }

    /**
     * Built on first use and reused, so request and abandon pass the same request object, which
     * abandonAudioFocusRequest matches against the earlier request.
     */
    private val focusRequest by lazy {
        AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setOnAudioFocusChangeListener(initFocusChangeListener())
                .build()
    }

    /**
     * Runs at most once until clearAudioDeviceForCall. It fixes the default, requests call focus,
     * then detects the route with fromCall true, so a started telecom session is asked to switch
     * rather than AudioManager.
     */
    fun initAudioDeviceForCall(defaultDevice: AudioDevice) {
        if (isInit) return
        TeamsLogger.info("AudioDevice", "initAudioDeviceForCall")
        isInit = true
        setDefaultAudioDevice(defaultDevice)
        requestAudioFocusForCall()
        updateCurrentAudioDevice(true)
    }

    /**
     * Same as the call init, but with no focus request and fromCall false, so routing always
     * drives AudioManager directly even when telecom is started.
     */
    fun initAudioDeviceForVoicemail(defaultDevice: AudioDevice) {
        if (isInit) return
        TeamsLogger.info("AudioDevice", "initAudioDeviceForVoicemail")
        isInit = true
        setDefaultAudioDevice(defaultDevice)
        updateCurrentAudioDevice(false)
    }

    /**
     * Forgets the default so the next init picks it again, restores MODE_NORMAL and releases the
     * route through AudioManager; audio focus is not touched here.
     */
    fun clearAudioDeviceForVoicemail() {
        TeamsLogger.info("AudioDevice", "clearAudioDeviceForVoicemail,isInitAudioDevice = $isInit")
        if (!isInit) return
        isInit = false
        needShowAudioDeviceToast = false
        defaultAudioDevice = AudioDevice.NONE
        resetAudioMode()
        playThroughNone(false)
        TeamsLogger.info("AudioDevice", "clearAudioDeviceForVoicemail End")
    }

    /**
     * A second call while the job is active returns at once. Null events and events other than the
     * two telecom route events are dropped. The device is set without toggleAudioOutput, so no
     * command goes back to telecom or AudioManager, and an unchanged device is not reposted.
     */
    fun startTelecomAudioStateMonitor(coroutineScope: CoroutineScope, webexTelecomHelper: WebexTelecomHelper) {
        if (telecomAudioStateMonitorJob?.isActive == true) return
        telecomAudioStateMonitorJob = coroutineScope.launch {
            webexTelecomHelper.telecomState.collect { event ->
                if (event == null) return@collect
                if (event is TelecomEvent.AudioStateChangedByTelecom || event is TelecomEvent.AudioRouteChangedByTelecom) {
                    val route = when {
                        event is TelecomEvent.AudioStateChangedByTelecom -> event.audioRoute
                        event is TelecomEvent.AudioRouteChangedByTelecom -> event.audioRoute
                        else -> null
                    }
                    // For example ROUTE_WIRED_HEADSET becomes HEADSET; any route value without a
                    // case maps to null and leaves the current device as it is.
                    val newAudioDevice: AudioDevice? = when (route) {
                        CallAudioState.ROUTE_EARPIECE -> AudioDevice.PHONE
                        CallAudioState.ROUTE_BLUETOOTH -> AudioDevice.BLUETOOTH_HEADSET
                        CallAudioState.ROUTE_WIRED_HEADSET -> AudioDevice.HEADSET
                        CallAudioState.ROUTE_SPEAKER -> AudioDevice.SPEAKER
                        else -> null
                    }
                    newAudioDevice?.let {
                        if (currentAudioDevice != it) {
                            TeamsLogger.info("AudioDevice", "Audio is switched to $it")
                            currentAudioDevice = it
                            liveAudioDevice.postValue(currentAudioDevice)
                        }
                    }
                }
            }
        }
    }

    /**
     * The collector is cancelled before playThroughNone sets NONE, so later telecom events cannot
     * overwrite that state. Focus is then released, MODE_NORMAL restored, and the route released
     * with fromCall true, which under telecom requests the earpiece route.
     */
    fun clearAudioDeviceForCall() {
        TeamsLogger.info("AudioDevice", "clearAudioDeviceForCall,isInitAudioDevice = $isInit")
        if (!isInit) return
        isInit = false
        needShowAudioDeviceToast = false
        defaultAudioDevice = AudioDevice.NONE
        telecomAudioStateMonitorJob?.cancel()
        telecomAudioStateMonitorJob = null
        abandonAudioFocus()
        resetAudioMode()
        playThroughNone(true)
        TeamsLogger.info("AudioDevice", "clearAudioDeviceForCall End")
    }

    open fun getAudioRoute(): MutableLiveData<AudioDevice> = liveAudioDevice

    /**
     * Applies only while no default is stored. The speakerphone setting or a tablet forces SPEAKER
     * over the argument; passing PHONE on a tablet stores SPEAKER.
     */
    private fun setDefaultAudioDevice(audioDevice: AudioDevice) {
        TeamsLogger.info("AudioDevice", "setDefaultAudioDevice = $audioDevice, defaultAudioDevice = $defaultAudioDevice")
        if (defaultAudioDevice == AudioDevice.NONE) {
            val newAudioDevice = if (mobileSettingsViewModel.isDefaultAudioRoutingSpeakerPhone || OSUtils.isTabletDevice()) AudioDevice.SPEAKER else audioDevice
            defaultAudioDevice = newAudioDevice
        }
    }

    fun setBluetoothHeadset(bluetoothHeadset: BluetoothHeadset?) {
        TeamsLogger.info("AudioDevice", "setBluetoothHeadset = $bluetoothHeadset")
        this.bluetoothHeadset = bluetoothHeadset
    }

    /**
     * Switches to the wired headset unless it is already the route; ignored outside the init and
     * clear window.
     */
    fun onWiredHeadsetConnected() {
        if (!isInit) return
        TeamsLogger.info("AudioDevice", "onWiredHeadsetConnected currentAudioDevice = $currentAudioDevice")
        if (currentAudioDevice != AudioDevice.HEADSET) {
            toggleAudioOutput(AudioDevice.HEADSET)
        }
    }

    /**
     * If the headset was the route, falls back to Bluetooth when a non-watch device is connected,
     * else to the default; otherwise the current device is only reposted so observers refresh.
     */
    fun onWiredHeadsetDisconnected() {
        if (!isInit) return
        TeamsLogger.info("AudioDevice", "onWiredHeadsetDisconnected currentAudioDevice = $currentAudioDevice")
        if (currentAudioDevice == AudioDevice.HEADSET) {
            toggleAudioOutput(if (isBlueToothAvailable()) AudioDevice.BLUETOOTH_HEADSET else defaultAudioDevice)
        } else {
            liveAudioDevice.postValue(currentAudioDevice)
        }
    }

    /**
     * The device is recorded before routing so bluetoothAddress reports it; a null address clears
     * the record. If Bluetooth is already the route, no switch happens here and the next SCO
     * disconnect reconnects it.
     */
    fun onBluetoothDeviceConnected(btAddress: String?, btName: String?) {
        TeamsLogger.info("AudioDevice", "onBluetoothDeviceConnected,isInitAudioDevice = $isInit")
        if (!isInit) return
        currentBluetoothAddress = if (btAddress != null) Device(btAddress, btName ?: "") else null
        if (currentAudioDevice == AudioDevice.BLUETOOTH_HEADSET) {
            isActiveDeviceChange = true
        } else {
            toggleAudioOutput(AudioDevice.BLUETOOTH_HEADSET)
        }
    }

    /**
     * Acts only when Bluetooth is the route and either no device is recorded or the recorded
     * address matches; with A recorded, a disconnect of B only reposts. Acting falls back to the
     * wired headset or the default, then forgets the recorded device.
     */
    fun onBluetoothDeviceDisconnected(btAddress: String?) {
        TeamsLogger.info("AudioDevice", "onBluetoothDeviceDisconnected,isInitAudioDevice = $isInit")
        if (!isInit) return
        if (currentBluetoothAddress != null && currentBluetoothAddress?.deviceId != btAddress
            || currentAudioDevice != AudioDevice.BLUETOOTH_HEADSET) {
            liveAudioDevice.postValue(currentAudioDevice)
        } else {
            toggleAudioOutput(if (isHeadSetDeviceAvailable()) AudioDevice.HEADSET else defaultAudioDevice)
            currentBluetoothAddress = null
        }
    }

    /**
     * A pending active-device change wins and reconnects Bluetooth. Otherwise the route falls back
     * only when focus is held, SCO is really off and Bluetooth is still the route, so an SCO drop
     * while focus is lost leaves the route alone.
     */
    fun onBluetoothDeviceSCODisconnected() {
        val isBluetoothScoOn = isBluetoothScoOn()
        TeamsLogger.debug("AudioDevice", "onBluetoothDeviceSCODisconnected,currentAudioDevice = $currentAudioDevice, isAudioInFocus= $isAudioInFocus")
        when {
            isActiveDeviceChange -> {
                isActiveDeviceChange = false
                toggleAudioOutput(AudioDevice.BLUETOOTH_HEADSET)
            }

            isAudioInFocus && !isBluetoothScoOn && currentAudioDevice == AudioDevice.BLUETOOTH_HEADSET -> {
                toggleAudioOutput(if (isHeadSetDeviceAvailable()) AudioDevice.HEADSET else defaultAudioDevice)
            }
        }
    }

    /**
     * Follows SCO coming up from outside this class by making Bluetooth the recorded and applied
     * route.
     */
    fun onBluetoothDeviceSCOConnected() {
        val isBluetoothScoOn = isBluetoothScoOn()
        TeamsLogger.debug("AudioDevice", "onBluetoothDeviceSCOConnected isBluetoothScoOn= $isBluetoothScoOn,currentAudioDevice = $currentAudioDevice")
        if (isBluetoothScoOn && currentAudioDevice != AudioDevice.BLUETOOTH_HEADSET) {
            toggleAudioOutput(AudioDevice.BLUETOOTH_HEADSET)
        }
    }

    /**
     * When hasAndroid12() is true, SCO counts as on only if the current communication device has
     * the Bluetooth SCO type; no communication device gives false. Otherwise the older
     * isBluetoothScoOn flag is read.
     */
    private fun isBluetoothScoOn(): Boolean =
            if (hasAndroid12()) audioManager.communicationDevice?.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
            else audioManager.isBluetoothScoOn

    /**
     * The device is recorded and posted before the switch, so observers see it even when the
     * hardware or telecom switch does not follow. With fromCall true, the playThrough helpers hand
     * the change to telecom whenever it is started.
     */
    open fun toggleAudioOutput(audioDevice: AudioDevice, fromCall: Boolean = true) {
        needShowAudioDeviceToast = currentAudioDevice != audioDevice
        currentAudioDevice = audioDevice
        TeamsLogger.debug("AudioDevice", "currentAudioDevice: $currentAudioDevice")
        liveAudioDevice.postValue(currentAudioDevice)
        when (audioDevice) {
            AudioDevice.PHONE -> playThroughEarpiece(fromCall)
            AudioDevice.SPEAKER -> playThroughSpeakerPhone(fromCall)
            AudioDevice.HEADSET -> playThroughHeadSet(fromCall)
            AudioDevice.BLUETOOTH_HEADSET -> playThroughBluetooth(fromCall)
            AudioDevice.NONE -> playThroughNone(fromCall)
        }
    }

    /**
     * A wired headset replaces the earpiece; tablets and ChromeOS list the earpiece only when
     * foldable; the speaker is always listed, and Bluetooth is listed when a non-watch device is
     * connected. A phone with only a watch connected and nothing plugged in gives [PHONE,
     * SPEAKER].
     */
    fun getAudioDeviceList(): List<AudioDevice> {
        return mutableListOf<AudioDevice>().also { deviceList ->
            when {
                isHeadSetDeviceAvailable() -> deviceList.add(AudioDevice.HEADSET)
                OSUtils.isTabletDevice() || OSUtils.isChromeOS() -> if (DeviceUtils.isFoldable()) deviceList.add(AudioDevice.PHONE)
                else -> deviceList.add(AudioDevice.PHONE)
            }
            deviceList.add(AudioDevice.SPEAKER)
            if (isBlueToothAvailable())
                deviceList.add(AudioDevice.BLUETOOTH_HEADSET)
        }
    }

    open fun isHeadSetDeviceAvailable(): Boolean {
        return audioManager.isWiredHeadsetOn
    }

    open fun isBlueToothAvailable(): Boolean = isBluetoothAvailableImpl()

    fun isNeedAudioFocusForCall() = needAudioFocusForCall

    /**
     * With no route set, detects one as at init; otherwise reapplies the current route so
     * AudioManager or telecom is driven to it again.
     */
    open fun restoreAudioAfterNativeCallIdle() {
        TeamsLogger.info("AudioDevice", "currentAudioRoute = $currentAudioDevice")
        if (currentAudioDevice == AudioDevice.NONE) {
            updateCurrentAudioDevice(true)
        } else {
            toggleAudioOutput(currentAudioDevice)
        }
    }

    /**
     * Priority is wired headset, then Bluetooth, then the stored default; with nothing plugged in
     * and only a watch connected, the default is used.
     */
    private fun updateCurrentAudioDevice(fromCall: Boolean) {
        val switchedAudioDevice = when {
            audioManager.isWiredHeadsetOn -> AudioDevice.HEADSET
            isBlueToothAvailable() -> AudioDevice.BLUETOOTH_HEADSET
            else -> defaultAudioDevice
        }
        TeamsLogger.info("AudioDevice", "switchedAudioDevice = $switchedAudioDevice")
        toggleAudioOutput(switchedAudioDevice, fromCall)
    }

    /**
     * When hasAndroid12() is true, a missing BLUETOOTH_CONNECT permission, a null profile or a
     * null device list means unavailable. Otherwise a null profile passes null to the helper,
     * which treats it as empty, giving unavailable too.
     */
    private fun isBluetoothAvailableImpl(): Boolean {
        val isEmptyExcludeWatch = if (hasAndroid12()) {
            if (!permissionsHelperV2.hasAllPermissions(arrayOf(Manifest.permission.BLUETOOTH_CONNECT))) {
                return false
            }
            bluetoothHeadset?.connectedDevices?.let {
                isEmptyExcludeWatch(it)
            } ?: return false
        } else isEmptyExcludeWatch(bluetoothHeadset?.connectedDevices)
        return !isEmptyExcludeWatch
    }

    /**
     * All four profile connection states, used only to log every known device when none is
     * connected.
     */
    private val states = intArrayOf(BluetoothProfile.STATE_DISCONNECTING, BluetoothProfile.STATE_DISCONNECTED, BluetoothProfile.STATE_CONNECTED, BluetoothProfile.STATE_CONNECTING)
    /**
     * Returns true when there are no connected devices or when every one is a watch; [watch] gives
     * true, while [watch, headset] gives false.
     */
    private fun isEmptyExcludeWatch(connectedDevices: List<BluetoothDevice>?): Boolean {
        if (connectedDevices?.isNotEmpty() == true) {
            connectedDevices.forEach {
                TeamsLogger.debug("AudioDevice", "bluetooth name ${it.name}, id: ${it.address}")
            }
            return connectedDevices.all { isWatch(it) }
        } else {
            TeamsLogger.debug("AudioDevice", "no bluetooth devices")
            bluetoothHeadset?.getDevicesMatchingConnectionStates(states)?.forEach { bluetoothDevice ->
                TeamsLogger.debug("AudioDevice", "bluetooth name ${bluetoothDevice.name}, id: ${bluetoothDevice.address}, state: ${bluetoothDevice.bondState}")
            }
            return true
        }
    }

    /**
     * A device counts as a watch if its name contains watch in any letter case or its class is
     * wrist watch; a null device, or one with neither, is not a watch.
     */
    fun isWatch(device: BluetoothDevice?): Boolean {
        device?.name?.let {
            if (it.contains("watch", ignoreCase = true)) return true
        }
        device?.bluetoothClass?.let {
            if (it.deviceClass == BluetoothClass.Device.WEARABLE_WRIST_WATCH) return true
        }
        return false
    }

    /**
     * With telecom started and a call routing, only a route request is sent, and telecom reports
     * the resulting route through the monitor. Otherwise SCO is stopped, the mode is chosen per
     * device model and the speaker is enabled.
     */
    private fun playThroughSpeakerPhone(fromCall: Boolean) {
        TeamsLogger.info("AudioDevice", "playThroughSpeakerPhone")
        if (settingViewModel.isTelecomStarted && fromCall) {
            webexTelecomHelper.setTelecomState(TelecomEvent.AudioStateChanged(CallAudioState.ROUTE_SPEAKER))
        } else with(audioManager) {
            stopBluetoothSCO()
            mode = getAudioManagerMode()
            turnOnSpeaker()
        }
    }

    /**
     * The speaker or communication device is cleared and MODE_IN_COMMUNICATION set at once, while
     * SCO itself starts one second later on the main looper.
     */
    private fun playThroughBluetooth(fromCall: Boolean) {
        TeamsLogger.info("AudioDevice", "playThroughBluetooth")
        if (settingViewModel.isTelecomStarted && fromCall) {
            webexTelecomHelper.setTelecomState(TelecomEvent.AudioStateChanged(CallAudioState.ROUTE_BLUETOOTH))
        } else with(audioManager) {
            turnOffSpeaker()
            mode = AudioManager.MODE_IN_COMMUNICATION
            startBluetoothSCO()
        }
    }

    /**
     * When hasAndroid12() is true, turnOffSpeaker has already cleared the communication device, so
     * the earpiece is then selected explicitly if the system lists one.
     */
    private fun playThroughEarpiece(fromCall: Boolean) {
        TeamsLogger.info("AudioDevice", "playThroughEarpiece")
        if (settingViewModel.isTelecomStarted && fromCall) {
            webexTelecomHelper.setTelecomState(TelecomEvent.AudioStateChanged(CallAudioState.ROUTE_EARPIECE))
        } else with(audioManager) {
            stopBluetoothSCO()
            mode = AudioManager.MODE_IN_COMMUNICATION
            turnOffSpeaker()
            if (hasAndroid12()) {
                findDevice(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE)?.apply {
                    setCommunicationDevice(this)
                }
            }
        }
    }

    /**
     * MODE_IN_CALL is used for the speaker only on a fixed set of device models checked through
     * DeviceUtils; every other device gets MODE_IN_COMMUNICATION.
     */
    private fun getAudioManagerMode() : Int =
            if (shouldUseModeInCallForSpeaker()) AudioManager.MODE_IN_CALL
            else AudioManager.MODE_IN_COMMUNICATION

    private fun shouldUseModeInCallForSpeaker(): Boolean =
            DeviceUtils.isPixel5()
            || DeviceUtils.isSamsungM31s()
            || DeviceUtils.isSamsungNote8()
            || DeviceUtils.isRedMiNote10()
            || DeviceUtils.isRedMiK20Pro()
            || DeviceUtils.isRedMiNote9()

    /**
     * Mirrors the earpiece path, but on the newer path selects a wired headset communication
     * device when one is listed.
     */
    private fun playThroughHeadSet(fromCall: Boolean) {
        TeamsLogger.info("AudioDevice", "playThroughHeadSet")
        if (settingViewModel.isTelecomStarted && fromCall) {
            webexTelecomHelper.setTelecomState(TelecomEvent.AudioStateChanged(CallAudioState.ROUTE_WIRED_HEADSET))
        } else with(audioManager) {
            stopBluetoothSCO()
            mode = AudioManager.MODE_IN_COMMUNICATION
            turnOffSpeaker()
            if (hasAndroid12()) {
                findDevice(AudioDeviceInfo.TYPE_WIRED_HEADSET)?.apply {
                    setCommunicationDevice(this)
                }
            }
        }
    }

    /**
     * Clears the recorded route and Bluetooth device first, without posting to liveAudioDevice.
     * Under telecom the earpiece route is requested; otherwise SCO, the SCO flag and the speaker
     * are all turned off.
     */
    private fun playThroughNone(fromCall: Boolean) {
        currentAudioDevice = AudioDevice.NONE
        currentBluetoothAddress = null
        if (settingViewModel.isTelecomStarted && fromCall) {
            webexTelecomHelper.setTelecomState(TelecomEvent.AudioStateChanged(CallAudioState.ROUTE_EARPIECE))
        } else with(audioManager) {
            stopBluetoothSCO()
            isBluetoothScoOn = false
            turnOffSpeaker()
        }
    }

    /**
     * A pending delayed SCO start is cancelled first, so a quick switch away from Bluetooth is not
     * undone a second later.
     */
    private fun stopBluetoothSCO() {
        scoHandler.removeCallbacks(startScoRunnable)
        if (hasAndroid12()) {
            audioManager.clearCommunicationDevice()
        } else {
            audioManager.stopBluetoothSco()
        }
    }

    /**
     * Bound to the main looper, so the delayed SCO start runs on the main thread whichever thread
     * asked for it.
     */
    private val scoHandler = Handler(Looper.getMainLooper())

    /**
     * On the newer path SCO is reached by selecting a Bluetooth SCO communication device; if none
     * is listed, nothing is routed.
     */
    private val startScoRunnable = Runnable {
        if (hasAndroid12()) {
            findDevice(AudioDeviceInfo.TYPE_BLUETOOTH_SCO)?.apply {
                audioManager.setCommunicationDevice(this)
            }
        } else {
            audioManager.startBluetoothSco()
        }
    }

    private fun startBluetoothSCO() {
        // route to Bluetooth SCO after a one second delay
        scoHandler.removeCallbacks(startScoRunnable)
        // Removing before posting keeps at most one pending start, and each call restarts the
        // one-second delay.
        scoHandler.postDelayed(startScoRunnable, 1000)
    }

    /**
     * Returns the first listed communication device of the given AudioDeviceInfo type, or null, in
     * which case callers skip that routing step.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private fun findDevice(type: Int): AudioDeviceInfo? {
        return audioManager.availableCommunicationDevices.firstOrNull {
            it.type == type
        }
    }

    private fun turnOnSpeaker() {
        if (hasAndroid12()) {
            findDevice(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)?.apply {
                audioManager.setCommunicationDevice(this)
            }
        } else {
            audioManager.isSpeakerphoneOn = true
        }
    }

    /**
     * On the newer path clearing the communication device drops any earpiece, headset or SCO
     * selection as well, not only the speaker.
     */
    private fun turnOffSpeaker() {
        if (hasAndroid12()) {
            audioManager.clearCommunicationDevice()
        } else {
            audioManager.isSpeakerphoneOn = false
        }
    }

    fun changeDefaultAudioDevice(audioDevice: AudioDevice) {
        // do not switch the audio device if
        // 1. autotest, 2. speaker is the default device,
        // 3.tablet
        if (TestUtils.isTest()
            || mobileSettingsViewModel.isDefaultAudioRoutingSpeakerPhone
            || OSUtils.isTabletDevice()) {
            return
        }

        // Stores the new default but switches only between phone and speaker: a change to SPEAKER
        // while on PHONE routes to SPEAKER with a toast, while on Bluetooth only the stored
        // default changes.
        if (defaultAudioDevice != audioDevice) {
            defaultAudioDevice = audioDevice
            if (audioDevice == AudioDevice.SPEAKER && (currentAudioDevice == AudioDevice.PHONE)
                || (audioDevice == AudioDevice.PHONE && currentAudioDevice == AudioDevice.SPEAKER)) {
                needShowAudioDeviceToast = true
                toggleAudioOutput(defaultAudioDevice)
            }
        }
    }

    /**
     * Forces a toast for the current route by reposting it even when it has not changed.
     */
    fun postCurrentAudioDevice() {
        needShowAudioDeviceToast = true
        liveAudioDevice.postValue(currentAudioDevice)
    }

    /**
     * Only flips the flag, so the next requestAudioFocusForCall asks the system again; no focus
     * call is made here.
     */
    fun callIsOnHold() {
        audioFocusGained = false
    }

    fun callIsResumed() {
        audioFocusGained = true
    }

    /**
     * Re-detects the route only when the default is SPEAKER; the default stays, so detection lands
     * on SPEAKER again unless a headset or Bluetooth device is present.
     */
    fun resetDefaultAudioDevice() {
        if (defaultAudioDevice == AudioDevice.SPEAKER) {
            TeamsLogger.info("AudioDevice", "reset default audio device")
            updateCurrentAudioDevice(true)
        }
    }

    /**
     * Both dependencies are resolved from Koin's global context on first use, which needs the
     * container to be started by then.
     */
    private val settingViewModel by lazy {
        GlobalContext.get().get<SettingsViewModel>()
    }

    private val webexTelecomHelper by lazy {
        GlobalContext.get().get<WebexTelecomHelper>()
    }

    /**
     * Identifies a route by id and display name; Bluetooth uses the device address as id, fixed
     * constants cover the other routes.
     */
    data class Device(val deviceId: String, val deviceName: String)

    companion object {
        const val BUILT_IN_EARPIECE = "Built-In Earpiece"
        const val WIRED_HEADSET = "Wired Headset"
        const val BUILT_IN_SPEAKER = "Built-In Speaker"
        const val DEVICE_NONE = "None"
        const val BLUETOOTH_UNKNOWN = "Unknown Bluetooth Device"
    }
}
