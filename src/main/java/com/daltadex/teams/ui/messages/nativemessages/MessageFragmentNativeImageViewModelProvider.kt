package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Uses owner's own view model store, unlike the shared providers, so the image view model
 * belongs to this owner alone.
 */
class MessageFragmentNativeImageViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<com.daltadex.teams.ui.messages.nativemessages.ImageHandling.NativeImageViewModel> {
  override
      fun invoke(): com.daltadex.teams.ui.messages.nativemessages.ImageHandling.NativeImageViewModel = owner.getViewModel<com.daltadex.teams.ui.messages.nativemessages.ImageHandling.NativeImageViewModel>(qualifier,
      parameters)
}
