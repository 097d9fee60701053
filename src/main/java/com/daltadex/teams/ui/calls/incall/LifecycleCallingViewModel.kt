/*
 * Obtains CallingViewModel through Koin's getViewModel against owner's ViewModelStore, creating it
 * on the first request and returning the stored instance for later requests with the same owner.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.daltadex.teams.ui.calls.CallingViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class LifecycleCallingViewModel(val owner: LifecycleOwner,
                                val qualifier: Qualifier? = null,
                                val parameters: (() -> DefinitionParameters)? = null) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The declared return type is plain ViewModel, so callers needing CallingViewModel members
        // must cast the result.
        return owner.getViewModel<CallingViewModel>(
            qualifier = qualifier,
            parameters = parameters)
    }
}
