/*
 * Pairs the conversation and message UUIDs that identify a reminder's target.
 */
package com.daltadex.teams.ui.filters

import java.util.UUID

data class ReminderNavigationData(
    val conversationId: UUID,
    val messageId: UUID
)
