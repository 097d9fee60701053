/*
 * Resolves the DualPaneViewModel through Koin and keeps it in the store of a supplied owner, so
 * its lifetime follows that owner's store rather than this fragment. Creation extras come from
 * extrasProducer when it gives a non-null value; otherwise an activity owner supplies its own
 * default extras, and any other owner falls back to the fragment's.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.DualPaneViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/// activityViewModel<DualPaneViewModel>() in AppInstanceFragment
class ActivityDualPaneViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
):Function0<DualPaneViewModel> {
    override fun invoke(): DualPaneViewModel {
        // Called once per invoke, and this one owner supplies both the store and the extras
        // fallback.
        val owner = ownerProducer()
        return resolveViewModel(
            DualPaneViewModel::class,
            owner.viewModelStore,
            extras = extrasProducer?.invoke() ?: when (owner) {
                is ComponentActivity -> owner.defaultViewModelCreationExtras
                else -> fragment.defaultViewModelCreationExtras
            },
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
