/*
 * Resolves an AppPickerViewModel through Koin each time it is invoked, so it can serve as a
 * fragment's view model producer.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class AppPickerViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: ParametersDefinition?,
) : () -> AppPickerViewModel {
  override fun invoke(): AppPickerViewModel {
    // The owner producer runs on every call, and the view model is kept in that owner's store,
    // which need not be the fragment's own.
    val viewModelStore = ownerProducer().viewModelStore
    // Caller-given extras win; with none, the fragment's default creation extras are used.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    return resolveViewModel(
      AppPickerViewModel::class,
      viewModelStore,
      extras = extras,
      qualifier = qualifier,
      scope = fragment.getKoinScope(),
      parameters = parameters,
    )
  }
}
