/*
 * Orders participant items by sort type, then sort value, then display string, then contact id,
 * using each tie-breaker only when the earlier keys are equal.
 */
@file:JvmName("ParticipantNodeKt")

package com.daltadex.teams.ui.calls.incall.callparticipants.expandableadapter

import com.daltadex.scf.commonhead.models.ParticipantListItem

fun ParticipantListItem.compareTo(other: ParticipantListItem): Int {
    // Differing types compare by the difference of their enum ordinals.
    var sort = if (this.sortType != other.sortType) {
        this.sortType.ordinal - other.sortType.ordinal
    } else {
        this.sortValue.compareTo(other.sortValue)
    }

    if (sort == 0) {
        sort = this.displayString.compareTo(other.displayString)
    }

    if (sort == 0) {
        sort = this.contactId.compareTo(other.contactId)
    }

    return sort
}
