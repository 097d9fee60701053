package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Scoped to owner, so the call buttons view model is one instance per owner, returned again on
 * later calls.
 */
class MessageFragmentCallButtonsViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<com.daltadex.teams.ui.callbuttons.CallButtonsViewModel> {
  override
      fun invoke(): com.daltadex.teams.ui.callbuttons.CallButtonsViewModel = owner.getViewModel<com.daltadex.teams.ui.callbuttons.CallButtonsViewModel>(qualifier,
      parameters)
}
