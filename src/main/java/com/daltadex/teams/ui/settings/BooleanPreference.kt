/*
 * Property delegate that keeps a Boolean in SharedPreferences under name. Reads return
 * defaultValue while the key is absent.
 */
package com.daltadex.teams.ui.settings

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanPreference(
        private val preference: SharedPreferences,
        private val name: String,
        private val defaultValue: Boolean) : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return preference.getBoolean(name, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        // The androidx edit extension applies the change without committing by default, so the new
        // value is readable at once but may reach disk later.
        preference.edit {
            putBoolean(name, value)
        }
    }
}
