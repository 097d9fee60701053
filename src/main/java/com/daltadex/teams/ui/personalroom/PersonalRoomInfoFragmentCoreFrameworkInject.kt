/*
 * Supplies a CoreFramework as a function object, looking it up in the Koin scope of the held
 * component with the optional qualifier and parameters.
 */
package com.daltadex.teams.ui.personalroom

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [CoreFramework] from the Koin scope of the given component.
 */
class PersonalRoomInfoFragmentCoreFrameworkInject(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters : (() -> ParametersHolder)?
) : () -> CoreFramework {
    /**
     * Each call queries the scope again, because nothing is cached here.
     */
    override fun invoke(): CoreFramework =
        componentCallbacks.getKoinScope().get(CoreFramework::class,qualifier,parameters)

}
