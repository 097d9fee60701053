/*
 * Looks up LogFilePrint in the component's Koin scope each time it is invoked, using the qualifier
 * and parameters given at construction.
 */
package com.daltadex.teams.onboarding

import android.content.ComponentCallbacks

import com.daltadex.teams.util.LogFilePrint

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectLogFilePrint(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {
     override operator fun invoke(): Any {
        // The result is returned as Any and must be cast to LogFilePrint before use.
        return callbacks.getKoinScope().get(LogFilePrint::class, qualifier, parameters)
    }
}
