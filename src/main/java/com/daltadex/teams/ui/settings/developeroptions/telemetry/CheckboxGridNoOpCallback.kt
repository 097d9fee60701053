/*
 * Callback that accepts a telemetry category and does nothing with it.
 */
package com.daltadex.teams.ui.settings.developeroptions.telemetry

import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils.TTITelemetryCategory

private object CheckboxGridNoOpCallback : (TTITelemetryCategory) -> Unit {
    override fun invoke(category: TTITelemetryCategory) {
        // no op
    }
}
