/*
 * String constants that label views share as tags, so each tag is spelled once.
 */
package com.daltadex.teams.ui.widget

object TestTags {
    const val AVATAR_LABEL = "avatar_view"
    const val NUMBER_LABEL = "number_view"
    const val CALL_FORWARD_LABEL = "call_forward_view"
    const val DISPLAY_NAME_LABEL = "display_name_view"
    const val MULTILINE_LABEL = "multiline_calling_as_label"
}
