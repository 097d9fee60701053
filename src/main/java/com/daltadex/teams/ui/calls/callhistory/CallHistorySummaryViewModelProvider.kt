/*
 * Builds or reuses a CallHistorySummaryViewModel through Koin's resolveViewModel, storing it in
 * the owner's ViewModelStore and using the fragment's Koin scope.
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

class CallHistorySummaryViewModelProvider constructor(
    private val viewModelFragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?) : Function0<CallHistorySummaryViewModel>
{
    override fun invoke(): CallHistorySummaryViewModel	{
        val owner = ownerProducer()
        // Explicit extras take priority; the fragment's default CreationExtras are used only when
        // no extras producer was passed.
        val extras = extrasProducer?.invoke() ?: viewModelFragment.defaultViewModelCreationExtras
        val scope = viewModelFragment.getKoinScope()
        // A null key leaves resolveViewModel to pick the store key, and an existing instance under
        // that key is returned instead of a new one.
        return resolveViewModel<CallHistorySummaryViewModel>(
            CallHistorySummaryViewModel::class, owner.viewModelStore, null, extras, qualifier, scope, parameters
        )
    }
}
