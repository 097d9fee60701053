/*
 * Hands back the host activity of the given fragment when invoked; requireActivity throws if the
 * fragment is detached.
 */
package com.daltadex.teams.ui.device

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class DeviceListActivityProducer(private val fragment: Fragment): Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }

}
