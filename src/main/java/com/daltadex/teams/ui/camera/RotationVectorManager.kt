/*
 * Turns rotation vector sensor readings into one of the four Surface rotation constants and
 * publishes each change through a LiveData. The init block looks up the SensorManager and the
 * default rotation vector sensor; if that throws, both stay null and the start and stop calls only
 * log a warning. After startRotationSensor registers this object, each event passes from
 * onSensorChanged to processSensorEvent. That method builds a rotation matrix, reads pitch and
 * roll, maps roll to a rotation and posts it only while the device is tilted less than the pitch
 * limit and the rotation differs from the last one posted.
 */
package com.daltadex.teams.ui.camera

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.Surface
import androidx.lifecycle.MutableLiveData
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.CrashlyticsLogUtils

/**
 * Manages [SensorManager] to catch [Sensor.TYPE_ROTATION_VECTOR] change.
 */

class RotationVectorManager(appContext: Context): SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var rotationSensor: Sensor? = null
    /**
     * Last rotation posted, compared against each new reading so that observers only see changes;
     * it starts at ROTATION_0 to match the LiveData's initial value.
     */
    private var previousOrientation = Surface.ROTATION_0

    /**
     * Updated with postValue, so observers receive the new rotation on the main thread whichever
     * thread delivers sensor events.
     */
    val screenOrientationLiveData: MutableLiveData<Int> = MutableLiveData(Surface.ROTATION_0)

    companion object {
        const val TAG = "RotationVectorManager"
        // Degrees added to the pitch magnitude in aboveZAxisThreshold, so readings count only
        // while the pitch is under 60 degrees.
        const val Z_AXIS_THRESHOLD = 30

        // Gives a readable label for a sensor accuracy code in log lines; any unlisted code gives
        // "Unknown".
        fun accuracyToString(accuracy: Int): String {
            return when (accuracy) {
                SensorManager.SENSOR_STATUS_ACCURACY_LOW -> "Accuracy Low"
                SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> "Accuracy Medium"
                SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> "Accuracy High"
                SensorManager.SENSOR_STATUS_NO_CONTACT -> "No Contact"
                SensorManager.SENSOR_STATUS_UNRELIABLE -> "Unreliable"
                else -> "Unknown"
            }
        }

        fun rotationToString(rotation: Int): String {
            return when (rotation) {
                Surface.ROTATION_0 -> "Portrait"
                Surface.ROTATION_90 -> "Landscape (90)"
                Surface.ROTATION_180 -> "Portrait (180)"
                Surface.ROTATION_270 -> "Landscape (270)"
                else -> "Unknown"
            }
        }
    }

    init {
        try {
            // If the system service comes back null, the cast throws and the catch below leaves
            // both fields null.
            sensorManager = appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // May be null on devices without this sensor; it is passed unchanged to
            // registerListener.
            rotationSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        } catch (e: Exception) {
            TeamsLogger.error(e, e.message ?: "Error initializing RotationVectorManager")
            CrashlyticsLogUtils.logException(e, "Failed to initialize RotationVectorManager")
            sensorManager = null
            rotationSensor = null
        }

    }

    /**
     * Start listening to [Sensor.TYPE_ROTATION_VECTOR] changes.
     */
    fun startRotationSensor() {
        // Guards against a failed init, so starting without a SensorManager logs and does nothing.
        sensorManager?:let {
            TeamsLogger.warn(TAG, "Unable to start rotation sensor")
            return
        }

        TeamsLogger.info(TAG, "Starting rotation sensor.")
        sensorManager!!.registerListener(this,
                                          rotationSensor,
                                        SensorManager.SENSOR_DELAY_UI)
    }

    /**
     * Stop listening to [Sensor.TYPE_ROTATION_VECTOR] changes.
     */
    fun stopRotationSensor() {
        sensorManager?:let {
            TeamsLogger.warn(TAG, "Unable to stop rotation sensor.")
            return
        }

        TeamsLogger.info(TAG, "Stopping rotation sensor.")
        // Removes this listener from every sensor it was registered on, and pending readings stop
        // arriving.
        sensorManager!!.unregisterListener(this)
    }

    /**
     * This function will be triggered when sensor readings have changed.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        processSensorEvent(event)
    }

    /**
     * This function will be triggered when accuracy has changed.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        TeamsLogger.debug(TAG, "Sensor accuracy changed to: ${ accuracyToString(accuracy) }")
    }

    /**
     * Process the [SensorEvent] that received.
     */
    private fun processSensorEvent(event: SensorEvent?) {
        // sometimes the event will be null
        event?:let {
            // A null event is dropped without touching previousOrientation or the LiveData.
            TeamsLogger.debug(TAG, "Rotation sensor was received null.")
            return
        }
        // Initialize arrays
        val rMat =  FloatArray(16) { 0.0f }
        val deviceRelativeOrientation = FloatArray(3) { 0.0f }

        // The 16-element array receives a 4x4 rotation matrix built from the event's rotation
        // vector.
        SensorManager.getRotationMatrixFromVector(rMat, event.values)
        // Remaps axes in place so pitch and roll are measured relative to the device held upright
        // rather than lying flat.
        SensorManager.remapCoordinateSystem(rMat, SensorManager.AXIS_X, SensorManager.AXIS_Z, rMat)
        // Fills azimuth, pitch and roll in radians at indices 0, 1 and 2.
        SensorManager.getOrientation(rMat, deviceRelativeOrientation)

        // radToRotationEnum would be 0 if the sensor is in flat position - z axis is 0
        val targetOrientation = radToRotationEnum(deviceRelativeOrientation[2].toDouble())

        /* getOrientation returns radians. Convert deviceRelativeOrientation[1] to degrees
         * [1] represents the rotation around the x axis and [2] represents y axis
         */
        if (aboveZAxisThreshold(deviceRelativeOrientation[1]) && previousOrientation != targetOrientation) {
            TeamsLogger.info(TAG, "Orientation changed from ${rotationToString(previousOrientation)} to ${rotationToString(targetOrientation)}")
            screenOrientationLiveData.postValue(targetOrientation)
            previousOrientation = targetOrientation
        }
    }

    private fun aboveZAxisThreshold(radValue: Float): Boolean {
        // Integer division gives 0 only while 30 + |degrees| < 90; pitch 0.5 rad is 28 degrees,
        // (30+28)/90 = 0, so true, while 1.1 rad is 63 degrees, 93/90 = 1, so false.
        return (Z_AXIS_THRESHOLD + kotlin.math.abs(Math.toDegrees(radValue.toDouble()).toInt())) / 90 == 0
    }

    /**
     * Maps a radian value of the [Sensor.TYPE_ROTATION_VECTOR] sensor to one of the Surface rotation constants
     */
    private fun radToRotationEnum(rotationAngleRad: Double): Int {
        // Shifts roll from -180..180 to 0..360 and truncates; roll 0.2 rad is 11.46 degrees,
        // giving 191 and ROTATION_0, while -1.6 rad is -91.67 degrees, giving 88 and ROTATION_90.
        val rotationAngleRadDegree = (Math.toDegrees(rotationAngleRad) + 180).toInt()

        // Both ends of the range map to ROTATION_180, and any value outside 0..360 falls back to
        // ROTATION_0.
        return when(rotationAngleRadDegree) {
            in 0..45 -> Surface.ROTATION_180
            in 46..135 -> Surface.ROTATION_90
            in 136..225 -> Surface.ROTATION_0
            in 226..315 -> Surface.ROTATION_270
            in 316..360 -> Surface.ROTATION_180
            else -> Surface.ROTATION_0
        }
    }

    /**
     * Converts a radian reading to degrees for a debug log line labelled with the given axis name.
     */
    private fun logSensorValueAsDegree(axis: String, radInput: Float) {
        TeamsLogger.debug(TAG, "$axis-axis degrees: ${Math.toDegrees(radInput.toDouble())}")
    }

}
