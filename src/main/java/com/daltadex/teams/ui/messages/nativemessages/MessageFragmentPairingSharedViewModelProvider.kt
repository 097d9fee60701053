package com.daltadex.teams.ui.messages.nativemessages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The pairing view model lives in the store of the owner from __from, so every fragment using that
 * owner shares it.
 */
class MessageFragmentPairingSharedViewModelProvider(
    private val __fragment: Fragment,
    private val __qualifier: Qualifier?,
    private val __from: () -> ViewModelStoreOwner,
    private val __parameters: ParametersDefinition?
) : Function0<com.daltadex.teams.ui.pairing.PairingViewModel> {
  override fun invoke(): com.daltadex.teams.ui.pairing.PairingViewModel = __fragment.getSharedViewModel<com.daltadex.teams.ui.pairing.PairingViewModel>(__qualifier,
      __from, __parameters)
}
