/*
 * Turns editing off once focus is lost; otherwise nothing changes.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState

fun clearEditingIfUnfocused(isFocused: Boolean, isEditing: MutableState<Boolean>) {
    if (!isFocused && isEditing.value) {
        isEditing.value = false
    }
}
