/*
 * Groups one batch of row changes with the list's original size and its scroll flags.
 */
package com.daltadex.teams.ui.messages.nativemessages

/**
 * Only wasInitialEmpty has a default, false.
 */
data class RowChangeIndexes (
    val addedIndex: ArrayList<MutablePair>,
    val updatedIndexes: ArrayList<MutablePair>,
    val deletedIndexes: ArrayList<MutablePair>,
    val wasInitialEmpty: Boolean = false,
    val originalSize: Int,
    val hasNewItemCapsule: Boolean,
    val shouldScrollDown: Boolean,
    val firstItemSavedLocation: Int
)
