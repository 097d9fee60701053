package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The call actions view model lives in owner's store and is reused for it, separate from call
 * buttons' instance.
 */
class MessageFragmentCallActionsViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<com.daltadex.teams.ui.callbuttons.CallActionsViewModel> {
  override
      fun invoke(): com.daltadex.teams.ui.callbuttons.CallActionsViewModel = owner.getViewModel<com.daltadex.teams.ui.callbuttons.CallActionsViewModel>(qualifier,
      parameters)
}
