/*
 * Resolves the ApplicationViewModel through Koin as a no-argument producer. Each call asks
 * ownerProducer for a store owner, picks creation extras and takes the fragment's Koin scope, then
 * passes these with the optional qualifier and parameters to resolveViewModel. Nothing is cached
 * here; the owner's store keeps the instance between calls.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.TeamsActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ApplicationViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> TeamsActivity.ApplicationViewModel {
    override fun invoke(): TeamsActivity.ApplicationViewModel {
        val storeOwner = ownerProducer()
        val viewModelStore = storeOwner.viewModelStore
        // Extras are tried in this order: the supplied producer, then the owner's defaults if the
        // owner is a ComponentActivity, then this fragment's own defaults.
        val defaultExtras = extrasProducer?.invoke() ?: storeOwner.let {
            if (it is ComponentActivity) {
                it.defaultViewModelCreationExtras
            } else null
        } ?: fragment.defaultViewModelCreationExtras

        // The Koin scope always comes from this fragment, even when the store belongs to the
        // activity.
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            vmClass = TeamsActivity.ApplicationViewModel::class,
            viewModelStore = viewModelStore,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
