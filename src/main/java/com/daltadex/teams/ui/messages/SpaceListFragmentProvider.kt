/*
 * Returns the fragment it was built with on every call.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment

class SpaceListFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
