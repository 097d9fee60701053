/*
 * Defers resolving Settings until invoke, then asks Koin's root scope, reached through the stored
 * ComponentCallbacks, for the definition chosen by the optional qualifier and built with the
 * optional parameters.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.Settings
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class LoginActivityInjectSettings(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<Any> {

    /**
     * A missing definition makes Koin throw here, at first use.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().scopeRegistry.rootScope.get<Settings>(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
