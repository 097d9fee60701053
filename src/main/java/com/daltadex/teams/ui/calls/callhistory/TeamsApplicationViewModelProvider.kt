/*
 * Resolves TeamsActivity.ApplicationViewModel through Koin's resolveViewModel on each invoke. It
 * uses the store of the owner from ownerProducer, the fragment's Koin scope, and the qualifier and
 * parameters given by the caller. The opt-in admits the Koin APIs marked internal that are used
 * below.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.TeamsActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class TeamsApplicationViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: ParametersDefinition?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The owner is produced only when invoke runs, so it is first needed when the view model
        // is requested.
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Explicit extras win; otherwise a ComponentActivity owner gives its own default extras,
        // and any other owner falls back to this fragment's defaults.
        val extras =
                extrasProducer?.invoke() ?: owner.let { storeOwner ->
                    if (storeOwner is ComponentActivity) {
                        storeOwner.defaultViewModelCreationExtras
                    } else {
                        fragment.defaultViewModelCreationExtras
                    }
                }
        // The store keeps one instance per key, so repeated invokes with the same owner and
        // qualifier get the same view model.
        return resolveViewModel(
                TeamsActivity.ApplicationViewModel::class,
                viewModelStore,
                extras = extras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parameters,
        )
    }
}
