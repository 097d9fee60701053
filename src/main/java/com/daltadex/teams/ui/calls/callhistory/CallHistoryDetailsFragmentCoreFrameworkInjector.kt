/*
 * Looks up the CoreFramework in the component's Koin scope each time it is invoked, with the
 * stored qualifier and optional parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallHistoryDetailsFragmentCoreFrameworkInjector constructor(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : Function0<com.daltadex.scf.CoreFramework>
{
    /**
     * Whether repeated calls share one instance depends on the Koin definition.
     */
    override fun invoke(): com.daltadex.scf.CoreFramework = callbacks.getKoinScope().get(qualifier, parameters)

}
