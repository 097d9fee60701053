package com.daltadex.teams.ui.settings.presence

import androidx.fragment.app.Fragment

/**
 * Internal class used by [viewModel]
 * Supplies the fragment itself as owner of the viewModel
 */
class ViewModelOwnerFragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    /**
     * Always returns the fragment given at construction.
     */
    override fun invoke(): Fragment = fragment
}
