/*
 * Resolves ECMOptionsViewModel through Koin. The store comes from whatever owner the producer
 * returns at call time, so an activity owner keeps the view model in the activity's store rather
 * than this fragment's.
 */
package com.daltadex.teams.ui.ecm

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class EcmOptionsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
  override fun invoke(): ViewModel {
    val owner = this@EcmOptionsViewModelProvider.ownerProducer()
    val store = owner.viewModelStore
    // Extras are chosen in order: the explicit producer, then the owner's defaults if the owner is
    // a ComponentActivity, then the fragment's. For example, with no producer and an activity
    // owner, the activity's extras are used.
    val extras =
        (this@EcmOptionsViewModelProvider.extrasProducer?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: this@EcmOptionsViewModelProvider.fragment.defaultViewModelCreationExtras)
    return resolveViewModel(
        ECMOptionsViewModel::class,
        store,
        null,
        extras,
        this@EcmOptionsViewModelProvider.qualifier,
        this@EcmOptionsViewModelProvider.fragment.getKoinScope(),
        this@EcmOptionsViewModelProvider.parameters)
  }
}
