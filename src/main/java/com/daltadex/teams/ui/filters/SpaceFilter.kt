/*
 * Turns a FilteredItem into what a filter entry shows: an icon drawable chosen by filter type, the
 * item's filter string as a title, and that title cut at the first " (". All three are computed
 * once, at construction.
 */
package com.daltadex.teams.ui.filters

import android.content.Context
import android.graphics.drawable.Drawable

import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.FilteredItem
import com.daltadex.teams.palette.R
import com.daltadex.teams.util.ImageUtils

import kotlin.text.substringBefore

open class SpaceFilter(private val context: Context, private val filteredItem: FilteredItem) {

    /**
     * Properties initialise in declaration order, and getSpaceFilterIcon reads only constructor
     * properties, so calling it before filterTitle is set is fine.
     */
    val filterIcon: Drawable = getSpaceFilterIcon()
    val filterTitle: String = filteredItem.filterString
    /**
     * For example, "Unread (3)" becomes "Unread"; if there is no " (", substringBefore returns the
     * whole title.
     */
    val filterTitleNoCount = filterTitle.substringBefore(" (")

    private fun getSpaceFilterIcon(): Drawable {
        // The when has no else and must cover every FilterType, so a new type fails compilation
        // until it is mapped here. Several types share icons, and Reminders takes its icon from
        // the app's resources rather than the palette's.
        val icon = when (filteredItem.filterType) {
            FilterType.All -> R.drawable.ic_list_menu_regular
            FilterType.People -> R.drawable.ic_people_regular
            FilterType.Notifications -> R.drawable.ic_alert_regular
            FilterType.Unread -> R.drawable.ic_transcript_regular
            FilterType.Favorites -> R.drawable.ic_favorite_regular
            FilterType.MentionsToMe, FilterType.MentionsToAll -> R.drawable.ic_mention_regular
            FilterType.Threads -> R.drawable.ic_reply_regular
            FilterType.Flags -> R.drawable.ic_flag_regular
            FilterType.Scheduled, FilterType.Drafts -> R.drawable.ic_file_text_regular
            FilterType.Ignored -> R.drawable.ic_hide_regular
            FilterType.SMS -> R.drawable.ic_sms_message_regular
            FilterType.Reminders -> com.daltadex.teams.R.drawable.ic_alert_active_regular
            FilterType.SentBySelf -> R.drawable.ic_transcript_regular
        }
        return ImageUtils.getDrawable(context, icon)
    }
}
