/*
 * Row kinds; the adapter uses each ordinal as a RecyclerView view type.
 */
package com.daltadex.teams.ui.views.preferences

enum class PreferenceItemType {
    SectionHeader,
    RadioButton,
    Switch,
    Link,
    Note
}
