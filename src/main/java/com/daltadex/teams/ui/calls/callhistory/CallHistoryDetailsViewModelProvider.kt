/*
 * Resolves a CallHistoryDetailsViewModel through Koin. The owner from ownerProducer decides which
 * ViewModelStore holds it, and the fragment provides the Koin scope and the fallback creation
 * extras.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel



class CallHistoryDetailsViewModelProvider constructor(
    private val viewModelFragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?) : Function0<CallHistoryDetailsViewModel>
{

    override fun invoke(): CallHistoryDetailsViewModel	{
        // The owner is produced on each invoke rather than at construction, so it is read at the
        // moment the ViewModel is requested.
        val owner = ownerProducer()
        val extras = extrasProducer?.invoke() ?: viewModelFragment.defaultViewModelCreationExtras
        // The scope comes from the fragment even when another owner holds the store.
        val scope = viewModelFragment.getKoinScope()
        return resolveViewModel<CallHistoryDetailsViewModel>(
            CallHistoryDetailsViewModel::class, owner.viewModelStore, null, extras, qualifier, scope, parameters
        )
    }
}
