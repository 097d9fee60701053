/*
 * Yields a CallActionsViewModel when called, so this object can stand wherever a producer lambda
 * is expected. Owner, extras and parameters are lambdas evaluated at call time, not at
 * construction. The opt-in permits Koin API marked internal.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

// Resolves the view model through Koin, falling back to the fragment's default creation extras
class CallActionsViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> Any, private val extrasProducer: (() -> CreationExtras?)?, private val parameters: (() -> ParametersHolder)?): () -> CallActionsViewModel {

    /**
     * Casting the produced owner throws ClassCastException unless it is a ViewModelStoreOwner; its
     * store holds the instance, so the lifetime follows the owner rather than this provider.
     */
    override operator fun invoke() = resolveViewModel(CallActionsViewModel::class, (ownerProducer() as ViewModelStoreOwner).viewModelStore, null, (extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras), qualifier, fragment.getKoinScope(), parameters)

}
