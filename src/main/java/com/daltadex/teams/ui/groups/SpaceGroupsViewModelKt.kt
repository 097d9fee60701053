package com.daltadex.teams.ui.groups
