/*
 * Looks up TeamsActivity's ApplicationViewModel through Koin when invoked. The model is stored in
 * the ViewModelStore of whatever owner the producer returns, so an activity owner gives every
 * fragment that asks with it the same instance. The fragment's own Koin scope supplies the model's
 * dependencies.
 */
package com.daltadex.teams.ui.localcalendars

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.TeamsActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel
import androidx.activity.ComponentActivity

class ApplicationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : Function0<TeamsActivity.ApplicationViewModel> {
    override operator fun invoke(): TeamsActivity.ApplicationViewModel {
        val owner = ownerProducer()
        // Creation extras come from the explicit producer if there is one and it returns non-null.
        // Otherwise they come from the owner when it is a ComponentActivity, and otherwise from
        // the fragment. The Koin scope is always the fragment's, even when the store belongs to
        // the activity.
        return resolveViewModel(
            TeamsActivity.ApplicationViewModel::class,
            owner.viewModelStore,
            extras = extrasProducer?.invoke()
                ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
