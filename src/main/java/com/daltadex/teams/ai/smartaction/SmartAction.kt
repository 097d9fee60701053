package com.daltadex.teams.ai.smartaction

/**
 * Represents a detected smart action from a message.
 *
 * @property type The type of action detected
 * @property title The extracted meeting topic, or null if not specific enough
 * @property startDateTime The extracted date/time in "YYYY-MM-DD HH:mm:ss" format, or null if ambiguous
 */
data class SmartAction(
    val type: SmartActionType,
    val title: String? = null,
    val startDateTime: String? = null
)
