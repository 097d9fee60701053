/*
 * Resolves `TeamsActivity.ApplicationViewModel` via Koin for a fragment. Invoke gets the
 * ViewModelStoreOwner, chooses the creation extras, and calls `resolveViewModel` with that owner's
 * store, the fragment's Koin scope, the qualifier and the parameters. Because the instance lives
 * in the owner's store, an activity owner lets sibling fragments receive the same instance.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.TeamsActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class MessageFragmentViewModelProvider14(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<TeamsActivity.ApplicationViewModel> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): TeamsActivity.ApplicationViewModel {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Falls back to the owner's default extras, then to the fragment's.
        val extras = extrasProducer?.invoke()
            ?: if (owner is ComponentActivity) {
                owner.defaultViewModelCreationExtras
            } else {
                fragment.defaultViewModelCreationExtras
            }

        val resolveScope = fragment.getKoinScope()
        // The parameters lambda is passed through without being invoked here, and the null key
        // leaves Koin's default key for this class in use.
        return resolveViewModel(
            TeamsActivity.ApplicationViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            resolveScope,
            parameters
        )
    }
}
