package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The pairing view model lives in the store of the owner from ownerProducer, so every fragment using that
 * owner shares it.
 */
class MessageFragmentPairingSharedViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : Function0<com.daltadex.teams.ui.pairing.PairingViewModel> {
  override fun invoke(): com.daltadex.teams.ui.pairing.PairingViewModel = fragment.getSharedViewModel<com.daltadex.teams.ui.pairing.PairingViewModel>(qualifier,
      ownerProducer, parameters)
}
