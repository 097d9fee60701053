package com.daltadex.teams.ui.groups

import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem

/**
 * Orders the space group items by their sort order
 * @return the comparison result
 */
class SpaceGroupOrderComparator : java.util.Comparator<AddToSpaceGroupSelectionItem> {
    /**
     * Ascending by sortOrder, and equal orders compare as 0, so a stable sort such as sortedWith
     * keeps their incoming order.
     */
    override fun compare(addToSpaceGroupSelectionItem1: AddToSpaceGroupSelectionItem, addToSpaceGroupSelectionItem2: AddToSpaceGroupSelectionItem): Int =
        compareValues(addToSpaceGroupSelectionItem1.sortOrder, addToSpaceGroupSelectionItem2.sortOrder)
}
