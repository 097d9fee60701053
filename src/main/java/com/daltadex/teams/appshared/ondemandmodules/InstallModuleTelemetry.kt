/*
 * Packs one module install outcome into a TelemetryEvent with the module name, a success flag and
 * a reason, and sends it through TelemetryManager under the dynamic_module metric type.
 */
package com.daltadex.teams.appshared.ondemandmodules

import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager

object InstallModuleTelemetry {
    private val metricType = "dynamic_module"
    private const val MODULE_NAME = "module_name"
    private const val INSTALL_SUCCESS = "install_success"
    private const val FAILURE_REASON = "failure_reason"

    /**
     * Success events are sent with reason "Success", so failReason always holds a value.
     */
    fun sendEvent(moduleName: String, success: Boolean, failReason: String){
        val moduleTelemetry : TelemetryEvent = TelemetryEvent()
        moduleTelemetry.add(MODULE_NAME, moduleName)
        moduleTelemetry.add(INSTALL_SUCCESS, success)
        moduleTelemetry.add(FAILURE_REASON, failReason)
        TelemetryManager.sendEvent(metricType, moduleTelemetry)
    }
}
