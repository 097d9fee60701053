package com.daltadex.teams.ui.groups

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Looks up the AvatarViewModel in the component's Koin scope on every call. It caches nothing
 * itself, so instance reuse depends on how the scope defines it.
 */
internal class AvatarViewModelProvider(
    /**
     * The component whose Koin scope provides the [AvatarViewModel].
     */
    private val callbacks: ComponentCallbacks,
    /**
     * The qualifier to distinguish this ViewModel from others of the same type in the scope
     */
    private val qualifier: Qualifier?,
    /**
     * The parameters to inject in the ViewModel constructor
     */
    private val parameters: ParametersDefinition?,
) : () -> AvatarViewModel {

    override fun invoke(): AvatarViewModel {
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
