package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The call actions view model lives in __owner's store and is reused for it, separate from call
 * buttons' instance.
 */
class MessageFragmentCallActionsViewModelProvider(
    private val __owner: LifecycleOwner,
    private val __qualifier: Qualifier?,
    private val __parameters: ParametersDefinition?
) : Function0<com.daltadex.teams.ui.callbuttons.CallActionsViewModel> {
  override
      fun invoke(): com.daltadex.teams.ui.callbuttons.CallActionsViewModel = __owner.getViewModel<com.daltadex.teams.ui.callbuttons.CallActionsViewModel>(__qualifier,
      __parameters)
}
