/*
 * A content-type function that returns null for every item, so all rows share one content type.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

internal object NotAssignedVerticalNullContentType :(Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
