/*
 * Obtains a CallingHubCallHistoryViewModel from Koin and caches it in the ViewModelStore of the
 * owner that ownerProducer returns. It uses the fragment's Koin scope, and the fragment's default
 * creation extras unless an extras producer is supplied.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersDefinition



class CallingHubCallHistoryViewModelProvider constructor(
    private val viewModelFragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?) : Function0<CallingHubCallHistoryViewModel>
{

    override fun invoke(): CallingHubCallHistoryViewModel	{
        val owner = ownerProducer()
        val extras = extrasProducer?.invoke() ?: viewModelFragment.defaultViewModelCreationExtras
        // Koin definitions resolve in the fragment's scope regardless of which owner is used.
        val scope = viewModelFragment.getKoinScope()
        // Calling again with the same owner and qualifier returns the instance already in that
        // store, so fragments handed one owner share this ViewModel.
        return resolveViewModel<CallingHubCallHistoryViewModel>(
            CallingHubCallHistoryViewModel::class, owner.viewModelStore, null, extras, qualifier, scope, parameters
        )
    }
}
