package com.daltadex.teams.ui.messages.nativemessages.model

class NewMessageCapsuleList {
    /**
     * mutableSetOf keeps insertion order, so "earliest" in the lookups below means first added;
     * add returns false for an item already present.
     */
    private val items = mutableSetOf<NewButtonTracker>()

    /** Add specified item to the list.
     *
     * @return true if the item was successfully added.
     * */
    fun add(item: NewButtonTracker): Boolean = items.add(item)

    /** Get the earliest NewButtonTracker item that's not seen and not a reply. */
    fun getFirstUnseenNewMessage(): NewButtonTracker? {
        for (item in items) {
            if (item.isSeen || item.isReply) continue
            return item
        }
        return null
    }

    /** Get the earliest NewButtonTracker item that's not seen but is a reply. */
    fun getFirstUnseenReplyMessage(): NewButtonTracker? {
        for (item in items) {
            if (item.isSeen || !item.isReply) continue
            return item
        }
        return null
    }

    /** Get all  NewButtonTracker items that are unseen and replies. */
    fun getAllUnseenReplies(): List<NewButtonTracker> {
        val list = mutableListOf<NewButtonTracker>()
        items.forEach { tracker ->
            if (tracker.isSeen || !tracker.isReply) return@forEach
            list.add(tracker)
        }

        return list
    }

    /** Remove specified item from the list and add it back to the list with the isSeen set as true. */
    fun consumeNewItemButton(item: NewButtonTracker): Boolean {
        // Removing first keeps the unseen original from staying beside its seen copy. The re-added
        // copy goes to the end of iteration order.
        val removed = items.remove(item)
        if (removed) {
            val consumedItem = item.copy(isSeen = true)
            items.add(consumedItem)
        }
        return removed
    }

    /** Check if there's any unseen item in the list. */
    fun hasUnseenItemButton(): Boolean {
        for (item in items) {
            if (!item.isSeen) {
                return true
            }
        }
        return false
    }

    fun clear() {
        items.clear()
    }
}
