package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Tied to __owner's store. The same owner gets the same messages view model back, and it is not
 * shared elsewhere.
 */
class MessageFragmentMessagesViewModelProvider(
    private val __owner: LifecycleOwner,
    private val __qualifier: Qualifier?,
    private val __parameters: ParametersDefinition?
) : Function0<com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel> {
  override
      fun invoke(): com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel = __owner.getViewModel<com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel>(__qualifier,
      __parameters)
}
