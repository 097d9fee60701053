package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Scopes the ack view model to the owner returned by __from. Fragments passing the same owner get
 * the same instance, not one each.
 */
class MessageFragmentMessageAckSharedViewModelProvider(
    private val __fragment: Fragment,
    private val __qualifier: Qualifier?,
    private val __from: () -> ViewModelStoreOwner,
    private val __parameters: ParametersDefinition?
) : Function0<com.daltadex.teams.ui.messages.nativemessages.MessageAckSharedViewModel> {
  override
      fun invoke(): com.daltadex.teams.ui.messages.nativemessages.MessageAckSharedViewModel = __fragment.getSharedViewModel<com.daltadex.teams.ui.messages.nativemessages.MessageAckSharedViewModel>(__qualifier,
      __from, __parameters)
}
