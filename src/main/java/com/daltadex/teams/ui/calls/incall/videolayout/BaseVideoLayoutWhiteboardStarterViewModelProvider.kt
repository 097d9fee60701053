/*
 * Resolves a WhiteboardStarterViewModel through Koin and stores it in the ViewModelStore of the
 * owner supplied by ownerProducer, so sharing and lifetime follow that owner. Extras are taken
 * from extrasProducer when it yields non-null, otherwise from a ComponentActivity owner's
 * defaults, otherwise from the fragment's defaults. Lookup always uses the fragment's Koin scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.whiteboard.WhiteboardStarterViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class BaseVideoLayoutWhiteboardStarterViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<WhiteboardStarterViewModel> {

    override fun invoke(): WhiteboardStarterViewModel {
        // The owner is produced fresh on every invoke rather than captured once.
        val viewModelStoreOwner = ownerProducer.invoke()
        val viewModelStore = viewModelStoreOwner.viewModelStore
        var creationExtras: CreationExtras? = extrasProducer?.invoke()
        if (creationExtras == null) {
            // Prefer the owning activity's extras, fall back to the fragment's
            if (viewModelStoreOwner is ComponentActivity) {
                creationExtras = viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                // Example: owner is a parent fragment and no extras producer is given, so this
                // fragment's default extras are passed, not the owner's.
                creationExtras = fragment.defaultViewModelCreationExtras
            }
        }
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            WhiteboardStarterViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            scope,
            parameters
        )
    }
}
