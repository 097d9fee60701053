/*
 * Resolves a WhiteboardStarterViewModel through Koin whenever the provider is invoked. It asks the
 * owner producer for a ViewModelStoreOwner, chooses creation extras, and passes both to
 * resolveViewModel along with the fragment's Koin scope, qualifier and parameters. By default the
 * owner is the hosting activity, so the model is kept in the activity's store. That default uses
 * requireActivity, which throws if the fragment is not attached.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.whiteboard.WhiteboardStarterViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CallingPipActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProducer: () -> ViewModelStoreOwner = { fragment.requireActivity() },
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: ParametersDefinition? = null,
) : () -> ViewModel {
    override operator fun invoke(): ViewModel {
        val owner = ownerProducer()
        return resolveViewModel(
            vmClass = WhiteboardStarterViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extrasProducer?.invoke() ?: when {
                owner is ComponentActivity -> owner.defaultViewModelCreationExtras
                else -> fragment.defaultViewModelCreationExtras
            },
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
