/*
 * Holds added, updated and deleted row indexes as plain Ints.
 */
package com.daltadex.teams.ui.messages.nativemessages

/**
 * doesNeedRefresh defaults to true.
 */
data class RowChanges(
    val notifyAll: Boolean,
    val addedIndex: ArrayList<Int>,
    val updatedIndexes: ArrayList<Int>,
    val deletedIndexes: ArrayList<Int>,
    val doesNeedRefresh: Boolean = true,
)
