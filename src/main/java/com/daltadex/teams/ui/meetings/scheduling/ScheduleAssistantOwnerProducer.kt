/*
 * Returns the fragment it was constructed with every time it is invoked.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.fragment.app.Fragment

class ScheduleAssistantOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
