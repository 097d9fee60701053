package com.daltadex.teams.appshared.utils

/**
 * Typed key-value store contract; callers address values by DataStoreEntry rather than raw keys.
 */
interface DataStoreInterface {
    // used to set a value with a given entry
    suspend fun <T> set(entry: DataStoreEntry<T>, value: T)

    // used to get a value with given entry
    suspend fun <T> get(entry: DataStoreEntry<T>): T

    // Remove local data for provided entry
    suspend fun <T> remove(entry: DataStoreEntry<T>)

    // Remove all local data
    suspend fun clearStore()
}
