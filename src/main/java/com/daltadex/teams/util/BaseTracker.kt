/*
 * Keeps a list of weak references to tracked items behind one lock, so tracked items can still be
 * garbage collected. Cleared references are pruned before each add, remove and stats call. stats
 * groups live items by name, which is the class simple name unless a subclass overrides it, logs
 * the counts and reports the most common name.
 */
package com.daltadex.teams.util

import com.daltadex.teams.logging.TeamsLogger
import java.lang.ref.WeakReference

open class BaseTracker<T>(private val name: String) {
    val items: MutableList<WeakReference<T>> = ArrayList()
    private val lock = Object()

    protected fun getLock() = lock

    /**
     * Tracks the given item through a weak reference
     */
    fun add(item: T): Boolean {
        synchronized(lock) {
            cleanUp()
            return items.add(WeakReference(item))
        }
    }

    fun remove(item: T): Boolean {
        synchronized(lock) {
            cleanUp()
            // Matching is by identity (===), and only the first match is removed if an item was
            // added twice.
            val index = items.indexOfFirst { it.get() === item }
            if (index < 0) return false
            items.removeAt(index)
            return true
        }
    }

    fun stats(): TrackingStats {
        synchronized(lock) {
            cleanUp()
            val names = ArrayList<String?>().also { n ->
                items.forEach { item ->
                    name(item)?.also { n.add(it) }
                }
            }
            val classCount = mutableMapOf<String?, Int>()
            // Example: names [A, B, A] give {A=2, B=1}, so TrackingStats gets 3, A and 2.
            names.forEach { key -> classCount[key] = classCount.getOrDefault(key, 0) + 1 }
            TeamsLogger.info(
                "${name}Tracker",
                "$name stats: ${classCount.entries.joinToString(", ") { (key, value) -> "$key=$value" }}"
            )
            // With no named items the map is empty, so the key is null and the count falls back to
            // 0.
            val maxEntry = classCount.maxByOrNull { it.value }
            return TrackingStats(
                names.size,
                maxEntry?.key,
                maxEntry?.value ?: 0
            )
        }
    }

    /**
     * A null result leaves the item out of the stats count.
     */
    protected open fun name(item: WeakReference<T>): String? {
        return item.get()?.javaClass?.simpleName
    }

    private fun cleanUp() {
        items.removeIf { it.get() == null }
    }
}
