/*
 * Resolves a ScheduledMessageViewModel through Koin each time it is invoked, so it can act as a
 * lazy factory for a fragment. Each call asks the owner producer for a ViewModelStoreOwner, picks
 * creation extras, takes the fragment's Koin scope and passes all of it to resolveViewModel with
 * the stored qualifier and parameters.
 */
package com.daltadex.teams.ui.filters

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.messages.scheduledmessages.ScheduledMessageViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class ScheduledMessageViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ScheduledMessageViewModel> {

    override fun invoke(): ScheduledMessageViewModel {
        // The store comes from this owner, so the model lives as long as the owner, not
        // necessarily as long as the fragment.
        val storeOwner = ownerProducer()
        val viewModelStore = storeOwner.viewModelStore
        // The explicit producer wins; otherwise the owner's defaults are used if it is a
        // ComponentActivity, and the fragment's defaults if not.
        val creationExtras =
            extrasProducer?.invoke() ?: (storeOwner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = ScheduledMessageViewModel::class,
            viewModelStore = viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
