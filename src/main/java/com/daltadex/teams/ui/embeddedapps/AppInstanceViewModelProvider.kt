/*
 * Resolves AppInstanceViewModel through Koin in the store of the owner that ownerProducer returns,
 * using the fragment's Koin scope.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/// viewModel<AppInstanceViewModel>() in AppInstanceFragment
class AppInstanceViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
):Function0<AppInstanceViewModel> {
    override fun invoke(): AppInstanceViewModel {
        // Extras come from extrasProducer when it exists and returns non-null. Otherwise the
        // fragment's default extras are used whatever the owner is, so an activity owner still
        // gets fragment extras. The parameters lambda is passed through without being invoked.
        return resolveViewModel(
            AppInstanceViewModel::class,
            ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
