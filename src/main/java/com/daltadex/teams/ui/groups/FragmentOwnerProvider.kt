package com.daltadex.teams.ui.groups

import androidx.fragment.app.Fragment

/**
 * Returns [Fragment] used to scope [Owner.getViewModelStore]
 */
internal class FragmentOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * The fragment itself is the owner, so its ViewModelStore holds the instance.
     */
    override fun invoke() = fragment
}
