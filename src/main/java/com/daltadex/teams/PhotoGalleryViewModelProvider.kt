/*
 * Supplies a PhotoGalleryViewModel from Koin on demand. Each call looks up the Koin scope of the
 * given component and fetches the view model with the optional qualifier and parameters; nothing
 * is cached here.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.camera.PhotoGalleryViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PhotoGalleryViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> PhotoGalleryViewModel {
    override fun invoke(): PhotoGalleryViewModel {
        return callbacks.getKoinScope().get(PhotoGalleryViewModel::class, qualifier, parameters)
    }
}
