package com.daltadex.teams.ui.embeddedapps.viewflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class AppInstanceViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: (() -> ParametersHolder)? = null,
) : () -> AppInstanceViewModel {

  /**
   * The owner's store sets the view model's lifetime and sharing. Without an extras producer, the
   * fragment's default creation extras are used. Dependencies come from the fragment's Koin scope.
   */
  override fun invoke(): AppInstanceViewModel = resolveViewModel(
    AppInstanceViewModel::class,
    ownerProducer().viewModelStore,
    extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
    qualifier = qualifier,
    scope = fragment.getKoinScope(),
    parameters = parameters
  )
}
