/*
 * Callback that receives the position of a swiped list item.
 */
package com.daltadex.teams.ui.calls.incall.meetingglobalnotification

interface MeetingGlobalNotificationSwipedListener {

    fun onItemSwiped(position: Int)
}
