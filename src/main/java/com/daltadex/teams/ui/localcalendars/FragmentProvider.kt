/*
 * Returns the same fragment it was built with, as a zero-argument function.
 */
package com.daltadex.teams.ui.localcalendars

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
