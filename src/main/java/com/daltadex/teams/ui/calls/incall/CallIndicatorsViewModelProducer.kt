/*
 * Obtains the call indicators view model from Koin, keeping it in the store of the owner the
 * supplier returns. Each invoke reads the owner, the extras and the fragment's Koin scope first,
 * then resolves the view model.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class CallIndicatorsViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<CallIndicatorsViewModel> {

    override fun invoke(): CallIndicatorsViewModel {
        val store = ownerProducer().viewModelStore
        // Without an extras supplier, the fragment's default creation extras are passed.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // Because the key is null, Koin picks the store key, so the same owner gives back the same
        // instance.
        return resolveViewModel(CallIndicatorsViewModel::class, store, null, extras, qualifier, scope, parameters)
    }
}
