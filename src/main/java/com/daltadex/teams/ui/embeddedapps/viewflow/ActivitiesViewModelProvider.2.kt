package com.daltadex.teams.ui.embeddedapps.viewflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.spaceball.ActivitiesViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ActivitiesViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: (() -> ParametersHolder)? = null,
) : () -> ActivitiesViewModel {

  /**
   * Resolved into the owner's store, so owners sharing a store share the instance. With no extras
   * producer, the fragment's default creation extras apply. The scope is always the fragment's.
   */
  override fun invoke(): ActivitiesViewModel = resolveViewModel(
    ActivitiesViewModel::class,
    ownerProducer().viewModelStore,
    extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
    qualifier = qualifier,
    scope = fragment.getKoinScope(),
    parameters = parameters
  )
}
