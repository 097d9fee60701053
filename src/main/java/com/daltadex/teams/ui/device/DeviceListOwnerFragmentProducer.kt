/*
 * Returns the wrapped fragment unchanged, wherever an owner producer function is expected.
 */
package com.daltadex.teams.ui.device

import androidx.fragment.app.Fragment

class DeviceListOwnerFragmentProducer(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
