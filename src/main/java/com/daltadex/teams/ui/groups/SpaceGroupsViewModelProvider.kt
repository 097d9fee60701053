package com.daltadex.teams.ui.groups

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * The ViewModelStore comes from ownerProducer, while the Koin scope and default extras always come
 * from the fragment.
 */
internal class SpaceGroupsViewModelProvider(
    /**
     * The fragment providing the default creation extras and the Koin scope.
     */
    private val fragment: Fragment,
    /**
     * The qualifier to distinguish this ViewModel from others of the same type in the scope
     */
    private val qualifier: Qualifier?,
    /**
     * The owner producer to use as [ViewModelStoreOwner] to retrieve the ViewModel instance
     */
    private val ownerProducer: () -> ViewModelStoreOwner,
    /**
     * Produces the [CreationExtras]; the fragment's defaults are used when it is absent or yields null
     */
    private val extrasProducer: (() -> CreationExtras)?,
    /**
     * The parameters to inject in the ViewModel constructor
     */
    private val parameters: ParametersDefinition?,
) : () -> SpaceGroupsViewModel {

    /**
     * Reads the store on each call, so an instance already stored there is returned. Explicit
     * extras override the fragment's defaults.
     */
    override fun invoke() = resolveViewModel(
        SpaceGroupsViewModel::class,
        ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}
