/*
 * Uses the proximity sensor during calls to turn the screen off and request a video mute while the
 * phone is at the ear. startProximitySensor installs a foreground/background observer and, when
 * the setting is on and the device is not a tablet or ChromeOS, watches the audio route. Each
 * route change checks whether the earpiece is active, then takes a proximity wake lock and sensor
 * listener together or releases both together. Sensor readings and foreground/background switches
 * both end in CallManager.requestMuteVideo. The flags proximityStarted and
 * backgroundMonitorStarted turn repeated start or stop calls into no-ops, and stopProximitySensor
 * is what removes the audio route observer.
 */
package com.daltadex.teams.screenproximity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.PowerManager
import android.os.PowerManager.WakeLock
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Observer
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager.AudioDevice
import com.daltadex.teams.util.OSUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Sensor callbacks reach this instance because acquireProximityLock registers it as the listener.
 */
class ScreenProximityManager(appContext: Context) : KoinComponent, SensorEventListener {
    @VisibleForTesting
    private var powerManager: PowerManager?

    @VisibleForTesting
    private var sensorManager: SensorManager?
    private var sensor: Sensor?
    private var proximityWakeLock: WakeLock? = null
    /**
     * Read once in init, so this instance never sees later changes to the setting.
     */
    private var screenProximityEnabled: Boolean
    /**
     * True from a start that got past its guards until the matching stop, so the audio route
     * observer is added and removed only once.
     */
    private var proximityStarted = false
    private var backgroundMonitorStarted = false

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val callManager: CallManager by inject()
    private val audioDeviceConnectionManager: AudioDeviceConnectionManager by inject()
    /**
     * The emitted device is ignored; updateProximitySensor reads currentAudioDevice itself.
     */
    private val audioDeviceChangeObserver =
        Observer<AudioDevice> { audioDevice -> updateProximitySensor() }

    /**
     * Starts true, so sensor events that arrive before any lifecycle callback still update video.
     */
    private var appInForeground: Boolean = true

    private val lifecycleObserverForProximity = LifecycleObserverForProximity()

    /**
     * Caps the near threshold for sensors whose range is larger than 5.
     */
    private val maxProximityDistance: Float = 5.0f // 5cm to range sensor max distance

    init {
        powerManager = appContext.getSystemService(PowerManager::class.java)
        sensorManager = appContext.getSystemService(
            SensorManager::class.java
        )
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)

