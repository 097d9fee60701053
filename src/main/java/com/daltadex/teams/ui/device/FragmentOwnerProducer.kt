/*
 * A function object that always returns the fragment it was built with.
 */
package com.daltadex.teams.ui.device

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
