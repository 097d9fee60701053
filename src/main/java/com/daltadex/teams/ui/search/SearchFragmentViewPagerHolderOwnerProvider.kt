package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class SearchFragmentViewPagerHolderOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Same fragment every call, so repeated lookups resolve against one store.
     */
    override fun invoke(): Fragment = fragment
}
