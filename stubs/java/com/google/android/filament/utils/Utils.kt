/*
 * Stand-in: Filament's utils (com.google.android.filament:filament-utils-android) are not served by the
 * registry. Utils.init() loads the native libraries; the stand-in has none to load.
 */
package com.google.android.filament.utils

object Utils {
    fun init() {
    }
}
