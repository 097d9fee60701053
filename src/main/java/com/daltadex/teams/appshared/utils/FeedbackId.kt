/*
 * Makes feedback IDs from random UUIDs, and keeps the first ID made for the unhandled-exception
 * handler so its later calls get that ID again.
 */
package com.daltadex.teams.appshared.utils

import java.util.UUID

object FeedbackId {
    private var unhandledExceptionId = ""

    /**
     * Returns the new feedbackId string.
     */
    fun newFeedbackId(fromUnhandledExceptionHandler: Boolean = false): String {
        return if (fromUnhandledExceptionHandler && unhandledExceptionId.isNotEmptyOrBlank()) {
            unhandledExceptionId
        } else {
            UUID.randomUUID().toString().also {
                // Only handler calls store the new ID, so ordinary calls always get a fresh one.
                if (fromUnhandledExceptionHandler) unhandledExceptionId = it
            }
        }
    }
}
