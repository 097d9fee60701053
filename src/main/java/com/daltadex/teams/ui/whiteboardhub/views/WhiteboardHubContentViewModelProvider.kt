/*
 * Obtains a WhiteboardHubContentViewModel through Koin's view-model resolution and keeps it in the
 * view-model store of whatever owner the producer returns.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubContentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Both producers run only when invoke is called, not at construction, so the owner and extras can
 * be chosen late. Koin always resolves in the fragment's own scope, even when the store belongs to
 * a different owner. Callers that pass the same owner get the view model kept in that owner's
 * store.
 */
public class WhiteboardHubContentViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: ParametersDefinition?
) : () -> WhiteboardHubContentViewModel {
  // Falls back to the fragment's default creation extras when no producer supplies them.
  override fun invoke(): WhiteboardHubContentViewModel = resolveViewModel(WhiteboardHubContentViewModel::class,
      viewModelStore = ownerProducer().viewModelStore,
      extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
      qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parameters)
}
