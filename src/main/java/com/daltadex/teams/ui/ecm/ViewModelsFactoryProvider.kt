/*
 * Chooses the factory for creating ViewModels: the owner's default when available, falling back to
 * the fragment's.
 */
package com.daltadex.teams.ui.ecm

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactoryProvider(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved through the Lazy delegate, at most once, on the first call.
        val owner = ownerDelegate.value
        // If the owner cannot provide a default factory, the as? cast gives null and the
        // fragment's factory is returned.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
           ?: fragment.defaultViewModelProviderFactory
    }
}
