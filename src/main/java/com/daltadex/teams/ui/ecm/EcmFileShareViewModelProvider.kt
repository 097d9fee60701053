/*
 * Resolves ECMFileShareViewModel through Koin as a factory lambda. Each call asks the owner
 * producer for the ViewModelStore, takes creation extras from the extras producer or else the
 * fragment, and passes through the fragment's Koin scope, qualifier and parameters.
 */
package com.daltadex.teams.ui.ecm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class EcmFileShareViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
  override fun invoke(): ViewModel {
    val owner = this@EcmFileShareViewModelProvider.ownerProducer()
    val store = owner.viewModelStore
    // Unlike the options provider, this never looks at the owner's own extras. A null producer
    // falls straight back to the fragment's default extras.
    val extras =
        (this@EcmFileShareViewModelProvider.extrasProducer?.invoke()
            ?: this@EcmFileShareViewModelProvider.fragment.defaultViewModelCreationExtras)
    return resolveViewModel(
        ECMFileShareViewModel::class,
        store,
        null,
        extras,
        this@EcmFileShareViewModelProvider.qualifier,
        this@EcmFileShareViewModelProvider.fragment.getKoinScope(),
        this@EcmFileShareViewModelProvider.parameters)
  }
}
