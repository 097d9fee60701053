package com.daltadex.teams.ui.localcalendars

import com.daltadex.scf.commonhead.models.Calendar

// Divider item to separate different calendars
class CalendarDivider : Calendar()
