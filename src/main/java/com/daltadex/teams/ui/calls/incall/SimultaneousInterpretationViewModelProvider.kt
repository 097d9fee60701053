/*
 * Resolves SimultaneousInterpretationViewModel through Koin into the activity's ViewModelStore, so
 * calls that share the store receive one instance that outlives configuration changes. Creation
 * extras come from extrasProducer when present and otherwise from the activity's defaults. The
 * qualifier and parameters are handed to the activity's Koin scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner





internal class SimultaneousInterpretationViewModelProvider(
    internal val activity: ComponentActivity,
    internal val qualifier: Qualifier?,
    internal val extrasProducer: (() -> CreationExtras)?,
    internal val parameters: (() -> ParametersHolder)?
) : Function0<SimultaneousInterpretationViewModel> {

    /**
     * extrasProducer is invoked once per call, and only when it is not null.
     */
    override fun invoke(): SimultaneousInterpretationViewModel {
        return resolveViewModel(
            SimultaneousInterpretationViewModel::class,
            activity.viewModelStore,
            null,
            extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
    }
}
