/*
 * Search modifiers: match position tags plus the Mobile, Home, Work and Extension tags.
 */
package com.daltadex.scf

enum class SearchModifierTag {
    Contains,
    StartsWith,
    EndsWith,
    Mobile,
    Home,
    Work,
    Extension
}
