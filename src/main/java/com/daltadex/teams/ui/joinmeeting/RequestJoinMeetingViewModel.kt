package com.daltadex.teams.ui.joinmeeting

import com.daltadex.scf.utils.SingleLiveEvent

/**
 * A pending, undelivered value goes to withPrevious before being overwritten.
 */
internal fun <T> SingleLiveEvent<T>.post(t: T, withPrevious: (T) -> Unit) {
    if (this.hasPending()) {
        withPrevious(this.getValue() as T)
    }
    this.postValue(t);
}
