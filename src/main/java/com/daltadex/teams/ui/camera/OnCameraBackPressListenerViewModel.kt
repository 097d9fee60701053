/*
 * Keeps a back-press flag in a ViewModel, so it survives configuration changes.
 */
package com.daltadex.teams.ui.camera

import androidx.lifecycle.ViewModel

class OnCameraBackPressListenerViewModel : ViewModel() {
    var didPressBack: Boolean = false
}
