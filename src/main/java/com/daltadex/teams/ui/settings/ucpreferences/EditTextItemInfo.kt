/*
 * Immutable text field state: value, label and flags, by default visible, editable and unmasked.
 */
package com.daltadex.teams.ui.settings.ucpreferences

data class EditTextItemInfo(
    val text: String,
    val label: String,
    val isVisible: Boolean = true,
    val isEditable: Boolean = true,
    val passwordMasked: Boolean = false
)
