/*
 * Resolves a SharingViewModel through Koin for a fragment when invoked. It takes the
 * ViewModelStore from the owner producer and the dependencies from the fragment's Koin scope.
 */
package com.daltadex.teams.ui.search

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.sharing.SharingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class SharingViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> SharingViewModel {
    override fun invoke(): SharingViewModel {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Without an extras producer, default extras come from the owner when it is an activity
        // and from the fragment otherwise.
        val defaultArgs = extrasProducer?.invoke()
            ?: if (owner is ComponentActivity) owner.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            SharingViewModel::class,
            viewModelStore,
            extras = defaultArgs,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
