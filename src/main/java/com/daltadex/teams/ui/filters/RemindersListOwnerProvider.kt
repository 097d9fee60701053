package com.daltadex.teams.ui.filters

import androidx.fragment.app.Fragment

// synthetic default owner producer { this } of viewModel() in RemindersListFragment
class RemindersListOwnerProvider(val fragment: Fragment): Function0<Fragment> {

    /**
     * Returns the fragment itself as the owner, so the view model lives in this fragment's store.
     */
    override fun invoke(): Fragment = fragment
}
