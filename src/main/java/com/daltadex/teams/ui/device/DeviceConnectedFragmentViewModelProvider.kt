/*
 * Produces the fragment's DeviceConnectedViewModel through Koin's resolveViewModel, using the
 * store from the supplied owner and the fragment's Koin scope.
 */
package com.daltadex.teams.ui.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras


import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DeviceConnectedFragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {

  /**
   * The owner producer is called on every invoke. Extras fall back to the fragment's default
   * creation extras when no producer is given, and no explicit key is passed.
   */
  override fun invoke() = resolveViewModel(
    DeviceConnectedViewModel::class,
    ownerProducer().viewModelStore,
    null,
    extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
    qualifier,
    fragment.getKoinScope(),
    parameters
  )

}
