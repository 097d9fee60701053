/*
 * Resolves a VoicemailViewModel through Koin and exposes it as a function object that returns a
 * ViewModel. The ViewModel store comes from ownerProducer, while the Koin scope always comes from
 * the owning fragment. The file-level opt-in permits calls to Koin APIs marked internal.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.voicemails.VoicemailViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class VoicemailViewModelProvider(
    private val owner: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)? = null,
    private val parameters: (() -> ParametersHolder)? = null,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // ownerProducer is called on every invoke, so the owner is not captured when the provider
        // is built.
        val storeOwner = ownerProducer()
        val store = storeOwner.viewModelStore
        // Extras fall back in order: the producer's non-null result, then the defaults of a
        // ComponentActivity owner, then the fragment's defaults.
        val extras: CreationExtras = extrasProducer?.invoke()
            ?: (storeOwner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: owner.defaultViewModelCreationExtras
        return resolveViewModel(
            VoicemailViewModel::class, store, null, extras, qualifier, owner.getKoinScope(), parameters)
    }
}
