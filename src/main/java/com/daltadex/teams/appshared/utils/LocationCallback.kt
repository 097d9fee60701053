/*
 * Lets a component ask its host to request location permission.
 */
package com.daltadex.teams.appshared.utils

interface LocationCallback {
    fun onLocationPermissionRequested()
}
