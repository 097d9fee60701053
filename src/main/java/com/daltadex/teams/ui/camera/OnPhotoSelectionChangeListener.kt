/*
 * Single-method callback fired on a photo selection change, carrying a bottom-list flag.
 */
package com.daltadex.teams.ui.camera

interface  OnPhotoSelectionChangeListener {
    fun onSelectionChange(isBottomList: Boolean)
}
