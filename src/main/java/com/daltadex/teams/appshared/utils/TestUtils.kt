package com.daltadex.teams.appshared.utils

import androidx.test.espresso.idling.CountingIdlingResource

/**
 * Does nothing outside UI tests or when the resource is null.
 */
fun CountingIdlingResource?.advanceIdlingResource(idlingResourceAction: IdlingResourceAction) {
    // Idling resources are only tracked while running UI tests.
    if (TestUtils.isUITest() && this != null) {
        when (idlingResourceAction) {
            IdlingResourceAction.INCREMENT -> this.increment()
            IdlingResourceAction.DECREMENT -> this.decrement()
        }
    }
}
