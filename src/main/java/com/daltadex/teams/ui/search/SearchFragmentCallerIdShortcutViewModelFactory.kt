/*
 * Lazily builds a CallerIdShortcutViewModel through Koin each time it is invoked. It asks the
 * owner producer for a view model store, picks the creation extras, then resolves the view model
 * in the fragment's Koin scope. Resolution goes through that store, so repeated calls for the same
 * owner and qualifier return the instance already held there.
 */
package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.settings.calls.CallerIdShortcutViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class SearchFragmentCallerIdShortcutViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: (() -> ViewModelStoreOwner),
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CallerIdShortcutViewModel {
    override fun invoke(): CallerIdShortcutViewModel {
        // The owner producer is called again on every invocation, so the store comes from
        // whichever owner it returns at that moment.
        val viewModelStore = ownerProducer().viewModelStore
        // The producer returns a non-null type, so the fragment's default extras are used only
        // when no extras producer was passed.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            CallerIdShortcutViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
