/*
 * Event that carries the Calendar whose toggle changed, with isEnabled already updated.
 */
package com.daltadex.teams.ui.localcalendars

import com.daltadex.scf.commonhead.models.Calendar

data class OnLocalCalendarChecked(val calendar: Calendar)
