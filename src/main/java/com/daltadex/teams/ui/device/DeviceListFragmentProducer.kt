/*
 * Returns the wrapped fragment itself, wherever a fragment producer function is expected.
 */
package com.daltadex.teams.ui.device

import androidx.fragment.app.Fragment

class DeviceListFragmentProducer(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
