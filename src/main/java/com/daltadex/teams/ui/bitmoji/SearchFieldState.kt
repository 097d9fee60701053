/*
 * Chooses a SearchFieldState from three flags. SearchFieldFeature.get then turns that state into
 * colors.
 */
package com.daltadex.teams.ui.bitmoji

enum class SearchFieldState {
    NORMAL, ACTIVE, TYPING, TYPED, DISABLED;

    companion object {
        /**
         * disabled outranks every other flag. When there is content, focus picks TYPING and no
         * focus picks TYPED.
         */
        fun get(focus: Boolean = false, hasContent: Boolean = false, disabled: Boolean = false) = when {
            disabled -> DISABLED
            hasContent -> when (focus) {
                true -> TYPING
                false -> TYPED
            }
            focus -> ACTIVE
            else -> NORMAL
        }
    }
}
