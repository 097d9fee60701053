/*
 * Combines the current space tab filter type and the filter list type from the bricklets view
 * model. It uses them to choose an empty-state drawable and to fetch the matching title and
 * subtitle from the filters view model.
 */
package com.daltadex.teams.ui.messages

import android.graphics.Color
import androidx.annotation.DrawableRes
import com.daltadex.scf.commonhead.models.FilterListType
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.teams.R
import com.daltadex.teams.ui.filters.FiltersViewModel

/**
 * Supplies the illustration and texts shown when the filtered space list is empty.
 */
open class SpaceListEmpty(private val vm: BrickletsViewModel, private val filterViewModel: FiltersViewModel, val mentionColor: Int = Color.WHITE) {

    /**
     * Evaluated once, when the object is built, from the filter type at that moment. Unlike
     * headerText and bodyText, it does not follow later filter changes, so a new SpaceListEmpty is
     * needed to refresh it.
     */
    @DrawableRes
    val illustration = getEmptySpaceListIllustrationRes(filterType)

    /**
     * Only Reminders gets the message activity drawable. Every other filter type maps to the
     * lighthouse drawable. The when has no else branch, so each new FilterType value needs its own
     * branch here.
     */
    private fun getEmptySpaceListIllustrationRes(filterType: FilterType): Int {
        return when (filterType) {
            FilterType.Unread -> R.drawable.ic_lighthouse_filter_192_cobalt_lime
            FilterType.Ignored -> R.drawable.ic_lighthouse_filter_192_cobalt_lime
            FilterType.Favorites -> R.drawable.ic_lighthouse_filter_192_cobalt_lime
            FilterType.Notifications -> R.drawable.ic_lighthouse_filter_192_cobalt_lime
            FilterType.Drafts -> R.drawable.ic_lighthouse_filter_192_cobalt_lime
            FilterType.Scheduled -> R.drawable.ic_lighthouse_filter_192_cobalt_lime
            FilterType.MentionsToMe -> R.drawable.ic_lighthouse_filter_192_cobalt_lime
            FilterType.Reminders -> R.drawable.ic_message_activity_192_cobalt_lime
            FilterType.MentionsToAll -> R.drawable.ic_lighthouse_filter_192_cobalt_lime
            FilterType.Threads -> R.drawable.ic_lighthouse_filter_192_cobalt_lime
            FilterType.Flags -> R.drawable.ic_lighthouse_filter_192_cobalt_lime
            FilterType.People -> R.drawable.ic_lighthouse_filter_192_cobalt_lime
            FilterType.All -> R.drawable.ic_lighthouse_filter_192_cobalt_lime
            FilterType.SentBySelf -> R.drawable.ic_lighthouse_filter_192_cobalt_lime
            FilterType.SMS -> R.drawable.ic_lighthouse_filter_192_cobalt_lime
        }
    }

    /**
     * Read from vm on every access, not cached.
     */
    private val filterType: FilterType
        get() {
            return vm.getCurrentSpaceTabFilterType()
        }

    private val filterListType: FilterListType
        get() {
            return vm.filterListType
        }

    /**
     * Each access calls getEmptyState again with the current filter and list types. bodyText makes
     * its own separate call, so each text reflects the state at the time it is read.
     */
    val headerText: CharSequence
        get() {
            return filterViewModel.getEmptyState(filterType, filterListType).title
        }

    val bodyText: CharSequence
        get() {
            return filterViewModel.getEmptyState(filterType, filterListType).subtitle
        }
}
