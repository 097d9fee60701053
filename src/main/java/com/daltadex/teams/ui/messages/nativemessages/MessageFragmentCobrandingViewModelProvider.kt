package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Bound to __owner's store. The cobranding view model is reused for that owner and not shared with
 * other owners.
 */
class MessageFragmentCobrandingViewModelProvider(
    private val __owner: LifecycleOwner,
    private val __qualifier: Qualifier?,
    private val __parameters: ParametersDefinition?
) : Function0<com.daltadex.teams.ui.cobranding.CobrandingViewModel> {
  override
      fun invoke(): com.daltadex.teams.ui.cobranding.CobrandingViewModel = __owner.getViewModel<com.daltadex.teams.ui.cobranding.CobrandingViewModel>(__qualifier,
      __parameters)
}
