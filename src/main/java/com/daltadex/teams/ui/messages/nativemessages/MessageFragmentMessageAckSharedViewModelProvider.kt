package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Scopes the ack view model to the owner returned by ownerProducer. Fragments passing the same owner get
 * the same instance, not one each.
 */
class MessageFragmentMessageAckSharedViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : Function0<com.daltadex.teams.ui.messages.nativemessages.MessageAckSharedViewModel> {
  override
      fun invoke(): com.daltadex.teams.ui.messages.nativemessages.MessageAckSharedViewModel = fragment.getSharedViewModel<com.daltadex.teams.ui.messages.nativemessages.MessageAckSharedViewModel>(qualifier,
      ownerProducer, parameters)
}
