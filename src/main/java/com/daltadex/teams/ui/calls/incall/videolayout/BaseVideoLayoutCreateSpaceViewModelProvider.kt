/*
 * Resolves a CreateSpaceViewModel through Koin into the store of whatever owner ownerProducer
 * returns, so that owner sets the view model's lifetime and who shares it. Extras come from
 * extrasProducer when it returns non-null, else from the owner's defaults if it is a
 * ComponentActivity, else from the fragment's. The Koin scope always comes from the fragment.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.spaces.CreateSpaceViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class BaseVideoLayoutCreateSpaceViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CreateSpaceViewModel> {

    override fun invoke(): CreateSpaceViewModel {
        // ownerProducer runs on every invoke, so the owner is chosen at call time.
        val viewModelStoreOwner = ownerProducer.invoke()
        val viewModelStore = viewModelStoreOwner.viewModelStore
        var creationExtras: CreationExtras? = extrasProducer?.invoke()
        if (creationExtras == null) {
            // Prefer the owning activity's extras, fall back to the fragment's
            if (viewModelStoreOwner is ComponentActivity) {
                // Example: owner is the host activity and extrasProducer is null, so the
                // activity's extras are used; a parent fragment as owner takes the else branch.
                creationExtras = viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                creationExtras = fragment.defaultViewModelCreationExtras
            }
        }
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            CreateSpaceViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            scope,
            parameters
        )
    }
}
