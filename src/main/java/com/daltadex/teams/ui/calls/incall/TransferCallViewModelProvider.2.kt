package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TransferCallViewModelProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<TransferCallViewModel> {
  override fun invoke(): TransferCallViewModel {
    // Looked up in this component's Koin scope at call time; a null qualifier picks the
    // unqualified definition, and an unregistered type throws.
    return thisInject.getKoinScope().get(clazz = TransferCallViewModel::class, qualifier = qualifier,
        parameters = parameters)
  }
}
