/*
 * Lists three grid size breakpoints, from LARGE down to SMALL.
 */
package com.daltadex.teams.ui.messages.nativemessages.gridview

enum class GridBreakpoint {
    LARGE,
    MEDIUM,
    SMALL
}
