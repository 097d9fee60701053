/*
 * Defers a PhotoGalleryViewModel lookup until the function is called, then takes it from the Koin
 * scope tied to callbacks.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.camera.PhotoGalleryViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The qualifier and parameters are passed through untouched. A null qualifier asks for the
 * unqualified definition.
 */
class MessageFragmentSpecialInlinedInjectDefault1(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> PhotoGalleryViewModel {
  /**
   * Resolved on every call. Whether the same instance comes back depends on the Koin definition.
   */
  override fun invoke(): PhotoGalleryViewModel = callbacks.getKoinScope()
      .get(PhotoGalleryViewModel::class, qualifier, parameters)
}
