/*
 * Lets the app bar be dragged only while the conversation info list's last item is off screen, as
 * the fragment reports.
 */
package com.daltadex.teams.ui.messages

import com.google.android.material.appbar.AppBarLayout

internal class ConversationInfoDragCallback(private val fragment: ConversationInfoFragment) :
    AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return fragment.isLastItemOffScreen(fragment.binding.conversationInfoList)
    }
}
