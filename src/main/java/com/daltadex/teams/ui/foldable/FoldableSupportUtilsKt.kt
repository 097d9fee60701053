package com.daltadex.teams.ui.foldable
