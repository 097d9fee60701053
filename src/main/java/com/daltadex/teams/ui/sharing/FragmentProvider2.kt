/*
 * Returns the same fragment it was built with on every call.
 */
package com.daltadex.teams.ui.sharing

import androidx.fragment.app.Fragment

class FragmentProvider2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
