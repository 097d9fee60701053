/*
 * Date header for the meeting list. Equality and the hash code depend only on date, so equal
 * headers always hash alike.
 */
package com.daltadex.teams.ui.meetings

class MeetingItemHeader(var date: Long) : MeetingItemBase {

    override fun equals(other: Any?): Boolean {

        if (other == null) {
            return false
        }
        if (other is MeetingItemHeader) {
            return other.date == date
        }

        return false
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }
}
