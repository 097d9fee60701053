/*
 * Four kinds of app change, with removals split by who removed.
 */
package com.daltadex.teams.ui.embeddedapps

enum class AppActions {
    ADDED,
    EDITED,
    REMOVED_BY_USER,
    REMOVED_BY_SPACE_MEMBER
}
