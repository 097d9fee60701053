/*
 * Turns a VehicleAppState into the State object that drives that screen. Every state gets the same
 * service and state manager. Each call builds a new instance, and nothing is cached.
 */
package com.daltadex.teams.vehicle

import com.daltadex.teams.vehicle.sdl.SdlService
import com.daltadex.teams.vehicle.sdl.VehicleAppState
import com.daltadex.teams.vehicle.states.ConnectingMeeting
import com.daltadex.teams.vehicle.states.InMeeting
import com.daltadex.teams.vehicle.states.MainScreen
import com.daltadex.teams.vehicle.states.State

class SdlStateFactory(val service: SdlService, private val stateManager: StateManager) {

    fun createState(vehicleState: VehicleAppState): State {
        val state: State
        when (vehicleState) {
            VehicleAppState.MAIN_SCREEN -> {
                state = MainScreen(service, stateManager)
            }
            VehicleAppState.CONNECTING_MEETING -> {
                state = ConnectingMeeting(service, stateManager)
            }
            VehicleAppState.IN_MEETING -> {
                state = InMeeting(service, stateManager)
            }

            else -> {
                state = MainScreen(service, stateManager)
            }
        }
        return state
    }
}
