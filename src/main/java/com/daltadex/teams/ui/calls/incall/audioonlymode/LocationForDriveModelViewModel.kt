/*
 * Watches GPS speed while a call is running and calls listener.enterDriveMode once a location fix
 * reports between 30 and 300 km/h. startMonitorSpeed gets the LocationManager lazily and registers
 * for updates only if monitoring is not already running, drive mode has not already been
 * triggered, fine location permission is granted and the GPS provider is enabled. Once triggered,
 * it sets isAudioOnlyModeStartFromDriving and removes the updates, so later starts do nothing
 * while that flag stays true. onCleared stops the updates when the ViewModel is destroyed.
 */
package com.daltadex.teams.ui.calls.incall.audioonlymode

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModel

import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger

class LocationForDriveModelViewModel : ViewModel() {
    interface DriveModeListener {
        fun enterDriveMode()
    }

    /**
     * If this is null when a fast fix arrives, nothing is triggered and monitoring continues.
     */
    var listener: DriveModeListener? = null

    /**
     * Becomes true only after requestLocationUpdates has been called, so a failed precondition
     * leaves later start calls free to retry.
     */
    var isMonitorStart = false

    var isAudioOnlyModeStartFromDriving = false

    var locationManager: LocationManager? = null

    var locationListener: LocationListener? = null

    fun startMonitorSpeed() {
        TeamsLogger.info(tag = "drivingmode", message = "prepare start")
        if (isMonitorStart.not()) {
            // The manager is cached across calls; it must be set before isGPSEnable, which returns
            // false without one.
            locationManager = locationManager
                ?: TeamsApplication.getInstance().getSystemService(Context.LOCATION_SERVICE) as LocationManager

            val permission = ActivityCompat.checkSelfPermission(
                TeamsApplication.getInstance(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            val gpsEnable = isGPSEnable()
            if (isAudioOnlyModeStartFromDriving.not() && permission && gpsEnable) {
                // An existing listener is reused; stopMonitorSpeed clears it, so the next start
                // builds a new one.
                locationListener = locationListener ?: object : LocationListener {
                    override fun onFlushComplete(requestCode: Int) {
                        TeamsLogger.info(tag = "drivingmode", message = "onFlushComplete")
                    }

                    override fun onLocationChanged(location: Location) {
                        // Speed arrives in m/s, and multiplying by 3.6 gives km/h: 10 m/s gives
                        // 36, which is in range, while 5 m/s gives 18, which is not.
                        val durationSpeed = (location.speed * 3.6)
                        if (durationSpeed in 30.0..300.0) {
                            TeamsLogger.info(tag = "drivingmode", message = "in drive mode")
                            listener?.let {
                                it.enterDriveMode()
                                // The flag is set and updates are stopped only when a listener was
                                // there to receive the event.
                                isAudioOnlyModeStartFromDriving = true
                                stopMonitorSpeed()
                            }
                        }
                    }

                    override fun onProviderEnabled(provider: String) {
                        TeamsLogger.info(tag = "drivingmode", message = "providerenable")
                    }

                    override fun onProviderDisabled(provider: String) {
                        TeamsLogger.info(tag = "drivingmode", message = "providerdisable")
                    }
                }
                locationManager?.apply {
                    // Asks for GPS fixes at least 60000 ms and 1000 m apart.
                    requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        60 * 1000,
                        1000.0f,
                        locationListener as LocationListener
                    )
                    TeamsLogger.info(tag = "drivingmode", message = "real start")
                    isMonitorStart = true
                }
            }
        }
    }

    fun isGPSEnable(): Boolean {
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    fun stopMonitorSpeed() {
        // Clears the flag first, so a later start can register again unless drive mode was already
        // triggered.
        isMonitorStart = false
        if (locationManager != null && locationListener != null) {
            locationManager?.removeUpdates(locationListener!!)
        }
        locationListener = null
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the updates so no fix reaches the listener after the ViewModel is gone.
        stopMonitorSpeed()
    }
}
