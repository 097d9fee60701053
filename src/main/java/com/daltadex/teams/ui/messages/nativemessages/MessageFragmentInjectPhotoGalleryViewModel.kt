/*
 * Fetches the photo gallery view model straight from Koin through the component's container,
 * without going through any view model store.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MessageFragmentInjectPhotoGalleryViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<com.daltadex.teams.ui.camera.PhotoGalleryViewModel> {
  /**
   * The instance's lifetime follows its Koin definition, not a lifecycle owner, and get throws if
   * no matching definition exists.
   */
  override fun invoke(): com.daltadex.teams.ui.camera.PhotoGalleryViewModel = callbacks.getKoin().get(qualifier, parameters)
}
