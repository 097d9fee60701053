/*
 * Lists the long-press menu actions, each with a fixed lowercase metric_name string.
 */
package com.daltadex.teams.ui.messages.messagehighlights

enum class LongPressMenuAction(val metric_name: String) {
    REPLY("reply"),
    POSITIVE("positive_feedback"),
    NEGATIVE("negative_feedback"),
    HIDE("hide_highlight"),
    MARKREAD("mark_as_read")
}
