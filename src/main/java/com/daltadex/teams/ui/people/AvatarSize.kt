package com.daltadex.teams.ui.people

/**
 * Size of an avatar in the people lists.
 */
enum class AvatarSize {
    MEDIUM
}
