package com.daltadex.teams.ui.settings

/**
 * These must match the "title" and "titleDesc" keys that NotificationChannelSettingsContent reads
 * from the arguments.
 */
private const val LINE_ID = "lineId"
private const val LINE_TITLE = "title"
private const val TITLE_DESC = "titleDesc"
