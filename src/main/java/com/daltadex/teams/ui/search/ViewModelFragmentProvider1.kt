/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
