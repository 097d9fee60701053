/*
 * Represents a selection screen's status as one of two shared instances. The private constructor
 * means only AVAILABLE and NOT_APPLICABLE can exist.
 */
package com.daltadex.teams.ui.journeys

class AppJourneySelectionScreenState private constructor(val status: Status) {
    companion object {
        val AVAILABLE =
            AppJourneySelectionScreenState(
                Status.AVAILABLE
            )

        val NOT_APPLICABLE =
            AppJourneySelectionScreenState(
                Status.NOT_APPLICABLE
            )
    }

    enum class Status {
        AVAILABLE,
        NOT_APPLICABLE
    }
}
