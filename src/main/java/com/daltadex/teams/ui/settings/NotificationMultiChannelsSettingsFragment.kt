package com.daltadex.teams.ui.settings

/**
 * These are private, so this file keeps its own copy of the same keys.
 */
private const val LINE_ID = "lineId"
private const val LINE_TITLE = "title"
private const val TITLE_DESC = "titleDesc"
