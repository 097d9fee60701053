package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The activities view model comes from __owner's store, so each owner keeps its own instance
 * across repeated calls.
 */
class MessageFragmentActivitiesViewModelProvider(
    private val __owner: LifecycleOwner,
    private val __qualifier: Qualifier?,
    private val __parameters: ParametersDefinition?
) : Function0<com.daltadex.teams.ui.spaceball.ActivitiesViewModel> {
  override
      fun invoke(): com.daltadex.teams.ui.spaceball.ActivitiesViewModel = __owner.getViewModel<com.daltadex.teams.ui.spaceball.ActivitiesViewModel>(__qualifier,
      __parameters)
}
