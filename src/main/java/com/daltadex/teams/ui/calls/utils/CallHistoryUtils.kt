package com.daltadex.teams.ui.calls.utils

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The AtomicBoolean gives threads one shared value; it starts false.
 */
open class CallHistoryUtils {

    /**
     * Whether fetching call history items should be skipped
     */
    val shouldSkipFetchItems = AtomicBoolean(false)

}
