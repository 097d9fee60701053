package com.daltadex.scf

/**
 * The single method has no default, so every implementer must provide onCameraVideoReady.
 */
interface MediaDeviceManagerCallback {
    /**
     * Triggered client makes a callback when Camera capture can semd video to peers
    */

    fun onCameraVideoReady();

}
