/*
 * Looks up the CoreFramework instance in the Koin scope of an Android component whenever invoked,
 * so callers can hold it as a () -> CoreFramework.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition



internal class CoreFrameworkProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : ()-> CoreFramework{

    override fun invoke(): CoreFramework {
        // The scope is fetched again on each call rather than cached in a field.
        return callbacks.getKoinScope().get(CoreFramework::class, qualifier, parameters)
    }
}
