/*
 * Wraps a search result avatar's existing content description in a localized accessibility string
 * the first time its row receives accessibility focus.
 */
package com.daltadex.teams.ui.search

import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.daltadex.teams.R

class ResultViewHolderAccessibilityDelegate(
        private val holder: SearchViewPagerFragment.SearchSpacesAdapter.ResultViewHolder,
        private val fragment: SearchViewPagerFragment) : View.AccessibilityDelegate() {

    /**
     * Stays true after the first wrap; without it, each later focus event would nest the already
     * wrapped text inside the string again.
     */
    var hasContentDescriptionUpdated = false

    override fun dispatchPopulateAccessibilityEvent(host: View, event: AccessibilityEvent): Boolean {
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            if (!hasContentDescriptionUpdated) {
                holder.binding.avatar.contentDescription = fragment.getString(R.string.accessibility_people_search_result_avatar_content_description, holder.binding.avatar.contentDescription)
                hasContentDescriptionUpdated = true;
            }
        }
        return super.dispatchPopulateAccessibilityEvent(host, event)
    }
}
