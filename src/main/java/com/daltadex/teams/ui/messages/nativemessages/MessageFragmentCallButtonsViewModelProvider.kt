package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Scoped to __owner, so the call buttons view model is one instance per owner, returned again on
 * later calls.
 */
class MessageFragmentCallButtonsViewModelProvider(
    private val __owner: LifecycleOwner,
    private val __qualifier: Qualifier?,
    private val __parameters: ParametersDefinition?
) : Function0<com.daltadex.teams.ui.callbuttons.CallButtonsViewModel> {
  override
      fun invoke(): com.daltadex.teams.ui.callbuttons.CallButtonsViewModel = __owner.getViewModel<com.daltadex.teams.ui.callbuttons.CallButtonsViewModel>(__qualifier,
      __parameters)
}
