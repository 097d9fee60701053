/*
 * The private constructor allows only two shared states, and the fragment branches on their
 * status.
 */
package com.daltadex.teams.ui.journeys

class AppJourneyLandingScreenState private constructor(val status: Status) {

    companion object {
        val AVAILABLE = AppJourneyLandingScreenState(Status.AVAILABLE)
        val NOT_APPLICABLE = AppJourneyLandingScreenState(Status.NOT_APPLICABLE)
    }

    enum class Status { AVAILABLE, NOT_APPLICABLE }
}
