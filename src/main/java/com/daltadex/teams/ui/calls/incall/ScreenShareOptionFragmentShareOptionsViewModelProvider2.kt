/*
 * Creates or reuses ShareOptionsViewModel through Koin's resolveViewModel, stored in the
 * ViewModelStore of whatever owner ownerProducer returns. That owner therefore decides how long
 * the instance lives and who shares it, while the fragment's Koin scope supplies its dependencies.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ScreenShareOptionFragmentShareOptionsViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ShareOptionsViewModel> {
    override operator fun invoke(): ShareOptionsViewModel {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Extras come from the explicit producer first, then from the owner if it is a
        // ComponentActivity, else from the fragment. For example, a null producer with an activity
        // owner uses the activity's default extras.
        val creationExtras = extrasProducer?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            ShareOptionsViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
