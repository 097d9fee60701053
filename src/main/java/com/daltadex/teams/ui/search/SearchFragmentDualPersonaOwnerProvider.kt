package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class SearchFragmentDualPersonaOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Same fragment instance each call, so all lookups reach its store.
     */
    override fun invoke(): Fragment = fragment
}
