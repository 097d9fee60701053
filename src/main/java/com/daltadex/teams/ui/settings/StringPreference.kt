/*
 * Backs a delegated String property with one SharedPreferences key: reads return the stored value
 * or the default, and writes store it at once.
 */
package com.daltadex.teams.ui.settings

import android.content.SharedPreferences

import androidx.core.content.edit

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPreference(
        private val preference: SharedPreferences,
        private val name: String,
        private val defaultValue: String?
) : ReadWriteProperty<Any, String?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        return preference.getString(name, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        // commit = true writes on the calling thread; putting null removes the key, so the next
        // read returns defaultValue.
        preference.edit(commit = true) {
            putString(name, value)
        }
    }
}
