/*
 * Resolves the activity-level application view model through Koin when invoked, so a fragment can
 * hold the lookup as a lazy producer function. Each call reads the store owner first, then picks
 * creation extras and looks the model up in that owner's view model store, with dependencies drawn
 * from the fragment's Koin scope.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.TeamsActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class ActivityScopedViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> TeamsActivity.ApplicationViewModel {

    override fun invoke(): TeamsActivity.ApplicationViewModel {
        val owner = ownerProducer()
        // Extras fall back in order: the supplied producer, then the owner's defaults if the owner
        // is a ComponentActivity, then the fragment's own defaults.
        return resolveViewModel(
            vmClass = TeamsActivity.ApplicationViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extrasProducer?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
