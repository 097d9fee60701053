/*
 * Callbacks for three audio connection stages: disconnected, connecting and connected.
 */
package com.daltadex.teams.vehicle.sdl

interface SDLBluetoothStateListener {
    fun audioDisconnected()
    fun audioConnecting()
    fun audioConnected()
}
