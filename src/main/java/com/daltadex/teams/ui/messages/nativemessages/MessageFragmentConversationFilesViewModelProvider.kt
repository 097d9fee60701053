package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Scoped to owner. The conversation files view model is reused for that owner and is separate
 * from other owners' instances.
 */
class MessageFragmentConversationFilesViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<com.daltadex.teams.ui.messages.ConversationFilesViewModel> {
  override
      fun invoke(): com.daltadex.teams.ui.messages.ConversationFilesViewModel = owner.getViewModel<com.daltadex.teams.ui.messages.ConversationFilesViewModel>(qualifier,
      parameters)
}
