/*
 * ViewModel keeping a mutable selected-item position that starts at zero and steps up by one.
 */
package com.daltadex.teams.ui.camera

import androidx.lifecycle.ViewModel

class PhotoEditorViewModel : ViewModel() {
    var currentlySelectedItemPosition: Int = 0

    fun increment() {
        currentlySelectedItemPosition++
    }
}
