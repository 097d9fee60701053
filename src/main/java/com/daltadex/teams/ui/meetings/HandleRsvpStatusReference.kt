/*
 * Exposes MeetingsFragment.handleRSVPStatus as a bound three-argument function. The arity 3, name
 * and JVM signature given to FunctionReferenceImpl describe that method. invoke casts the stored
 * receiver back to the fragment and forwards all three arguments unchanged.
 */
package com.daltadex.teams.ui.meetings

import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleRsvpStatusReference(
    fragment: MeetingsFragment
) : FunctionReferenceImpl(
    3,
    fragment,
    MeetingsFragment::class.java,
    "handleRSVPStatus",
    "handleRSVPStatus(Lcom/daltadex/scf/commonhead/models/Meeting;Lcom/daltadex/scf/commonhead/models/MeetingRSVPStatus;Z)V",
    0
), Function3<Meeting, MeetingRSVPStatus, Boolean, Any?> {
    override operator fun invoke(
        meeting: Meeting,
        status: MeetingRSVPStatus,
        operateOnSeries: Boolean
    ) {
        (receiver as MeetingsFragment).handleRSVPStatus(meeting, status, operateOnSeries)
    }
}
