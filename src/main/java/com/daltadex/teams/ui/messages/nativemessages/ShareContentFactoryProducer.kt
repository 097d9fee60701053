/*
 * Picks the view-model factory: the owner's default factory when the owner has one and it is
 * non-null, and the fragment's default factory in every other case.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ShareContentFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            // The elvis operator covers an owner whose default factory is null.
            return owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
