/*
 * Tracks a set of pending items. Every operation locks on this instance, so calls from different
 * threads do not interleave, and add, remove and removeAll return whether the set changed.
 */
package com.daltadex.teams.model

class PendingRequests<T> {
    private val requests: MutableSet<T> = mutableSetOf()

    fun contains(item: T): Boolean {
        synchronized(this) { return requests.contains(item) }
    }

    fun add(item: T): Boolean {
        synchronized(this) { return requests.add(item) }
    }

    fun remove(item: T): Boolean {
        synchronized(this) { return requests.remove(item) }
    }

    fun removeAll(items: Collection<T>): Boolean {
        // Returns true if at least one of the given items was present and removed.
        synchronized(this) { return requests.removeAll(items.toSet()) }
    }

    fun clear() {
        synchronized(this) { requests.clear() }
    }
}
