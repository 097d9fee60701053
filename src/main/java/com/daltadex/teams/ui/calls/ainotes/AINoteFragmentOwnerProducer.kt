/*
 * Returns its construction fragment on every call, fitting any ViewModelStoreOwner producer slot.
 */
package com.daltadex.teams.ui.calls.ainotes

import androidx.fragment.app.Fragment

internal class AINoteFragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
