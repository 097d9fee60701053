/*
 * Lists the two profile kinds, personal and work, as enum constants.
 */
package com.daltadex.teams.browser

enum class ProfileType {
    PERSONAL,
    WORK
}
