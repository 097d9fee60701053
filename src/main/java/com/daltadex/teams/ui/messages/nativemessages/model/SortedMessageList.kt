package com.daltadex.teams.ui.messages.nativemessages.model

import com.daltadex.scf.commonhead.models.MessagesListRow

class SortedMessageList {

    /**
     * Must stay ordered by the comparator in insertOrUpdate for binarySearch to work;
     * getMessagesList returns this same mutable list.
     */
    private val messageRowList = mutableListOf<MessagesListRow>()

    /**
     * API to return current list of messages.
     */
    fun getMessagesList() = messageRowList

    /**
     * API to return the index of the last message row, or 0 if the list is empty.
     */
    fun getMessageListRowSize() = (messageRowList.size - 1).coerceAtLeast(0)


    /**
     * API to insert or update the given MessagesListRow into the sorted list.
     *
     * This function keeps the list of messages sorted by key.
     *
     * @param row message row that needs to be inserted
     * @return A Pair of the position of insertion and isInsert
     */
    fun insertOrUpdate(row: MessagesListRow): Pair<Int
            /*position in the list*/, Boolean
            /*True if inserted success else false*/> {
        var isInsert = false
        // An existing key is replaced in place at its current index without re-sorting.
        val index = messageRowList.indexOfFirst { it.key == row.key }
        if (index >= 0) {
            messageRowList[index] = row
            return Pair(index, isInsert)
        }
        // On a miss binarySearch returns -(insertion point) - 1. For example, with primary keys 1
        // and 3, inserting 2 gives -2, which becomes index 1.
        var insertionPoint = messageRowList.binarySearch(row, comparator = compareBy(
            // compare primary, secondary, tertiary key and collision index
            { it.key.primary }, { it.key.secondary }, { it.key.tertiary }, { it.key.collisionIndex }))
        if (insertionPoint < 0) insertionPoint = (-insertionPoint - 1)
        if (insertionPoint in 0..messageRowList.size) {
            messageRowList.add(insertionPoint, row)
            isInsert = true
        } else {
            insertionPoint = -1
        }
        return Pair(insertionPoint, isInsert)
    }

    fun validateSortedMessageList() {
    }

    /**
     * API to remove given MessagesListRow from the sorted list.
     *
     * @param row message row that needs to be removed
     * @return position of the removal
     */
    fun remove(row: MessagesListRow): Int {
        // Returns -1 when no row has this key.
        val position = messageRowList.indexOfFirst { it.key == row.key }
        if (position >= 0) {
            messageRowList.removeAt(position)
        }
        return position
    }
}
