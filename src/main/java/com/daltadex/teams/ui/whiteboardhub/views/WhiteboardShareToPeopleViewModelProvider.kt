/*
 * Produces the WhiteboardShareToPeopleViewModel through Koin's view-model resolution and stores it
 * in the view-model store of the owner returned by the producer.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.whiteboardhub.WhiteboardShareToPeopleViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * The owner is looked up on each invoke, and Koin always uses the fragment's scope to build it.
 * When no extras producer is given, the fragment's default creation extras are used. Callers
 * passing the same owner get the view model kept in that owner's store.
 */
public class WhiteboardShareToPeopleViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: ParametersDefinition?
) : () -> WhiteboardShareToPeopleViewModel {
  // Falls back to the fragment's default creation extras when no producer supplies them.
  override fun invoke(): WhiteboardShareToPeopleViewModel =
      resolveViewModel(WhiteboardShareToPeopleViewModel::class, viewModelStore = ownerProducer().viewModelStore,
      extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
      qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parameters)
}
