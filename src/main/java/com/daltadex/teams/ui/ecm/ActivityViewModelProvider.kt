/*
 * Resolves the ECMOptionsViewModel through Koin when invoked, keeping it in the ViewModelStore of
 * whichever owner ownerProducer returns, so callers using the same owner share one instance. As a
 * () -> ViewModel function it can be passed wherever a factory is expected, and nothing is
 * resolved before invoke runs.
 */
package com.daltadex.teams.ui.ecm

import androidx.fragment.app.Fragment
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val owner = this.ownerProducer()
        val store = owner.viewModelStore
        // Extras come from the explicit producer if given, else from the owner when it is a
        // ComponentActivity, else from the fragment itself.
        val extras =
            this.extrasProducer?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: this.fragment.defaultViewModelCreationExtras

        // The result is always this class, whatever qualifier or parameters are passed.
        val viewModelClass = ECMOptionsViewModel::class

        return resolveViewModel(
            viewModelClass,
            store,
            null,
            extras,
            this.qualifier,
            this.fragment.getKoinScope(),
            this.parameters,
        )
    }
}
