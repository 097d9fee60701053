/*
 * Resolves the AvatarViewModel from Koin's root scope on every invocation, which lets the lookup
 * wait until the component's Koin context is ready.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class InjectAvatarViewModel(private val callbacks: ComponentCallbacks,
                            private val qualifier: Qualifier? = null,
                            private val parameters: (() -> DefinitionParameters)? = null) : () -> AvatarViewModel {

    /**
     * Koin resolves through callbacks; qualifier picks among several definitions, and parameters
     * is invoked only if supplied.
     */
    override fun invoke() = callbacks.getKoin().scopeRegistry.rootScope.get<AvatarViewModel>(qualifier = qualifier, parameters = parameters)
}
