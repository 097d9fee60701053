/*
 * Holds the component, qualifier and parameter producer, and looks up a MobileBannerViewModel only
 * when invoke is called.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.messages.MobileBannerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves `MobileBannerViewModel` from the Koin scope of the given component.
 */
class `TeamsActivity$special$$inlined$inject$default$30`(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<MobileBannerViewModel> {

    override operator fun invoke(): MobileBannerViewModel {
        // getKoinScope picks the scope that belongs to callbacks, so the result depends on which
        // component was passed in at construction.
        return callbacks.getKoinScope().get<MobileBannerViewModel>(MobileBannerViewModel::class, qualifier, parameters)
    }
}
