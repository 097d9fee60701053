/*
 * Feeds ViewPager2 one fragment per meeting-info tab, and each fragment gets the call id as its
 * "callId" argument. Item ids come from the tab rather than its position, so when the tab list
 * changes the pager keeps the fragments of tabs that remain and drops those of removed tabs.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.daltadex.teams.logging.TeamsLogger

class MeetingInfoPagerAdapter(
    fm: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    private var meetingInfoTabs: List<MeetingInfoTab>,
    val callId: String
) : FragmentStateAdapter(fm, lifecycleOwner.lifecycle) {
    fun updateInfoTabs(tabs: List<MeetingInfoTab>) {
        TeamsLogger.debug("Meetings", "update meeting info tabs, original:$meetingInfoTabs, new:$tabs")
        // An empty list is ignored and the current tabs are kept; an equal list skips the full
        // refresh.
        if (tabs.isNotEmpty() && meetingInfoTabs != tabs) {
            meetingInfoTabs = tabs
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = meetingInfoTabs.size

    /**
     * Example: with tabs [General, Services], position 1 maps to id 2, not 1, and containsItem
     * must agree with this mapping.
     */
    override fun getItemId(position: Int): Long = tabId(meetingInfoTabs[position])

    override fun containsItem(itemId: Long): Boolean = meetingInfoTabs.any { tabId(it) == itemId }

    private fun tabId(tab: MeetingInfoTab): Long = when (tab) {
        MeetingInfoTab.General -> 0L
        MeetingInfoTab.Security -> 1L
        MeetingInfoTab.Services -> 2L
    }

    override fun createFragment(position: Int): Fragment {
        // A fresh Bundle is made for each fragment, so tabs never share argument objects.
        val args = Bundle()
        args.putString("callId", callId)

        return when (meetingInfoTabs[position]) {
            MeetingInfoTab.General -> {
                MeetingGeneralInfoFragment().also { fragment ->
                    fragment.arguments = args
                }
            }

            MeetingInfoTab.Security -> {
                MeetingEncryptionInfoFragment().also { fragment ->
                    fragment.arguments = args
                }
            }

            MeetingInfoTab.Services -> {
                ServicesInfoFragment().also { fragment ->
                    fragment.arguments = args
                }
            }
        }
    }
}
