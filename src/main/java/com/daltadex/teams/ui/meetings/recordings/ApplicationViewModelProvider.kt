/*
 * Resolves the ApplicationViewModel through Koin when it is invoked. The view model store comes
 * from an owner that is produced lazily, and the Koin scope comes from the fragment.
 */
package com.daltadex.teams.ui.meetings.recordings

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.TeamsActivity.ApplicationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ApplicationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: ParametersDefinition?
) : Function0<ApplicationViewModel?> {
    /**
     * The owner is asked for only at call time, so the owner's store is taken from whatever the
     * producer returns then.
     */
    override fun invoke(): ApplicationViewModel {
        val owner: ViewModelStoreOwner = ownerProducer()
        val viewModelStore: ViewModelStore = owner.viewModelStore
        // Explicit extras win. Without them, an activity owner supplies its own default extras,
        // and any other owner falls back to the fragment's defaults.
        val extras: CreationExtras =
            extrasProducer?.invoke() ?: when(owner) {
                is ComponentActivity -> owner.defaultViewModelCreationExtras
                else -> fragment.defaultViewModelCreationExtras
            }
        // The scope always belongs to the fragment, even when the store belongs to an activity
        // owner.
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = ApplicationViewModel::class,
            viewModelStore = viewModelStore,
            extras =  extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters)
    }
}
