/*
 * Builds a BitmojiViewModel on demand through Koin, and can be passed wherever a producer function
 * is expected. Each call asks ownerProducer for the owner again, so the owning store is chosen at
 * call time. It then resolves against that owner's ViewModelStore using the fragment's Koin scope,
 * the optional qualifier and the parameters. The file-wide KoinInternalApi opt-in permits calling
 * resolveViewModel and getKoinScope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.bitmoji.BitmojiViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class BitmojiViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> BitmojiViewModel {
    override fun invoke(): BitmojiViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Extras from the caller's producer take priority; the fragment's default creation extras
        // are the fallback.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            vmClass = BitmojiViewModel::class,
            viewModelStore = viewModelStore,
            key = null,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
