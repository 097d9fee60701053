/*
 * Each call asks ownerProducer for a store owner and resolves AppInstanceViewModel from that
 * owner's store through Koin, using the fragment's Koin scope. The creation extras are chosen in a
 * fixed order, with the first one present used. The file-level opt-in allows the Koin internal API
 * calls below.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.embeddedapp

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves AppInstanceViewModel from the owner's ViewModelStore.
 */
class AppInstanceViewModelProvider<out T : ViewModel>(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: ParametersDefinition? = null,
) :
    () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        // The owner is produced anew on each invoke, and the extras fallback below reads it too.
        val owner = ownerProducer()
        // Extras come from extrasProducer if given, else from a ComponentActivity owner's
        // defaults, else from the fragment's defaults. For example, a fragment owner with no
        // producer falls through to the fragment's defaults. The scope is always the fragment's,
        // even for an activity owner.
        return resolveViewModel(
            AppInstanceViewModel::class,
            owner.viewModelStore,
            extras = extrasProducer?.invoke() ?: ((owner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras),
            qualifier =
            qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters,
        ) as T
    }
}
