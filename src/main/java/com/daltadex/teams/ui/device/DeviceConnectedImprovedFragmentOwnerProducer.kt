/*
 * Returns the same fragment on every call, as a function-typed producer.
 */
package com.daltadex.teams.ui.device

import androidx.fragment.app.Fragment

internal class DeviceConnectedImprovedFragmentOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
