/*
 * A LocationCallback that takes no action when a location permission is requested.
 */
package com.daltadex.teams

import com.daltadex.teams.appshared.utils.LocationCallback

class OnDestroyLocationCallback internal constructor() : LocationCallback {
    override fun onLocationPermissionRequested() {
    }
}
