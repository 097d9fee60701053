/*
 * Returns the fragment it was built with on every call, as a Fragment producer.
 */
package com.daltadex.teams.ui.calls.ainotes

import androidx.fragment.app.Fragment

internal class AINoteFragmentFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
