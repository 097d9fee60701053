package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The preview content view model is kept in owner's store and reused for that owner, not shared
 * across owners.
 */
class MessageFragmentPreviewContentViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<com.daltadex.teams.ui.content.PreviewContentViewModel> {
  override
      fun invoke(): com.daltadex.teams.ui.content.PreviewContentViewModel = owner.getViewModel<com.daltadex.teams.ui.content.PreviewContentViewModel>(qualifier,
      parameters)
}
