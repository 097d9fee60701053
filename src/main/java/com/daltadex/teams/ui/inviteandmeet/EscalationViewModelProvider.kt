/*
 * Resolves the EscalationInviteAndMeetViewModel through Koin into the view-model store of the
 * owner the producer returns, using the fragment's Koin scope for dependencies.
 */
package com.daltadex.teams.ui.inviteandmeet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class EscalationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Caller-supplied creation extras win; without an extras producer, the fragment's default
        // extras are used, and the owner producer is called again on every invoke.
        return resolveViewModel(
            EscalationInviteAndMeetViewModel::class,
            ownerProducer().viewModelStore,
            extras = (extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras),
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
