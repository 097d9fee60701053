/*
 * Supplies the same fragment instance on every call, without any lookup.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.fragment.app.Fragment

class ThisFragmentProvider (private val fragment: Fragment):
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
