package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class SearchFragmentCallerIdShortcutOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the same fragment instance every call, so lookups share one store.
     */
    override fun invoke(): Fragment = fragment
}
