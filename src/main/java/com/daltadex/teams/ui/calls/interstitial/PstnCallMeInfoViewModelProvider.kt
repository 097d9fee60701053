/*
 * Fetches the PstnCallMeInfoViewModel through Koin's shared-view-model lookup, which keeps it in
 * the ViewModelStoreOwner that from returns, so callers using the same owner share one instance.
 */
package com.daltadex.teams.ui.calls.interstitial

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class PstnCallMeInfoViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The qualifier and parameters pass through to Koin unchanged.
        return fragment.getSharedViewModel(PstnCallMeInfoViewModel::class, qualifier, from, parameters)
    }
}
