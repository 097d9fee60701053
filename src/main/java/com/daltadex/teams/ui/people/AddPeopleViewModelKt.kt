package com.daltadex.teams.ui.people
