package com.daltadex.teams.ui.people

import androidx.fragment.app.Fragment

/**
 * Always returns the fragment it was built with, which is a ViewModelStoreOwner.
 */
class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
