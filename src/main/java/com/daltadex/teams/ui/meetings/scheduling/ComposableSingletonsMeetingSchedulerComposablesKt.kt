package com.daltadex.teams.ui.meetings.scheduling
