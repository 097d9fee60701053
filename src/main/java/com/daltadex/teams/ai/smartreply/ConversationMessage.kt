package com.daltadex.teams.ai.smartreply

/**
 * Represents a single message in a conversation.
 *
 * @property senderName The display name of the message sender.
 * @property body The text content of the message.
 * @property isLocalUser Whether this message is from the local user.
 */
data class ConversationMessage(
  val senderName: String,
  val body: String,
  val isLocalUser: Boolean
)
