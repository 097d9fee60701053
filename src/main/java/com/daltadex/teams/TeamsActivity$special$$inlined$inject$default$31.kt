/*
 * Provides an IComposeDataHolder, requested by its interface type, from the Koin scope of the held
 * component each time invoke runs.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.messages.nativemessages.composeview.IComposeDataHolder
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves `IComposeDataHolder` from the Koin scope of the given component.
 */
class `TeamsActivity$special$$inlined$inject$default$31`(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<IComposeDataHolder> {

    override operator fun invoke(): IComposeDataHolder {
        // Koin needs a definition bound to IComposeDataHolder::class, and the concrete class
        // behind it is chosen by that definition.
        return callbacks.getKoinScope().get<IComposeDataHolder>(IComposeDataHolder::class, qualifier, parameters)
    }
}
