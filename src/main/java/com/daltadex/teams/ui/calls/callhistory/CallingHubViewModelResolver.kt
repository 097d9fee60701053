/*
 * Supplies CallingHubCallHistoryViewModel on demand through Koin, following the same steps as
 * ApplicationViewModelResolver. Which store holds the view model depends on ownerProducer: an
 * activity owner lets several fragments of that activity share one instance, while a fragment
 * owner keeps the instance local to that fragment.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CallingHubViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CallingHubCallHistoryViewModel {
    override fun invoke(): CallingHubCallHistoryViewModel {
        val storeOwner = ownerProducer()
        val viewModelStore = storeOwner.viewModelStore
        // With no extras producer and a non-ComponentActivity owner, this fragment's default
        // extras are used.
        val defaultExtras = extrasProducer?.invoke() ?: storeOwner.let {
            if (it is ComponentActivity) {
                it.defaultViewModelCreationExtras
            } else null
        } ?: fragment.defaultViewModelCreationExtras

        val scope = fragment.getKoinScope()

        return resolveViewModel(
            vmClass = CallingHubCallHistoryViewModel::class,
            viewModelStore = viewModelStore,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
