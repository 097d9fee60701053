/*
 * Models one preference-list row: its kind, label, selection state, callback and an optional
 * description.
 */
package com.daltadex.teams.ui.views.preferences

data class PreferenceItem(
    val type: PreferenceItemType,
    val text: String,
    var selected: Boolean = false,
    val onSelected: (PreferenceItem) -> Unit = {}
) {
    // Declared in the body, so equals, hashCode and copy ignore it, and copy() leaves it null.
    var description: String? = null

    constructor(type: PreferenceItemType,
                text: String,
                description: String,
                selected: Boolean = false,
                onSelected: (PreferenceItem) -> Unit = {}
    ): this(type,text,selected,onSelected) {
        this.description = description
    }
}
