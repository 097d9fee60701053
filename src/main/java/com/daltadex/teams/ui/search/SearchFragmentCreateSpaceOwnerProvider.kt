package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class SearchFragmentCreateSpaceOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns one fragment instance every call, so view models share its store.
     */
    override fun invoke(): Fragment = fragment
}
