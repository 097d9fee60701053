/*
 * A ViewModel holding the dialog's edited text, which stays null until assigned.
 */
package com.daltadex.teams.ui.groups

import androidx.lifecycle.ViewModel

class SpaceGroupDialogViewModel : ViewModel() {
    var editedText: String? = null
}
