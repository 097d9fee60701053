package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolved against owner, so repeated calls for that owner return its single message actions
 * view model rather than new ones.
 */
class MessageFragmentMessageActionsViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<com.daltadex.teams.ui.messages.nativemessages.MessageActionsViewModel> {
  override
      fun invoke(): com.daltadex.teams.ui.messages.nativemessages.MessageActionsViewModel = owner.getViewModel<com.daltadex.teams.ui.messages.nativemessages.MessageActionsViewModel>(qualifier,
      parameters)
}
