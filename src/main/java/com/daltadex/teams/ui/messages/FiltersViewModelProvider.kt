/*
 * Resolves a FiltersViewModel through Koin and stores it in the ViewModelStore of the owner that
 * ownerProducer returns, so the instance lives as long as that owner, while dependencies are drawn
 * from the fragment's Koin scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.filters.FiltersViewModel


import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class FiltersViewModelProvider constructor(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: Function0<ViewModelStoreOwner>, private val extrasProducer: Function0<CreationExtras>?, private val parameters: Function0<ParametersHolder>?) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The owner is fetched only at invoke time; when it is the host activity, the view model
        // outlives this fragment and stays in that activity's store.
        val owner = ownerProducer.invoke()
        // Extras fall back to the owning activity's defaults, then to the fragment's.
        return resolveViewModel(FiltersViewModel::class, owner.viewModelStore, null, extrasProducer?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras, qualifier, fragment.getKoinScope(), parameters = parameters)
    }
}
