package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The activities view model comes from owner's store, so each owner keeps its own instance
 * across repeated calls.
 */
class MessageFragmentActivitiesViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<com.daltadex.teams.ui.spaceball.ActivitiesViewModel> {
  override
      fun invoke(): com.daltadex.teams.ui.spaceball.ActivitiesViewModel = owner.getViewModel<com.daltadex.teams.ui.spaceball.ActivitiesViewModel>(qualifier,
      parameters)
}
