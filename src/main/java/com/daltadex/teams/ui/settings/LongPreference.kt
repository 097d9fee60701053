/*
 * Stores a Long in SharedPreferences under a fixed key. When used as a property delegate, reads
 * fall back to the default if the key is absent.
 */
package com.daltadex.teams.ui.settings

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LongPreference(
    private val preference: SharedPreferences,
    private val name: String,
    private val defaultValue: Long
) : ReadWriteProperty<Any, Long> {

    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): Long = preference.getLong(name, defaultValue)

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: Long
    ) = preference.edit {
        // The core-ktx edit block applies changes asynchronously unless commit is requested.
        putLong(name, value)
    }
}
