package com.daltadex.teams.ui.settings.calls

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * The view model lives in the store given by from, so fragments sharing that owner get one
 * instance.
 */
class CallPreferencesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: (() -> DefinitionParameters)?) :
    Function0<ViewModel> {
  override fun invoke(): ViewModel {
    // The store owner is not resolved until this call.
    return fragment.getSharedViewModel(CallPreferencesViewModel::class, qualifier, from, parameters)
  }
}
