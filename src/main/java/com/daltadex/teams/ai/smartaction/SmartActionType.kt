package com.daltadex.teams.ai.smartaction

/**
 * Types of smart actions that can be suggested based on message content.
 *
 * Each enum value's [actionName] matches the string the LLM is expected
 * to return (e.g., "SCHEDULE").
 */
enum class SmartActionType(val actionName: String) {
    /** Detected scheduling intent. */
    SCHEDULE_MEETING("SCHEDULE");

    /**
     * The match is case-insensitive and on actionName, so "schedule" matches but the enum name
     * "SCHEDULE_MEETING" does not.
     */
    companion object {
        /**
         * Finds a [SmartActionType] by its [actionName].
         *
         * @param name The action name string to match (case-insensitive)
         * @return The matching [SmartActionType], or null if no match
         */
        fun fromName(name: String): SmartActionType? =
            entries.find { it.actionName.equals(name, ignoreCase = true) }
    }
}
