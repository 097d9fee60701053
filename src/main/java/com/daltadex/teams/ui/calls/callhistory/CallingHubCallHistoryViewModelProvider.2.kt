package com.daltadex.teams.ui.calls.callhistory

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CallingHubCallHistoryViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: ParametersDefinition?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Explicit extras win; otherwise a ComponentActivity owner supplies its own defaults, and
        // any other owner falls back to this fragment's defaults.
        val extras =
                extrasProducer?.invoke() ?: owner.let { storeOwner ->
                    if (storeOwner is ComponentActivity) {
                        storeOwner.defaultViewModelCreationExtras
                    } else {
                        fragment.defaultViewModelCreationExtras
                    }
                }
        // The store comes from the owner, so the same owner gets back its cached instance; Koin
        // dependencies come from the fragment's scope.
        return resolveViewModel(
                CallingHubCallHistoryViewModel::class,
                viewModelStore,
                extras = extras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parameters,
        )
    }
}
