/*
 * Resolves a RequestJoinMeetingViewModel from the held component's Koin scope on each invoke,
 * using a direct get rather than the view model store path.
 */
package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves `RequestJoinMeetingViewModel` from the Koin scope of the given component.
 */
class `TeamsActivity$special$$inlined$inject$default$9`(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<RequestJoinMeetingViewModel> {

    override operator fun invoke(): RequestJoinMeetingViewModel {
        // Because the store is bypassed, whether calls share an instance depends only on the Koin
        // definition.
        return callbacks.getKoinScope().get<RequestJoinMeetingViewModel>(RequestJoinMeetingViewModel::class, qualifier, parameters)
    }
}
