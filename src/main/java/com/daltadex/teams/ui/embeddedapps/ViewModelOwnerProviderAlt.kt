/*
 * Each invoke calls ownerProducer anew, and the returned owner is not stored here.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProviderAlt (private val ownerProducer: () -> ViewModelStoreOwner):
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
