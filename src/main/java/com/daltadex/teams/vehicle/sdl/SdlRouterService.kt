/*
 * Subclasses the SmartDeviceLink router service unchanged so SdlReceiver can name it and
 * SdlService can stop it.
 */
package com.daltadex.teams.vehicle.sdl

class SdlRouterService: com.smartdevicelink.transport.SdlRouterService()
