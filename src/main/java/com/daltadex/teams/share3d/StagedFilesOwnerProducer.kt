/*
 * Returns the fragment's host activity so that view models can be stored at activity level; it
 * throws if the fragment is detached.
 */
package com.daltadex.teams.share3d

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class StagedFilesOwnerProducer(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
