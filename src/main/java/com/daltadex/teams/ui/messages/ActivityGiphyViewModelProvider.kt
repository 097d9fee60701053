@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.messages.giphy.GiphyViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Provides a [GiphyViewModel] instance from Koin, stored in the owner given by [ownerProducer].
 * Without produced extras, the owner's extras are used when it is an activity, otherwise the fragment's.
 */
class ActivityGiphyViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> GiphyViewModel {

    override fun invoke(): GiphyViewModel {
        // The owner is produced again on every call, not cached.
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Produced extras win. If there is no producer or it returns null, the owner's defaults
        // are used when it is an activity, otherwise the fragment's.
        val extras = extrasProducer?.invoke() ?: if (owner is ComponentActivity) owner.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras
        // The Koin scope always comes from the fragment, even when the store belongs to the
        // activity.
        val scope = fragment.getKoinScope()
        return resolveViewModel(GiphyViewModel::class, store, extras = extras, qualifier = qualifier, scope = scope, parameters = parameters)
    }
}
