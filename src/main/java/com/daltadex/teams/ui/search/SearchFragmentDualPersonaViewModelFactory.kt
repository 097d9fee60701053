/*
 * Returns a DualPersonaViewModel obtained from Koin whenever it is invoked. The owner producer
 * supplies the view model store that keeps the instance, the extras come from the optional
 * producer or else from the fragment's defaults, and the lookup runs in the fragment's own Koin
 * scope. The qualifier and parameters given at construction are passed through as they are.
 */
package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.settings.calls.DualPersonaViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class SearchFragmentDualPersonaViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: (() -> ViewModelStoreOwner),
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> DualPersonaViewModel {
    override fun invoke(): DualPersonaViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // The elvis operator only covers a missing producer, because a producer that is present
        // always returns non-null extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Requests for the same store and qualifier share a single instance, so the parameters
        // take effect only when it is first created.
        return resolveViewModel(
            DualPersonaViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
