/*
 * Two values naming whether an idling resource is incremented or decremented.
 */
package com.daltadex.teams.appshared.utils

enum class IdlingResourceAction {
    INCREMENT,
    DECREMENT
}
