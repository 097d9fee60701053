/*
 * Supplies the fragment's host activity as the view model store owner; it throws if the fragment
 * is not attached.
 */
package com.daltadex.teams.share3d

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ShareOptionsOwnerProducer(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
