/*
 * Fetches the PairingViewModel through Koin's shared-view-model lookup, which keeps it in whatever
 * ViewModelStoreOwner the from function returns, so callers using the same owner get the same
 * instance.
 */
package com.daltadex.teams.ui.calls.interstitial

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.daltadex.teams.ui.pairing.PairingViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class PairingViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The qualifier and parameters pass straight to Koin, and the result comes back typed as
        // plain ViewModel.
        return fragment.getSharedViewModel(PairingViewModel::class, qualifier, from, parameters)
    }
}
