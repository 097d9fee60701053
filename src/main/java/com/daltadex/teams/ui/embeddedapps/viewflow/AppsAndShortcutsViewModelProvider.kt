/*
 * Resolves an AppsAndShortcutsViewModel through Koin when invoked, so it can be passed wherever a
 * () -> ViewModel factory is expected. The three inputs to resolveViewModel are produced at call
 * time: the store from ownerProducer, the extras from extrasProducer or the fragment, and the
 * scope from the fragment.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.settings.AppsAndShortcutsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * ViewModel provider for AppsAndShortcuts components
 */
class AppsAndShortcutsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The owner function runs on each invoke, so its store is whatever it returns at that
        // moment.
        val store = ownerProducer().viewModelStore
        // Null extrasProducer means the fragment's defaultViewModelCreationExtras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Parameters and qualifier pass through unchanged; null values are forwarded as-is.
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            AppsAndShortcutsViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
