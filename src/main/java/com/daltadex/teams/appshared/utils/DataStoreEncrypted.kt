/*
 * Routes typed DataStoreEntry reads and writes through hashed keys and CryptoManager, then into
 * the parent store's string methods. set and get choose a branch by the entry's valueType. Only
 * String::class.java and the primitive long and boolean classes match, so any other class,
 * including boxed Long::class.java, ends in IllegalArgumentException.
 */
package com.daltadex.teams.appshared.utils

import android.content.Context
import com.daltadex.teams.appshared.utils.crypto.CryptoManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/* Data store that encrypts values before storing them.
 * Unlike DataStoreUnencrypted, every value is kept as an encrypted string under the hash code of its key. */
class DataStoreEncrypted(
        val appContext: Context,
        storeName: String,
        scope: CoroutineScope = CoroutineScope(Dispatchers.Default))
    : DataStoreUnencrypted(appContext, storeName, scope) {

    /**
     * A null value is rejected by checkNotNull with IllegalStateException before the cast, so
     * nothing is written for it.
     */
    override suspend fun <T> set(entry: DataStoreEntry<T>, value: T) {
        val key = hashcodeKey(entry.keyName)
        when (entry.valueType) {
            String::class.java -> setString(key, checkNotNull(value) { "string value should not be null" } as String)
            Long::class.javaPrimitiveType -> setLong(key, checkNotNull(value) { "long value should not be null" } as Long)
            Boolean::class.javaPrimitiveType -> setBoolean(key, checkNotNull(value) { "boolean value should not be null" } as Boolean)
            else -> throw IllegalArgumentException("Unsupported type'${entry.valueType}'")
        }
    }

    override suspend fun <T> get(entry: DataStoreEntry<T>): T {
        val key = hashcodeKey(entry.keyName)
        val value = when (entry.valueType) {
            String::class.java -> getString(key)
            Boolean::class.javaPrimitiveType -> getBoolean(key)
            Long::class.javaPrimitiveType -> getLong(key)
            else -> throw IllegalArgumentException("Unsupported type:'${entry.valueType}'")
        }
        // When the typed getter yields null, entry.default is returned in its place.
        @Suppress("UNCHECKED_CAST")
        return (value ?: entry.default) as T
    }

    /**
     * Removes by the hashed key through removeString whatever the valueType, because every type is
     * saved as a string.
     */
    override suspend fun <T> remove(entry: DataStoreEntry<T>) {
        removeString(hashcodeKey(entry.keyName))
    }

    // All encrypted values are stored as strings, so every remove goes through removeString
    override suspend fun removeString(key: String) = super.removeString(key)
    override suspend fun removeBoolean(key: String) = super.removeString(key)
    override suspend fun removeLong(key: String) = super.removeString(key)

    /**
     * Fetches the parent's stored string for the key and hands it to CryptoManager for decryption.
     */
    override suspend fun getString(key: String): String? =
            CryptoManager.decryptString(super.getString(key))

    override suspend fun setString(key: String, value: String) =
            super.setString(key, CryptoManager.encryptString(value))

    /**
     * Booleans and longs are turned into encrypted strings and kept through the parent's string
     * getter and setter, so they share one key space with strings.
     */
    override suspend fun getBoolean(key: String): Boolean? =
            CryptoManager.decryptBoolean(super.getString(key))

    override suspend fun setBoolean(key: String, value: Boolean) =
            super.setString(key, CryptoManager.encryptBoolean(value))

    override suspend fun getLong(key: String): Long? = CryptoManager.decryptLong(super.getString(key))

    override suspend fun setLong(key: String, value: Long) =
            super.setString(key, CryptoManager.encryptLong(value))

    /**
     * Maps a key name to its String.hashCode as decimal text, so "a" becomes "97". Two different
     * names with equal hash codes land on the same stored key. A blank or empty name fails require
     * with IllegalArgumentException.
     */
    fun hashcodeKey(originalKey: String): String {
        require(originalKey.isNotEmptyOrBlank()) { "keyName must not be empty or blank. Was '$originalKey'" }
        return originalKey.hashCode().toString()
    }

}
