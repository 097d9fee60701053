/*
 * Exposes pendingIdlingResource as a mutable property reference, so it can be read or replaced.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.test.espresso.idling.CountingIdlingResource

import kotlin.reflect.KMutableProperty0

val MessagesViewModel.pendingIdlingResourceReference: KMutableProperty0<CountingIdlingResource>
    get() = this::pendingIdlingResource