        // When this level is unsupported, proximityWakeLock stays null, so acquire and release do
        // nothing and the sensor listener is never registered.
        if (powerManager?.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK) != true) {
            TeamsLogger.warn(TAG, "Proximity screen off wake lock not supported!")
        } else {
            proximityWakeLock =
                powerManager?.newWakeLock(
                    PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                    SCREEN_PROXIMITY_LOCK_TAG
                )
            // Not reference counted, so one release() frees the lock whatever number of acquires
            // came before.
            proximityWakeLock?.setReferenceCounted(false)
        }

        screenProximityEnabled = mobileSettingsViewModel.isProximityEnabled
    }

    fun startProximitySensor() {
        // The lifecycle observer is installed before the setting and device checks, so background
        // and foreground switches still update video when the sensor is off.
        if (!backgroundMonitorStarted) {
            InCallActivityLifecycleCallback.lifecycleObserver = lifecycleObserverForProximity
            backgroundMonitorStarted = true
        }

        if (!screenProximityEnabled || !needProximitySensor()) {
            return
        }

        if (proximityStarted) {
            TeamsLogger.warn(TAG, "proximity sensor already started!")
            return
        }

        TeamsLogger.info(TAG, "start proximity sensor requested")
        proximityStarted = true

        // startTracking observer to detect change of"earpiece, loud-speaker, BT"
        audioDeviceConnectionManager.getAudioRoute().observeForever(
            audioDeviceChangeObserver
        )
        // Applies the current route at once instead of waiting for the next change.
        updateProximitySensor()
    }

    fun stopProximitySensor() {
        // Removed first, so later lifecycle switches no longer touch video even if the guards
        // below return early.
        if (backgroundMonitorStarted) {
            InCallActivityLifecycleCallback.lifecycleObserver = null
            backgroundMonitorStarted = false
        }
        if (!screenProximityEnabled || !needProximitySensor()) {
            return
        }

        if (!proximityStarted) {
            TeamsLogger.warn(TAG, "proximity sensor already stopped!")
            return
        }

        TeamsLogger.info(
            TAG,
            "stop proximity sensor requested, is started: $proximityStarted"
        )

        proximityStarted = false
        audioDeviceConnectionManager.getAudioRoute().removeObserver(
            audioDeviceChangeObserver
        )
        // Also unregisters the sensor listener, since both are tied to the held lock.
        releaseProximityLock()
    }

    private fun needProximitySensor(): Boolean {
        val ret = !OSUtils.isTabletDevice() && !OSUtils.isChromeOS()
        if (!ret) {
            TeamsLogger.info(TAG, "tablet/chrome os not support")
        }
        return ret
    }

    private fun updateProximitySensor() {
        val audioDevice = audioDeviceConnectionManager.currentAudioDevice
        TeamsLogger.info(
            TAG,
            "begin update lock, current audio device is: $audioDevice"
        )
        // When audio route is from earpiece, need to use proximity sensor due to prevent accidental screen touch.
        if (audioDevice == AudioDevice.PHONE) {
            acquireProximityLock()
        } else {
            releaseProximityLock()
        }
    }

    private fun acquireProximityLock() {
        // The isHeld check keeps the listener from being registered twice when the earpiece route
        // is reported again.
        if (proximityWakeLock != null && !proximityWakeLock!!.isHeld) {
            TeamsLogger.info(TAG, "proximity begin to acquire")
            // The timeout is 18,000,000 ms, so the lock lapses by itself after 5 hours.
            proximityWakeLock?.acquire(SCREEN_PROXIMITY_LOCK_TIMEOUT)
            sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
            // Reinstalls the same observer object that start sets, so lifecycle callbacks stay
            // wired while the lock is held.
            InCallActivityLifecycleCallback.lifecycleObserver = lifecycleObserverForProximity
        } else {
            TeamsLogger.info(TAG, "proximity held")
        }
    }

    // Called on audio route change or when the sensor is stopped
    private fun releaseProximityLock() {
        // The listener is only unregistered while the lock is held, because acquire registers both
        // at once.
        if (proximityWakeLock != null && proximityWakeLock!!.isHeld) {
            TeamsLogger.info(TAG, "proximity begin to release")
            proximityWakeLock?.release()
            sensorManager?.unregisterListener(this)
        } else {
            TeamsLogger.info(TAG, "proximity not held")
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) {
            return
        }
        // Threshold is min(5, maximumRange): a sensor with range 1 that reports 0 or 1 gives near
        // for 0 and far for 1, and a sensor with range 8 that reports 3 gives near.
        val isNear = event.values[0] < Math.min(maxProximityDistance, event.sensor.maximumRange)

        TeamsLogger.info(
            TAG,
            "sensor event detect, is near: $isNear, distance:${event.values[0]}, maxRange:${event.sensor.maximumRange}"
        )
        onSensorEvent(isNear)
    }

    private fun onSensorEvent(isNear: Boolean) {
        // In the background, sensor readings are dropped so they cannot override the mute that was
        // requested on entering the background.
        if (appInForeground) {
            updateVideo(isNear)
            return
        }
        TeamsLogger.info(TAG, "Background mute video enabled, ignore update video")
    }

    private fun updateVideo(isNear: Boolean) {
        callManager.requestMuteVideo(isNear)
    }

    inner class LifecycleObserverForProximity : LifecycleObserver {
        override fun onCallInForeground() {
            TeamsLogger.info(TAG, "Application in FOREGROUND")
            appInForeground = true
            // Coming to the foreground requests an unmute. Later sensor events then decide the
            // state.
            updateVideo(isNear = false)
        }

        override fun onCallInBackground() {
            TeamsLogger.info(TAG, "Application in BACKGROUND")
            appInForeground = false
            // Going to the background requests a mute no matter what the sensor reads.
            updateVideo(isNear = true)
        }
    }

    /**
     * Accuracy changes are ignored; only distance values matter.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        private const val TAG = "ScreenProximity"

        @VisibleForTesting
        const val SCREEN_PROXIMITY_LOCK_TAG = "TeamsAndroid:TeamsProximityLock"

        // 5h as a safe timer to release it automatically
        @VisibleForTesting
        const val SCREEN_PROXIMITY_LOCK_TIMEOUT = 1000L * 60L * 60L * 5L
    }
}
