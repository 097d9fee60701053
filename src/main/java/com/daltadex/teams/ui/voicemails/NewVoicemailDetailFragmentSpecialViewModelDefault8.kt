/*
 * Resolves a CallActionsViewModel through Koin each time it is invoked, so it can act as a view
 * model producer function. The view model store comes from ownerProducer, the creation extras from
 * extrasProducer or the fragment's defaults, and the Koin scope from the fragment; qualifier and
 * parameters pass through unchanged.
 */
package com.daltadex.teams.ui.voicemails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class NewVoicemailDetailFragmentSpecialViewModelDefault8(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras?)?,
  private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
  /**
   * ownerProducer runs on every call, so the store comes from whichever owner it returns at that
   * moment. A null extrasProducer and a producer that returns null both fall back to the
   * fragment's default creation extras.
   */
  override operator fun invoke(): ViewModel =
    resolveViewModel(
      CallActionsViewModel::class,
      this.ownerProducer().viewModelStore,
      null,
      this.extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras,
      this.qualifier,
      this.fragment.getKoinScope(),
      this.parameters
    )
}
