/*
 * Resolves the DualPaneViewModel through Koin when invoked. The store comes from a lazily produced
 * owner, and the scope comes from the fragment.
 */
package com.daltadex.teams.ui.meetings.recordings

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.DualPaneViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class DualPaneViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: ParametersDefinition?
) : Function0<DualPaneViewModel?> {
    override fun invoke(): DualPaneViewModel {
        // The owner producer runs on every call, so each call reads the producer's current owner
        // and that owner's store.
        val owner: ViewModelStoreOwner = ownerProducer()
        val viewModelStore: ViewModelStore = owner.viewModelStore
        // Extras supplied by the producer take priority. If it is absent or returns null, an
        // activity owner gives its own defaults and any other owner gives the fragment's.
        val extras: CreationExtras =
            extrasProducer?.invoke() ?: when(owner) {
                is ComponentActivity -> owner.defaultViewModelCreationExtras
                else -> fragment.defaultViewModelCreationExtras
            }
        // The scope comes from the fragment even when the store belongs to the activity.
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = DualPaneViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters)
    }
}
