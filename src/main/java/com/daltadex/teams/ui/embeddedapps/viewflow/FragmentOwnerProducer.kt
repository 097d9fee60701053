/*
 * Returns the wrapped fragment on each call, so it works as an owner producer.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : kotlin.Function0<Fragment> {
    override fun invoke() = fragment
}
