package com.daltadex.teams.ui.groups

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of its view model store.
 */
class SpaceGroupsFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call.
     */
    override fun invoke() = fragment
}
