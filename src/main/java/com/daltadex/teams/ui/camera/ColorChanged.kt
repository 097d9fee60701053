/*
 * Notified by ColorPicker with each newly blended ARGB colour.
 */
package com.daltadex.teams.ui.camera

interface ColorChanged {
    fun onColorChanged(color: Int)
}
