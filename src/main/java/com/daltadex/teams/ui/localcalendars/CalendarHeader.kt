/*
 * A Calendar entry that serves as a section header, showing its title.
 */
package com.daltadex.teams.ui.localcalendars

import com.daltadex.scf.commonhead.models.Calendar

// Calendar section header
class CalendarHeader(title: String) : Calendar() {
    init {
        displayName = title
    }
}
