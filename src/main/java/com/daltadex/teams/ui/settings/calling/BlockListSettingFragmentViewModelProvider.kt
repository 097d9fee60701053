/*
 * Resolves the fragment's BlockUsersViewModel through Koin on demand, like a lazy view model
 * factory. Each call asks the owner producer for the ViewModelStore, picks creation extras and
 * passes the qualifier and parameters through, so repeated calls against one store share one
 * instance.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.calling

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

import com.daltadex.teams.ui.settings.calls.BlockUsersViewModel

class BlockListSettingFragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The owner is produced only when invoked, so it may depend on the fragment being attached
        // by then.
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Extras come from the producer, else the owning activity, else the fragment.
        val extras = extrasProducer?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        // The Koin scope always comes from the fragment, even when the store belongs to the
        // activity.
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            BlockUsersViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
    }
}
