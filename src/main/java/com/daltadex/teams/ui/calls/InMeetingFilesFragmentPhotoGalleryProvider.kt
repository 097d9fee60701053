/*
 * Fetches the photo gallery view model directly from the given component's Koin scope, with an
 * optional qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.camera.PhotoGalleryViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InMeetingFilesFragmentPhotoGalleryProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> PhotoGalleryViewModel {
    /**
     * No ViewModelStore is involved, so the instance's lifetime follows the Koin definition, not
     * an owner.
     */
    override fun invoke(): PhotoGalleryViewModel = callbacks.getKoinScope()
        .get(PhotoGalleryViewModel::class, qualifier, parameters)
}
