/*
 * A function object that returns the same wrapped fragment on every call.
 */
package com.daltadex.teams.ui.groups

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
