/*
 * Hands back the captured fragment on every call, as an owner producer.
 */
package com.daltadex.teams.share3d

import androidx.fragment.app.Fragment

private class FragmentViewModelOwnerProvider(
        private val fragment: Fragment
) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
