/*
 * Gives back its fragment for use as a view model store owner.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment

class ClosedCaptionViewModelOwnerProducer(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke() = fragment
}
