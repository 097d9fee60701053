/*
 * Persists String, Boolean and Long values in a named Jetpack DataStore preferences file,
 * addressed by DataStoreEntry objects that carry a key name, a value type and a default. The
 * public get, set and remove methods branch on the entry's value type and hand the key name to
 * protected typed helpers, which subclasses may override. Each read takes one snapshot of the data
 * flow, and each write or removal runs its own edit transaction. All of them share the single
 * dataStore delegate reached through appContext, and a corrupted file is replaced with empty
 * preferences so that reads can continue.
 */
package com.daltadex.teams.appshared.utils

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull

/**
 * Implementation methods is heavily dependent on what is available in google Jetpack library
 *
 * Convert the signature method into Suspend function and implementation is based on coroutine
 * introduced by Jetpack DataStore.
 *
 * Jetpack Datastore Preferences storage supports the following primitive data types:
 *  Boolean, Float, Integer, Long, String, String's Set
 * but here only String, Boolean and Long are supported.
 */
open class DataStoreUnencrypted(

    private val appContext: Context,
    storeName: String,
    scope: CoroutineScope =
        CoroutineScope(Dispatchers.Default)
) : DataStoreInterface {
    /**
     * The delegate builds the DataStore on first access and runs its work in the given scope,
     * which defaults to Dispatchers.Default.
     */
    private val Context.dataStore by preferencesDataStore(
        name = storeName,
        corruptionHandler = ReplaceFileCorruptionHandler<Preferences> {
            // The message names the store and carries the exception text, so the event can be
            // traced in both the debug log and Crashlytics.
            val msg = "DataStore corruption detected for " +
                    "store '$storeName'. Resetting to empty state. " +
                    "Original exception message:${it.message}"

            TeamsLogger.debug("DataStoreUtils", msg)
            CrashlyticsLogUtils.logMessage(msg)
            // Returning empty preferences discards every stored key, so later get calls fall back
            // to each entry's default.
            emptyPreferences()
        },
        scope = scope,
    )

    /**
     * Removes every key of every type in one transaction.
     */
    override suspend fun clearStore() {
        appContext.dataStore.edit {
            it.clear()
        }
    }

    /**
     * Return a default value type if can not find the preference for the key.
     * Please note - this is not safe cast, and it throws Exception when there is
     * casting error (ClassCast exception etc)
     */
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override suspend fun <T> get(entry: DataStoreEntry<T>): T {
        // Types are matched by exact Class equality, so valueType must be the same Class object as
        // one of these literals, or the call throws.
        val result: Any? = when (entry.valueType) {
            String::class.java -> {
                getString(entry.keyName)
            }

            Boolean::class.java -> {
                getBoolean(entry.keyName)
            }

            Long::class.java -> {
                getLong(entry.keyName)
            }

            else -> {
                throw IllegalArgumentException("Unsupported type'${entry.valueType}'")
            }
        }
        // A missing key yields null, and null is replaced by the entry default. For example, a
        // Long entry with default 0L and nothing stored returns 0L. The cast to T is unchecked
        // because of erasure, so a wrong default type only fails at the caller.
        return (result ?: entry.default) as T
    }

    protected open suspend fun getBoolean(key: String): Boolean? {
        val prefKey = booleanPreferencesKey(key)
        // firstOrNull reads the current snapshot and stops collecting. The contains check keeps an
        // absent key as null, so get can apply the default.
        val preferences = appContext.dataStore.data.firstOrNull()
        if (preferences != null && preferences.contains(prefKey)) {
            return preferences[prefKey]
        }
        return null
    }

    protected open suspend fun getLong(key: String): Long? {
        val prefKey = longPreferencesKey(key)
        val preferences = appContext.dataStore.data.firstOrNull()
        if (preferences != null && preferences.contains(prefKey)) {
            return preferences[prefKey]
        }
        return null
    }

    protected open suspend fun getString(key: String): String? {
        val prefKey = stringPreferencesKey(key)
        val preferences = appContext.dataStore.data.firstOrNull()
        if (preferences != null && preferences.contains(prefKey)) {
            return preferences[prefKey]
        }
        return null
    }

    /**
     * Unlike get and set, an unsupported type here has no else branch, so nothing is removed and
     * nothing is thrown.
     */
    override suspend fun <T> remove(entry: DataStoreEntry<T>) {
        when (entry.valueType) {
            String::class.java -> {
                removeString(entry.keyName)
            }

            Boolean::class.java -> {
                removeBoolean(entry.keyName)
            }

            Long::class.java -> {
                removeLong(entry.keyName)
            }
        }
    }

    protected open suspend fun removeBoolean(key: String) {
        val prefKey = booleanPreferencesKey(key)
        appContext.dataStore.edit {
            it.remove(prefKey)
        }
    }

    protected open suspend fun removeLong(key: String) {
        val prefKey = longPreferencesKey(key)
        appContext.dataStore.edit {
            it.remove(prefKey)
        }
    }

    protected open suspend fun removeString(key: String) {
        val prefKey = stringPreferencesKey(key)
        appContext.dataStore.edit {
            it.remove(prefKey)
        }
    }

    override suspend fun <T> set(entry: DataStoreEntry<T>, value: T) {
        when (entry.valueType) {
            String::class.java -> {
                // Null values are rejected with an IllegalStateException, so removal has to go
                // through remove.
                val result = value ?: error("string value should not be null")
                // The cast throws ClassCastException when the value does not match the declared
                // valueType.
                setString(entry.keyName, result as String)
            }

            Boolean::class.java -> {
                val result = value ?: error("boolean value should not be null")
                setBoolean(entry.keyName, result as Boolean)
            }

            Long::class.java -> {
                val result = value ?: error("long value should not be null")
                setLong(entry.keyName, result as Long)
            }

            else -> {
                throw IllegalArgumentException("Unsupported type'${entry.valueType}'")
            }
        }
    }

    protected open suspend fun setBoolean(key: String, value: Boolean) {
        // Each setter runs its own edit, so setting three entries means three separate
        // transactions rather than one batch.
        appContext.dataStore.edit {
            it[booleanPreferencesKey(key)] = value
        }
    }

    protected open suspend fun setLong(key: String, value: Long) {
        appContext.dataStore.edit {
            it[longPreferencesKey(key)] = value
        }
    }

    protected open suspend fun setString(key: String, value: String) {
        appContext.dataStore.edit {
            it[stringPreferencesKey(key)] = value
        }
    }
}
