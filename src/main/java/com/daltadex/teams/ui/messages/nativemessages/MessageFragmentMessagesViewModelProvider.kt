package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Tied to owner's store. The same owner gets the same messages view model back, and it is not
 * shared elsewhere.
 */
class MessageFragmentMessagesViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel> {
  override
      fun invoke(): com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel = owner.getViewModel<com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel>(qualifier,
      parameters)
}
