/*
 * Gets the TeamSpaceViewModel kept in the owner's ViewModelStore, asking Koin to create it in the
 * fragment's scope on first request. Callers sharing an owner therefore share one instance.
 */
package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.spaces.TeamSpaceViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class TeamSpaceViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> TeamSpaceViewModel {
    override fun invoke(): TeamSpaceViewModel {
        // The owner lambda must yield a ViewModelStoreOwner, otherwise the cast throws.
        val owner = ownerProducer() as ViewModelStoreOwner
        return resolveViewModel(
            vmClass = TeamSpaceViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extrasProducer?.invoke()
                ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
