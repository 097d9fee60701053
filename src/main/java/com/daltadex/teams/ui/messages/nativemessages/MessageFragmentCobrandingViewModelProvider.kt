package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Bound to owner's store. The cobranding view model is reused for that owner and not shared with
 * other owners.
 */
class MessageFragmentCobrandingViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<com.daltadex.teams.ui.cobranding.CobrandingViewModel> {
  override
      fun invoke(): com.daltadex.teams.ui.cobranding.CobrandingViewModel = owner.getViewModel<com.daltadex.teams.ui.cobranding.CobrandingViewModel>(qualifier,
      parameters)
}
