package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Lazily resolves CallActionsViewModel in the store of the produced owner.
 */
class CallActionsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CallActionsViewModel {
    override fun invoke(): CallActionsViewModel {
        // Throws ClassCastException unless the producer returns a ViewModelStoreOwner.
        val owner = ownerProducer() as ViewModelStoreOwner
        // Missing extrasProducer means the fragment's default extras, even for activity owners;
        // the Koin scope is the fragment's.
        return resolveViewModel(
            vmClass = CallActionsViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extrasProducer?.invoke()
                ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
