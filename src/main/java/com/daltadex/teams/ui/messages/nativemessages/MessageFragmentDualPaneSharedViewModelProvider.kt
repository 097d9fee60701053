package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Scopes the dual pane view model to the owner from ownerProducer, so fragments with the same owner see
 * one shared instance.
 */
class MessageFragmentDualPaneSharedViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : Function0<com.daltadex.teams.ui.DualPaneViewModel> {
  override fun invoke(): com.daltadex.teams.ui.DualPaneViewModel = fragment.getSharedViewModel<com.daltadex.teams.ui.DualPaneViewModel>(qualifier, ownerProducer,
      parameters)
}
