/*
 * Resolves the shared TeamsActivity.ApplicationViewModel through Koin into the ViewModelStore of
 * whatever owner the producer returns, so the instance lives as long as that store and is reused
 * from it on later calls. On each invoke the owner is produced first, then extras are chosen: the
 * explicit producer wins, otherwise the owner's defaults if it is a ComponentActivity, otherwise
 * the fragment's. The Koin scope always comes from the fragment, never from the owner.
 */
package com.daltadex.teams.ui.voicemails

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.TeamsActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class NewVoicemailDetailFragmentActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // Produced once per invoke, so the same owner supplies both the store and, when it is a
        // ComponentActivity, the fallback extras.
        val owner = ownerProducer()
        return resolveViewModel(
            vmClass = TeamsActivity.ApplicationViewModel::class,
            viewModelStore = owner.viewModelStore,
            key = null,
            // Prefer the owning activity's default extras, else the fragment's
            extras = extrasProducer?.invoke() ?: owner.run {
                (this as? ComponentActivity)?.defaultViewModelCreationExtras
                    ?: fragment.defaultViewModelCreationExtras
            },
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
