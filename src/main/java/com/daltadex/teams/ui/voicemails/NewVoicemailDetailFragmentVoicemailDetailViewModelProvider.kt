/*
 * Resolves VoicemailDetailViewModel through Koin into the ViewModelStore of whichever owner the
 * producer yields, reusing an instance already held in that store. Unlike the activity variant, it
 * never checks whether the owner is an activity: extras come from the explicit producer or else
 * the fragment's defaults, and the Koin scope is the fragment's.
 */
package com.daltadex.teams.ui.voicemails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class NewVoicemailDetailFragmentVoicemailDetailViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return resolveViewModel(
            vmClass = VoicemailDetailViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
