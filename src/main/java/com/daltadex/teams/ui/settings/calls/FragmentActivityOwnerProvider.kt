/*
 * Returns the fragment's activity as a view model store owner. If the fragment is detached, its
 * activity is null and the cast throws.
 */
package com.daltadex.teams.ui.settings.calls

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentActivityOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return fragment.activity as ViewModelStoreOwner
    }
}
