/*
 * Looks up a LocalCalendarMonitor in the Koin scope of the given ComponentCallbacks on each
 * invoke, which delays resolution until the monitor is needed.
 */
package com.daltadex.teams.ui.meetings

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.localcalendars.LocalCalendarMonitor
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class `MeetingsFragment$special$$inlined$inject$default$9`(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<LocalCalendarMonitor> {

    override operator fun invoke(): LocalCalendarMonitor {
        // The qualifier and parameters, either of which may be null, are forwarded unchanged.
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
