/*
 * Builds a CallerIdShortcutViewModel through Koin each time it is invoked, so it can serve as a
 * deferred producer. The view model store comes from ownerProducer. The Koin scope and the
 * fallback creation extras both come from the fragment. The store owner can therefore be a
 * different object from the fragment that supplies scope and extras.
 */
package com.daltadex.teams.ui.calls

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.settings.calls.CallerIdShortcutViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class CallPagesFragmentCallerIdViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CallerIdShortcutViewModel {

        override fun invoke(): CallerIdShortcutViewModel {
            // The owner is asked for again on every invoke rather than cached.
            val viewModelStore = ownerProducer().viewModelStore
            // The fragment's default extras are used only when no extras producer was supplied.
            val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            return resolveViewModel(
                CallerIdShortcutViewModel::class,
                viewModelStore,
                null,
                extras,
                qualifier,
                scope,
                parameters
            )
        }
    }
