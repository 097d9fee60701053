/*
 * Returns the fragment passed to the constructor every time it is invoked.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import androidx.fragment.app.Fragment

class PickerOwnerFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke() = fragment
}
