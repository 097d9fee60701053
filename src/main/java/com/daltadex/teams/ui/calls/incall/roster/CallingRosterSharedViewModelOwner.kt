/*
 * Gives shared view models the hosting activity as their store owner; if the fragment is detached,
 * the cast throws.
 */
package com.daltadex.teams.ui.calls.incall.roster

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class CallingRosterSharedViewModelOwner(private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke() = fragment.activity as ViewModelStoreOwner
}
