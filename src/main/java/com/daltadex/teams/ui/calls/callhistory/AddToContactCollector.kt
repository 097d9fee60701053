/*
 * Forwards each contact id emitted by a flow to the fragment's addToContact, one call per
 * emission, in emission order.
 */
package com.daltadex.teams.ui.calls.callhistory

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class AddToContactCollector(private val fragment: CallRecordingDetailsFragment) :
        FlowCollector<UUID> {
    override suspend fun emit(contactId: UUID) {
        fragment.addToContact(contactId)
    }
}
