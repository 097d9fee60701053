package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallManagerProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CallManager> {
  override fun invoke(): CallManager {
    // Looked up in this component's Koin scope on each call; a null qualifier picks the
    // unqualified definition, and a missing definition throws.
    return thisInject.getKoinScope().get(clazz = CallManager::class, qualifier = qualifier,
        parameters = parameters)
  }
}
