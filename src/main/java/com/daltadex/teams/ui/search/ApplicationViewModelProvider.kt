/*
 * Resolves the shared TeamsActivity.ApplicationViewModel for a fragment through Koin. The
 * ViewModelStore comes from whatever owner the producer returns, so callers using the same owner
 * get the instance already held there. Koin definitions are looked up in the fragment's scope.
 */
package com.daltadex.teams.ui.search

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.TeamsActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ApplicationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> TeamsActivity.ApplicationViewModel {
    override fun invoke(): TeamsActivity.ApplicationViewModel {
        // If the producer returns anything that is not a ViewModelStoreOwner, this cast throws
        // ClassCastException.
        val owner = ownerProducer() as ViewModelStoreOwner
        return resolveViewModel(
            vmClass = TeamsActivity.ApplicationViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extrasProducer?.invoke()
                ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
