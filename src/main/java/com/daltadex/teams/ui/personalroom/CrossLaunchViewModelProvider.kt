/*
 * Supplies an IWebExCrossLaunchViewModel when invoked by resolving it from the Koin scope of the
 * given component, with the stored qualifier and parameters.
 */
package com.daltadex.teams.ui.personalroom

import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class CrossLaunchViewModelProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<IWebExCrossLaunchViewModel> {
    public override operator fun invoke(): IWebExCrossLaunchViewModel {
        // Which implementation comes back depends on the Koin definition bound to this interface
        // type.
        return callbacks.getKoinScope().get(IWebExCrossLaunchViewModel::class, this.qualifier, this.parameters)
    }
}
