/*
 * When invoked, looks up a CallActionsViewModel through Koin using the captured fragment,
 * qualifier and producers. Each call repeats the whole lookup.
 */
package com.daltadex.teams.ui.contactcard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CallActionsViewModelProvider14(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: (() -> ParametersHolder)?
) : () -> CallActionsViewModel {
  public override fun invoke(): CallActionsViewModel {
    // The owner is produced at call time, not at construction, so ownerProducer decides whose
    // store the ViewModel lives in and how long it lasts.
    val resolvedOwner: ViewModelStoreOwner = ownerProducer()
    val store: ViewModelStore = resolvedOwner.viewModelStore
    // Extras from the caller win; with no extrasProducer, the fragment's default creation extras
    // are used instead.
    val extras: CreationExtras =
        (extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras)
    // The key is null, and parameters is passed as the function itself rather than its result;
    // definitions come from the fragment's Koin scope.
    return resolveViewModel<CallActionsViewModel>(CallActionsViewModel::class, store,
        null, extras, qualifier, fragment.getKoinScope(), parameters)
  }
}
