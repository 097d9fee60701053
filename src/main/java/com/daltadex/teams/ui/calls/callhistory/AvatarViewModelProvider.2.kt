package com.daltadex.teams.ui.calls.callhistory

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AvatarViewModelProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : () -> Any? {
    /**
     * Looks up AvatarViewModel in the callbacks' Koin scope each time it is invoked, typed only as
     * Any.
     */
    override fun invoke(): Any? = callbacks.getKoinScope().get<Any>(
            clazz = AvatarViewModel::class,
            qualifier = qualifier,
            parameters = parameters
    )
}
