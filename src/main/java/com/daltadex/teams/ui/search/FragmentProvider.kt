/*
 * Wraps a fragment as a zero-argument producer that always returns that same fragment.
 */
package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }

}
