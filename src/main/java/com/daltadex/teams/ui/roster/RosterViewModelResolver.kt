/*
 * Resolves a RosterViewModel through Koin on each invocation, in the store of the owner that
 * ownerProducer returns, within the fragment's Koin scope.
 */
package com.daltadex.teams.ui.roster

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class RosterViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> RosterViewModel {

    /**
     * When no extras producer is given, the fragment's default creation extras are used, even if
     * the owner is an activity.
     */
    override fun invoke() = resolveViewModel(
        vmClass = RosterViewModel::class,
        viewModelStore = ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}
