/*
 * Returns the same wrapped fragment on every call, usable as an owner producer.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import androidx.fragment.app.Fragment

class FragmentOwnerProducer2(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
