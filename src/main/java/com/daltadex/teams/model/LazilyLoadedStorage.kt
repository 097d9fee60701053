/*
 * Declares page storage keyed by global page number, as used by LazilyLoadedList.
 */
package com.daltadex.teams.model

interface LazilyLoadedStorage<T> {
    fun clear()
    fun getPage(globalPageNumber: Int): List<T>?
    fun getAllPages(): List<T>?
    fun addPage(globalPageNumber: Int, items: List<T>)
}
