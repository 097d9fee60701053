/*
 * Supplies view-model creation extras. Non-null extras from the optional producer win; otherwise
 * the owner's default extras are used if it has a default factory, or empty extras if not.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ShareContentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producedExtras = extrasProducer?.let { it() }
        if (producedExtras != null) {
            return producedExtras
        }
        // The owner Lazy is only read when the producer is absent or returns null.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
