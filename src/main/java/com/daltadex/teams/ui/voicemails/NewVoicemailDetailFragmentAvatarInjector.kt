/*
 * Looks up AvatarViewModel in the wrapped component's Koin scope on every invoke, forwarding
 * qualifier and parameters unchanged; a missing definition makes Koin's get throw rather than
 * return null.
 */
package com.daltadex.teams.ui.voicemails

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NewVoicemailDetailFragmentAvatarInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<AvatarViewModel> {
    override fun invoke(): AvatarViewModel {
        return callbacks.getKoinScope().get(
            clazz = AvatarViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
