/*
 * Chooses creation extras in three steps: supplied extras first, then the defaults of a lazy owner
 * that offers a default factory, and otherwise CreationExtras.Empty. The result is therefore never
 * null.
 */
package com.daltadex.teams.ui.voicemails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsCreationExtrasProducer(private val extrasProducer: (() -> Any?)?,
                                       private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() as CreationExtras? ?:
        (ownerDelegate.value
                as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
        CreationExtras.Empty
    }
}
